package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** WorkForegroundRunnable's package-private fields, read directly by its run lambda (androidx/room/e0_2 kind 3). */
public final class WorkUtilsAdapters {
    private WorkUtilsAdapters() {}

    public static SettableFuture<Void> future(WorkForegroundRunnable runnable) {
        return runnable.mFuture;
    }

    public static ListenableWorker worker(WorkForegroundRunnable runnable) {
        return runnable.mWorker;
    }
}
