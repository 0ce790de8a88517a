package au.com.ixnero.core.data

import app.household.Ownership
import au.com.ixnero.core.model.HandoffCode
import au.com.ixnero.core.model.Household
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import au.com.ixnero.core.data.SupabaseBackendKt.parseDeviceList // Java static used as a top-level function

private fun kotlinx.serialization.json.JsonPrimitive.nonBlankOrNull() = SupabaseBackendKt.nonBlankOrNull(this) // Java static used as an extension

/**
 * Signs this device onto an existing household using a handoff code shown
 * on another device.
 *
 * On success the returned device token is saved and any stored access and
 * refresh tokens are cleared, so later calls run under this device's own
 * token.
 */
suspend fun SupabaseBackend.signInWithHandoffCode(deviceId: String, rawCode: String): AuthResult {
    fun HandoffCode(code: String, householdId: String, expiresAtMillis: Long) = au.com.ixnero.core.model.HandoffCode(code, householdId, expiresAtMillis) // Named arguments on a Java constructor
    fun Household(id: String, ownerEmail: String, setupIntent: Ownership, originDeviceId: String, protectedName: String?) = au.com.ixnero.core.model.Household(id, ownerEmail, setupIntent, originDeviceId, protectedName) // (the owner's email is unknown to a code sign-in)
    // Surrounding whitespace from a pasted or typed code is dropped before it is sent.
    val code = rawCode.trim()
    val json =
        enroll(mode = "code", deviceId = deviceId, code = code)
            ?: return AuthResult.Failure("That code isn't right. Please check and try again.")
    // A non-blank server error is shown to the user as is and takes priority over every other
    // field.
    json["error"]?.jsonPrimitive?.nonBlankOrNull()?.let { return AuthResult.Failure(it) }
    val deviceToken =
        json["deviceToken"]?.jsonPrimitive?.nonBlankOrNull()
            ?: return AuthResult.Failure("That code has expired. Please ask for a new one.")

    credentials.saveDeviceToken(deviceToken)
    credentials.saveAccessToken(null)
    credentials.saveRefreshToken(null)

    val household = json["household"]!!.jsonObject
    val householdId = household["id"]!!.jsonPrimitive.content
    // runCatching also catches a missing setupIntent, so an absent or unknown value becomes
    // SOMEONE_ELSE instead of failing sign-in.
    val intent =
        runCatching { Ownership.valueOf(household["setupIntent"]!!.jsonPrimitive.content) }
            .getOrDefault(Ownership.SOMEONE_ELSE)
    val signedInHousehold =
        Household(
            id = householdId,
            ownerEmail = "",
            setupIntent = intent,
            originDeviceId = household["originDeviceId"]?.jsonPrimitive?.nonBlankOrNull() ?: "",
            protectedName = household["protectedName"]?.jsonPrimitive?.nonBlankOrNull(),
        )
    // A missing devices array gives an empty list.
    val devices = json["devices"]?.jsonArray?.let { parseDeviceList(it, householdId) }.orEmpty()
    val handoff =
        json["redeemedHandoff"]?.jsonObject?.let {
            HandoffCode(
                code = it["code"]!!.jsonPrimitive.content,
                householdId = householdId,
                expiresAtMillis = it["expiresAtMillis"]!!.jsonPrimitive.content.toLong(),
            )
        }
    return AuthResult.Success(signedInHousehold, devices, handoff, deviceToken)
}
