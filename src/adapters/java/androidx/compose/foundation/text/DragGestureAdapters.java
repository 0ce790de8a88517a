package androidx.compose.foundation.text;

import androidx.compose.ui.input.pointer.PointerInputScope;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two jobs of foundation's detectDownAndDragGesturesWithObserver (its package-private suspend lambdas $2$1 and
 * $2$2, which R8 merged into the sources' DragGestureLambda kinds 1 and 2): kind 1 the pre-drag gestures, any other
 * the drag gestures, each through the public access bridges of LongPressTextDragObserverKt (synthetic, so javac does
 * not see them: called through method handles).
 */
public final class DragGestureAdapters {
    private DragGestureAdapters() {}

    private static final MethodHandle PRE_DRAG = bridge("access$detectPreDragGesturesWithObserver");
    private static final MethodHandle DRAG = bridge("access$detectDragGesturesWithObserver");

    private static MethodHandle bridge(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(LongPressTextDragObserverKt.class, name, MethodType.methodType(
                    Object.class, PointerInputScope.class, TextDragObserver.class, Continuation.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Object call(MethodHandle bridge, PointerInputScope scope, TextDragObserver observer, Continuation<?> continuation) {
        try {
            return bridge.invoke(scope, observer, continuation);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    public static Function2<Object, Continuation<Object>, Object> dragJob(PointerInputScope scope, TextDragObserver observer,
            Continuation<?> completion, int kind) {
        return (coroutineScope, continuation) -> kind == 1
                ? call(PRE_DRAG, scope, observer, continuation)
                : call(DRAG, scope, observer, continuation);
    }
}
