/*
 * Exposes three fields of a ConstraintTrackingWorker (its lock, the areConstraintsUnmet flag and
 * the result future), each read by field name through ReflectAdapters and cast to the type callers
 * expect.
 */
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import adapters.ReflectAdapters;
import androidx.work.impl.utils.futures.SettableFuture;

/** ConstraintTrackingWorker's private lock, areConstraintsUnmet and future (androidx/room/e0_2 kind 4). */
public final class WorkersAdapters {
    private WorkersAdapters() {}

    public static Object lock(ConstraintTrackingWorker worker) {
        return ReflectAdapters.read(ConstraintTrackingWorker.class, worker, "lock");
    }

    public static boolean areConstraintsUnmet(ConstraintTrackingWorker worker) {
        // The value read is unboxed from Boolean, so a null field value throws
        // NullPointerException here.
        return (Boolean) ReflectAdapters.read(ConstraintTrackingWorker.class, worker, "areConstraintsUnmet");
    }

    @SuppressWarnings("unchecked")
    public static SettableFuture<ListenableWorker.Result> future(ConstraintTrackingWorker worker) {
        return (SettableFuture<ListenableWorker.Result>) ReflectAdapters.read(ConstraintTrackingWorker.class, worker, "future");
    }
}
