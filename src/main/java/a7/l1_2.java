package a7;

import androidx.room.f0_2;

/**
 * R8-merged Runnable class, chosen by kind. Kind 1 is WorkManager's SerialExecutorImpl.Task for androidx.room.f0_2's
 * kind 1 (R8 merged SerialExecutorImpl into f0_2, so the real Task cannot take it): it runs the task, then under the
 * executor's lock hands the next queued task on.
 */
public final class l1_2 implements Runnable {
    public final Object e;
    public final int d;
    public final Runnable f;

    public l1_2(Object executor, int kind, Runnable runnable) {
        this.e = executor;
        this.d = kind;
        this.f = runnable;
    }

    @Override
    public final void run() {
        f0_2 serialExecutor = (f0_2) this.e;
        try {
            this.f.run();
        } finally {
            synchronized (serialExecutor.h) {
                serialExecutor.a();
            }
        }
    }
}
