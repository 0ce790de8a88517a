package continuations;

import coroutines.ContextElement;
import coroutines.Continuation;
import coroutines.ExecutionContext;
import coroutines.Interceptor;
import coroutines.InterceptorKey;

import dispatch.DispatchedContinuation;
import dispatch.ReusableMarkers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import jobs.ClaimableContinuation;

import support.Checks;

public abstract class ContextualContinuation extends ContinuationBase {
    public transient Continuation intercepted;
    public final ExecutionContext context;

    public ContextualContinuation(Continuation continuation, ExecutionContext context) {
        super(continuation);
        this.context = context;
    }

    /**
     * The context is taken from the continuation, or null when there is none.
     */
    public ContextualContinuation(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this.context;
        // Throws when the object was built with a null continuation and no explicit context.
        Checks.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing is released when the continuation was never intercepted or was intercepted to
        // itself.
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Checks.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater = DispatchedContinuation.REUSABLE_UPDATER;
            // Spin until no other thread holds the reusable slot.
            while (updater.get(dispatched) == ReusableMarkers.CLAIMED) {}
            // Re-read after the spin. Only a ClaimableContinuation held in the slot is released,
            // and any other state is left alone.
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
        // Set in every case, including when there was nothing to release.
        this.intercepted = ReleasedMarker.INSTANCE;
    }
}
