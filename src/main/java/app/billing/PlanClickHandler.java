/*
 * Plan-selection callback: given a SubscriptionPlan, it finds the Activity behind the stored
 * context and asks the view model to buy that plan. Both variants run the same steps.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import app.ui.support.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanClickHandler implements Function1 {
    public final Context context;
    public final int variant;
    public final BillingViewModel viewModel;

    public PlanClickHandler(int variant, Context context, BillingViewModel billingViewModel) {
        this.variant = variant;
        this.context = context;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // The argument must be a SubscriptionPlan; anything else throws
                    // ClassCastException here.
                    SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
                    Activity activity = AppUtils.findActivity(this.context);
                    // Without an Activity the click is dropped: purchasePlan is not called, so
                    // neither the error nor the pending flag changes in the billing state.
                    if (activity != null) {
                        this.viewModel.purchasePlan(activity, subscriptionPlan);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SubscriptionPlan subscriptionPlan2 = (SubscriptionPlan) obj;
                    Activity activity2 = AppUtils.findActivity(this.context);
                    if (activity2 != null) {
                        this.viewModel.purchasePlan(activity2, subscriptionPlan2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
