package app.account.menu

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.pairing.WorkDataAccess
import permission.PermissionKind

/** The permissions checklist's state: each PermissionKind with whether it is granted, and the action that asks for one. */
object Permissions {

    /** The state now: granted per kind, and a request that opens the kind's system settings screen. */
    @JvmStatic
    fun state(context: Context): WorkDataAccess {
        val granted = PermissionKind.values().associateWith { it.isGranted(context) }
        val request: (Any?) -> Any? = { kind ->
            val intent = (kind as PermissionKind).settingsIntent(context)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching { context.startActivity(intent) }
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return WorkDataAccess(granted, request as ((Any?) -> Any?))
    }

    /** The state, read again each time the screen resumes (the user may come back from the settings screen). */
    @Composable
    fun remembered(context: Context): WorkDataAccess {
        val reads = remember { mutableStateOf(0) }
        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) reads.value++ }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
        return remember(reads.value) { state(context) }
    }
}
