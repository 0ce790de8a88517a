package au.com.ixnero.core.data

import app.household.Ownership
import app.household.Role
import au.com.ixnero.core.model.DeviceRecord
import au.com.ixnero.core.model.HandoffCode

/**
 * The account service the app talks to: [LocalBackend] on the device, or [SupabaseBackend] when a
 * server is configured. Both implement these operations under these names.
 */
interface IxneroBackend {

    suspend fun devicesIn(householdId: String): List<DeviceRecord>

    /** protectedName names the person a SOMEONE_ELSE account protects; originDeviceId is this phone's id. */
    suspend fun signUp(email: String, password: String, setupIntent: Ownership, protectedName: String?, originDeviceId: String?): AuthResult

    /** Entitlement: true while the household has an active subscription. */
    suspend fun loadState(): Result<Boolean>

    suspend fun signInWithHandoffCode(code: String, deviceId: String): AuthResult

    suspend fun createHandoffCode(householdId: String): Result<HandoffCode>

    suspend fun registerDeviceRole(householdId: String, deviceId: String, role: Role, model: String, androidVersion: Int): Result<DeviceRecord>

    suspend fun signIn(email: String, password: String, deviceId: String): AuthResult

    suspend fun deleteAccount(householdId: String): Result<Unit>

    suspend fun startCheckout(plan: String): Result<String>

    suspend fun manageSubscription(): Result<String>
}
