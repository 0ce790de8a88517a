package androidx.room;

import a7.l1_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/** Executor that hands queued tasks to f one at a time, in submission order. */
public final class f0_2 implements Executor {
    public final int d;
    public Runnable g;
    public final Executor f;
    public final Object h;
    public final ArrayDeque e;

    /**
     * Uses d = 2, so execute and a take their default branches.
     */
    public f0_2(b5.r_2 executor) {
        this.d = 2;
        this.h = new Object();
        this.e = new ArrayDeque();
        this.f = executor;
    }

    /**
     * Takes the next queued task and stores it in g; g is null only when nothing is running.
     */
    public final void a() {
        switch (this.d) {
            case 0:
                synchronized (this.h) {
                    try {
                        Runnable runnable = (Runnable) this.e.poll();
                        this.g = runnable;
                        // Only one task is handed to f at a time; the next is sent from the
                        // finished task's finally.
                        if (runnable != null) {
                            ((Executor) this.f).execute(runnable);
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            case 1:
                Runnable runnable2 = (Runnable) this.e.poll();
                this.g = runnable2;
                if (runnable2 != null) {
                    ((Executor) this.f).execute(runnable2);
                    return;
                }
                return;
            default:
                synchronized (this.h) {
                    try {
                        Runnable runnable3 = (Runnable) this.e.poll();
                        this.g = runnable3;
                        if (runnable3 != null) {
                            ((b5.r_2) this.f).execute(runnable3);
                        }
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.d) {
            case 0:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.h) {
                    try {
                        // The wrapper calls a() when the task ends, which chains the queue in
                        // order.
                        this.e.offer(new e0_2(runnable, 0, this));
                        // Dispatch starts here only when idle; otherwise the running task's finish
                        // picks this one up.
                        if (this.g == null) {
                            a();
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            case 1:
                synchronized (this.h) {
                    this.e.add(new l1_2(this, 1, runnable));
                    if (this.g == null) {
                        a();
                    }
                }
                return;
            default:
                synchronized (this.h) {
                    try {
                        this.e.add(new e0_2(this, runnable));
                        if (this.g == null) {
                            a();
                        }
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return;
        }
    }

    /**
     * i8 sets d; only case 1 skips the null check on executor.
     */
    public f0_2(Executor executor, int i8) {
        this.d = i8;
        switch (i8) {
            case 1:
                this.f = executor;
                this.e = new ArrayDeque();
                this.h = new Object();
                return;
            default:
                Intrinsics.checkNotNullParameter(executor, "executor");
                this.f = executor;
                this.e = new ArrayDeque();
                this.h = new Object();
                return;
        }
    }
}
