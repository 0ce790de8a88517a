package app.account.menu

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ends this phone's session: the account's verdicts and scans go (androidx.room.f_2 kind 2 clears every table of the
 * container's database), then the stored session, so the app returns to onboarding.
 */
suspend fun endSession(container: AppContainer) {
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO) { (androidx.room.f_2(container, null, 2) as suspend CoroutineScope.() -> Unit)(this) }
    container.sessionStore.signOut()
}

/**
 * The signed-in home's navigation and its sign-out: the open route over the routes opened before it (a top-level
 * route starts the stack again), and signing out, which clears the stored session so the app returns to onboarding.
 */
class SignOutHandler(private val container: AppContainer, private val scope: CoroutineScope) {

    private val stack = mutableStateListOf(MainScreenKt.topLevelRoutes[0] as String)

    /** The route on screen. */
    val route: String get() = stack.last()

    /** True once sign-out has started (the dialog's buttons wait). */
    val signingOut = mutableStateOf(false)

    /** Opens route: a top-level route replaces the stack, any other goes on top of it. */
    fun navigate(route: String) {
        if (route in MainScreenKt.topLevelRoutes) {
            stack.clear()
            stack.add(route)
        } else if (stack.last() != route) {
            stack.add(route)
        }
    }

    /** Returns to the route before; false when the open route is the first. */
    fun back(): Boolean {
        if (stack.size <= 1) return false
        stack.removeAt(stack.lastIndex)
        return true
    }

    /** Ends the session (once); the launcher activity then shows onboarding. */
    fun signOut() {
        if (signingOut.value) return
        signingOut.value = true
        scope.launch { endSession(container) }
    }
}
