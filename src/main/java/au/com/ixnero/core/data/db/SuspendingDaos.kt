/*
 * Lets Kotlin call the Java DAO write methods as suspend functions by passing the current
 * continuation, cast to d_2, into each one; whatever the Java method returns becomes the block's
 * result, which Kotlin treats as either an immediate value or a suspension.
 */
package au.com.ixnero.core.data.db

import f6.d_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Kotlin callers call the Java DAOs' continuation-passing methods as suspend functions

suspend fun VerdictDao.upsert(verdict: VerdictEntity) {
    suspendCoroutineUninterceptedOrReturn<Any?> { upsert(verdict, it as d_2) }
}

suspend fun VerdictDao.upsertAll(verdicts: List<VerdictEntity>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { upsertAll(verdicts, it as d_2) }
}

suspend fun VerdictDao.deletePackage(packageName: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { deletePackage(packageName, it as d_2) }
}

suspend fun VerdictDao.markRemoved(packageName: String, atMillis: Long) {
    suspendCoroutineUninterceptedOrReturn<Any?> { markRemoved(packageName, atMillis, it as d_2) }
}

/**
 * The Long is whatever the Java insert hands back as its result.
 */
suspend fun ScanDao.insert(record: ScanRecordEntity): Long =
    suspendCoroutineUninterceptedOrReturn { insert(record, it as d_2) }
