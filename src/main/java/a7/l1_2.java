package a7;

import androidx.room.f0_2;

/**
 * R8-merged Runnable class, chosen by kind. Kind 1 is WorkManager's SerialExecutorImpl.Task for androidx.room.f0_2's
 * kind 1 (R8 merged SerialExecutorImpl into f0_2, so the real Task cannot take it): it runs the task, then under the
 * executor's lock hands the next queued task on.
 */
public final class l1_2 implements Runnable {
    public final Object executor;
    public final int kind;
    public final Runnable task;

    public l1_2(Object executor, int kind, Runnable runnable) {
        this.executor = executor;
        this.kind = kind;
        this.task = runnable;
    }

    @Override
    public final void run() {
        f0_2 serialExecutor = (f0_2) this.executor;
        try {
            this.task.run();
        } finally {
            synchronized (serialExecutor.lock) {
                serialExecutor.scheduleNext();
            }
        }
    }
}
