/*
 * Adapts a billing view model and an Android context into a no-argument Kotlin function. A caller
 * can hand it to code that expects a Function0 and run it later.
 */
package app.account;

import android.content.Context;

import app.billing.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ContextAction implements Function0 {
    public final int kind;
    public final BillingViewModel handler;
    public final Context context;

    public ContextAction(int i, Context context, BillingViewModel billingViewModel) {
        this.kind = i;
        this.handler = billingViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every value of kind, including values no case lists, leads to the same restorePurchases
        // call with the stored context.
        switch (this.kind) {
            case 0:
                this.handler.restorePurchases(this.context);
                break;
            case 1:
                this.handler.restorePurchases(this.context);
                break;
            case 2:
                BillingViewModel billingViewModel = this.handler;
                Context context = this.context;
                billingViewModel.restorePurchases(context);
                break;
            default:
                this.handler.restorePurchases(this.context);
                break;
        }
        // Unit.INSTANCE is returned because a Function0 must produce an object.
        return Unit.INSTANCE;
    }
}
