/*
 * Calls ui-graphics functions and constructors that Java source can't name, through method handles
 * that the static initializer resolves once with this class's own lookup. Each $default target
 * takes the full parameter list, then an int mask and a trailing Object passed as null. A set mask
 * bit makes the callee use that parameter's declared default, so the wrappers pass placeholder
 * values and set the bits. Whatever a handle throws goes through rethrow.
 */
package androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ui-graphics calls R8 reshaped (defaults folded into fewer arguments) and members Java cannot name (value-class
 * constructors, mangled names), reached through method handles.
 */
public final class GraphicsAdapters {
    private GraphicsAdapters() {}

    private static final MethodHandle SOLID_COLOR, COLOR_COPY, GRAPHICS_LAYER, TINT;
    static {
        try {
            MethodHandles.Lookup l = MethodHandles.lookup();
            // The synthetic constructor takes the color as a raw long, plus a
            // DefaultConstructorMarker that is passed as null.
            SOLID_COLOR = l.findConstructor(SolidColor.class,
                    MethodType.methodType(void.class, long.class, DefaultConstructorMarker.class));
            // Parameters after the color are alpha, red, green, blue, then the mask.
            COLOR_COPY = l.findStatic(Color.class, "copy-wmQWz5c$default", MethodType.methodType(long.class,
                    long.class, float.class, float.class, float.class, float.class, int.class, Object.class));
            GRAPHICS_LAYER = l.findStatic(GraphicsLayerModifierKt.class, "graphicsLayer-Ap8cVGQ$default",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class,
                            float.class, float.class, float.class, float.class, float.class, float.class, float.class,
                            long.class, Shape.class, boolean.class, RenderEffect.class, long.class, long.class, int.class,
                            int.class, Object.class));
            TINT = l.findStatic(ColorFilter.Companion.class, "tint-xETnrds$default", MethodType.methodType(
                    ColorFilter.class, ColorFilter.Companion.class, long.class, int.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** {@code SolidColor(color)}. */
    public static SolidColor solidColor(long color) {
        try {
            return (SolidColor) SOLID_COLOR.invoke(color, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code color.copy(alpha = alpha)}. */
    public static long copyAlpha(long color, float alpha) {
        try {
            // Mask 14 is 0b1110, so red, green and blue are defaulted and their 0f placeholders
            // are ignored. Alpha's bit 0 is clear, so the given alpha is used.
            return (long) COLOR_COPY.invoke(color, alpha, 0f, 0f, 0f, 14, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code ColorFilter.tint(color)} (blend mode SrcIn, the default). */
    public static ColorFilter tint(long color) {
        try {
            // The Companion is the dispatch receiver. Mask 2 sets bit 1, so the 0 passed for
            // blendMode is replaced by its default.
            return (ColorFilter) TINT.invoke(ColorFilter.Companion, color, 0, 2, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code Path()}, typed as the AndroidPath it is. */
    public static AndroidPath androidPath() {
        return (AndroidPath) AndroidPath_androidKt.Path();
    }

    /**
     * {@code Modifier.graphicsLayer(...)} as R8 left it: scaleX, scaleY, two floats that are always defaulted, shape,
     * clip and the $default mask of the 17-parameter graphicsLayer (bit 0 scaleX, 1 scaleY, 11 shape, 12 clip).
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float unused1, float unused2,
            Shape shape, boolean clip, int mask) {
        // 0x1E7FC sets bits 2-10 and 13-16, so every parameter other than scaleX, scaleY, shape
        // and clip must be defaulted; otherwise the zero placeholders passed below would take
        // effect. For example 0x1E7FC and 0x1FFFF pass, while 0x1E7F8 (bit 2 clear) throws.
        if ((mask & 0x1E7FC) != 0x1E7FC) throw new IllegalArgumentException("unexpected graphicsLayer mask " + mask);
        try {
            // The caller's mask goes through unchanged, so scaleX, scaleY, shape and clip are used
            // only where their bits 0, 1, 11 and 12 are clear.
            return (Modifier) GRAPHICS_LAYER.invoke(modifier, scaleX, scaleY, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0L, shape,
                    clip, (RenderEffect) null, 0L, 0L, 0, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t) and satisfy the
     * compiler. In every branch it throws and never returns.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        // A checked throwable is wrapped in an unchecked one.
        throw new IllegalStateException(t);
    }
}
