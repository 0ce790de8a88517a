package androidx.work.impl;

import adapters.ReflectAdapters;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.ArrayList;

/** Processor's private lock and outer listeners (androidx/room/e0_2 kind 8), WorkerWrapper's result future (kind 9). */
public final class WorkImplAdapters {
    private WorkImplAdapters() {}

    public static Object lock(Processor processor) {
        return ReflectAdapters.read(Processor.class, processor, "mLock");
    }

    /** mOuterListeners, declared a List, is the ArrayList Processor makes. */
    public static ArrayList<?> outerListeners(Processor processor) {
        return (ArrayList<?>) ReflectAdapters.read(Processor.class, processor, "mOuterListeners");
    }

    public static SettableFuture<ListenableWorker.Result> workerResultFuture(WorkerWrapper wrapper) {
        return wrapper.mWorkerResultFuture;
    }
}
