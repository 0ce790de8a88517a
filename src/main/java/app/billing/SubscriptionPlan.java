/*
 * Value object for one purchasable plan: base plan id, offer token, displayed price text and
 * billing period. BillingViewModel builds the list, BillingState carries it, and PlanClickHandler
 * passes the chosen plan to purchasePlan. equals compares all four strings, so two plans are equal
 * only when every field matches.
 */
package app.billing;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlan {
    public final String basePlanId;
    public final String billingPeriod;
    public final String formattedPrice;
    public final String offerToken;

    /**
     * The parameter order differs from the field order: the offer token comes second and the
     * billing period last, as in BillingViewModel's calls.
     */
    public SubscriptionPlan(String basePlanId, String offerToken, String formattedPrice, String billingPeriod) {
        this.basePlanId = basePlanId;
        this.offerToken = offerToken;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPlan)) {
            return false;
        }
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) other;
        if (!Intrinsics.areEqual(this.basePlanId, subscriptionPlan.basePlanId) || !Intrinsics.areEqual(this.offerToken, subscriptionPlan.offerToken) || !Intrinsics.areEqual(this.formattedPrice, subscriptionPlan.formattedPrice) || !Intrinsics.areEqual(this.billingPeriod, subscriptionPlan.billingPeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // basePlanId and billingPeriod are hashed directly and so must be non-null here, while
        // equals accepts nulls through Intrinsics.areEqual.
        return this.billingPeriod.hashCode() + DataClassSteps.combine(DataClassSteps.combine(this.basePlanId.hashCode() * 31, 31, this.offerToken), 31, this.formattedPrice);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SubscriptionPlan(basePlanId=");
        stringBuilder.append(this.basePlanId);
        stringBuilder.append(", offerToken=");
        stringBuilder.append(this.offerToken);
        stringBuilder.append(", formattedPrice=");
        stringBuilder.append(this.formattedPrice);
        stringBuilder.append(", billingPeriod=");
        stringBuilder.append(this.billingPeriod);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
