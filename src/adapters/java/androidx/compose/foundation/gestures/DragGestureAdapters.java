package androidx.compose.foundation.gestures;

import java.lang.reflect.Constructor;

/** DragEvent.DragStopped(velocity) for androidx.room.g_2's default branch (its constructor takes a value class: private). */
public final class DragGestureAdapters {
    private DragGestureAdapters() {}

    private static Constructor<DragEvent.DragStopped> dragStopped;

    public static DragEvent.DragStopped dragStopped(long velocity) {
        try {
            if (dragStopped == null) {
                Constructor<DragEvent.DragStopped> c = DragEvent.DragStopped.class.getDeclaredConstructor(long.class);
                c.setAccessible(true);
                dragStopped = c;
            }
            return dragStopped.newInstance(velocity);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DragEvent.DragStopped", e);
        }
    }
}
