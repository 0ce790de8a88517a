/*
 * Sends a purchase token and product id to the server's verify-purchase function on the IO
 * dispatcher and turns the JSON reply into a PurchaseVerifyResult, with refusals carried inside a
 * successful Result.
 */
package au.com.ixnero.core.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive

private fun JsonPrimitive.nonBlankOrNull() = SupabaseBackendKt.nonBlankOrNull(this) // mend: Java static used as an extension

/**
 * Sends a Google Play purchase token to the server for verification.
 *
 * An empty token is refused without a round trip.
 */
suspend fun SupabaseBackend.verifyPurchase(token: String, productId: String): Result<PurchaseVerifyResult> =
    withContext(Dispatchers.IO) {
        // Exceptions thrown by invoke or while reading the reply become a failed Result, while
        // every early return below is still a success.
        runCatching {
            if (token.isBlank()) {
                return@runCatching PurchaseVerifyResult(verified = false, expired = false, refusal = "No purchase token.")
            }
            // A null reply is reported as a refusal rather than as a failure.
            val json = invoke(
                "verify-purchase",
                buildJsonObject {
                    put("purchaseToken", JsonPrimitive(token))
                    put("productId", JsonPrimitive(productId))
                },
            ) ?: return@runCatching PurchaseVerifyResult(
                verified = false,
                expired = false,
                refusal = "We couldn't confirm that with Google Play.",
            )

            // An error text takes precedence over every other field in the reply.
            val refusal = json["error"]?.jsonPrimitive?.nonBlankOrNull()
            if (refusal != null) {
                return@runCatching PurchaseVerifyResult(verified = false, expired = false, refusal = refusal)
            }

            // Verified needs only a usable stage value, expired holds only for the exact text
            // true, and the sent productId is the fallback.
            PurchaseVerifyResult(
                verified = json["stage"]?.jsonPrimitive?.nonBlankOrNull() != null,
                expired = json["expired"]?.jsonPrimitive?.content == "true",
                productId = json["productId"]?.jsonPrimitive?.nonBlankOrNull() ?: productId,
            )
        }
    }
