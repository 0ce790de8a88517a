package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Polls the backend every 1.5 s for up to 20 s until the subscription shows up. */
private suspend fun BillingViewModel.awaitSubscription() {
    var waited = 0L
    var entitled = false
    // Polls at 0, 1.5 … 19.5 s, so there are at most 14 backend calls.
    while (!entitled && waited < 20_000) {
        // A failed call counts as not entitled, and polling continues.
        entitled = backend.loadState().getOrDefault(false)
        if (entitled) break
        delay(1500)
        waited += 1500
    }
    billingState.update {
        it.copy(
            entitled = entitled,
            purchasePending = false,
            error = null,
            restoreMessage = if (entitled) {
                null
            } else {
                "We haven't seen the payment yet. If you have just paid, give it a moment and tap \"I've already subscribed\"."
            }
        )
    }
    // Cleared only after the final state is published.
    purchaseInProgress.set(false)
}

/**
 * The coroutine [BillingViewModel.refreshPlans] launches: waits for the subscription to show up
 * after a checkout (awaitSubscription), then lets the next check start.
 */
class RefreshPlansCoroutine(
    private val viewModel: BillingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.awaitSubscription() }.startCoroutineUninterceptedOrReturn(completion)
}
