package androidx.compose.foundation.gestures;

import adapters.ReflectAdapters;

import java.lang.reflect.Constructor;

/** DragEvent.DragStopped(velocity) for androidx.room.g_2's default branch (its constructor takes a value class: private). */
public final class DragGestureAdapters {
    private DragGestureAdapters() {}

    private static final Constructor<?> DRAG_STOPPED = ReflectAdapters.constructor(DragEvent.DragStopped.class, long.class);

    public static DragEvent.DragStopped dragStopped(long velocity) {
        return (DragEvent.DragStopped) ReflectAdapters.create(DRAG_STOPPED, velocity);
    }
}
