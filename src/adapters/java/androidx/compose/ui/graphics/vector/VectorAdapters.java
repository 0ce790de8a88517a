/*
 * Gives callers access to PathParserKt's drawArc, which they can't reach directly. The method is
 * found once through ReflectAdapters.method and turned into a method handle at class
 * initialization. Each call forwards all ten arguments unchanged and lets runtime exceptions and
 * errors escape as they are.
 */
package androidx.compose.ui.graphics.vector;

import adapters.ReflectAdapters;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.Path;

/** A private member of the vector path code (PathParserKt.drawArc) that R8 exposed. */
public final class VectorAdapters {
    private VectorAdapters() {}

    private static final MethodHandle DRAW_ARC;
    static {
        try {
            // unreflect throws IllegalAccessException, a ReflectiveOperationException, if this
            // lookup can't access the found Method.
            DRAW_ARC = MethodHandles.lookup().unreflect(ReflectAdapters.method(PathParserKt.class, "drawArc", Path.class, double.class,
                    double.class, double.class, double.class, double.class, double.class, double.class, boolean.class, boolean.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void drawArc(Path path, double x0, double y0, double x1, double y1, double a, double b, double theta,
            boolean isMoreThanHalf, boolean isPositiveArc) {
        try {
            DRAW_ARC.invoke(path, x0, y0, x1, y1, a, b, theta, isMoreThanHalf, isPositiveArc);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            // Checked throwables are wrapped so the method needs no throws clause.
            throw new IllegalStateException(t);
        }
    }
}
