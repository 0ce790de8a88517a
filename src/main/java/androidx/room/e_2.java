package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import app.data.AccountRepository;

/**
 * The block of the flow the DAOs build, `flow { ... }` around Room's createFlow (R8 inlined
 * CoroutinesRoom.createFlow(db, inTransaction = false, tables, callable) and merged its block into this
 * class with unrelated suspend lambdas). Kind 0 is that use: collecting the block collects createFlow's flow into the
 * collector. Kind 11 is the delete-account screen's deletion (DeleteAccountAction launches it).
 */
public final class e_2 implements Function2<Object, Continuation<Object>, Object> {
    private final RoomDatabase db;
    private final String[] tableNames;
    private final Callable<Object> callable;

    @SuppressWarnings("unchecked")
    public e_2(RoomDatabase db, String[] tableNames, Callable<?> callable, Continuation<?> completion, int kind) {
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
        this.db = db;
        this.tableNames = tableNames;
        this.callable = (Callable<Object>) callable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Continuation<Object> completion) {
        if (kind == 11) {
            return repository.deleteAccount(householdId, (androidx.compose.runtime.MutableState<Object>) isDeleting,
                    (androidx.compose.runtime.MutableState<Object>) error, (Continuation<? super kotlin.Unit>) (Continuation<?>) completion);
        }
        return CoroutinesRoom.createFlow(db, false, tableNames, callable).collect((FlowCollector<Object>) receiver, completion);
    }

    // kind 11: the account's household, and the screen's deleting flag and error
    private int kind;
    private AccountRepository repository;
    private String householdId;
    private Object isDeleting;
    private Object error;

    /** Kind 11: deletes the account of householdId, then signs out; a failure sets error and clears isDeleting. */
    public e_2(AccountRepository repository, String householdId, n0.y0_2 isDeleting, n0.y0_2 error, Continuation<?> completion, int kind) {
        if (kind != 11) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
        this.repository = repository;
        this.householdId = householdId;
        this.isDeleting = isDeleting;
        this.error = error;
        this.db = null;
        this.tableNames = null;
        this.callable = null;
    }
}
