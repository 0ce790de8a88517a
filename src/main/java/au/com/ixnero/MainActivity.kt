package au.com.ixnero

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.account.menu.MainScreen
import app.onboarding.OnboardingViewModel
import app.onboarding.ViewModelFactory
import app.screens.Screens
import app.ui.support.AppUtils
import di.appContainer
import kotlinx.coroutines.launch

/**
 * The launcher activity: onboarding while nobody is signed in (the stored session has not finished
 * onboarding), then the subscription screen once, the signed-in home after. The session is the one SessionStore keeps, so starting
 * again keeps it.
 */
class MainActivity : ComponentActivity() {

    /**
     * The app of the alert notification the activity was opened from (its "package" extra), until the scan screen has
     * taken it (AppUtils.renderScanScreen's alertId; clearing it is its onAlertHandled).
     */
    var openAlertFor: String? by mutableStateOf(null)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openAlertFor = intent.getStringExtra("package")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openAlertFor = intent?.getStringExtra("package")
        val container = appContainer
        val onboarding = ViewModelProvider(this, ViewModelFactory(container.backend, container.sessionStore, 0))[OnboardingViewModel::class.java]
        setContent {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    val session = container.sessionStore.session.collectAsState(initial = null).value
                    val scope = rememberCoroutineScope()
                    when {
                        // The stored session is still being read.
                        session == null -> Unit
                        !session.onboardingComplete -> Screens.OnboardingScreen(onboarding, session.household?.protectedName) {
                            // "Use a different account": forget the account just signed into and start over.
                            onboarding.reset()
                            scope.launch { container.sessionStore.signOut() }
                        }
                        // The subscription, once after onboarding: left when the account is subscribed, or when no plan can
                        // be offered (AppUtils.renderSubscriptionScreen's onDone and onUnavailable).
                        !session.paywallSeen -> AppUtils.renderSubscriptionScreen(
                            { scope.launch { container.sessionStore.setPaywallSeen() } },
                            { scope.launch { container.sessionStore.setPaywallSeen() } },
                        )
                        // The signed-in home.
                        else -> MainScreen()
                    }
                }
            }
        }
    }
}
