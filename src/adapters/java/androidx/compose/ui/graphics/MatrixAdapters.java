package androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Matrix (a value class over float[]) operations in the forms R8 left in the sources. */
public final class MatrixAdapters {
    private MatrixAdapters() {}

    private static final MethodHandle TRANSLATE;
    static {
        try {
            TRANSLATE = MethodHandles.publicLookup().findStatic(Matrix.class, "translate-impl",
                    MethodType.methodType(void.class, float[].class, float.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Matrix.translate(x, y) (z left at 0, its default). */
    public static void translate(float[] matrix, float x, float y) {
        try {
            TRANSLATE.invokeExact(matrix, x, y, 0.0F);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }
}
