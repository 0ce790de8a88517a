package au.com.ixnero.core.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Event queued on the device.
 *
 * [kind] is the event type; [payloadJson] is the event serialized to JSON.
 */
@Entity(tableName = "outbox")
data class OutboxEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val kind: String,
    val payloadJson: String,
    val queuedAtMillis: Long,
    val attempts: Int = 0,
)
