package phones

import au.com.ixnero.core.model.DeviceRecord
import au.com.ixnero.core.model.HandoffCode

/**
 * "Phones I protect": the household's devices, the newest set-up code, and what is under way. [ownerName] is the
 * protected person's name, for "Sam's phone"; [loaded] turns "Loading" into "No phones yet".
 */
data class PhonesState(
    @JvmField val devices: List<DeviceRecord> = emptyList(),
    @JvmField val handoffCode: HandoffCode? = null,
    @JvmField val loaded: Boolean = false,
    @JvmField val ownerName: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val creatingCode: Boolean = false,
    @JvmField val refreshing: Boolean = false,
)
