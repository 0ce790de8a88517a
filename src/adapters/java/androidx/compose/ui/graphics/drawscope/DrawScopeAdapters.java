package androidx.compose.ui.graphics.drawscope;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;

/** {@code drawPath(path, color, style = ...)} with alpha, colorFilter and blendMode defaulted (a mangled name). */
public final class DrawScopeAdapters {
    private DrawScopeAdapters() {}

    private static final MethodHandle DRAW_PATH;
    // Stroke's constructor takes value-class parameters (StrokeCap, StrokeJoin): synthetic, so javac does not see it
    private static final MethodHandle STROKE;
    static {
        try {
            STROKE = MethodHandles.publicLookup().findConstructor(Stroke.class, MethodType.methodType(void.class, float.class,
                    float.class, int.class, int.class, PathEffect.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
            DRAW_PATH = MethodHandles.lookup().findStatic(DrawScope.class, "drawPath-LG529CI$default", MethodType.methodType(
                    void.class, DrawScope.class, Path.class, long.class, float.class, DrawStyle.class, ColorFilter.class,
                    int.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void drawPath(DrawScope scope, Path path, long color, DrawStyle style) {
        try {
            DRAW_PATH.invoke(scope, path, color, 0f, style, (ColorFilter) null, 0, 4 | 16 | 32, (Object) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    /**
     * Stroke(width, cap, join) as R8 synthesised it: {@code new Stroke(mask, width)}, mask 18 (miter and pathEffect
     * defaulted); cap and join were folded out of the call (not recoverable: Round and Round, the plainest for line icons).
     */
    public static Stroke stroke(int mask, float width) {
        // StrokeCap.Round and StrokeJoin.Round are both the value class value 1
        try {
            return (Stroke) STROKE.invoke(width, Stroke.DefaultMiter, 1, 1, (PathEffect) null, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    private static MethodHandle drawPathBrush, scale;

    /**
     * androidx.room.g_2 tags 25, 26: {@code drawPath(path, brush)} with alpha, style, colorFilter and blendMode defaulted
     * (R8 left the mask, 60, and one dropped constant, {@code unused}).
     */
    public static void drawPath(DrawScope scope, Path path, androidx.compose.ui.graphics.Brush brush, Object unused, int mask) {
        try {
            if (drawPathBrush == null)
                drawPathBrush = MethodHandles.publicLookup().findStatic(DrawScope.class, "drawPath-GBMwjPU$default",
                        MethodType.methodType(void.class, DrawScope.class, Path.class, androidx.compose.ui.graphics.Brush.class,
                                float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class));
            drawPathBrush.invoke(scope, path, brush, 0f, (DrawStyle) null, (ColorFilter) null, 0, mask, (Object) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    /** a3.f_2 (R8's merge of anonymous objects) used as the DrawTransform: {@code scale(scaleX, scaleY, pivot)}. */
    public static void scale(Object transform, float scaleX, float scaleY, long pivot) {
        try {
            if (scale == null)
                scale = MethodHandles.publicLookup().findVirtual(DrawTransform.class, "scale-0AR0LA0",
                        MethodType.methodType(void.class, float.class, float.class, long.class));
            scale.invoke((DrawTransform) transform, scaleX, scaleY, pivot);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }
}
