package mapping

import au.com.ixnero.core.data.db.IxneroDatabaseKt
import au.com.ixnero.core.data.db.VerdictEntity
import au.com.ixnero.core.model.Evidence
import au.com.ixnero.core.model.Verdict

/**
 * The row stored for a verdict: the evidence goes into the JSON column, and a fresh row is neither
 * dismissed nor removed.
 */
@Suppress("UNCHECKED_CAST")
fun Verdict.toEntity(): VerdictEntity =
    VerdictEntity(packageName, label, band, score, IxneroDatabaseKt.toJson(evidence as List<Evidence>), scannedAtMillis)
