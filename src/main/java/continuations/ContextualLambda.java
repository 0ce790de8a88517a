/*
 * Suspend lambda base built on ContextualContinuation that reports a fixed arity and renders a
 * readable string.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import support.LambdaRenderer;
import support.Reflection;

public abstract class ContextualLambda extends ContextualContinuation implements FunctionBase {
    /**
     * Number of parameters, returned as is by getArity.
     */
    public final int arity;

    public ContextualLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /**
     * With a completion set, the superclass string is used; without one, the lambda is rendered by
     * LambdaRenderer, and a null result fails the check.
     */
    @Override
    public final String toString() {
        if (completion != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        String rendered = LambdaRenderer.render(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
