/*
 * Keeps accounts, households, device records and handoff codes as one JSON-encoded BackendState
 * under a single Preferences key, and answers the IxneroBackend calls from it. Each operation
 * reads the whole state with readState, builds a new state with copy or a fresh BackendState, and
 * writes all of it back with writeState, so nothing is cached between calls. Passwords are stored
 * as PBKDF2 strings from saltedHash, while passwordMatches still accepts the older SHA-256 hex
 * form and signIn upgrades it. Checkout and subscription calls always fail, and entitlementActive
 * always reports false.
 */
package au.com.ixnero.core.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.household.Ownership
import app.household.Role
import au.com.ixnero.IxneroApplication
import au.com.ixnero.core.model.DeviceRecord
import au.com.ixnero.core.model.HandoffCode
import au.com.ixnero.core.model.Household
import kotlin.random.asKotlinRandom
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.first
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The on-device implementation of [IxneroBackend]: sign-up, sign-in, the six-digit handoff
 * code and the device register, kept without a server in a Preferences DataStore. It cannot
 * take payments.
 */
class LocalBackend(private val app: IxneroApplication) : IxneroBackend {
    private fun BackendState.copy(accounts: List<Account> = this.accounts, households: List<Household> = this.households, devices: List<DeviceRecord> = this.devices, handoffCodes: List<HandoffCode> = this.handoffCodes) = BackendState(accounts, households, devices, handoffCodes) // Kotlin copy() on a Java class
    // LocalBackendKt's statics used as top-level declarations (the delegate, the key, the Json, the serializer);
    // members, as top-level declarations here would compile into a second LocalBackendKt
    @Suppress("UNCHECKED_CAST")
    private val Context.localBackendStore get() = LocalBackendKt.localBackendStore.getValue(this, LocalBackendKt.`$$delegatedProperties`[0]) as DataStore<Preferences>
    @Suppress("UNCHECKED_CAST")
    private val STATE_KEY = LocalBackendKt.stateKey as Preferences.Key<String>
    private val json: Json = LocalBackendKt.json
    @Suppress("UNCHECKED_CAST")
    private val stateSerializer = BackendState.`$serializer`.INSTANCE as KSerializer<BackendState>
    /**
     * A null originDeviceId is stored as an empty string, because orEmpty turns null into "".
     */
    private fun Household(id: String, ownerEmail: String, setupIntent: Ownership, originDeviceId: String?, protectedName: String?) = au.com.ixnero.core.model.Household(id, ownerEmail, setupIntent, originDeviceId.orEmpty(), protectedName) // Named arguments on a Java constructor

    /**
     * Filters a fresh read of the state, so a device registered a moment earlier is already
     * included.
     */
    override suspend fun devicesIn(householdId: String): List<DeviceRecord> =
        readState().devices.filter { it.householdId == householdId }

    override suspend fun signUp(
        email: String,
        password: String,
        setupIntent: Ownership,
        protectedName: String?,
        originDeviceId: String?,
    ): AuthResult {
        val normalized = email.trim().lowercase()
        if (normalized.isBlank() || !normalized.contains("@")) {
            return AuthResult.Failure("Please enter a valid email address.")
        }
        if (password.length < 8) {
            return AuthResult.Failure("Please use a password of at least 8 characters.")
        }
        val state = readState()
        if (state.accounts.any { it.email == normalized }) {
            return AuthResult.Failure("There is already an account with that email.")
        }
        // The id is "hh-" plus the first 8 characters of a random UUID, for example "hh-3f2a9c1b".
        // A protected name that is blank after trimming is stored as null.
        val household = Household(
            id = "hh-" + UUID.randomUUID().toString().take(8),
            ownerEmail = normalized,
            setupIntent = setupIntent,
            originDeviceId = originDeviceId,
            protectedName = protectedName?.trim()?.takeUnless { it.isBlank() },
        )
        val updated = state.copy(
            accounts = state.accounts + Account(normalized, saltedHash(password), household.id),
            households = state.households + household,
        )
        writeState(updated)
        // A new household has no devices on record yet.
        return AuthResult.Success(household, emptyList<DeviceRecord>(), null, UUID.randomUUID().toString())
    }

    suspend fun entitlementActive(): Boolean = false

    /**
     * Always succeeds, and carries the value of entitlementActive, which is always false here.
     */
    override suspend fun loadState(): Result<Boolean> = Result.success(entitlementActive())

    override suspend fun signInWithHandoffCode(code: String, deviceId: String): AuthResult {
        val now = System.currentTimeMillis()
        val state = readState()
        // The entered code is trimmed before the comparison, so " 123456 " still matches a stored
        // "123456".
        val match = state.handoffCodes.firstOrNull { it.code == code.trim() }
            ?: return AuthResult.Failure("That code isn't right. Please check and try again.")
        // A code is accepted only while the current time is strictly before expiresAtMillis. At
        // the expiry millisecond itself it is already rejected.
        if (now >= match.expiresAtMillis) {
            return AuthResult.Failure("That code has expired. Please ask for a new one.")
        }
        // A code whose household has since been deleted is turned away. That code stays stored,
        // because it is removed only after the household is found.
        val household = state.households.firstOrNull { it.id == match.householdId }
            ?: return AuthResult.Failure("That code is no longer valid.")
        // Single use: consume the matched code but leave the rest of the house's codes untouched.
        writeState(state.copy(handoffCodes = state.handoffCodes - match))
        return AuthResult.Success(
            household,
            state.devices.filter { it.householdId == household.id },
            match,
            UUID.randomUUID().toString(),
        )
    }

    /**
     * Creates a new code that lasts CODE_LIFETIME_MS, which is 10 × 60 × 1000 = 600,000 ms, or ten
     * minutes from now.
     */
    override suspend fun createHandoffCode(householdId: String): Result<HandoffCode> {
        val handoff = HandoffCode(
            SecureRandom().asKotlinRandom().nextInt(100000, 999999).toString(),
            householdId,
            System.currentTimeMillis() + CODE_LIFETIME_MS,
        )
        val state = readState()
        // A household keeps only its newest code.
        val codes = state.handoffCodes.filter { it.householdId != householdId } + handoff
        writeState(state.copy(handoffCodes = codes))
        return Result.success(handoff)
    }

    /**
     * Replaces any earlier record with the same deviceId, even one from another household, and
     * appends the new record at the end of the list.
     */
    override suspend fun registerDeviceRole(
        householdId: String,
        deviceId: String,
        role: Role,
        model: String,
        androidVersion: Int,
    ): Result<DeviceRecord> {
        val state = readState()
        val device = DeviceRecord(deviceId, householdId, role, model, androidVersion, System.currentTimeMillis())
        val withoutSame = state.devices.filterNot { it.deviceId == deviceId }
        // Only one protected device per household: enrolling a new one removes any earlier one.
        val kept = if (role == Role.PROTECTED) {
            // Example: a household has device A as PROTECTED. Registering device B as PROTECTED
            // drops A's record and keeps B. Registering B with any other role would leave A in
            // place.
            withoutSame.filterNot { it.householdId == householdId && it.role == Role.PROTECTED }
        } else {
            withoutSame
        }
        writeState(state.copy(devices = kept + device))
        return Result.success(device)
    }

    override suspend fun signIn(email: String, password: String, deviceId: String): AuthResult {
        val normalized = email.trim().lowercase()
        val state = readState()
        val account = state.accounts.firstOrNull { it.email == normalized }
            ?: return AuthResult.Failure("We couldn't find an account with that email.")
        // Checks the password against either hash form. The email is passed in because the older
        // unsalted hash was built from "email:password".
        if (!passwordMatches(password, normalized, account.passwordHash)) {
            return AuthResult.Failure("That password doesn't match.")
        }
        // An account kept under the older unsalted hash is moved to the salted one on its first sign-in.
        if (!account.passwordHash.startsWith("pbkdf2$")) {
            // Matching by identity (===) replaces only the account object that was found. Every
            // other account is kept as it is.
            writeState(state.copy(accounts = state.accounts.map { if (it === account) Account(normalized, saltedHash(password), it.householdId) else it }))
        }
        // Reads from the state taken before the rehash write. This is correct because the rehash
        // changes only the accounts list.
        val household = state.households.firstOrNull { it.id == account.householdId }
            ?: return AuthResult.Failure("That account is not set up properly.")
        return AuthResult.Success(
            household,
            state.devices.filter { it.householdId == household.id },
            null,
            UUID.randomUUID().toString(),
        )
    }

    /**
     * Removes the household and its devices and handoff codes. It also removes every account
     * linked to the household, plus the account whose email matches the owner's.
     */
    override suspend fun deleteAccount(householdId: String): Result<Unit> {
        val state = readState()
        val household = state.households.firstOrNull { it.id == householdId }
            ?: return Result.failure(IllegalStateException("Unknown household"))
        writeState(
            BackendState(
                state.accounts.filter { it.householdId != householdId && it.email != household.ownerEmail },
                state.households.filter { it.id != householdId },
                state.devices.filter { it.householdId != householdId },
                state.handoffCodes.filter { it.householdId != householdId },
            )
        )
        return Result.success(Unit)
    }

    /**
     * Both payment calls always fail, because this backend has no payment service.
     */
    override suspend fun startCheckout(plan: String): Result<String> =
        Result.failure(IllegalStateException("This build has no Kestrel account service configured, so it can't take a payment."))

    override suspend fun manageSubscription(): Result<String> =
        Result.failure(IllegalStateException("This build has no Kestrel account service configured, so it can't take a payment."))

    private suspend fun readState(): BackendState {
        // Takes the current snapshot of the store. A missing value is read as an empty
        // BackendState.
        val raw = app.localBackendStore.data.first()[STATE_KEY] ?: return BackendState()
        // A value that cannot be decoded is also read as an empty BackendState, so no exception
        // reaches the caller.
        return runCatching { json.decodeFromString(stateSerializer, raw) }.getOrDefault(BackendState())
    }

    private suspend fun writeState(state: BackendState) {
        // Overwrites the whole encoded state under the single key in one edit.
        app.localBackendStore.edit { it[STATE_KEY] = json.encodeToString(stateSerializer, state) }
    }

    private companion object {
        const val CODE_LIFETIME_MS = 10 * 60 * 1000L
        /**
         * Number of PBKDF2 iterations for new hashes. Each stored hash records its own iteration
         * count, so changing this value leaves older hashes still checkable.
         */
        const val HASH_ITERATIONS = 600_000

        /** Hex-encoded SHA-256 of "email:password": the hash that accounts made by older versions still hold. */
        fun hashPassword(password: String, email: String): String {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("$email:$password".toByteArray())
            return digest.joinToString("") { "%02x".format(it) }
        }

        /** PBKDF2-HMAC-SHA256 of the password under a random salt, as "pbkdf2$iterations$salt$hash" (Base64). */
        fun saltedHash(password: String, salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }, iterations: Int = HASH_ITERATIONS): String {
            // The key length of 256 bits gives a 32-byte hash. Kotlin reads "pbkdf2$$iterations$"
            // as "pbkdf2$" followed by the count, which gives "pbkdf2$600000$salt$hash".
            val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, 256)).encoded
            return "pbkdf2$$iterations$" + Base64.getEncoder().encodeToString(salt) + "$" + Base64.getEncoder().encodeToString(hash)
        }

        /** Whether the password matches a stored hash of either form. */
        fun passwordMatches(password: String, email: String, stored: String): Boolean {
            // Standard Base64 and hex never contain '$', so a salted string splits into exactly 4
            // parts ["pbkdf2", "600000", salt, hash]. An older hex hash has no '$' and splits into
            // 1 part.
            val parts = stored.split('$')
            val expected = if (parts.size == 4 && parts[0] == "pbkdf2") {
                // Hashes the password again with the stored salt and iteration count, so a correct
                // password reproduces the exact stored string.
                saltedHash(password, Base64.getDecoder().decode(parts[2]), parts[1].toInt())
            } else {
                hashPassword(password, email)
            }
            // MessageDigest.isEqual compares the whole strings as bytes and does not return early
            // at the first differing byte.
            return MessageDigest.isEqual(expected.toByteArray(), stored.toByteArray())
        }
    }
}
