package androidx.room;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import app.billing.BillingCheckoutKt;
import app.billing.BillingViewModel;
import app.billing.SubscriptionPlan;
import app.data.AccountRepository;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of the flow the DAOs build, `flow { ... }` around Room's createFlow (R8 inlined
 * CoroutinesRoom.createFlow(db, inTransaction = false, tables, callable) and merged its block into this
 * class with unrelated suspend lambdas). Kind 0 is that use: collecting the block collects
 * createFlow's flow into the collector. Kind 6 is the app's checkout (BillingViewModel.purchasePlan):
 * its receiver is the launching scope. Kind 11 is the delete-account screen's deletion (DeleteAccountAction
 * launches it).
 */
public final class e_2 implements Function2<Object, Continuation<Object>, Object> {
    private final int kind;
    private RoomDatabase db;
    private String[] tableNames;
    private Callable<Object> callable;
    // kind 6: the checkout
    private BillingViewModel billing;
    private SubscriptionPlan plan;
    private Activity activity;
    // kind 11: the account's household, and the screen's deleting flag and error
    private AccountRepository repository;
    private String householdId;
    private Object isDeleting;
    private Object error;

    @SuppressWarnings("unchecked")
    public e_2(RoomDatabase db, String[] tableNames, Callable<?> callable, Continuation<?> completion, int kind) {
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
        this.db = db;
        this.tableNames = tableNames;
        this.callable = (Callable<Object>) callable;
    }

    /** Kind 6: the checkout of plan from activity (BillingCheckoutKt.checkout). */
    public e_2(BillingViewModel billing, SubscriptionPlan plan, Activity activity, Continuation<?> completion, int kind) {
        if (kind != 6) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
        this.billing = billing;
        this.plan = plan;
        this.activity = activity;
    }

    /** Kind 11: deletes the account of householdId, then signs out; a failure sets error and clears isDeleting. */
    public e_2(AccountRepository repository, String householdId, MutableState isDeleting, MutableState error, Continuation<?> completion, int kind) {
        if (kind != 11) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
        this.repository = repository;
        this.householdId = householdId;
        this.isDeleting = isDeleting;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Continuation<Object> completion) {
        if (kind == 6) {
            return BillingCheckoutKt.checkout(billing, plan, activity, completion);
        }
        if (kind == 11) {
            return repository.deleteAccount(householdId, (androidx.compose.runtime.MutableState<Object>) isDeleting,
                    (androidx.compose.runtime.MutableState<Object>) error, (Continuation<? super kotlin.Unit>) (Continuation<?>) completion);
        }
        FlowCollector<Object> collector = (FlowCollector<Object>) receiver;
        return CoroutinesRoom.createFlow(db, false, tableNames, callable).collect(collector, completion);
    }
}
