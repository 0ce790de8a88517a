package androidx.compose.ui.text.platform.style;

import adapters.ReflectAdapters;

import java.lang.reflect.Field;

import androidx.compose.runtime.MutableState;

/** ShaderBrushSpan's shaderState derivedStateOf block (R8-merged into androidx.lifecycle.r0_2 kind 24): its size state. */
public final class ShaderBrushSpanAdapters {
    private ShaderBrushSpanAdapters() {}

    private static final Field SIZE = ReflectAdapters.field(ShaderBrushSpan.class, "size$delegate");

    /** The MutableState behind ShaderBrushSpan.size (its private delegate field). */
    public static MutableState sizeState(ShaderBrushSpan span) {
        return (MutableState) ReflectAdapters.read(SIZE, span);
    }
}
