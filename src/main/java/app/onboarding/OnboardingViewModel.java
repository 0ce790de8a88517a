/*
 * Holds the onboarding journey as one AuthUiState value in state and moves it between steps as the
 * user chooses a purpose, types into the forms, submits and confirms a role. Every handler changes
 * state the same way: it reads the current value and builds a copy with only the changed fields.
 * It repeats that read and copy until state.i returns true for the pair. The three submit entry
 * points hand a snapshot of the form to submit, which flags the state busy before starting
 * SubmitTask. assignRole takes a successful AuthResult and moves the journey to role confirmation
 * with a proposed role and the roles the user may pick.
 */
package app.onboarding;

import a7.b0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import au.com.ixnero.core.data.AuthResult;
import au.com.ixnero.core.data.IxneroBackend;
import au.com.ixnero.core.data.SessionStore;
import au.com.ixnero.core.model.DeviceRecord;
import au.com.ixnero.core.model.HandoffCode;
import au.com.ixnero.core.model.Household;

import app.household.Confidence;
import app.household.Ownership;
import app.household.Role;
import app.household.RoleProposal;

import c6.m_2;

import d7.f0_2;
import d7.l0_2;
import d7.w0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Drives onboarding: the purpose choice, code entry, sign-in and the role confirmation
 * that follows once a session exists.
 */
public final class OnboardingViewModel extends ViewModel {

    public final IxneroBackend backend;
    public final SessionStore sessionStore;
    /**
     * The single mutable holder that every handler reads and writes; it starts as a default
     * AuthUiState.
     */
    public final w0_2 state;
    /**
     * Built from state in the constructor and never assigned again; all writes in this class go
     * through state.
     */
    public final f0_2 uiState;
    public OnboardingViewModel(IxneroBackend backend, SessionStore sessionStore) {
        super();
        this.backend = backend;
        this.sessionStore = sessionStore;
        state = l0_2.b(new AuthUiState());
        uiState = new f0_2(state);
    }
    /**
     * Proposes a role for this phone from the household and the phones already in it, then
     * moves to the role confirmation. Where the other phones give no clear answer, the role
     * is left open.
     */
    public static final void assignRole(OnboardingViewModel viewModel, AuthResult.Success success) {
        Household household = success.household;
        String thisDeviceId = viewModel.sessionStore.deviceId();
        Iterable existingDevices = success.devices;
        HandoffCode handoffCode = success.redeemedHandoff;
        long now = System.currentTimeMillis();
        // Calls equals on the session's device id, so a null id throws NullPointerException here,
        // while a null originDeviceId just gives false.
        boolean createdHere = thisDeviceId.equals(household.originDeviceId);
        // Objects.equals makes a record with a null id count as another phone, because this
        // phone's id is known to be non-null at this point.
        ArrayList otherDevices = new ArrayList();
        for (Object device : existingDevices) {
            if (!Objects.equals(((DeviceRecord) device).deviceId, thisDeviceId)) {
                otherDevices.add(device);
            }
        }
        // Takes the first record with this phone's id; any later record with the same id is
        // ignored.
        DeviceRecord thisDevice = null;
        for (Object device : existingDevices) {
            if (Objects.equals(((DeviceRecord) device).deviceId, thisDeviceId)) {
                thisDevice = (DeviceRecord) device;
                break;
            }
        }
        // The branches below are tried in a fixed order, and the first that applies wins. The
        // order is an existing record for this phone, then a live handoff code for this household,
        // then the household's setup intent, then the roles of the other phones.
        RoleProposal proposal;
        if (thisDevice != null) {
            Role existingRole = thisDevice.role;
            String phoneName;
            // The phrase is picked by the role's ordinal, so reordering the Role constants changes
            // which phrase a role gets. A null role throws NullPointerException, and an ordinal
            // above 2 throws NoWhenBranchMatchedException.
            switch (existingRole.ordinal()) {
                case 0:
                    phoneName = "the carer's phone";
                    break;
                case 1:
                    phoneName = "the protected phone";
                    break;
                case 2:
                    phoneName = "your own phone";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            proposal = new RoleProposal(existingRole, Confidence.HIGH, "This phone is already set up as " + phoneName + ".");
        } else if (handoffCode != null && Objects.equals(handoffCode.householdId, household.id) && now < handoffCode.expiresAtMillis) {
            proposal = new RoleProposal(Role.PROTECTED, Confidence.HIGH, "Set up using a code from the carer's phone.");
        } else {
            Ownership ownership = household.setupIntent;
            // A null setupIntent matches neither SOMEONE_ELSE nor SELF, so it goes to the last
            // branch.
            if (ownership == Ownership.SOMEONE_ELSE) {
                if (createdHere) {
                    proposal = new RoleProposal(Role.CARER, Confidence.HIGH, "This is the phone the account was created on.");
                } else {
                    proposal = new RoleProposal(Role.PROTECTED, Confidence.HIGH, "This account was set up for someone else, and this is a different phone.");
                }
            } else if (ownership == Ownership.SELF && otherDevices.isEmpty()) {
                // Reached only when no other phone is in the household; SELF with other phones
                // present falls through to their roles below.
                proposal = new RoleProposal(Role.SOLO, Confidence.HIGH, "This account was set up for personal use.");
            } else {
                // Another phone acting as carer (or solo) / as protected (or solo).
                boolean hasCarer = false;
                // A SOLO phone sets both flags, because it counts as both a carer and a protected
                // phone.
                for (Object device : otherDevices) {
                    Role role = ((DeviceRecord) device).role;
                    if (role == Role.CARER || role == Role.SOLO) {
                        hasCarer = true;
                        break;
                    }
                }
                boolean hasProtected = false;
                for (Object device : otherDevices) {
                    Role role = ((DeviceRecord) device).role;
                    if (role == Role.PROTECTED || role == Role.SOLO) {
                        hasProtected = true;
                        break;
                    }
                }
                // Some worked cases: other phones [CARER] give PROTECTED, and [PROTECTED] give
                // CARER. Other phones [SOLO] or [CARER, PROTECTED] set both flags, and no other
                // phones set neither; both of these end with a null role and Confidence.NONE.
                if (hasCarer && !hasProtected) {
                    proposal = new RoleProposal(Role.PROTECTED, Confidence.MEDIUM, "Another phone is already set up as the carer's.");
                } else if (hasProtected && !hasCarer) {
                    proposal = new RoleProposal(Role.CARER, Confidence.MEDIUM, "Another phone is already being protected.");
                } else {
                    proposal = new RoleProposal(null, Confidence.NONE, "We could not tell which phone this is.");
                }
            }
        }
        w0_2 state = viewModel.state;
        Object current;
        Role proposedRole;
        List allowedRoles;
        // proposedRole goes into the same copy slot that selectRole writes. The proposal therefore
        // starts out as the picked role, and a NONE proposal leaves that slot null.
        do {
            current = state.getValue();
            proposedRole = proposal.role;
            // SOLO is offered only when the intent is SELF and SOLO was proposed, giving [SOLO,
            // CARER]; every other case offers [CARER, PROTECTED].
            if (success.household.setupIntent == Ownership.SELF) {
                if (proposedRole == Role.SOLO) {
                    allowedRoles = m_2.h0(new Role[]{Role.SOLO, Role.CARER});
                } else {
                    allowedRoles = m_2.h0(new Role[]{Role.CARER, Role.PROTECTED});
                }
            } else {
                allowedRoles = m_2.h0(new Role[]{Role.CARER, Role.PROTECTED});
            }
        } while (!state.i(current, AuthUiState.copy((AuthUiState) current, AuthStep.CONFIRM_ROLE, null, null, null, null, null, false, null, proposal, proposedRole, allowedRoles, 190)));
    }
    /** Returns to the purpose choice from steps 1 to 3 of the journey; other steps stay as they are. */
    public final void resetToPurpose() {
        w0_2 state;
        Object current;
        AuthUiState next;
        do {
            state = this.state;
            current = state.getValue();
            next = (AuthUiState) current;
            // This depends on AuthStep ordinals. Steps at ordinal 0 or above 3 are left
            // untouched.
            int ordinal = next.step.ordinal();
            if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                // When the step is outside 1 to 3, next remains the value just read, so the loop
                // passes that same object back to state.i.
                next = AuthUiState.copy(next, AuthStep.CHOOSE_PURPOSE, null, null, null, null, null, false, null, null, null, null, 1854);
            }
        } while (!state.i(current, next));
    }
    /** Opens the entry of a handoff code from the carer's phone. */
    public final void goToCodeEntry() {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, AuthStep.ENTER_CODE, null, null, null, null, null, false, null, null, null, null, 1918)));
    }
    /** Opens the sign-in form. */
    public final void goToSignIn() {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, AuthStep.SIGN_IN, null, null, null, null, null, false, null, null, null, null, 1918)));
    }
    /** Marks the state busy and launches the submission in the view model's scope. */
    public final void submit(Function1 onResult) {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, null, null, null, null, null, null, true, null, null, null, null, 1855)));
        // This runs only after the busy update has been accepted, so SubmitTask starts with that
        // state already in place. onResult is handed to SubmitTask together with this view model.
        b0_2.p(q0_2.h(this), null, null, new SubmitTask(onResult, this, null), 3);
    }
    public final void onEmailChange(String value) {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, null, null, null, value, null, null, false, null, null, null, null, 1911)));
    }
    public final void onPasswordChange(String value) {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, null, null, null, null, value, null, false, null, null, null, null, 1903)));
    }
    /** Takes the purpose chosen on the first screen and opens the account form for it. */
    public final void choosePurpose(Ownership setupIntent) {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, AuthStep.CREATE_ACCOUNT, setupIntent, null, null, null, null, false, null, null, null, null, 1916)));
    }
    /** Opens the account form. */
    public final void goToCreateAccount() {
        // Unlike choosePurpose, this passes null in the setup intent slot of the copy.
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, AuthStep.CREATE_ACCOUNT, null, null, null, null, null, false, null, null, null, null, 1918)));
    }
    public final void onProtectedNameChange(String value) {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, null, null, value, null, null, null, false, null, null, null, null, 1915)));
    }
    public final void onHandoffCodeChange(String value) {
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, null, null, null, null, null, value, false, null, null, null, null, 1887)));
    }
    /** Marks the role tile the user picked; THAT'S RIGHT confirms it (SetupStepAction kind 1). */
    public final void selectRole(Role role) {
        // Accepts any Role or null; nothing here checks the role against allowedRoles.
        w0_2 state;
        Object current;
        do {
            state = this.state;
        } while (!state.i(current = state.getValue(),
                AuthUiState.copy((AuthUiState) current, null, null, null, null, null, null, false, null, null, role, null, 1535)));
    }
    /** Creates the account from the form (email, password, and the name when it is for someone else). */
    public final void createAccount() {
        // The state is read before submit runs, so AuthCall gets the form as it was before the
        // busy update. The last argument (0 here, 1 for signIn, 2 for signInWithCode) is the only
        // thing that tells the three calls apart.
        submit(new AuthCall(this, (AuthUiState) this.state.getValue(), 0));
    }
    /** Signs in with the email and password from the form. */
    public final void signIn() {
        submit(new AuthCall(this, (AuthUiState) this.state.getValue(), 1));
    }
    /** Signs in with the six-digit set-up code from the carer's phone. */
    public final void signInWithCode() {
        submit(new AuthCall(this, (AuthUiState) this.state.getValue(), 2));
    }
    /** Returns the journey to a fresh first-run state. */
    public final void reset() {
        // Builds a new default value rather than a copy, so nothing from the current value is used
        // to build it. It is handed to state.j without the read-and-retry loop the other handlers
        // use.
        AuthUiState fresh = new AuthUiState();
        w0_2 state = this.state;
        state.j(null, fresh);
    }
}
