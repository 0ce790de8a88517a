package androidx.compose.ui.input.pointer.util;

import java.lang.reflect.Field;

/**
 * VelocityTracker.resetTracking as R8 inlined it into DragGestureNode's onDragEnd (androidx.room.g_2's default branch):
 * the private per-axis trackers, their sample arrays and indexes.
 */
public final class VelocityAdapters {
    private VelocityAdapters() {}

    private static Field field(Class<?> owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static Object get(Class<?> owner, String name, Object target) {
        try {
            return field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    public static VelocityTracker1D xVelocityTracker(VelocityTracker tracker) {
        return (VelocityTracker1D) get(VelocityTracker.class, "xVelocityTracker", tracker);
    }

    public static VelocityTracker1D yVelocityTracker(VelocityTracker tracker) {
        return (VelocityTracker1D) get(VelocityTracker.class, "yVelocityTracker", tracker);
    }

    public static Object[] samples(VelocityTracker1D tracker) {
        return (Object[]) get(VelocityTracker1D.class, "samples", tracker);
    }

    public static void setIndex(VelocityTracker1D tracker, int index) {
        try {
            field(VelocityTracker1D.class, "index").setInt(tracker, index);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("VelocityTracker1D.index", e);
        }
    }
}
