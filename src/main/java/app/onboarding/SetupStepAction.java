/*
 * Zero-argument action bound to the onboarding view model. Kind 0 resets onboarding to the purpose
 * step, and any other kind confirms the currently selected role. Confirming does nothing when no
 * role is selected; otherwise it replaces the state and starts asynchronous work that receives the
 * role and a completion action.
 */
package app.onboarding;

import a7.NoOpAction;
import a7.b0_2;

import androidx.lifecycle.q0_2;

import app.household.Role;

import d7.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupStepAction implements Function0 {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public SetupStepAction(OnboardingViewModel onboardingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.resetToPurpose();
                return Unit.INSTANCE;
            default:
                NoOpAction completion = new NoOpAction(6);
                OnboardingViewModel onboardingViewModel = this.viewModel;
                w0_2 state = onboardingViewModel.state;
                // The role is read once here, so the work gets this role even if the state changes
                // afterwards.
                Role role = ((AuthUiState) state.getValue()).selectedRole;
                if (role != null) {
                    // Flag the state as busy, then launch the follow-up work in the view model's scope.
                    Object value;
                    // Loops until state.i returns true for the value just read and its copy,
                    // re-reading the current value before each try.
                    do {
                        value = state.getValue();
                    } while (!state.i(value, AuthUiState.copy((AuthUiState) value, null, null, null, null, null, null, true, null, null, null, null, 1983)));
                    b0_2.p(q0_2.h(onboardingViewModel), null, null, new c0.ConfirmRole(onboardingViewModel, role, completion, null, 5), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
