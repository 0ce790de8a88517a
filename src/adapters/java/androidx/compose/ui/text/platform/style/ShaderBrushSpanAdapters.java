package androidx.compose.ui.text.platform.style;

import java.lang.reflect.Field;

import androidx.compose.runtime.MutableState;

/** ShaderBrushSpan's shaderState derivedStateOf block (R8-merged into androidx.lifecycle.r0_2 kind 24): its size state. */
public final class ShaderBrushSpanAdapters {
    private ShaderBrushSpanAdapters() {}

    private static final Field SIZE;
    static {
        try {
            SIZE = ShaderBrushSpan.class.getDeclaredField("size$delegate");
            SIZE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The MutableState behind ShaderBrushSpan.size (its private delegate field). */
    public static MutableState sizeState(ShaderBrushSpan span) {
        try {
            return (MutableState) SIZE.get(span);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
