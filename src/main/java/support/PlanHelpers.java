package support;

import app.billing.BillingState;
import app.billing.SubscriptionPlan;

import java.util.List;

/**
 * What the subscription settings say about the plan a subscribed account is on.
 */
public final class PlanHelpers {
    private PlanHelpers() {
    }

    /**
     * The plan the subscription is on, or null. BillingState keeps no active plan id, so the plan
     * is known only for an entitled account offered a single plan.
     */
    public static SubscriptionPlan activePlan(BillingState state) {
        List plans = state.plans;
        if (!state.entitled || plans.size() != 1) {
            return null;
        }
        return (SubscriptionPlan) plans.get(0);
    }

    /** The active plan's name as the plan picker shows it ("Yearly" or "Monthly"), or null. */
    public static String planName(BillingState state) {
        SubscriptionPlan plan = activePlan(state);
        if (plan == null) {
            return null;
        }
        return "annual".equals(plan.basePlanId) ? "Yearly" : "Monthly";
    }
}
