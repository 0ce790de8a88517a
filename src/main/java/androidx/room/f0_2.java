package androidx.room;

import a7.l1_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/** Executor that hands queued tasks to executor one at a time, in submission order. */
public final class f0_2 implements Executor {
    public final int kind;
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque tasks;

    /**
     * Uses kind 2, so execute and scheduleNext take their default branches.
     */
    public f0_2(b5.r_2 executor) {
        this.kind = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = executor;
    }

    /**
     * Takes the next queued task and stores it in active; active is null only when nothing is running.
     */
    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    // Only one task is handed to executor at a time; the next is sent from the
                    // finished task's finally.
                    if (runnable != null) {
                        this.executor.execute(runnable);
                    }
                }
                return;
            case 1:
                Runnable runnable2 = (Runnable) this.tasks.poll();
                this.active = runnable2;
                if (runnable2 != null) {
                    this.executor.execute(runnable2);
                    return;
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable3 = (Runnable) this.tasks.poll();
                    this.active = runnable3;
                    if (runnable3 != null) {
                        ((b5.r_2) this.executor).execute(runnable3);
                    }
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    // The wrapper calls scheduleNext() when the task ends, which chains the queue in
                    // order.
                    this.tasks.offer(new e0_2(runnable, 0, this));
                    // Dispatch starts here only when idle; otherwise the running task's finish
                    // picks this one up.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new l1_2(this, 1, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new e0_2(this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    /**
     * kind picks the branches; only kind 1 skips the null check on executor.
     */
    public f0_2(Executor executor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                Intrinsics.checkNotNullParameter(executor, "executor");
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }
}
