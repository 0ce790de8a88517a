package app.protection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.help.ScreenContentLambda
import app.onboarding.ScreenLambda
import app.scan.ui.ScanHelpers
import app.screens.Screens.Body
import app.screens.Screens.ScreenScroll
import app.ui.list.FlaggedAppRow
import app.ui.text.TraceSupport
import app.usage.AppActionCallback
import app.usage.AppUsageScreen
import app.usage.UsageRow
import app.usage.loadUsageRows
import di.appContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scanner.ExplanationReport
import scanner.IconlessCandidate
import scheduling.ScanScheduler
import system.hasUsageStatsAccess

/**
 * The protection screens around their content bodies, for the signed-in routes: the alerts, a flagged app's
 * detail, the apps running in the background, the apps you can't see and the diagnostics. They share the
 * activity's [ProtectedViewModel] (the one the scan screen uses).
 */
object ProtectionScreens {

    /** The protection view model of the screen's owner (the view-model factory's protection kind). */
    @JvmStatic
    @Composable
    fun protection(): ProtectedViewModel {
        val context = LocalContext.current
        return viewModel(factory = app.onboarding.ViewModelFactory(context.appContainer.database, ScanScheduler(context)))
    }

    /**
     * Alerts (ScanHelpers.ProblemsList): a card per flagged app, which [onOpen] opens, and the "Earlier" trail. The
     * phone is checked again on every resume (ScanLifecycleEffect).
     */
    @JvmStatic
    @Composable
    fun AlertsScreen(onOpen: (FlaggedApp) -> Any?) {
        val context = LocalContext.current
        val viewModel = protection()
        val owner = LocalLifecycleOwner.current
        viewModel.useScanner(context)
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(owner, effect = ScanLifecycleEffect(owner, viewModel, context, 0) as DisposableEffectScope.() -> DisposableEffectResult)
        val state = viewModel.uiState.collectAsState().value
        @Suppress("UNCHECKED_CAST")
        ScanHelpers.ProblemsList(state.problems, state.history, onOpen, currentComposer, 0)
    }

    /**
     * A flagged app: its name and warning, TAKE IT OFF (the system's uninstall request), "Keep it" (the verdict is
     * dismissed and shows in the trail as kept; then [onDone]) and its install facts.
     */
    @JvmStatic
    @Composable
    fun AppDetailScreen(app: FlaggedApp, onDone: () -> Any?) {
        val context = LocalContext.current
        val viewModel = protection()
        val takeOff: (Any?) -> Any? = { AppActionCallback(context, it as FlaggedApp, 0).invoke() }
        val keep: () -> Any? = {
            viewModel.keep(app)
            onDone()
        }
        ScreenScroll {
            val composer = currentComposer
            @Suppress("UNCHECKED_CAST")
            FlaggedAppRow.render(app, takeOff, keep, composer, 0)
            TraceSupport.Gap(28, composer, 6)
            ScanHelpers.InstallInfoSection(app.packageName, composer, 0)
        }
    }

    /**
     * Running in the background (AppUsageScreen): each app's share of the last 24 hours, flagged apps marked and
     * offered to [onAppSelected]; without usage access, the prompt to grant it (checked again on every resume).
     */
    @JvmStatic
    @Composable
    fun BackgroundScreen(onAppSelected: (FlaggedApp) -> Any?) {
        val context = LocalContext.current
        val state = protection().uiState.collectAsState().value
        val resumes = remember { mutableStateOf(0) }
        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) resumes.value++ }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
        val hasAccess = remember(resumes.value) { hasUsageStatsAccess(context) }
        val usage = remember { mutableStateOf<List<UsageRow>?>(null) }
        LaunchedEffect(hasAccess, resumes.value) {
            if (hasAccess) usage.value = withContext(Dispatchers.IO) { loadUsageRows(context) }
        }
        @Suppress("UNCHECKED_CAST")
        ScreenScroll { Body(AppUsageScreen(state.problems, hasAccess, context, usage as MutableState<Any?>, onAppSelected)) }
    }

    /** Apps you can't see (onboarding ScreenLambda's list): the scanner's apps without a launcher icon. */
    @JvmStatic
    @Composable
    fun HiddenAppsScreen() {
        val context = LocalContext.current
        val viewModel = protection()
        val apps = produceState<List<IconlessCandidate>?>(null, viewModel) { value = viewModel.hiddenApps(context) }
        ScreenScroll { Body(ScreenLambda(apps as State, 3, context)) }
    }

    /** Diagnostics (ScreenContentLambda 3): the report of every app's checks, copy, share and the silent checks. */
    @JvmStatic
    @Composable
    fun DiagnosticsScreen() {
        val context = LocalContext.current
        val viewModel = protection()
        val report = produceState<ExplanationReport?>(null, viewModel) { value = viewModel.explain(context) }
        val showSilent = remember { mutableStateOf(false) }
        ScreenScroll { Body(ScreenContentLambda(context, report as State, showSilent as MutableState<Any?>, 3)) }
    }
}
