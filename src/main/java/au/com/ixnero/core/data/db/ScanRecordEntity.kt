/*
 * Room row for the scans table; the deep scan worker inserts one per successful run, with apps
 * checked and flagged.
 */
package au.com.ixnero.core.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scans")
data class ScanRecordEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val startedAtMillis: Long,
    val appsScanned: Int,
    val problemsFound: Int,
    /** What started the scan, e.g. "periodic". */
    val trigger: String,
)
