/*
 * Zero-argument callback that picks one of two billing actions by its variant and returns Unit.
 * Variants 0 and 2 call refreshPlans on the view model. Variant 1 and every other value create a
 * SubscriptionStatusCoroutine with variant 2 and pass it, with the view model's scope, to b0_2.p.
 */
package app.billing;

import a7.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillingCallback implements Function0 {
    /**
     * Set once in the constructor, so one instance always performs the same action.
     */
    public final int variant;
    public final BillingViewModel viewModel;

    public BillingCallback(BillingViewModel billingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.refreshPlans();
                break;
            case 1:
                {
                    BillingViewModel viewModel = this.viewModel;
                    b0_2.p(viewModel.scope, null, null, new SubscriptionStatusCoroutine(viewModel, null, 2), 3);
                    break;
                }
            case 2:
                this.viewModel.refreshPlans();
                break;
            default:
                {
                    BillingViewModel viewModel = this.viewModel;
                    b0_2.p(viewModel.scope, null, null, new SubscriptionStatusCoroutine(viewModel, null, 2), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
