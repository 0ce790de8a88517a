/*
 * Hands out compiled statements for the SQL that createQuery() returns, keeping one shared
 * statement that at most one caller holds at a time. acquire() claims it by flipping lock from
 * false to true, and release() of that same statement flips it back; callers who find it taken get
 * freshly compiled statements from database instead.
 */
package androidx.room;

import androidx.lifecycle.r0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class c0_2 {
    private final w_2 database;
    private final AtomicBoolean lock;
    private final Lazy stmt;

    public c0_2(w_2 roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
        this.database = roomDatabase;
        this.lock = new AtomicBoolean(false);
        this.stmt = b6.a_2.d(new r0_2(1, this));
    }

    private final k4.g_2 createNewStatement() {
        String createQuery = createQuery();
        return this.database.compileStatement(createQuery);
    }

    public static final k4.g_2 _access$createNewStatement(c0_2 _this) {
        return _this.createNewStatement();
    }

    public void assertNotMainThread() {
        this.database.assertNotMainThread();
    }

    // Hands out the shared statement while it is free, otherwise compiles a fresh one.
    public k4.g_2 acquire() {
        assertNotMainThread();
        return this.lock.compareAndSet(false, true) ? (k4.g_2) this.stmt.getValue() : createNewStatement();
    }

    public abstract String createQuery();

    public void release(k4.g_2 statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        // Only the shared statement clears lock, and releasing a freshly compiled one changes
        // nothing, so each acquire() that got the shared one needs a matching release() or later
        // callers keep compiling new statements.
        if (statement == ((k4.g_2) this.stmt.getValue())) {
            this.lock.set(false);
        }
    }
}
