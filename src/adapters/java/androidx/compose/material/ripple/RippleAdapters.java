package androidx.compose.material.ripple;

import java.lang.reflect.Field;

import androidx.compose.runtime.MutableState;

/**
 * AndroidRippleIndicationInstance's onInvalidateRipple { invalidateTick = !invalidateTick } (R8-merged into
 * androidx.lifecycle.r0_2 kind 14): the MutableState behind its private invalidateTick.
 */
public final class RippleAdapters {
    private RippleAdapters() {}

    private static final Field INVALIDATE_TICK;
    static {
        try {
            INVALIDATE_TICK = AndroidRippleIndicationInstance.class.getDeclaredField("invalidateTick$delegate");
            INVALIDATE_TICK.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The MutableState behind AndroidRippleIndicationInstance.invalidateTick (its private delegate field). */
    public static MutableState invalidateTickState(AndroidRippleIndicationInstance instance) {
        try {
            return (MutableState) INVALIDATE_TICK.get(instance);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
