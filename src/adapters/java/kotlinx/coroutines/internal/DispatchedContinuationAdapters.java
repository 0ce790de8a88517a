package kotlinx.coroutines.internal;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** DispatchedContinuation's private field updater, which R8 let the app read (inlined release()). */
public final class DispatchedContinuationAdapters {
    private DispatchedContinuationAdapters() {}

    private static AtomicReferenceFieldUpdater updater;

    /** DispatchedContinuation._reusableCancellableContinuation$volatile$FU */
    @SuppressWarnings("rawtypes")
    public static synchronized AtomicReferenceFieldUpdater reusableCancellableContinuationUpdater() {
        if (updater == null) {
            try {
                Field f = DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile$FU");
                f.setAccessible(true);
                updater = (AtomicReferenceFieldUpdater) f.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return updater;
    }
}
