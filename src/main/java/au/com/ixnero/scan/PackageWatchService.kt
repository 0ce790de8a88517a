/*
 * Keeps a low-priority foreground service running that registers a non-exported receiver for
 * package-added and package-fully-removed broadcasts. The receiver is constructed with this
 * service. assess scans one package when the session role is personal, stores the verdict, then
 * notifies according to the rating band. onCreate enters the foreground before it registers the
 * receiver. onDestroy unregisters the receiver and then cancels the scope.
 */
package au.com.ixnero.scan

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.household.Rating
import au.com.ixnero.IxneroApplication
import au.com.ixnero.block.BlockActivity
import au.com.ixnero.core.data.db.upsert
import au.com.ixnero.direct.R
import di.appContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import mapping.toEntity
import system.postAlertNotification

/**
 * A low-priority foreground service that listens for package installs and removals so a
 * newly-installed app can be assessed; a blocking verdict is shown as a full-screen notification,
 * a harmful one as an alert.
 */
class PackageWatchService : Service() {

    /**
     * The SupervisorJob stops one failing child coroutine from cancelling its siblings. The scope
     * is cancelled in onDestroy.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val receiver = PackageChangeReceiver(this)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // A service launched through startForegroundService must call startForeground promptly, so
        // this runs first in onCreate.
        startAsForeground()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match nothing.
            addDataScheme("package")
        }
        // On API 33 and above the exported flag can be given explicitly. This receiver only needs
        // broadcasts from the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("DEPRECATION")
            registerReceiver(receiver, filter)
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and a recreated
     * service gets a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        // Wrapped because unregisterReceiver throws if registration never happened, for example
        // when onCreate failed earlier.
        runCatching { unregisterReceiver(receiver) }
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Returns without storing anything when the role is not personal or scanPackage yields null.
     * Otherwise the verdict is upserted before any notification is attempted.
     */
    suspend fun assess(packageName: String) {
        val container = appContainer(applicationContext)
        val session = container.sessionStore.session.first()
        if (session.role?.isPersonal != true) return
        val ops = container.scanner.value
        val verdict = withContext(Dispatchers.IO) {
            scanPackage(ops, packageName)
        } ?: return
        container.database.verdictDao().upsert(verdict.toEntity())
        when (verdict.band) {
            Rating.KNOWN_BAD -> {
                val intent = Intent(applicationContext, BlockActivity::class.java)
                    .putExtra("package", verdict.packageName)
                    .putExtra("label", verdict.label)
                    .putExtra("reason", verdict.evidence.maxByOrNull { it.signal.weight }?.detail)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no NotificationManager is available, the verdict stays stored but nothing is
                // shown.
                val nm = applicationContext.getSystemService(NotificationManager::class.java) ?: return
                // The request code comes from the package name's hash, so each package gets its
                // own PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when the same
                // package is flagged again.
                val pending = PendingIntent.getActivity(
                    applicationContext, verdict.packageName.hashCode(), intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                val body = applicationContext.getString(R.string.block_notification_body, verdict.label)
                val notification = NotificationCompat.Builder(applicationContext, IxneroApplication.ALERTS_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(applicationContext.getString(R.string.block_headline))
                    .setContentText(body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setContentIntent(pending)
                    .setFullScreenIntent(pending, true) // shows the block screen above the lock screen
                    .setAutoCancel(true)
                    .build()
                // The notification id matches the request code, so a repeat for the same package
                // replaces the earlier notification. Exceptions from notify are discarded.
                runCatching { nm.notify(verdict.packageName.hashCode(), notification) }
            }
            // Any other band, including clean results, is stored without a notification.
            Rating.SUSPICIOUS -> postAlertNotification(applicationContext, verdict)
            else -> Unit
        }
    }

    private fun startAsForeground() {
        val notification = NotificationCompat.Builder(this, IxneroApplication.SCAN_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.notif_watching))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setShowWhen(false)
            .build()
        // API 34 and above require a foreground service type. API 29 to 33 pass 0, meaning no
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(
                this, WATCH_NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceCompat.startForeground(this, WATCH_NOTIFICATION_ID, notification, 0)
        } else {
            startForeground(WATCH_NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /**
         * Fixed id for the ongoing watch notification.
         */
        private const val WATCH_NOTIFICATION_ID = 4301

        /**
         * On newer platforms this obliges the service to call startForeground, which onCreate
         * does.
         */
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, PackageWatchService::class.java))
        }
    }
}
