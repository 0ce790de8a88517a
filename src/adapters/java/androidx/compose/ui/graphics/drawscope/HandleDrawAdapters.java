package androidx.compose.ui.graphics.drawscope;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * The drawing calls of createHandleImage (the selection handle's bitmap) in the forms R8 left: mangled names, constant
 * arguments removed (topLeft Offset.Zero, blendMode BlendMode.Clear where the default mask leaves it given).
 */
public final class HandleDrawAdapters {
    private HandleDrawAdapters() {}

    private static final MethodHandle DRAW_RECT;
    private static final MethodHandle DRAW_CIRCLE;
    private static final MethodHandle IMAGE_BITMAP;
    static {
        try {
            MethodHandles.Lookup l = MethodHandles.lookup();
            DRAW_RECT = l.findStatic(DrawScope.class, "drawRect-n-J9OG0$default", MethodType.methodType(void.class,
                    DrawScope.class, long.class, long.class, long.class, float.class, DrawStyle.class, ColorFilter.class,
                    int.class, int.class, Object.class));
            DRAW_CIRCLE = l.findStatic(DrawScope.class, "drawCircle-VaOC9Bg$default", MethodType.methodType(void.class,
                    DrawScope.class, long.class, float.class, long.class, float.class, DrawStyle.class, ColorFilter.class,
                    int.class, int.class, Object.class));
            IMAGE_BITMAP = MethodHandles.publicLookup().findStatic(androidx.compose.ui.graphics.ImageBitmapKt.class,
                    "ImageBitmap-x__-hDU", MethodType.methodType(ImageBitmap.class, int.class, int.class, int.class,
                            boolean.class, ColorSpace.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        return new IllegalStateException(t);
    }

    /** ImageBitmap(width, height, config) with hasAlpha and colorSpace at their defaults (true, sRGB). */
    public static ImageBitmap imageBitmap(int width, int height, int config) {
        try {
            return (ImageBitmap) IMAGE_BITMAP.invoke(width, height, config, true,
                    (ColorSpace) androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Color.Black (Color(0xFF000000)). */
    public static long black() {
        return androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    }

    /**
     * drawRect(color, topLeft = Offset.Zero, size, ..) with the default mask: where the mask leaves blendMode given
     * (bit 6 clear), it is BlendMode.Clear (the bitmap is cleared before reuse).
     */
    public static void drawRect(DrawScope scope, long color, long size, int mask) {
        try {
            DRAW_RECT.invoke(scope, color, 0L, size, 0f, (DrawStyle) null, (ColorFilter) null, 0 /* BlendMode.Clear */, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** drawCircle(color, radius, center) with the default mask (alpha, style, colorFilter and blendMode defaulted). */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle unused, int mask) {
        try {
            DRAW_CIRCLE.invoke(scope, color, radius, center, 0f, (DrawStyle) null, (ColorFilter) null, 0, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
