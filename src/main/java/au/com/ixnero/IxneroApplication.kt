package au.com.ixnero

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.Configuration
import au.com.ixnero.direct.R
import container.AppContainer

/**
 * The app's Application: holds the one [AppContainer] every screen, worker and service reaches
 * (AppUtils.getAppContainer, the appContainer helpers), and creates the notification channels the
 * app posts to. WorkManager initializes on demand from [workManagerConfiguration]: the build merges no library
 * manifests, so WorkManager's start-up provider is not there.
 */
class IxneroApplication : Application(), Configuration.Provider {

    val container: AppContainer by lazy { AppContainer(this) }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Alerts and the full-screen block notification.
        manager.createNotificationChannel(NotificationChannel(ALERTS_CHANNEL_ID, "Alerts", NotificationManager.IMPORTANCE_HIGH))
        // The install watcher's ongoing notification.
        manager.createNotificationChannel(NotificationChannel(SCAN_CHANNEL_ID, getString(R.string.notif_watching), NotificationManager.IMPORTANCE_MIN))
    }

    companion object {
        const val ALERTS_CHANNEL_ID = "ixnero_alerts"
        const val SCAN_CHANNEL_ID = "ixnero_scan"
    }
}
