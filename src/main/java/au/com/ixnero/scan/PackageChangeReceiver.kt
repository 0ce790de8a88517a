package au.com.ixnero.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import au.com.ixnero.core.data.db.markRemoved
import di.appContainer
import kotlinx.coroutines.launch

/**
 * The watch service's receiver: a newly added package is assessed, and a fully removed one is
 * marked removed in the verdict history. The work runs in the service's scope.
 */
class PackageChangeReceiver(private val service: PackageWatchService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> service.scope.launch { service.assess(packageName) }
            Intent.ACTION_PACKAGE_FULLY_REMOVED -> service.scope.launch {
                appContainer(service.applicationContext).database.verdictDao()
                    .markRemoved(packageName, System.currentTimeMillis())
            }
        }
    }
}
