/*
 * Two-argument composable lambda that renders one authentication step through SetupScreens,
 * choosing the screen by kind: 0 gives the account choice, 1 the sign-in form, and any other value
 * the code form. Every branch gets the same stored state and view model and discards the incoming
 * change flags.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import app.screens.SetupScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoleStepContent implements Function2 {
    public final int kind;
    public final AuthUiState state;
    public final OnboardingViewModel viewModel;

    /**
     * flags is accepted but not stored; only kind, the state and the view model are kept.
     */
    public RoleStepContent(AuthUiState authUiState, OnboardingViewModel onboardingViewModel, int flags, int kind) {
        this.kind = kind;
        this.state = authUiState;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                SetupScreens.renderAccountChoice(this.state, this.viewModel, composer, n0.d_2.V(1));
                return Unit.INSTANCE;
            case 1:
                SetupScreens.renderSignInForm(this.state, this.viewModel, composer, n0.d_2.V(1));
                return Unit.INSTANCE;
            default:
                SetupScreens.renderCodeForm(this.state, this.viewModel, composer, n0.d_2.V(1));
                return Unit.INSTANCE;
        }
    }
}
