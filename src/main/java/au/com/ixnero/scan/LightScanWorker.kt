package au.com.ixnero.scan

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import au.com.ixnero.core.data.db.upsertAll
import di.appContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import mapping.toEntity
import system.postAlertNotification

/**
 * Background light scan: assesses the installed apps, stores the verdicts and posts an alert
 * notification for the highest-scoring flagged app. A failed scan still reports success.
 */
class LightScanWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = appContainer(applicationContext)
        val session = container.sessionStore.session.first()
        // Missing or non-personal roles end the job as success without scanning.
        if (session.role?.isPersonal != true) return Result.success()
        // A failed assessment also returns success, so WorkManager never retries the scan.
        val report = runCatching {
            val scanner = container.scanner.value
            withContext(Dispatchers.IO) { scanner.assessAll() }
        }.getOrElse { return Result.success() }
        container.database.verdictDao().upsertAll(report.verdicts.map { it.toEntity() })
        // Only the top-scoring flagged app gets an alert; nothing is posted when none are flagged.
        val worst = report.flagged().maxByOrNull { it.score }
        if (worst != null) postAlertNotification(applicationContext, worst)
        return Result.success()
    }
}
