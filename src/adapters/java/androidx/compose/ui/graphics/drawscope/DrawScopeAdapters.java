package androidx.compose.ui.graphics.drawscope;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;

/** {@code drawPath(path, color, style = ...)} with alpha, colorFilter and blendMode defaulted (a mangled name). */
public final class DrawScopeAdapters {
    private DrawScopeAdapters() {}

    private static final MethodHandle DRAW_PATH;
    static {
        try {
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
}
