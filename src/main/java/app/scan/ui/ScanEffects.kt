@file:JvmName("ScanEffects")

package app.scan.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.AppInstallInfoLoader
import app.usage.AppFacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The effect ScanHelpers.InstallInfoSection launches for a package: AppInstallInfoLoader's app mode (1) works out
 * the install facts off the main thread, and they land in [facts].
 */
@Suppress("UNCHECKED_CAST")
fun installFactsEffect(context: Context, packageName: String, facts: MutableState<Any?>):
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        val loader = AppInstallInfoLoader(context, packageName, null, 1) as suspend CoroutineScope.() -> AppFacts
        facts.value = withContext(Dispatchers.IO, loader)
    }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
