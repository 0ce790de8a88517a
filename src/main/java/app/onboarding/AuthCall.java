package app.onboarding;

import app.household.Ownership;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The backend call a submission runs (a suspend () -> AuthResult), chosen by kind: 0 creates the
 * account, 1 signs in with email and password, 2 signs in with a set-up code. The form values are
 * the ones in the state when the button was pressed; this phone's id goes with each call.
 */
public final class AuthCall implements Function1 {
    public final OnboardingViewModel viewModel;
    public final AuthUiState form;
    public final int kind;

    public AuthCall(OnboardingViewModel viewModel, AuthUiState form, int kind) {
        this.viewModel = viewModel;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        String deviceId = viewModel.sessionStore.deviceId();
        switch (kind) {
            case 0: {
                // An account made from "I need to create an account" has no purpose chosen: it is for this phone.
                Ownership setupIntent = form.setupIntent != null ? form.setupIntent : Ownership.SELF;
                String protectedName = setupIntent == Ownership.SOMEONE_ELSE ? form.protectedName : null;
                return viewModel.backend.signUp(form.email, form.password, setupIntent, protectedName, deviceId, (Continuation) continuation);
            }
            case 1:
                return viewModel.backend.signIn(form.email, form.password, deviceId, (Continuation) continuation);
            default:
                return viewModel.backend.signInWithHandoffCode(form.handoffCode, deviceId, (Continuation) continuation);
        }
    }
}
