/*
 * Hands out DispatchedContinuation's static updater for _reusableCancellableContinuation, read
 * once through ReflectAdapters and cached for later calls.
 */
package kotlinx.coroutines.internal;

import adapters.ReflectAdapters;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** DispatchedContinuation's private field updater, which R8 let the app read (inlined release()). */
public final class DispatchedContinuationAdapters {
    private DispatchedContinuationAdapters() {}

    private static AtomicReferenceFieldUpdater updater;

    /** DispatchedContinuation._reusableCancellableContinuation$volatile$FU */
    @SuppressWarnings("rawtypes")
    public static synchronized AtomicReferenceFieldUpdater reusableCancellableContinuationUpdater() {
        // Being synchronized, concurrent first calls read the field only once; a null result is
        // simply read again next time.
        if (updater == null) {
            updater = (AtomicReferenceFieldUpdater) ReflectAdapters.read(DispatchedContinuation.class, null,
                    "_reusableCancellableContinuation$volatile$FU");
        }
        return updater;
    }
}
