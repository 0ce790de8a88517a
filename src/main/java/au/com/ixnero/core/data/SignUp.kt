package au.com.ixnero.core.data

import app.household.Ownership
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import au.com.ixnero.core.data.SupabaseBackendKt.parseHousehold // Java static used as a top-level function

private fun kotlinx.serialization.json.JsonPrimitive.nonBlankOrNull() = SupabaseBackendKt.nonBlankOrNull(this) // Java static used as an extension

/**
 * Signs this device up with a new account.
 *
 *  1. **auth/v1/signup** — an un-authed call with the anon key.
 *  2. If no access token comes back, the household details are kept as a
 *     pending sign-up and the user is asked to confirm their email first.
 *  3. Otherwise the session tokens are saved and the household is created.
 *  4. **device enrol** mode=password — the device token it returns is saved
 *     and handed back as the session token.
 */
suspend fun SupabaseBackend.signUp(
    rawEmail: String,
    password: String,
    intent: Ownership,
    protectedName: String,
    originDeviceId: String,
): AuthResult {
    val email = rawEmail.trim().lowercase()
    // Only a minimal shape check; the server decides real validity, as the email_address_invalid
    // case below shows.
    if ("@" !in email) return AuthResult.Failure("Please enter a valid email address.")
    if (password.length < 8) return AuthResult.Failure("Please use a password of at least 8 characters.")

    val signup =
        postJson(
            url = "${config.url}/auth/v1/signup",
            body =
                buildJsonObject {
                    put("email", JsonPrimitive(email))
                    put("password", JsonPrimitive(password))
                },
            headers = mapOf("apikey" to config.anonKey),
            wrapPrimitive = false,
        ) ?: return AuthResult.Failure("We couldn't create that account.")

    val accessToken = signup["access_token"]?.jsonPrimitive?.nonBlankOrNull()
    val userId =
        (signup["user"]?.jsonObject ?: signup)["id"]?.jsonPrimitive?.nonBlankOrNull()
    // With neither a session nor a user id, the response is treated as an error.
    if (accessToken == null && userId == null) {
        // error_code is preferred over error; the message fields are checked in order msg,
        // error_description, message.
        val code = signup["error_code"]?.jsonPrimitive?.nonBlankOrNull()
            ?: signup["error"]?.jsonPrimitive?.nonBlankOrNull()
        val message =
            signup["msg"]?.jsonPrimitive?.nonBlankOrNull()
                ?: signup["error_description"]?.jsonPrimitive?.nonBlankOrNull()
                ?: signup["message"]?.jsonPrimitive?.nonBlankOrNull()
        return AuthResult.Failure(
            when {
                // Turn the server's error code or message into a readable sentence.
                code?.contains("rate_limit") == true ->
                    "Too many attempts just now. Please wait a few minutes and try again."
                // Matching uses contains, so branch order matters: a code naming both rate_limit
                // and already gives the rate-limit sentence.
                code?.contains("already") == true ||
                    message?.contains("already registered") == true ->
                    "There is already an account with that email. Try signing in instead."
                code?.contains("weak_password") == true ->
                    "Please choose a longer password — at least 8 characters."
                code?.contains("email_address_invalid") == true ->
                    "That email address doesn't look right. Please check it."
                code?.contains("signup_disabled") == true ->
                    "New accounts are closed at the moment."
                else -> "We couldn't create that account. Please try again."
            },
        )
    }
    // A user id with no access token means the account exists but still awaits email confirmation.
    if (accessToken == null) {
        // The account exists but has no session yet. Keep the intent and
        // names for when the user signs in after confirming their email.
        credentials.savePendingSignUp(SupabaseBackend.PendingSignUp(intent, protectedName, originDeviceId))
        return AuthResult.Failure(
            "Please confirm your email address, then sign in with the same details.",
        )
    }
    // A missing refresh token saves null, clearing any earlier one.
    credentials.saveAccessToken(accessToken)
    credentials.saveRefreshToken(signup["refresh_token"]?.jsonPrimitive?.nonBlankOrNull())

    val household =
        createHousehold(
            token = accessToken,
            ownerUserId = userId,
            setupIntent = intent,
            originDeviceId = originDeviceId,
            protectedName = protectedName,
        ) ?: return AuthResult.Failure("We couldn't finish setting up your account.")
    // The pending sign-up is cleared only once the household exists, so a failed creation keeps it
    // for the next attempt.
    credentials.savePendingSignUp(null)

    // Enrol this device with the new account's email and password.
    val enrolled = enroll(mode = "password", deviceId = originDeviceId, email = email, password = password)
    // A failed enrol does not fail sign-up: null is saved as the device id and the session token
    // becomes an empty string.
    val deviceToken = enrolled?.get("deviceToken")?.jsonPrimitive?.nonBlankOrNull()
    credentials.saveDeviceToken(deviceToken)

    return AuthResult.Success(
        parseHousehold(household),
        emptyList<Any>(),
        null,
        deviceToken.orEmpty(),
    )
}
