package app.billing

import kotlinx.coroutines.flow.update

/**
 * Each session emission re-runs observeBackend. This suspends until the flow completes.
 */
private suspend fun BillingViewModel.observeSessionChanges() {
    sessionStore.observed.collect { observeBackend() }
}

/** Refresh the subscription status from the backend. */
private suspend fun BillingViewModel.applyBackendStatus() {
    // A failed load leaves the state untouched, keeping the last known entitlement.
    backend.loadState().onSuccess { entitled ->
        state.update {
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
        state.update {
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
        state.update {
            it.copy(
                restoreMessage = "Couldn't reach Ixnero. Please check your connection.",
            )
        }
    }
}
