package app.jobs

import android.content.Context
import app.billing.BillingViewModel
import app.billing.manageSubscription
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Background jobs launched from the app's Java code. Variant 8 (BillingViewModel.restorePurchases,
 * the settings' subscription links): opens the page where the subscription is managed.
 */
class CoroutineBlock(
    private val viewModel: BillingViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        require(variant == 8) { "variant $variant" }
        return suspend { viewModel.manageSubscription(context) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
