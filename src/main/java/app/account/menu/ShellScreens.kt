package app.account.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.billing.BillingState
import app.billing.BillingViewModel
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.DeleteAccountContent
import app.data.AccountRepository
import app.help.HelpScreens
import app.help.SetupScreenLambda
import app.guide.HelpGuide
import status.UpdateInfo
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import app.help.ScreenContentLambda
import app.household.Role
import app.onboarding.AccountScreenContent
import app.onboarding.SettingsRouteAction
import app.protection.ProtectedUiState
import app.protection.FlaggedApp
import app.protection.ProtectedViewModel
import app.protection.ProtectionScreens
import app.onboarding.ViewModelFactory
import app.screens.Screens
import app.screens.Screens.Body
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.AboutInfo
import app.settings.PrivacySettings
import app.ui.SettingsScreenKt
import app.ui.button.UiComponentsKt
import app.ui.text.TraceSupport
import di.appContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The signed-in home's screens, one per route (MainScreenKt.RouteContent draws them), each around its
 * body. Sub-screens have a back bar (onClose); route actions go through SettingsRouteAction's pages.
 */
object ShellScreens {

    /** A screen's scrolling column running a `ColumnScope` body (Screens.ScreenScroll around Screens.Body). */
    @JvmStatic
    @Composable
    fun ScreenScroll(body: Any) {
        Screens.ScreenScroll { Body(body) }
    }

    /** A screen opened from another: a back bar, then the scrolling body. */
    @Composable
    private fun SubScreen(onBack: () -> Any?, body: Any) {
        Column(Modifier.fillMaxSize()) {
            UiComponentsKt.BackButton(onBack, null, currentComposer, 0)
            ScreenScroll(body)
        }
    }

    /** A screen opened from another whose body is a Kotlin screen: a back bar, then [content]. */
    @Composable
    private fun SubScreenOf(onBack: () -> Any?, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            UiComponentsKt.BackButton(onBack, null, currentComposer, 0)
            content()
        }
    }

    /** The screen of [route] (see MainScreenKt.RouteContent); "app/<package>" is a flagged app's detail. */
    @JvmStatic
    @Composable
    fun Route(
        route: String, role: Role?, ownerEmail: String?, householdId: String?, subscriptionTitle: String?, subscriptionDetail: String?,
        protection: ProtectedViewModel?, protectedState: ProtectedUiState?, privacy: PrivacySettings?, about: AboutInfo?,
        onSelect: (Any?) -> Any?, onClose: () -> Any?, onReset: () -> Any?,
    ) {
        val context = LocalContext.current
        fun page(page: Int): () -> Any? = SettingsRouteAction(onSelect, page)
        when (route) {
            // A carer's home and alerts: what the phones they look after need (RouteContent draws a personal phone's home).
            "home", "alerts" -> if (role == Role.CARER) {
                val session = context.appContainer.sessionStore.session.collectAsState(initial = null).value
                ScreenScroll(HelpScreens(0, session?.household?.protectedName))
            } else {
                ProtectionScreens.AlertsScreen { app -> (onSelect as (Any?) -> Any?).invoke("app/" + (app as FlaggedApp).packageName) }
            }
            "phones" -> SubScreenOf(onClose) {
                Screens.PhonesScreen(viewModel(factory = ViewModelFactory(context.appContainer.backend, context.appContainer.sessionStore, 1)))
            }
            "background" -> SubScreenOf(onClose) {
                ProtectionScreens.BackgroundScreen { app -> (onSelect as (Any?) -> Any?).invoke("app/" + (app as FlaggedApp).packageName) }
            }
            "hidden-apps" -> SubScreenOf(onClose) { ProtectionScreens.HiddenAppsScreen() }
            "diagnostics" -> SubScreenOf(onClose) { ProtectionScreens.DiagnosticsScreen() }
            "settings" -> SettingsScreenKt.SettingsScreen(
                role, ownerEmail, subscriptionDetail ?: subscriptionTitle, page(7), page(8), page(14), page(10), page(9), page(11),
                page(12), page(13), onReset, page(2), currentComposer, 0, 0,
            )
            "help" -> Help(context, onClose)
            "permissions" -> SubScreen(onClose, HelpScreens(3, Permissions.remembered(context)))
            "legal" -> SubScreen(onClose, ScreenContentLambda(page(3), page(4), context, 4))
            "privacy" -> SubScreen(onClose, Document(privacy?.privacyPolicy ?: PrivacySettings.load(context).privacyPolicy))
            "terms" -> SubScreen(onClose, Document(privacy?.termsOfUse ?: PrivacySettings.load(context).termsOfUse))
            "about" -> {
                val taps = remember { mutableStateOf(0) }
                SubScreen(onClose, AccountScreenContent(page(6), context, page(12), taps as MutableState<Any?>, (about ?: AboutInfo.load(context)).version))
            }
            "delete" -> DeleteAccount(householdId.orEmpty(), onClose)
            "subscription" -> {
                val viewModel = remember { MainScreenKt.billingViewModel(context) as BillingViewModel }
                SubScreen(onClose, ScreenContentLambda(viewModel, context, billingState(viewModel) as MutableState<Any?>, 5))
            }
            else -> {
                val app = ProtectionScreens.protection().uiState.collectAsState().value.problems
                    .firstOrNull { "app/" + (it as FlaggedApp).packageName == route } as FlaggedApp?
                SubScreenOf(onClose) { if (app != null) ProtectionScreens.AppDetailScreen(app) { onClose.invoke() } }
            }
        }
    }

    /** Help: the ways to get help (HelpScreens 1), then the help guide (its header HelpScreens 2, a row per article). */
    @Composable
    private fun Help(context: android.content.Context, onBack: () -> Any?) {
        Column(Modifier.fillMaxSize()) {
            UiComponentsKt.BackButton(onBack, null, currentComposer, 0)
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 24.dp)) {
                item(key = "help") { Column(Modifier.padding(vertical = 24.dp)) { Body(HelpScreens(1, context)) } }
                item(key = "title") {
                    @Suppress("UNCHECKED_CAST")
                    (HelpScreens(2, UpdateInfo("Help guide", HelpGuide.UPDATED)) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
                }
                items(HelpGuide.items) { article ->
                    Column(Modifier.padding(vertical = 12.dp)) {
                        @Suppress("UNCHECKED_CAST")
                        (SetupScreenLambda(3, article) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }

    /** The billing view model's state, as the state holder the billing screens and the menu read. */
    @JvmStatic
    @Composable
    fun billingState(viewModel: BillingViewModel): MutableState<BillingState> {
        val state = remember { mutableStateOf(BillingState(emptyList<Any>(), false, false, null, null)) }
        LaunchedEffect(viewModel) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.state as StateFlow<BillingState>).collect { state.value = it }
        }
        return state
    }

    /** A document shipped with the app: its first line as the heading, the rest as paragraphs. */
    private class Document(val text: String) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val comp = composer as Composer
            val lines = text.trim().split("\n\n")
            TraceSupport.Heading(lines.first(), null, 0, comp, 0, 6)
            for (paragraph in lines.drop(1)) {
                TraceSupport.Gap(12, comp, 6)
                TraceSupport.Body(paragraph.trim(), null, 0, comp, 0, 6)
            }
            return Unit
        }
    }

    /** "Delete your account?": DeleteAccountContent with this screen's deleting flag, error and repository. */
    @Composable
    private fun DeleteAccount(householdId: String, onKeep: () -> Any?) {
        val context = LocalContext.current
        val container = context.appContainer
        // The deletion outlives this screen: on success the session is gone and the app leaves it.
        val scope = remember { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
        val repository = remember { AccountRepository(container) }
        val isDeleting = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        SubScreen(onKeep, DeleteAccountContent(context, onKeep, scope as f7.c_2, repository, householdId, error as MutableState<Any?>, isDeleting as MutableState<Any?>))
    }
}
