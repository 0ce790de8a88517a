package app.billing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The checkout that [BillingViewModel.purchasePlan] launches (androidx.room.e_2 kind 6): the backend
 * makes a checkout session for the plan and its payment page opens from the activity. While the
 * payment is pending, refreshPlans waits for the subscription to show up. When no page can be had,
 * the error is shown and nothing is pending.
 */
suspend fun BillingViewModel.checkout(plan: SubscriptionPlan, activity: Activity) {
    val opened = backend.startCheckout(plan.basePlanId).mapCatching { url -> openPage(activity, url) }
    opened.onSuccess {
        refreshPlans()
    }.onFailure { failure ->
        billingState.update {
            it.copy(purchasePending = false, error = failure.message ?: "Couldn't start the payment. Please try again.")
        }
    }
}

/**
 * Opens the page where the subscription is managed (plan, payment details, history, restart): the
 * backend makes a portal session for the account. A failure is shown as the error.
 */
suspend fun BillingViewModel.manageSubscription(context: Context) {
    backend.manageSubscription().mapCatching { url -> openPage(context, url) }.onFailure { failure ->
        billingState.update {
            it.copy(error = failure.message ?: "Couldn't open your subscription. Please try again.")
        }
    }
}

/** Opens url in the browser, on the main thread; a context that is not an activity starts a new task. */
private suspend fun openPage(context: Context, url: String) = withContext(Dispatchers.Main) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        throw IllegalStateException("No web browser found on this phone.", e)
    }
}
