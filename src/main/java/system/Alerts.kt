package system

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.protection.FlaggedApp
import au.com.ixnero.core.model.Verdict
import au.com.ixnero.direct.R

/**
 * Posts the alert for a flagged app on the alerts channel. Tapping it opens the app on that alert
 * (the package goes in the "package" extra). The package-name hash is the request code and the
 * notification id, so a later alert or block notification for the same app replaces this one.
 */
fun postAlertNotification(context: Context, verdict: Verdict) {
    val nm = context.getSystemService(NotificationManager::class.java) ?: return
    val intent = Intent().setClassName(context, "au.com.ixnero.MainActivity")   // the launcher activity, by name
        .putExtra("package", verdict.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val pending = PendingIntent.getActivity(
        context, verdict.packageName.hashCode(), intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
    val message = FlaggedApp(
        verdict.packageName, verdict.label, verdict.band, verdict.score, verdict.evidence, verdict.scannedAtMillis,
    ).warningMessage()
    val notification = NotificationCompat.Builder(context, "ixnero_alerts")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
        .setContentIntent(pending)
        .setAutoCancel(true)
        .build()
    // As for the block notification: a failing notify does not fail the scan that stored the verdict.
    runCatching { nm.notify(verdict.packageName.hashCode(), notification) }
}
