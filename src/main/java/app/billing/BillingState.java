/*
 * Snapshot of the billing screen: the plan list, whether the user is entitled, whether a purchase
 * or refresh is pending, an error text and a restore message. Its fields are final, so
 * BillingViewModel builds replacements through copy instead of editing. equals compares the five
 * fields. toString also prints connected, activePlanId, autoRenewing and startedAtMillis as fixed
 * text.
 */
package app.billing;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillingState {
    public final List plans;
    public final boolean entitled;
    public final boolean purchasePending;
    public final String error;
    public final String restoreMessage;

    public BillingState(List plans, boolean entitled, boolean purchasePending, String error, String restoreMessage) {
        this.plans = plans;
        this.entitled = entitled;
        this.purchasePending = purchasePending;
        this.error = error;
        this.restoreMessage = restoreMessage;
    }

    // A set bit in mask keeps the current value of the matching field.
    public static BillingState copy(BillingState state, boolean entitled, boolean purchasePending, String error,
            String restoreMessage, int mask) {
        // plans is always carried over; no argument or mask bit can change it.
        List plans = state.plans;
        // Only bits 4, 8, 0x10 and 0x100 are read. With mask 487, bits 4 and 0x100 are set and 8
        // and 0x10 are clear, so entitled and restoreMessage are kept while purchasePending and
        // error come from the arguments. Mask 495 adds bit 8, so purchasePending is kept as well.
        boolean newEntitled = (mask & 4) != 0 ? state.entitled : entitled;
        boolean newPurchasePending = (mask & 8) != 0 ? state.purchasePending : purchasePending;
        String newError = (mask & 0x10) != 0 ? state.error : error;
        String newRestoreMessage = (mask & 0x100) != 0 ? state.restoreMessage : restoreMessage;
        return new BillingState(plans, newEntitled, newPurchasePending, newError, newRestoreMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BillingState) {
                BillingState other = (BillingState) o;
                if (Intrinsics.areEqual(plans, other.plans) && entitled == other.entitled
                        && purchasePending == other.purchasePending && Intrinsics.areEqual(error, other.error)
                        && Intrinsics.areEqual(restoreMessage, other.restoreMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed term for the constant connected value. plans is hashed directly, so
        // a null plan list makes this throw, while a null error or restoreMessage counts as 0.
        int connectedHash = Boolean.hashCode(true) * 31;
        int flagsHash = t.SharedSteps.withBoolean(t.SharedSteps.withBoolean((plans.hashCode() + connectedHash) * 31, 31, this.entitled), 31,
                this.purchasePending);
        String error = this.error;
        // 961 is 31 squared. The false and 0L mixed in match the fixed autoRenewing=false and
        // startedAtMillis=0 entries printed by toString.
        int hash = t.SharedSteps.withLong(t.SharedSteps.withBoolean((flagsHash + (error == null ? 0 : error.hashCode())) * 961, 31, false), 31, 0L);
        String restoreMessage = this.restoreMessage;
        return hash + (restoreMessage != null ? restoreMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return DataClassSteps.closeWith(new StringBuilder("BillingState(connected=true, plans=").append(plans).append(", entitled=")
                .append(entitled).append(", purchasePending=").append(purchasePending).append(", error=")
                .append(error)
                .append(", activePlanId=null, autoRenewing=false, startedAtMillis=0, restoreMessage="),
                restoreMessage, ")");
    }
}
