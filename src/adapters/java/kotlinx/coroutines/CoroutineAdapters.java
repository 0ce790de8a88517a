package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ContextScope;

/** kotlinx.coroutines builders in the forms R8 gave them in the app. */
public final class CoroutineAdapters {
    private CoroutineAdapters() {}

    /** BuildersKt.launch$default (synthetic, so not callable from Java) without its unused trailing argument. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    /** CoroutineScopeKt.CoroutineScope(context): always a ContextScope (R8 narrowed the result type). */
    public static ContextScope CoroutineScope(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }
}
