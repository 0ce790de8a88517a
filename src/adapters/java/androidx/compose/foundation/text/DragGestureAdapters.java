package androidx.compose.foundation.text;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two jobs of foundation's detectDownAndDragGesturesWithObserver (its package-private suspend lambdas $2$1 and
 * $2$2, which R8 merged into the sources' DragGestureLambda kinds 1 and 2): kind 1 the pre-drag gestures, any other
 * the drag gestures, each through the public access bridges of LongPressTextDragObserverKt.
 */
public final class DragGestureAdapters {
    private DragGestureAdapters() {}

    public static Function2<Object, Continuation<Object>, Object> dragJob(PointerInputScope scope, TextDragObserver observer,
            Continuation<?> completion, int kind) {
        return (coroutineScope, continuation) -> kind == 1
                ? LongPressTextDragObserverKt.access$detectPreDragGesturesWithObserver(scope, observer, continuation)
                : LongPressTextDragObserverKt.access$detectDragGesturesWithObserver(scope, observer, continuation);
    }
}
