package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Each session emission records the signed-in household as the account and refreshes the status.
 * This suspends until the flow completes.
 */
private suspend fun BillingViewModel.observeSessionChanges() {
    sessionStore.session.collect { accountId = it.household?.id; applyBackendStatus() }
}

/** Refresh the subscription status from the backend. */
private suspend fun BillingViewModel.applyBackendStatus() {
    // A failed load leaves the state untouched, keeping the last known entitlement.
    backend.loadState().onSuccess { entitled ->
        billingState.update {
            it.copy(
                entitled = entitled,
                purchasePending = false,
            )
        }
    }
}

private suspend fun BillingViewModel.applyBackendRestore() {
    // Unlike applyBackendStatus, a failure here sets a message, and purchasePending is left as it
    // is.
    backend.loadState().onSuccess { entitled ->
        billingState.update {
            it.copy(
                entitled = entitled,
                restoreMessage = if (entitled) {
                    "Your subscription is active."
                } else {
                    "We couldn't find a subscription for this account."
                },
            )
        }
    }.onFailure {
        billingState.update {
            it.copy(
                restoreMessage = "Couldn't reach Ixnero. Please check your connection.",
            )
        }
    }
}

/**
 * The coroutines [BillingViewModel.observeBackend] and the restore action launch: variant 0 follows
 * the session (observeSessionChanges), 1 refreshes the status (applyBackendStatus), any other value
 * restores (applyBackendRestore).
 */
class SubscriptionStatusCoroutine(
    private val viewModel: BillingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = when (variant) {
            0 -> { { viewModel.observeSessionChanges() } }
            1 -> { { viewModel.applyBackendStatus() } }
            else -> { { viewModel.applyBackendRestore() } }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
