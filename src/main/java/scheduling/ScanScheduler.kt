package scheduling

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import au.com.ixnero.scan.DeepScanWorker
import au.com.ixnero.scan.LightScanWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the background scans with WorkManager: a light scan every few hours and a deep scan
 * once a day, each kept as one unique periodic work (scheduling again keeps the running schedule).
 * The workers themselves skip the scan on a phone that is not a personal one.
 */
class ScanScheduler(private val context: Context) {

    fun schedule() {
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(
            LIGHT_SCAN,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<LightScanWorker>(6, TimeUnit.HOURS).build(),
        )
        workManager.enqueueUniquePeriodicWork(
            DEEP_SCAN,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<DeepScanWorker>(1, TimeUnit.DAYS).build(),
        )
    }

    /** A deep scan now; its scan record carries [trigger] instead of "periodic". */
    fun scanNow(trigger: String = "manual") {
        WorkManager.getInstance(context).enqueueUniqueWork(
            SCAN_NOW,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<DeepScanWorker>().setInputData(workDataOf("trigger" to trigger)).build(),
        )
    }

    private companion object {
        const val LIGHT_SCAN = "light_scan"
        const val DEEP_SCAN = "deep_scan"
        const val SCAN_NOW = "scan_now"
    }
}
