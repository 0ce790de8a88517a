package androidx.compose.material.ripple;

import adapters.ReflectAdapters;

import java.lang.reflect.Field;

import androidx.compose.runtime.MutableState;

/**
 * AndroidRippleIndicationInstance's onInvalidateRipple { invalidateTick = !invalidateTick } (R8-merged into
 * androidx.lifecycle.r0_2 kind 14): the MutableState behind its private invalidateTick.
 */
public final class RippleAdapters {
    private RippleAdapters() {}

    private static final Field INVALIDATE_TICK = ReflectAdapters.field(AndroidRippleIndicationInstance.class, "invalidateTick$delegate");

    /** The MutableState behind AndroidRippleIndicationInstance.invalidateTick (its private delegate field). */
    public static MutableState invalidateTickState(AndroidRippleIndicationInstance instance) {
        return (MutableState) ReflectAdapters.read(INVALIDATE_TICK, instance);
    }
}
