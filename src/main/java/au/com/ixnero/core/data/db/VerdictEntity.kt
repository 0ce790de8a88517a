package au.com.ixnero.core.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import app.household.Rating

/**
 * One row per package name, so upserting a fresh verdict replaces the earlier row for that app.
 */
@Entity(tableName = "verdicts")
data class VerdictEntity(
    @PrimaryKey val packageName: String,
    val label: String,
    val band: Rating,
    val score: Int,
    /** Evidence list serialized as JSON. */
    val evidenceJson: String,
    val scannedAtMillis: Long,
    /** When this warning was dismissed, if it was. */
    val dismissedAtMillis: Long? = null,
    /** When the app was removed, if it was. */
    val removedAtMillis: Long? = null,
)
