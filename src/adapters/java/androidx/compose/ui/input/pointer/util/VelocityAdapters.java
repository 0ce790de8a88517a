package androidx.compose.ui.input.pointer.util;

import adapters.ReflectAdapters;

/**
 * VelocityTracker.resetTracking as R8 inlined it into DragGestureNode's onDragEnd (androidx.room.g_2's default branch):
 * the private per-axis trackers, their sample arrays and indexes.
 */
public final class VelocityAdapters {
    private VelocityAdapters() {}

    public static VelocityTracker1D xVelocityTracker(VelocityTracker tracker) {
        return (VelocityTracker1D) ReflectAdapters.read(VelocityTracker.class, tracker, "xVelocityTracker");
    }

    public static VelocityTracker1D yVelocityTracker(VelocityTracker tracker) {
        return (VelocityTracker1D) ReflectAdapters.read(VelocityTracker.class, tracker, "yVelocityTracker");
    }

    public static Object[] samples(VelocityTracker1D tracker) {
        return (Object[]) ReflectAdapters.read(VelocityTracker1D.class, tracker, "samples");
    }

    public static void setIndex(VelocityTracker1D tracker, int index) {
        ReflectAdapters.write(ReflectAdapters.field(VelocityTracker1D.class, "index"), tracker, index);
    }
}
