/*
 * Keeps this phone's pairing, role, onboarding and sign-in state in the application's Preferences
 * DataStore and turns it into a Session flow. Every write is a single edit block, so the keys it
 * touches change together and collectors of session see one new emission. The token and pending
 * sign-up methods implement SupabaseBackend.CredentialStore, and they read a one-off snapshot
 * through first() rather than observing. signOut empties the whole store, which makes session fall
 * back to its unpaired defaults.
 */
package au.com.ixnero.core.data

import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.household.Ownership
import app.household.Role
import au.com.ixnero.IxneroApplication
import au.com.ixnero.core.model.Household
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Local session & pairing state, persisted in the application's DataStore.
 */
class SessionStore(@JvmField val application: IxneroApplication) : SupabaseBackend.CredentialStore { // (DeviceProbe reads application)
    /**
     * Every read and write in this class goes through this one DataStore, reached from the
     * application context.
     */
    @Suppress("UNCHECKED_CAST")
    private val android.content.Context.dataStore get() = SessionStoreKt.getDataStore(this) as DataStore<Preferences> // Java static used as an extension (a member: a top-level one would compile into a second SessionStoreKt)
    private fun Household(id: String, ownerEmail: String, setupIntent: Ownership, originDeviceId: String, protectedName: String?) = au.com.ixnero.core.model.Household(id, ownerEmail, setupIntent, originDeviceId, protectedName) // Named arguments on Java constructors
    private fun Session(household: Household?, role: Role?, roleConfirmed: Boolean, onboardingComplete: Boolean, carerPhoneNumber: String?, paywallSeen: Boolean) = au.com.ixnero.core.data.Session(household, role, roleConfirmed, onboardingComplete, carerPhoneNumber, paywallSeen) // (members: they win over the constructors)
    // The Java Keys under the names and value types this file reads them by (a nested object wins over the Java class)
    @Suppress("UNCHECKED_CAST")
    private object Keys {
        // Unchecked cast: the value type is only assumed here, so a key declared with the wrong
        // type fails only when its value is read.
        private fun <T> key(key: Any): Preferences.Key<T> = key as Preferences.Key<T>
        val HOUSEHOLD_ID = key<String>(au.com.ixnero.core.data.Keys.householdId)
        val OWNER_EMAIL = key<String>(au.com.ixnero.core.data.Keys.ownerEmail)
        val SETUP_INTENT = key<String>(au.com.ixnero.core.data.Keys.setupIntent)
        val ORIGIN_DEVICE_ID = key<String>(au.com.ixnero.core.data.Keys.originDeviceId)
        val PROTECTED_NAME = key<String>(au.com.ixnero.core.data.Keys.protectedName)
        val DEVICE_ROLE = key<String>(au.com.ixnero.core.data.Keys.deviceRole)
        val DEVICE_TOKEN = key<String>(au.com.ixnero.core.data.Keys.deviceToken)
        val ACCESS_TOKEN = key<String>(au.com.ixnero.core.data.Keys.accessToken)
        val REFRESH_TOKEN = key<String>(au.com.ixnero.core.data.Keys.refreshToken)
        val ROLE_CONFIRMED = key<Boolean>(au.com.ixnero.core.data.Keys.roleConfirmed)
        val ONBOARDING_DONE = key<Boolean>(au.com.ixnero.core.data.Keys.onboardingDone)
        val CARER_PHONE_NUMBER = key<String>(au.com.ixnero.core.data.Keys.carerPhoneNumber)
        val PAYWALL_SEEN = key<Boolean>(au.com.ixnero.core.data.Keys.paywallSeen)
        val PENDING_SETUP_INTENT = key<String>(au.com.ixnero.core.data.Keys.pendingSetupIntent)
        val PENDING_PROTECTED_NAME = key<String>(au.com.ixnero.core.data.Keys.pendingProtectedName)
        val PENDING_ORIGIN_DEVICE_ID = key<String>(au.com.ixnero.core.data.Keys.pendingOriginDeviceId)
    }

    /**
     * Stable id of this phone: SHA-256 of "ixnero:" plus ANDROID_ID, as 32 hex characters (DeviceProbe kind 0).
     */
    @Suppress("UNCHECKED_CAST")
    private val deviceIdHolder by lazy(DeviceProbe(0, this) as () -> String)

    /**
     * The lazy holder computes the id once for each SessionStore instance and reuses it
     * afterwards.
     */
    fun deviceId(): String = deviceIdHolder

    /**
     * Re-derived on every DataStore emission. A household exists only when HOUSEHOLD_ID is stored,
     * and its other text fields default to empty strings.
     */
    val session: Flow<Session> = application.dataStore.data.map { preferences ->
        val paired = preferences[Keys.HOUSEHOLD_ID]?.let { id ->
            Household(
                id = id,
                ownerEmail = preferences[Keys.OWNER_EMAIL].orEmpty(),
                setupIntent = runCatching {
                    // A missing intent becomes "", and valueOf("") throws, so a missing or unknown
                    // name yields SELF instead of failing the flow.
                    Ownership.valueOf(preferences[Keys.SETUP_INTENT].orEmpty())
                }.getOrDefault(Ownership.SELF),
                originDeviceId = preferences[Keys.ORIGIN_DEVICE_ID].orEmpty(),
                protectedName = preferences[Keys.PROTECTED_NAME],
            )
        }

        // Booleans that were never written read as false. An unrecognised role name maps to a null
        // role, not an exception.
        Session(
            household = paired,
            role = preferences[Keys.DEVICE_ROLE]?.let { roleName ->
                runCatching { Role.valueOf(roleName) }.getOrNull()
            },
            roleConfirmed = preferences[Keys.ROLE_CONFIRMED] ?: false,
            onboardingComplete = preferences[Keys.ONBOARDING_DONE] ?: false,
            carerPhoneNumber = preferences[Keys.CARER_PHONE_NUMBER],
            paywallSeen = preferences[Keys.PAYWALL_SEEN] ?: false,
        )
    }

    /**
     * Role and its confirmed flag are written in the same edit, so no emission shows one without
     * the other.
     */
    suspend fun confirmRole(role: Role) {
        application.dataStore.edit { preferences ->
            preferences[Keys.DEVICE_ROLE] = role.name
            preferences[Keys.ROLE_CONFIRMED] = true
        }
    }

    /** Snapshot read of the pending sign-up intent. */
    override suspend fun getPendingSignUp(): SupabaseBackend.PendingSignUp? {
        // Takes one snapshot; later changes are not observed.
        val preferences = application.dataStore.data.first()
        // If the intent is missing or is not a valid Ownership name, there is no pending sign-up
        // and the method returns null, whatever the other pending keys hold.
        val intent = preferences[Keys.PENDING_SETUP_INTENT]
            ?.let { runCatching { Ownership.valueOf(it) }.getOrNull() } ?: return null
        // A stored pending origin device id takes precedence; otherwise fallbackId supplies one.
        return SupabaseBackend.PendingSignUp(
            setupIntent = intent,
            protectedName = preferences[Keys.PENDING_PROTECTED_NAME],
            originDeviceId = preferences[Keys.PENDING_ORIGIN_DEVICE_ID] ?: fallbackId(),
        )
    }

    override suspend fun saveAccessToken(token: String?) {
        // Passing null removes the key, so getAccessToken then returns null.
        application.dataStore.edit { if (token == null) it.remove(Keys.ACCESS_TOKEN) else it[Keys.ACCESS_TOKEN] = token }
    }

    /**
     * Passing null removes all three pending keys in one edit, and getPendingSignUp then returns
     * null.
     */
    override suspend fun savePendingSignUp(pending: SupabaseBackend.PendingSignUp?) {
        application.dataStore.edit { preferences ->
            if (pending == null) {
                preferences.remove(Keys.PENDING_SETUP_INTENT)
                preferences.remove(Keys.PENDING_PROTECTED_NAME)
                preferences.remove(Keys.PENDING_ORIGIN_DEVICE_ID)
            } else {
                preferences[Keys.PENDING_SETUP_INTENT] = pending.setupIntent.name
                preferences[Keys.PENDING_ORIGIN_DEVICE_ID] = pending.originDeviceId
                // A blank name is removed rather than stored, so saving "  " reads back as a null
                // protectedName.
                if (pending.protectedName.isNullOrBlank()) {
                    preferences.remove(Keys.PENDING_PROTECTED_NAME)
                } else {
                    preferences[Keys.PENDING_PROTECTED_NAME] = pending.protectedName
                }
            }
        }
    }

    override suspend fun saveRefreshToken(token: String?) {
        application.dataStore.edit {
            if (token == null) it.remove(Keys.REFRESH_TOKEN) else it[Keys.REFRESH_TOKEN] = token
        }
    }

    /**
     * Like the other getters here, this takes one snapshot through first() and returns null when
     * the key is absent.
     */
    override suspend fun getRefreshToken(): String? =
        application.dataStore.data.first()[Keys.REFRESH_TOKEN]

    override suspend fun getDeviceToken(): String? =
        application.dataStore.data.first()[Keys.DEVICE_TOKEN]

    override suspend fun getAccessToken(): String? =
        application.dataStore.data.first()[Keys.ACCESS_TOKEN]

    override suspend fun saveDeviceToken(token: String?) {
        application.dataStore.edit { if (token == null) it.remove(Keys.DEVICE_TOKEN) else it[Keys.DEVICE_TOKEN] = token }
    }

    /**
     * All household fields land in one edit, so session never shows a household half written.
     */
    suspend fun saveHousehold(household: Household) {
        application.dataStore.edit { preferences ->
            preferences[Keys.HOUSEHOLD_ID] = household.id
            preferences[Keys.OWNER_EMAIL] = household.ownerEmail
            preferences[Keys.SETUP_INTENT] = household.setupIntent.name
            preferences[Keys.ORIGIN_DEVICE_ID] = household.originDeviceId
            // A null protectedName skips this write.
            household.protectedName?.let { preferences[Keys.PROTECTED_NAME] = it }
        }
    }

    suspend fun setOnboardingComplete() {
        application.dataStore.edit { preferences -> preferences[Keys.ONBOARDING_DONE] = true }
    }

    /**
     * Null, empty or blank input removes the stored number, so session then reports
     * carerPhoneNumber as null.
     */
    suspend fun setCarerPhoneNumber(number: String?) {
        application.dataStore.edit { preferences ->
            if (number.isNullOrBlank()) preferences.remove(Keys.CARER_PHONE_NUMBER)
            else preferences[Keys.CARER_PHONE_NUMBER] = number
        }
    }

    /**
     * This flag is only ever set to true here. Only signOut clears it, along with everything else.
     */
    suspend fun setPaywallSeen() {
        application.dataStore.edit { preferences -> preferences[Keys.PAYWALL_SEEN] = true }
    }

    /**
     * For the credential interface, clearing the session means a full signOut.
     */
    override suspend fun clearSession() = signOut()

    /**
     * clear() drops every key, including tokens, pending sign-up, role, onboarding and paywall
     * flags. session then emits no household, no role and all flags false.
     */
    suspend fun signOut() {
        application.dataStore.edit { preferences -> preferences.clear() }
    }

    // Device id used when no pending origin device id has been stored.
    private val fallbackIdHolder by lazy {
        // When ANDROID_ID is null, a random UUID is used. Because the holder is lazy, that UUID is
        // fixed for this instance but differs across instances.
        Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID,
        ) ?: java.util.UUID.randomUUID().toString()
    }

    private fun fallbackId(): String = fallbackIdHolder
}
