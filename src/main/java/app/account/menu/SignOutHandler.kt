package app.account.menu

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import au.com.ixnero.core.data.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The signed-in home's navigation and its sign-out: the open route over the routes opened before it (a top-level
 * route starts the stack again), and signing out, which clears the stored session so the app returns to onboarding.
 */
class SignOutHandler(private val sessionStore: SessionStore, private val scope: CoroutineScope) {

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

    /** Clears the session (once); the launcher activity then shows onboarding. */
    fun signOut() {
        if (signingOut.value) return
        signingOut.value = true
        scope.launch { sessionStore.signOut() }
    }
}
