/*
 * Coroutine body that holds a view model and a variant, and whose run step calls observeBackend on
 * that view model. invoke receives a scope and a continuation, asks q for a fresh instance bound
 * to that continuation, and runs that instance's s with Unit. The branches for variant 0, variant
 * 1 and any other value do the same work. The variant is only carried from each instance into the
 * copy that q makes.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BillingRefreshCoroutine extends h6.i_2 implements Function2<Object, Object, Object> {
    public final int variant;
    public final BillingViewModel viewModel;

    public BillingRefreshCoroutine(BillingViewModel billingViewModel, f6.d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope and obj2 to the continuation; q ignores the scope, so only
        // the continuation reaches the new instance.
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        f6.d_2 continuation = (f6.d_2) obj2;
        switch (variant) {
            case 0:
                {
                    BillingRefreshCoroutine coroutine = (BillingRefreshCoroutine) q(continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.s(unit);
                    return unit;
                }
            case 1:
                {
                    BillingRefreshCoroutine coroutine = (BillingRefreshCoroutine) q(continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.s(unit);
                    return unit;
                }
            default:
                {
                    BillingRefreshCoroutine coroutine = (BillingRefreshCoroutine) q(continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.s(unit);
                    return unit;
                }
        }
    }

    @Override
    public final f6.d_2 q(f6.d_2 continuation, Object obj) {
        // Returns a new object rather than this, and the copy keeps this instance's view model and
        // variant.
        switch (this.variant) {
            case 0:
                return new BillingRefreshCoroutine(this.viewModel, continuation, 0);
            case 1:
                return new BillingRefreshCoroutine(this.viewModel, continuation, 1);
            default:
                return new BillingRefreshCoroutine(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object s(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BillingViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                b6.a_2.e(obj);
                // Every run reaches observeBackend exactly once, after b6.a_2.e has been called
                // with the incoming value.
                viewModel.observeBackend();
                return unit;
            case 1:
                b6.a_2.e(obj);
                viewModel.observeBackend();
                return unit;
            default:
                b6.a_2.e(obj);
                viewModel.observeBackend();
                return unit;
        }
    }
}
