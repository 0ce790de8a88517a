/*
 * Connects a household app to a Supabase backend over HTTP. It covers account sign-up and sign-in,
 * device enrolment, household and device rows, hand-off codes, billing links and account deletion.
 * Public suspend operations switch to the IO dispatcher through io, get a bearer token from
 * freshAccessToken, and send JSON through postJson or fetchJson on one shared OkHttpClient.
 * Sign-in paths write access, refresh and device tokens to the credential store, and
 * freshAccessToken reads them back, refreshing an access token within a minute of expiry. HTTP
 * status codes are never checked, so callers tell success from an error body by the fields they
 * expect.
 */
package au.com.ixnero.core.data

import android.os.Build
import app.household.Ownership
import app.household.Role
import au.com.ixnero.core.model.DeviceRecord
import au.com.ixnero.core.model.HandoffCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import au.com.ixnero.core.data.SupabaseBackendKt.json // Java statics used as top-level declarations
import au.com.ixnero.core.data.signUp as signUpWithEmail // the interface ops' bodies, in SignUp.kt and SignInWithHandoffCode.kt
import au.com.ixnero.core.data.signInWithHandoffCode as signInWithCode
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.TimeUnit

class SupabaseBackend(internal val config: SupabaseConfig, credentials: SessionStore) : IxneroBackend {
    // The facade's statics under the names and types this file uses (members: top-level declarations here would
    // compile into a second SupabaseBackendKt)
    @Suppress("CAST_NEVER_SUCCEEDS")
    private val jsonMediaType = SupabaseBackendKt.jsonMediaType as okhttp3.MediaType
    private fun JsonPrimitive.stringOrNull() = SupabaseBackendKt.nonBlankOrNull(this)
    @Suppress("UNCHECKED_CAST")
    private fun parseDeviceList(rows: JsonArray, householdId: String) = SupabaseBackendKt.parseDeviceList(rows, householdId) as List<DeviceRecord>

    /**
     * Session persistence: access and refresh tokens from account sign-in, a device token from
     * enrolment, and a pending sign-up kept while no session exists.
     */
    interface CredentialStore {
        suspend fun getPendingSignUp(): PendingSignUp?
        suspend fun saveAccessToken(token: String?)
        suspend fun savePendingSignUp(pending: PendingSignUp?)
        suspend fun saveRefreshToken(token: String?)
        suspend fun getRefreshToken(): String?
        suspend fun clearSession()
        suspend fun getAccessToken(): String?
        suspend fun saveDeviceToken(token: String?)
        suspend fun getDeviceToken(): String?
    }

    /**
     * Household setup that signUpAccountOnly stores when the sign-up reply carries no access
     * token; originDeviceId is required here although signUp accepts it as nullable.
     */
    data class PendingSignUp(val setupIntent: Ownership, val protectedName: String?, val originDeviceId: String)

    internal val credentials: CredentialStore = credentials

    /**
     * One client serves all requests; the timeouts bound how long each blocking execute call can
     * hold an IO thread: 15 s to connect, 20 s to read.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    /**
     * Without a usable token this returns an empty list instead of failing. A reply that is not an
     * array, such as an error object or null from a network failure, also gives an empty list, and
     * non-object rows are dropped before parsing. The household id is URL-encoded because it goes
     * into the eq filter of the query string.
     */
    override suspend fun devicesIn(householdId: String): List<DeviceRecord> = io {
        val token = freshAccessToken() ?: return@io emptyList()
        val rows = fetchJson("${config.url}/rest/v1/devices?select=*&household_id=eq.${URLEncoder.encode(householdId, "UTF-8")}", userHeaders(token)) as? JsonArray
        parseDeviceList(JsonArray(rows.orEmpty().mapNotNull { it as? JsonObject }), householdId)
    }

    /**
     * Null protectedName and originDeviceId are passed on as empty strings.
     */
    override suspend fun signUp(email: String, password: String, setupIntent: Ownership, protectedName: String?, originDeviceId: String?): AuthResult =
        io { signUpWithEmail(email, password, setupIntent, protectedName.orEmpty(), originDeviceId.orEmpty()) }

    /**
     * The delegate takes the device id before the code.
     */
    override suspend fun signInWithHandoffCode(code: String, deviceId: String): AuthResult = io { signInWithCode(deviceId, code) }

    /**
     * Gives true only when the entitlement call succeeds and its entitled field reads as boolean
     * true; a missing or non-boolean field gives false, and a failed call stays a failure.
     */
    override suspend fun loadState(): Result<Boolean> =
        refreshEntitlement().map { it["entitled"]?.jsonPrimitive?.booleanOrNull == true }

    /**
     * Returns the created household row. It returns null when sign-up fails, when no session is
     * issued, or when the household insert fails. The user id comes from a nested user object when
     * there is one, else from the top level of the reply.
     */
    suspend fun signUpAccountOnly(email: String, password: String, setupIntent: Ownership, originDeviceId: String, protectedName: String?): JsonObject? = io {
        val auth = postJson("${config.url}/auth/v1/signup", buildJsonObject { put("email", email.trim()); put("password", password) }, apiKeyHeaders(), false)
            ?: return@io null
        val userId = ((auth["user"] as? JsonObject) ?: auth)["id"]?.jsonPrimitive?.stringOrNull()
        val token = auth["access_token"]?.jsonPrimitive?.stringOrNull()
        if (token == null) {
            // No session yet (e.g. e-mail confirmation pending): remember the household setup for later.
            credentials.savePendingSignUp(PendingSignUp(setupIntent, protectedName, originDeviceId))
            return@io null
        }
        // Tokens are stored before createHousehold runs, so the new session is kept even if the
        // household insert then fails.
        credentials.saveAccessToken(token)
        auth["refresh_token"]?.jsonPrimitive?.stringOrNull()?.let { credentials.saveRefreshToken(it) }
        createHousehold(token, userId, setupIntent, originDeviceId, protectedName)
    }

    /**
     * Any object the billing-status function returns counts as success, including one that carries
     * an error field; only a missing token or no parseable object fails.
     */
    suspend fun refreshEntitlement(): Result<JsonObject> = io {
        runCatching {
            val token = freshAccessToken() ?: error("Not signed in")
            postJson("${config.url}/functions/v1/billing-status", buildJsonObject { }, userHeaders(token), false) ?: error("No entitlement")
        }
    }

    /**
     * Unlike signIn, this ignores any error field, household and device token in the enrol reply;
     * it stores the tokens and reports whether an access token came back.
     */
    suspend fun signInWithHandoffOnly(code: String, deviceId: String): Boolean = io {
        val auth = enroll("handoff", deviceId, code = code) ?: return@io false
        val access = auth["access_token"]?.jsonPrimitive?.stringOrNull() ?: return@io false
        credentials.saveAccessToken(access)
        auth["refresh_token"]?.jsonPrimitive?.stringOrNull()?.let { credentials.saveRefreshToken(it) }
        true
    }

    override suspend fun createHandoffCode(householdId: String): Result<HandoffCode> = io {
        runCatching {
            val token = freshAccessToken() ?: error("Not signed in")
            val row = postJson("${config.url}/functions/v1/handoff-code", buildJsonObject { put("householdId", householdId) }, userHeaders(token), false)
                ?: error("No handoff code")
            val code = row["code"]?.jsonPrimitive?.stringOrNull() ?: error("No handoff code")
            // expiresAtMillis is read from its text, so a JSON number and a numeric string both
            // parse; a missing or non-numeric value gives 0.
            HandoffCode(code, householdId, row["expiresAtMillis"]?.jsonPrimitive?.stringOrNull()?.toLongOrNull() ?: 0L)
        }
    }

    override suspend fun registerDeviceRole(householdId: String, deviceId: String, role: Role, model: String, androidVersion: Int): Result<DeviceRecord> = io {
        runCatching {
            val token = freshAccessToken() ?: error("Not signed in")
            val body = buildJsonObject {
                put("household_id", householdId)
                put("device_id", deviceId)
                put("role", role.name)
                put("device_name", model)
                // The Android version is sent in the slot column.
                put("slot", androidVersion)
            }
            // The inserted row comes back only when asked for; a refusal's error body has no household_id.
            postJson("${config.url}/rest/v1/devices", body, userHeaders(token) + ("Prefer" to "return=representation"), false)
                ?.takeIf { it["household_id"] != null } ?: error("Device not registered")
            // The returned record is built from the arguments and the local clock, not from the
            // inserted row.
            DeviceRecord(deviceId, householdId, role, model, androidVersion, System.currentTimeMillis())
        }
    }

    override suspend fun signIn(email: String, password: String, deviceId: String): AuthResult = io {
        val auth = enroll("password", deviceId, email = email.trim(), password = password) ?: return@io AuthResult.Failure(SIGN_IN_FAILED)
        // A server error message becomes the failure text, and it is checked before any token is
        // stored.
        auth["error"]?.jsonPrimitive?.stringOrNull()?.let { return@io AuthResult.Failure(it) }
        val access = auth["access_token"]?.jsonPrimitive?.stringOrNull() ?: return@io AuthResult.Failure(SIGN_IN_FAILED)
        credentials.saveAccessToken(access)
        auth["refresh_token"]?.jsonPrimitive?.stringOrNull()?.let { credentials.saveRefreshToken(it) }
        // The enrol reply carries the household row and its devices, as for a code sign-in.
        val household = (auth["household"] as? JsonObject)?.let { SupabaseBackendKt.parseHousehold(it) } ?: return@io AuthResult.Failure(SIGN_IN_FAILED)
        val deviceToken = auth["deviceToken"]?.jsonPrimitive?.stringOrNull()
        // Stored even when absent, so null is passed to the store.
        credentials.saveDeviceToken(deviceToken)
        // A reply without a devices array gives an empty device list.
        AuthResult.Success(household, (auth["devices"] as? JsonArray)?.let { parseDeviceList(it, household.id) }.orEmpty(), null, deviceToken.orEmpty())
    }

    override suspend fun deleteAccount(householdId: String): Result<Unit> = io {
        runCatching {
            val token = freshAccessToken() ?: error("Not signed in")
            postJson("${config.url}/functions/v1/delete-account", buildJsonObject { put("householdId", householdId) }, userHeaders(token), false)
                ?.takeIf { it["error"] == null } ?: error("Account not deleted")
            // The session is cleared only after the delete call returns an object without an
            // error; on failure it is kept.
            credentials.clearSession()
        }
    }

    override suspend fun startCheckout(plan: String): Result<String> = io {
        runCatching {
            val token = freshAccessToken() ?: error("Not signed in")
            val row = postJson("${config.url}/functions/v1/create-checkout-session", buildJsonObject { put("plan", plan) }, userHeaders(token), false)
                ?: error("No checkout session")
            row["url"]?.jsonPrimitive?.stringOrNull() ?: error("No checkout session")
        }
    }

    override suspend fun manageSubscription(): Result<String> = io {
        runCatching {
            val token = freshAccessToken() ?: error("Not signed in")
            val row = postJson("${config.url}/functions/v1/create-portal-session", buildJsonObject { }, userHeaders(token), false)
                ?: error("No billing portal session")
            row["url"]?.jsonPrimitive?.stringOrNull() ?: error("No billing portal session")
        }
    }

    /**
     * Blocking: it calls postJson directly, so it has to run off the main thread, as it does
     * inside signUpAccountOnly's io block. Returns null for a missing or blank owner id, or for a
     * reply without a non-blank id, which also rejects an error body from the insert.
     */
    fun createHousehold(token: String, ownerUserId: String?, setupIntent: Ownership, originDeviceId: String, protectedName: String?): JsonObject? {
        if (ownerUserId == null || ownerUserId.isBlank()) return null
        val body = buildJsonObject {
            put("owner_user_id", ownerUserId)
            put("setup_intent", setupIntent.name)
            put("origin_device_id", originDeviceId)
            protectedName?.takeIf { value -> value.isNotBlank() }?.let { name -> put("protected_name", name) }
        }
        val row =
            postJson(
                "${config.url}/rest/v1/households",
                body,
                userHeaders(token) + ("Prefer" to "return=representation"),
                false,
            ) ?: return null
        val id = row["id"]?.jsonPrimitive?.stringOrNull()
        return if (id != null && id.isNotBlank()) row else null
    }

    /**
     * Returns the device token when no access token is stored (null without one either), and null
     * when a refresh is needed but has no refresh token, fails, or returns no access token. A
     * refresh token that comes back replaces the stored one; otherwise the old one is kept.
     */
    private suspend fun freshAccessToken(): String? {
        // A phone signed in with a set-up code has no account session: it calls under its device token.
        credentials.getAccessToken() ?: return credentials.getDeviceToken()
        // The access token is read a second time; if it is gone by now, null is returned, not the
        // device token.
        val stored = credentials.getAccessToken() ?: return null
        val now = System.currentTimeMillis()
        val expiry = runCatching {
            val payload = stored.split(".").getOrNull(1) ?: return@runCatching null
            // Restores the Base64 padding that JWT segments omit: a 10-character payload gets two
            // '=' to reach 12, and a 12-character one gets none.
            val padded = payload.padEnd(payload.length + (4 - payload.length % 4) % 4, '=')
            // If the split, decoding or parsing fails, or the exp claim is missing, expiry stays
            // null, and that forces a refresh.
            Json.parseToJsonElement(Base64.getUrlDecoder().decode(padded).decodeToString()).jsonObject["exp"]?.jsonPrimitive?.content?.toLong()
        }.getOrNull()
        // exp is in seconds, so the millisecond clock is divided first. With now at 1,000,000 ms
        // the limit is 1,060, so an exp of 1,100 keeps the stored token and an exp of 1,050
        // triggers a refresh.
        if (expiry != null && now / 1000 + 60 < expiry) return stored
        val refresh = credentials.getRefreshToken() ?: return null
        // The refresh request carries only the apikey header, with no bearer token.
        val auth = postJson("${config.url}/auth/v1/token?grant_type=refresh_token", buildJsonObject { put("refresh_token", refresh) }, mapOf("apikey" to config.anonKey), false) ?: return null
        val next = auth["access_token"]?.jsonPrimitive?.stringOrNull() ?: return null
        credentials.saveAccessToken(next)
        auth["refresh_token"]?.jsonPrimitive?.stringOrNull()?.let { credentials.saveRefreshToken(it) }
        return next
    }

    /**
     * Parses the body whatever the HTTP status; an exception from the call or from parsing gives
     * null.
     */
    private fun fetchJson(url: String, headers: Map<String, String>): JsonElement? = runCatching {
        val request =
            Request.Builder()
                .url(url)
                .method("GET", null)
                .apply { headers.forEach { addHeader(it.key, it.value) } }
                .build()
        // use closes the response, which releases its connection.
        httpClient.newCall(request).execute().use { response -> json.parseToJsonElement(response.body?.string().orEmpty()) }
    }.getOrNull()

    /**
     * Blocking, and authorised only by the anonymous key. Each optional field is sent only when it
     * is non-null, so a password sign-in sends email and password and a hand-off sends only the
     * code. Returns postJson's result unchanged.
     */
    fun enroll(mode: String, deviceId: String, email: String? = null, password: String? = null, code: String? = null): JsonObject? {
        val url = "${config.url}/functions/v1/device-enroll"
        val body = buildJsonObject {
            put("mode", mode)
            put("channel", config.channel)
            put("deviceId", deviceId)
            put("model", Build.MODEL ?: "")
            put("sdk", Build.VERSION.SDK_INT)
            if (email != null) put("email", email)
            if (password != null) put("password", password)
            if (code != null) put("code", code)
        }
        return postJson(url, body, apiKeyHeaders(), false)
    }

    /** Calls a server function with this session's token; null when signed out or on any failure. */
    suspend fun invoke(function: String, body: JsonObject): JsonObject? {
        // Unlike the public operations, this does not switch through io, so the blocking request
        // runs on the caller's dispatcher.
        val token = freshAccessToken() ?: return null
        return postJson("${config.url}/functions/v1/$function", body, userHeaders(token), false)
    }

    /**
     * OkHttp's execute blocks, so the public suspend operations run their work inside this on the
     * IO dispatcher.
     */
    private suspend fun <T> io(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * Headers for calls made before any session exists: the anonymous key serves as both apikey
     * and bearer token.
     */
    fun apiKeyHeaders(): Map<String, String> = mapOf("apikey" to config.anonKey, "Authorization" to "Bearer ${config.anonKey}")

    /**
     * Returns the parsed reply whatever the HTTP status, so an error body arrives as an ordinary
     * object. A network failure, a parse failure, or a first array row that is not an object all
     * give null through runCatching.
     */
    fun postJson(url: String, body: JsonObject, headers: Map<String, String>, wrapPrimitive: Boolean): JsonObject? = runCatching {
        val request =
            Request.Builder()
                .url(url)
                .method("POST", json.encodeToString(JsonObject.serializer(), body).toRequestBody(jsonMediaType))
                .apply { headers.forEach { addHeader(it.key, it.value) }; addHeader("Content-Type", "application/json") }
                .build()
        httpClient.newCall(request).execute().use { response -> response.body?.string().orEmpty().toJsonObject(wrapPrimitive) }
    }.getOrNull()

    /**
     * Headers for authenticated calls: apikey still carries the anonymous key, and the bearer is
     * the session token or the device token.
     */
    fun userHeaders(token: String): Map<String, String> = mapOf("apikey" to config.anonKey, "Authorization" to "Bearer $token")

    private companion object {
        // Shown when enrolment gives no reply, no access token or no household, and the server
        // sends no message of its own.
        const val SIGN_IN_FAILED = "We couldn't sign you in with those details."

        // Arrays yield their first row; other values are only wrapped under "value" when asked for.
        private fun String.toJsonObject(wrapPrimitive: Boolean): JsonObject? {
            // An empty or blank body gives null.
            if (isBlank()) return null
            val element = runCatching { json.parseToJsonElement(this) }.getOrNull() ?: return null
            // For example, [{"id":1},{"id":2}] gives {"id":1} and [] gives null. A bare 42 gives
            // {"value":"42"} only when wrapPrimitive is set.
            return when (element) {
                is JsonObject -> element
                is JsonArray -> element.firstOrNull()?.jsonObject
                else -> if (wrapPrimitive) buildJsonObject { put("value", element.jsonPrimitive.content) } else null
            }
        }
    }
}
