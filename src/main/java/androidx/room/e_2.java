package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of the flow the DAOs build, `flow { ... }` around Room's createFlow (R8 inlined
 * CoroutinesRoom.createFlow(db, inTransaction = false, tables, callable) and merged its block into this
 * class with unrelated suspend lambdas). Only that use (kind 0) is here: collecting the block collects
 * createFlow's flow into the collector.
 */
public final class e_2 implements Function2<FlowCollector<Object>, Continuation<Object>, Object> {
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
    public Object invoke(FlowCollector<Object> collector, Continuation<Object> completion) {
        return CoroutinesRoom.createFlow(db, false, tableNames, callable).collect(collector, completion);
    }
}
