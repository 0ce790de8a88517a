package au.com.ixnero.core.data

/** The server's answer to a Google Play purchase check (see verifyPurchase). */
data class PurchaseVerifyResult(
    val verified: Boolean,
    val expired: Boolean,
    val refusal: String? = null,
    val productId: String? = null,
)
