package androidx.room;

import android.app.Activity;

import app.billing.BillingCheckoutKt;
import app.billing.BillingViewModel;
import app.billing.SubscriptionPlan;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of the flow the DAOs build, `flow { ... }` around Room's createFlow (R8 inlined
 * CoroutinesRoom.createFlow(db, inTransaction = false, tables, callable) and merged its block into this
 * class with unrelated suspend lambdas). Kind 0 is that use: collecting the block collects
 * createFlow's flow into the collector. Kind 6 is the app's checkout (BillingViewModel.purchasePlan):
 * its receiver is the launching scope.
 */
public final class e_2 implements Function2<Object, Continuation<Object>, Object> {
    private final int kind;
    private final RoomDatabase db;
    private final String[] tableNames;
    private final Callable<Object> callable;
    private final BillingViewModel billing;
    private final SubscriptionPlan plan;
    private final Activity activity;

    @SuppressWarnings("unchecked")
    public e_2(RoomDatabase db, String[] tableNames, Callable<?> callable, Continuation<?> completion, int kind) {
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
        this.db = db;
        this.tableNames = tableNames;
        this.callable = (Callable<Object>) callable;
        this.billing = null;
        this.plan = null;
        this.activity = null;
    }

    /** Kind 6: the checkout of plan from activity (BillingCheckoutKt.checkout). */
    public e_2(BillingViewModel billing, SubscriptionPlan plan, Activity activity, Continuation<?> completion, int kind) {
        if (kind != 6) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
        this.db = null;
        this.tableNames = null;
        this.callable = null;
        this.billing = billing;
        this.plan = plan;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Continuation<Object> completion) {
        if (kind == 6) {
            return BillingCheckoutKt.checkout(billing, plan, activity, completion);
        }
        FlowCollector<Object> collector = (FlowCollector<Object>) receiver;
        return CoroutinesRoom.createFlow(db, false, tableNames, callable).collect(collector, completion);
    }
}
