/*
 * Continuation base that carries a CoroutineContext, either passed in or taken from the wrapped
 * continuation, and caches an intercepted continuation. releaseIntercepted waits for the
 * dispatched continuation's reusable slot to leave the claimed state, releases any
 * ClaimableContinuation found there, and then marks the cache completed.
 */
package continuations;

import dispatch.DispatchedContinuation;
import dispatch.ReusableMarkers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import jobs.ClaimableContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextualContinuation extends ContinuationBase {
    /**
     * Null until set. releaseIntercepted replaces it with CompletedContinuation. Being transient,
     * it is skipped by Java serialization.
     */
    public transient Continuation intercepted;
    /**
     * Null when the one-argument constructor receives a null continuation.
     */
    public final CoroutineContext context;

    public ContextualContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation);
        this.context = context;
    }

    public ContextualContinuation(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    /**
     * Throws NullPointerException through checkNotNull when the context is null.
     */
    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing is released when no continuation was intercepted or when the cache holds this
        // object itself.
        if (continuation != null && continuation != this) {
            // The context must contain an interceptor, or checkNotNull throws. The cached
            // continuation must be a DispatchedContinuation, or the cast throws.
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater = DispatchedContinuation.REUSABLE_UPDATER;
            // Spin until no other thread holds the reusable slot.
            while (updater.get(dispatched) == ReusableMarkers.CLAIMED) {}
            // The slot is read again after the wait. Only a ClaimableContinuation state is
            // released; any other state is left alone.
            Object state = updater.get(dispatched);
            ClaimableContinuation claimable;
            if (state instanceof ClaimableContinuation) {
                claimable = (ClaimableContinuation) state;
            } else {
                claimable = null;
            }
            if (claimable != null) {
                claimable.release();
            }
        }
        // The cache is overwritten with the completed marker whether or not anything was released.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
