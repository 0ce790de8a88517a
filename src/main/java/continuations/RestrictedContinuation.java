package continuations;

import coroutines.Continuation;
import coroutines.EmptyContext;
import coroutines.ExecutionContext;

public abstract class RestrictedContinuation extends ContinuationBase {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        // A null continuation is accepted. Any continuation whose context is not EmptyContext is
        // rejected.
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final ExecutionContext getContext() {
        // Always EmptyContext, matching the constructor check.
        return EmptyContext.INSTANCE;
    }
}
