/*
 * Holds billing state for the UI and turns user actions into state updates, plus work handed to
 * b0_2.p with its own scope. Each state change reads the current BillingState from state, builds a
 * replacement with BillingState.copy, and repeats until the holder's i call accepts that pair.
 * uiState wraps the same holder for readers. purchasePlan needs accountId to be set before it
 * hands off any purchase work.
 */
package app.billing;

import a7.b0_2;
import a7.h0_2;

import android.app.Activity;
import android.content.Context;

import app.jobs.CoroutineBlock;

import au.com.ixnero.IxneroApplication;
import au.com.ixnero.core.data.IxneroBackend;
import au.com.ixnero.core.data.SessionStore;

import d7.f0_2;
import d7.l0_2;
import d7.w0_2;

import f7.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingViewModel {
    /**
     * Volatile, so a value written on another thread is seen by the null check in purchasePlan.
     */
    public volatile String accountId;
    public final IxneroBackend backend;
    public final SessionStore sessionStore;
    public final c_2 scope;
    public final w0_2 state;
    public final f0_2 uiState;
    public final AtomicBoolean purchaseInProgress;

    public BillingViewModel(IxneroApplication application, IxneroBackend backend, SessionStore sessionStore) {
        this.backend = backend;
        this.sessionStore = sessionStore;
        this.scope = b0_2.a(a.a_2.z0(b0_2.c(), h0_2.a));
        d6.c_2 plans = z7.l_2.y();
        // Each plan is added only when x6.i_2.o0 returns false for its offer token. The
        // SubscriptionPlan arguments are base plan id, offer token, price text and billing period.
        if (!x6.i_2.o0("price_MONTHLY_PLACEHOLDER")) {
            plans.add(new SubscriptionPlan("monthly", "price_MONTHLY_PLACEHOLDER", "A$3.99", "P1M"));
        }
        if (!x6.i_2.o0("price_ANNUAL_PLACEHOLDER")) {
            plans.add(new SubscriptionPlan("annual", "price_ANNUAL_PLACEHOLDER", "A$39.99", "P1Y"));
        }
        d6.c_2 planList = z7.l_2.n(plans);
        // Initial state: the built plans, not entitled, nothing pending, and no error or restore
        // message.
        this.state = l0_2.b(new BillingState(planList, false, false, null, null));
        this.uiState = new f0_2(this.state);
        this.purchaseInProgress = new AtomicBoolean(false);
    }

    // Only the first call starts loading; later calls return at once.
    public final void refreshPlans() {
        // compareAndSet lets exactly one caller move the flag from false to true, even when calls
        // race.
        if (!this.purchaseInProgress.compareAndSet(false, true)) {
            return;
        }
        w0_2 stateHolder;
        Object value;
        do {
            stateHolder = this.state;
        } while (!stateHolder.i(value = stateHolder.getValue(),
                BillingState.copy((BillingState) value, false, true, null, null, 487)));
        // Mask 487 in the loop above keeps entitled and restoreMessage, sets purchasePending to
        // true and clears error, all before the refresh work is handed off.
        b0_2.p(this.scope, null, null, new RefreshPlansCoroutine(this, null), 3);
    }

    public final void observeBackend() {
        // Two status coroutines, variants 0 and 1, are handed off in that order with the same
        // scope.
        SubscriptionStatusCoroutine statusCoroutine = new SubscriptionStatusCoroutine(this, null, 0);
        c_2 scope = this.scope;
        b0_2.p(scope, null, null, statusCoroutine, 3);
        b0_2.p(scope, null, null, new SubscriptionStatusCoroutine(this, null, 1), 3);
    }

    public final void restorePurchases(Context context) {
        b0_2.p(this.scope, null, null, new CoroutineBlock(this, context, null, 8), 3);
    }

    public final void purchasePlan(Activity activity, SubscriptionPlan plan) {
        // Without an account, only error changes: mask 495 also keeps purchasePending, and no
        // purchase work is handed off.
        if (this.accountId == null) {
            w0_2 stateHolder = this.state;
            Object value;
            while (!stateHolder.i(value = stateHolder.getValue(),
                    BillingState.copy((BillingState) value, false, false, "Please finish setting up your account first.", null, 495))) {}
            return;
        }
        w0_2 stateHolder = this.state;
        Object value;
        // Same mask 487 update as in refreshPlans, made before the plan and activity are handed
        // off.
        while (!stateHolder.i(value = stateHolder.getValue(),
                BillingState.copy((BillingState) value, false, true, null, null, 487))) {}
        b0_2.p(this.scope, null, null, new androidx.room.e_2(this, plan, activity, null, 6), 3);
    }
}
