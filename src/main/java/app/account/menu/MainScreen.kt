@file:JvmName("MainScreenHost")

package app.account.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The signed-in home MainActivity shows once onboarding is done (helper SHELL writes the full one: tab bar, top bar,
 * menu and routes; its version wins). The file facade is MainScreenHost so it does not clash with the Java MainScreenKt.
 */
@Composable
fun MainScreen() {
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text("Home", style = MaterialTheme.typography.headlineMedium)
    }
}
