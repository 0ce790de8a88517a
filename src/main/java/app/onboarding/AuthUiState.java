/*
 * Holds one immutable snapshot of the sign-in and setup flow. It carries the current AuthStep, the
 * setup intent, the text the user has typed, a busy flag, an error message and the role data.
 * Updates go through the static copy, whose mask picks which fields keep their old values, so each
 * change yields a new object. equals, hashCode and toString cover all eleven fields, so two
 * snapshots with the same values compare equal and hash alike.
 */
package app.onboarding;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import c6.u_2;

import java.util.List;

import app.household.Ownership;
import app.household.Role;
import app.household.RoleProposal;

import kotlin.jvm.internal.Intrinsics;

import t.SharedSteps;

public final class AuthUiState {
    /**
     * The no-arg constructor starts at CHOOSE_PURPOSE, and hashCode calls step.hashCode() without
     * a null check, so it must never be null.
     */
    public final AuthStep step;

    /** What this device is being set up for. */
    public final Ownership setupIntent;

    /**
     * Starts as an empty string and is kept by copy when mask bit 0x4 is set.
     */
    public final String protectedName;

    public final String email;
    public final String password;
    public final String handoffCode;
    public final boolean busy;
    /**
     * Null means no message; equals treats two nulls as equal and hashCode adds 0 for null.
     */
    public final String error;

    public final RoleProposal roleProposal;

    public final Role selectedRole;

    /**
     * Raw List that the no-arg constructor fills with u_2.d. hashCode calls its hashCode()
     * directly, so it must not be null.
     */
    public final List availableRoles;

    /**
     * Stores every argument without checks; only copy validates the non-null fields.
     */
    public AuthUiState(AuthStep step, Ownership setupIntent, String protectedName, String email, String password,
            String handoffCode, boolean busy, String error, RoleProposal roleProposal, Role selectedRole,
            List availableRoles) {
        this.step = step;
        this.setupIntent = setupIntent;
        this.protectedName = protectedName;
        this.email = email;
        this.password = password;
        this.handoffCode = handoffCode;
        this.busy = busy;
        this.error = error;
        this.roleProposal = roleProposal;
        this.selectedRole = selectedRole;
        this.availableRoles = availableRoles;
    }

    /**
     * Initial state: CHOOSE_PURPOSE, no intent, empty name, email, password and code, not busy,
     * and no error, proposal or selected role.
     */
    public AuthUiState() {
        this(AuthStep.CHOOSE_PURPOSE, null, "", "", "", "", false, null, null, null, u_2.d);
    }

    /** Copies the state; each field whose bit is set in mask keeps the value from state. */
    public static AuthUiState copy(AuthUiState state, AuthStep step, Ownership setupIntent, String protectedName,
            String email, String password, String handoffCode, boolean busy, String error,
            RoleProposal roleProposal, Role selectedRole, List availableRoles, int mask) {
        // Bits follow parameter order: 0x1 step, 0x2 setupIntent, 0x4 protectedName, 0x8 email,
        // 0x10 password, 0x20 handoffCode, 0x40 busy, 0x80 error, 0x100 roleProposal, 0x200
        // selectedRole, 0x400 availableRoles. For example, mask 0x7BF (all but 0x40) changes only
        // busy, while mask 0 takes every argument as passed. Higher bits are ignored.
        AuthStep newStep = (mask & 1) != 0 ? state.step : step;
        Ownership newIntent = (mask & 2) != 0 ? state.setupIntent : setupIntent;
        String newName = (mask & 4) != 0 ? state.protectedName : protectedName;
        String newEmail;
        if ((mask & 8) != 0) {
            newEmail = state.email;
        } else {
            newEmail = email;
        }
        String newPassword;
        if ((mask & 0x10) != 0) {
            newPassword = state.password;
        } else {
            newPassword = password;
        }
        String newCode;
        if ((mask & 0x20) != 0) {
            newCode = state.handoffCode;
        } else {
            newCode = handoffCode;
        }
        boolean newBusy = (mask & 0x40) != 0 ? state.busy : busy;
        // A set bit keeps the old value, so clearing an error needs bit 0x80 unset and null passed
        // as error.
        String newError = (mask & 0x80) != 0 ? state.error : error;
        RoleProposal newProposal = (mask & 0x100) != 0 ? state.roleProposal : roleProposal;
        Role newRole = (mask & 0x200) != 0 ? state.selectedRole : selectedRole;
        List newRoles;
        if ((mask & 0x400) != 0) {
            newRoles = state.availableRoles;
        } else {
            newRoles = availableRoles;
        }
        // Only these six fields go through Intrinsics.checkNotNullParameter. setupIntent, error, roleProposal and
        // selectedRole may stay null.
        Intrinsics.checkNotNullParameter(newStep, "step");
        Intrinsics.checkNotNullParameter(newName, "protectedName");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newCode, "handoffCode");
        Intrinsics.checkNotNullParameter(newRoles, "availableRoles");
        // Builds a new object even when nothing changed; state itself is never modified.
        return new AuthUiState(newStep, newIntent, newName, newEmail, newPassword, newCode, newBusy, newError,
                newProposal, newRole, newRoles);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthUiState)) {
            return false;
        }
        AuthUiState other = (AuthUiState) o;
        // step, setupIntent and selectedRole are compared by reference; the other object fields go
        // through Intrinsics.areEqual.
        if (step != other.step) {
            return false;
        }
        if (setupIntent != other.setupIntent) {
            return false;
        }
        if (!Intrinsics.areEqual(protectedName, other.protectedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(handoffCode, other.handoffCode)) {
            return false;
        }
        if (busy != other.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(roleProposal, other.roleProposal)) {
            return false;
        }
        if (selectedRole != other.selectedRole) {
            return false;
        }
        if (!Intrinsics.areEqual(availableRoles, other.availableRoles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 and adds each field in declaration order. The nullable intent, error,
        // proposal and role add 0 when null, so a fresh state hashes without error.
        int result = step.hashCode() * 31;
        Ownership intent = setupIntent;
        int combined = SharedSteps.withBoolean(DataClassSteps.combine(DataClassSteps.combine(DataClassSteps.combine(DataClassSteps.combine((result + (intent == null ? 0 : intent.hashCode())) * 31, 31,
                protectedName), 31, email), 31, password), 31, handoffCode), 31, busy);
        String errorText = error;
        int withError = (combined + (errorText == null ? 0 : errorText.hashCode())) * 31;
        RoleProposal proposal = roleProposal;
        int withProposal = (withError + (proposal == null ? 0 : proposal.hashCode())) * 31;
        Role role = selectedRole;
        int withRole = (withProposal + (role != null ? role.hashCode() : 0)) * 31;
        // availableRoles is added last without a further multiply, which ends the chain.
        return availableRoles.hashCode() + withRole;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order in the form AuthUiState(name=value, ...).
        return "AuthUiState(step=" + step + ", setupIntent=" + setupIntent + ", protectedName=" + protectedName
                + ", email=" + email + ", password=" + password + ", handoffCode=" + handoffCode + ", busy=" + busy
                + ", error=" + error + ", roleProposal=" + roleProposal + ", selectedRole=" + selectedRole
                + ", availableRoles=" + availableRoles + ")";
    }

}
