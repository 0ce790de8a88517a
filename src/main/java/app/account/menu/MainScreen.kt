/*
 * Draws the signed-in home from the session in the app's container, and draws nothing while that
 * session is absent or has no household. The screen keeps two flags, menuOpen and signOutAsked,
 * and a remembered SignOutHandler that holds the route stack. A column stacks the top bar, the
 * animated screen of the open route and, on top-level routes only, the tab bar. Over the column
 * sit the faded scrim, the sliding menu panel and the sign-out dialog. The back key closes these
 * layers from the top down.
 */
@file:JvmName("MainScreenHostKt")

package app.account.menu

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing.BillingViewModel
import app.onboarding.OnboardingViewModel
import app.help.HelpScreens
import app.household.Role
import app.protection.ProtectionScreens
import app.settings.AboutInfo
import app.settings.PrivacySettings
import app.ui.button.IconKind
import app.ui.button.ListEntry
import app.ui.button.UiComponentsKt
import di.appContainer

/** The tab bar's tabs, one per top-level route (MainScreenKt.topLevelRoutes, same order). */
private val tabs = listOf(
    ListEntry(IconKind.Check, "Home", 0),
    ListEntry(IconKind.Alert, "Alerts", 0),
    ListEntry(IconKind.Menu, "Settings", 0),
)

/**
 * The signed-in home: the top bar (logo, menu button), the open route's screen (AnimatedMenuContent, which draws
 * MainScreenKt.RouteContent) and the tab bar under the top-level routes; over them the side menu (MenuPanel on its
 * scrim) and the sign-out confirmation (SignOutDialog). The session comes from the app's container; signing out
 * clears it and the launcher activity returns to onboarding.
 */
@Composable
fun MainScreen() {
    val context = LocalContext.current
    val container = remember { context.appContainer }
    // The state starts at null, so the first frame returns at the next line before anything is
    // remembered or drawn; a later session with a household draws the home.
    val session = container.sessionStore.session.collectAsState(initial = null).value
    val household = session?.household ?: return
    val role: Role? = session.role
    val scope = rememberCoroutineScope()
    // Remembered so the route stack and the signingOut flag live across recompositions; the scope
    // is this composition's own.
    val handler = remember { SignOutHandler(container, scope) }
    val menuOpen = remember { mutableStateOf(false) }
    val signOutAsked = remember { mutableStateOf(false) }
    val billingViewModel = remember { MainScreenKt.billingViewModel(context) as BillingViewModel }
    val billing = ShellScreens.billingState(billingViewModel)
    val protection = ProtectionScreens.protection()
    val protectedState = protection.uiState.collectAsState()
    val privacy = remember { PrivacySettings.load(context) }
    val about = remember { AboutInfo.load(context) }
    val route = handler.route
    // Leaving the home means the session ended (sign-out, a deleted account): onboarding starts again from its first
    // step (the launcher activity made its view model; this is the same one).
    val onboarding = viewModel<OnboardingViewModel>()
    DisposableEffect(Unit) { onDispose { onboarding.reset() } }

    // Enabled only when back has something to undo: an open dialog or menu, or a route below the
    // tab level. On "home" with nothing open, the key falls through to the activity; since a
    // top-level route always clears the stack, handler.back() has a route to return to whenever a
    // sub-route enables this.
    BackHandler(enabled = menuOpen.value || signOutAsked.value || route !in MainScreenKt.topLevelRoutes) {
        // Checked topmost first: a press with both the dialog and the menu flags set clears only
        // signOutAsked.
        when {
            signOutAsked.value -> signOutAsked.value = false
            menuOpen.value -> menuOpen.value = false
            else -> handler.back()
        }
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            UiComponentsKt.TopBar({ menuOpen.value = true }, null, currentComposer, 0)
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // shown is the route this content slot belongs to, which during a transition can
                // be the outgoing one rather than route.
                AnimatedContent(targetState = route, label = "route") { shown ->
                    AnimatedMenuContent(
                        role, household, protection, protectedState.value, privacy, about, handler,
                        menuOpen as MutableState<Any?>, signOutAsked as MutableState<Any?>, billing as MutableState<Any?>,
                    ).invoke(this, shown, currentComposer, 0)
                }
            }
            // Gives -1 for any sub-route, which hides the tab bar; "alerts" gives 1, so the second
            // tab is selected.
            val tab = MainScreenKt.topLevelRoutes.indexOf(route)
            if (tab >= 0) {
                // The tab index maps to the route at the same position in topLevelRoutes;
                // navigating there replaces the whole stack.
                val onSelect: (Any?) -> Any? = { index -> handler.navigate(MainScreenKt.topLevelRoutes[index as Int] as String) }
                UiComponentsKt.SelectionList(tabs, tab, onSelect, null, currentComposer, 0)
            }
        }
        val closeMenu: () -> Any? = { menuOpen.value = false }
        // Shows a fading layer over the content while the menu is open, with closeMenu handed to
        // it.
        AnimatedVisibility(visible = menuOpen.value, enter = fadeIn(), exit = fadeOut()) {
            @Suppress("UNCHECKED_CAST")
            (HelpScreens(4, closeMenu) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
        }
        // The panel starts a full width to the left (-it) and slides in, then slides back out the
        // same way.
        AnimatedVisibility(
            visible = menuOpen.value,
            enter = slideInHorizontally { -it },
            exit = slideOutHorizontally { -it },
        ) {
            val open = MenuItemCallback(handler, menuOpen as MutableState<Any?>)
            // Each row closes the menu and then opens its route through MenuItemCallback.
            fun row(route: String): () -> Any? = { open.invoke(route) }
            // The name shown is the owner email up to '@', or the whole string when it has no '@'.
            MenuPanel(
                household.ownerEmail.substringBefore('@'),
                household.ownerEmail,
                row("help"), row("subscription"), row("legal"), row("about"),
                { menuOpen.value = false; signOutAsked.value = true },
                closeMenu,
            ).invoke(this, currentComposer, 0)
        }
        AnimatedVisibility(
            visible = signOutAsked.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // The signingOut flag lets the buttons wait, and handler.signOut ignores any press
            // after the first.
            SignOutDialog(
                handler.signingOut.value,
                { handler.signOut() },
                { signOutAsked.value = false },
            ).invoke(this, currentComposer, 0)
        }
    }
}
