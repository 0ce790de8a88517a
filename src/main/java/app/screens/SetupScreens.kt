package app.screens

import androidx.compose.runtime.Composable
import app.help.ScreenContentLambda
import app.household.Ownership
import app.household.Role
import app.onboarding.AccountScreenContent
import app.onboarding.AuthUiState
import app.onboarding.OnboardingViewModel
import app.onboarding.ScreenLambda
import app.screens.Screens.Body
import app.screens.Screens.ScreenScroll

/**
 * The onboarding steps SetupScreenContent draws, each a scrolling screen around its content body.
 * The actions are typed `-> Any?`: the Java callers hand over Function0<Object>/Function1<Object, Object>.
 */
object SetupScreens {

    /** "Who is this phone for?" (ScreenContentLambda 1). */
    @JvmStatic
    @Composable
    fun renderPurposeChoice(onChoose: (Ownership) -> Any?, onSignIn: () -> Any?, onCodeEntry: () -> Any?) {
        ScreenScroll { Body(ScreenContentLambda(onSignIn, onCodeEntry, onChoose, 1)) }
    }

    /** "Enter the set-up code" (ScreenLambda 1). */
    @JvmStatic
    @Composable
    fun renderCodeForm(state: AuthUiState, viewModel: OnboardingViewModel) {
        ScreenScroll { Body(ScreenLambda(state, 1, viewModel)) }
    }

    /** "Sign in" (ScreenLambda 2). */
    @JvmStatic
    @Composable
    fun renderSignInForm(state: AuthUiState, viewModel: OnboardingViewModel) {
        ScreenScroll { Body(ScreenLambda(state, 2, viewModel)) }
    }

    /** "Create your account" (ScreenLambda 0). */
    @JvmStatic
    @Composable
    fun renderAccountChoice(state: AuthUiState, viewModel: OnboardingViewModel) {
        ScreenScroll { Body(ScreenLambda(state, 0, viewModel)) }
    }

    /** "Whose phone is this?": the role tiles, THAT'S RIGHT and "Use a different account" (AccountScreenContent 0). */
    @JvmStatic
    @Composable
    fun renderSetupCard(state: AuthUiState, label: String?, onRoleSelected: (Role) -> Any?, onConfirm: () -> Any?, onSkip: () -> Any?) {
        ScreenScroll { Body(AccountScreenContent(state, onConfirm, onSkip, label, onRoleSelected)) }
    }
}
