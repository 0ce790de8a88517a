package app.format

import app.billing.BillingState
import app.billing.SubscriptionPlan

/** The subscription's text in the settings and the menu, from the billing state. */
object BillingFormat {

    /** The subscription's name: the protection when entitled, else that there is none. */
    @JvmStatic
    fun subscriptionTitle(state: BillingState): String = if (state.entitled) "Ixnero protection" else "No subscription"

    /** The subscription's status line; null when there is nothing to say (not subscribed and no payment waiting). */
    @JvmStatic
    fun subscriptionDetail(state: BillingState): String? = when {
        state.entitled -> {
            val price = (state.plans?.firstOrNull() as? SubscriptionPlan)?.formattedPrice
            if (price != null) "Active, $price" else "Active"
        }
        state.purchasePending -> "Waiting for your payment"
        else -> null
    }
}
