package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.AuthStep
import app.onboarding.OnboardingViewModel
import app.onboarding.SetupScreenContent
import app.onboarding.SetupStepAction
import app.onboarding.StepTransitionSpec
import app.onboarding.uiStateFlow
import app.ui.button.UiComponentsKt
import app.help.ScreenContentLambda
import session.SessionViewModel

/** Screen hosts whose bodies are the content lambdas. */
object Screens {

    /**
     * Onboarding: animates between the steps of the view model's state (StepTransitionSpec, still
     * when the system asks for reduced motion) and draws each step with SetupScreenContent. Back
     * from the account, sign-in and code forms returns to the purpose choice. [label] names the
     * protected person on the role confirmation; [onUseDifferentAccount] is its "Use a different
     * account".
     */
    @JvmStatic
    @Composable
    fun OnboardingScreen(viewModel: OnboardingViewModel, label: String?, onUseDifferentAccount: () -> Any?) {
        val uiState = viewModel.uiStateFlow().collectAsState()
        val step = uiState.value.step
        BackHandler(enabled = step == AuthStep.ENTER_CODE || step == AuthStep.SIGN_IN || step == AuthStep.CREATE_ACCOUNT) {
            SetupStepAction(viewModel, 0).invoke()
        }
        val reduceMotion = UiComponentsKt.isReducedMotion(currentComposer)
        @Suppress("UNCHECKED_CAST")
        val transitionSpec = StepTransitionSpec(reduceMotion) as AnimatedContentTransitionScope<AuthStep>.() -> ContentTransform
        AnimatedContent(targetState = step, transitionSpec = transitionSpec, label = "onboarding") { target ->
            @Suppress("UNCHECKED_CAST")
            (SetupScreenContent(viewModel, label, onUseDifferentAccount, uiState as State, 0) as Function4<Any?, Any?, Any?, Any?, Any?>)
                .invoke(this, target, currentComposer, 0)
        }
    }

    /**
     * "Phones I protect" (ScreenContentLambda 2): the household's devices, read again on opening and by REFRESH,
     * and MAKE A SET-UP CODE / MAKE A NEW CODE.
     */
    @JvmStatic
    @Composable
    fun PhonesScreen(viewModel: SessionViewModel) {
        val phones = viewModel.phones.collectAsState()
        LaunchedEffect(viewModel) { viewModel.refreshPhones() }
        val makeCode: () -> Any? = { viewModel.makeSetupCode() }
        val refresh: () -> Any? = { viewModel.refreshPhones() }
        ScreenScroll { Body(ScreenContentLambda(phones.value, makeCode, refresh, 2)) }
    }

    /** A screen's scrolling column; the bodies are `ColumnScope` content lambdas ("$this$ScreenScroll"). */
    @Composable
    fun ScreenScroll(content: @Composable ColumnScope.() -> Unit) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 32.dp), content = content)
    }

    /** Runs a `ColumnScope` body (a Function3 of scope, composer and changed flags) in place. */
    @Composable
    internal fun ColumnScope.Body(body: Any) {
        @Suppress("UNCHECKED_CAST")
        (body as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
    }

    /**
     * A screen that only tells the user something (help/ScreenLambda 1): [title], [message] and an OK button that
     * runs [onDone]; back runs it too.
     */
    @JvmStatic
    @Composable
    fun MessageScreen(title: String, message: String, onDone: () -> Any?) {
        BackHandler { onDone() }
        ScreenScroll {
            val composer = currentComposer
            app.ui.text.TraceSupport.Heading(title, null, 0, composer, 0, 6)
            app.ui.text.TraceSupport.Gap(10, composer, 6)
            app.ui.text.TraceSupport.Body(message, null, 0, composer, 0, 6)
            app.ui.text.TraceSupport.Gap(28, composer, 6)
            @Suppress("UNCHECKED_CAST")
            UiComponentsKt.TextButton("OK", onDone, null, false, 0L, 0L, 0f, composer, 6, 124)
        }
    }
}
