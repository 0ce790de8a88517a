/*
 * Runs the scanner's full assessment off the main thread, upserts the resulting verdicts, records
 * the scan and alerts on the top flagged app. A failed assessment retries before any database
 * write.
 */
package au.com.ixnero.scan

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import au.com.ixnero.core.data.db.ScanRecordEntity
import au.com.ixnero.core.data.db.deletePackage
import au.com.ixnero.core.data.db.insert
import au.com.ixnero.core.data.db.upsertAll

import di.appContainer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import mapping.toEntity

import system.hasUsageStatsAccess
import system.postAlertNotification

/**
 * Background scan that stores fresh verdicts and a scan record, and alerts
 * on the highest scoring flagged app.
 *
 * Skips when the session has no personal device role.
 */
class DeepScanWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = applicationContext.appContainer
        val role = container.sessionStore.session.first().role
        // A missing or non-personal role ends the run as success, so WorkManager won't retry it.
        if (role == null || !role.isPersonal()) return Result.success()

        val hasUsage = hasUsageStatsAccess(applicationContext)

        // Any throwable from the assessment returns retry, so stored verdicts and scan records
        // stay unchanged.
        val report = try {
            val ops = container.scanner.value
            withContext(Dispatchers.Default) {
                ops.assessAll()
            }
        } catch (t: Throwable) {
            return Result.retry()
        }

        val db = container.database
        val dao = db.verdictDao()
        // Remove any verdict stored for this app itself.
        dao.deletePackage(applicationContext.packageName)
        // Verdicts are keyed by package name, so rescanned apps are overwritten while apps absent
        // from this report keep their old rows.
        dao.upsertAll(report.verdicts.map { it.toEntity() })

        // The trigger falls back to "periodic" when input data holds no String under "trigger".
        db.scanDao().insert(
            ScanRecordEntity(
                startedAtMillis = report.startedAtMillis,
                appsScanned = report.appsScanned,
                problemsFound = report.flagged().size,
                trigger = (inputData.keyValueMap["trigger"] as? String) ?: "periodic",
            ),
        )

        // With nothing flagged no alert is posted; otherwise the highest score wins.
        val urgent = report.flagged().maxByOrNull { it.score }
        if (urgent != null && role.isPersonal()) postAlertNotification(applicationContext, urgent)

        return Result.success(
            workDataOf(
                "problems_found" to report.flagged().size,
                "usage_access" to hasUsage,
            ),
        )
    }
}
