package app.billing

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Kotlin side of [BillingState] and [BillingViewModel.state]: the state flow with its element
 * type (the Java field is a MutableStateFlow of Object), and a copy with named arguments over the
 * Java copy's mask (a set bit keeps the field).
 */
@Suppress("UNCHECKED_CAST")
val BillingViewModel.billingState: MutableStateFlow<BillingState>
    get() = state as MutableStateFlow<BillingState>

/** A new state with the given fields changed; plans is carried over. */
fun BillingState.copy(
    entitled: Boolean = this.entitled,
    purchasePending: Boolean = this.purchasePending,
    error: String? = this.error,
    restoreMessage: String? = this.restoreMessage,
): BillingState = BillingState.copy(this, entitled, purchasePending, error, restoreMessage, 0)
