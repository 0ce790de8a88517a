package androidx.compose.ui.unit;

import java.lang.reflect.Method;

/** Constraints helpers in the forms R8 left (a private ConstraintsKt member; a Size built from int dimensions). */
public final class ConstraintsAdapters {
    private ConstraintsAdapters() {}

    private static final Method MAX_ALLOWED_FOR_SIZE;
    static {
        try {
            MAX_ALLOWED_FOR_SIZE = ConstraintsKt.class.getDeclaredMethod("maxAllowedForSize", int.class);
            MAX_ALLOWED_FOR_SIZE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** ConstraintsKt's private maxAllowedForSize: the largest other dimension that packs beside a dimension of size. */
    public static int maxAllowedForSize(int size) {
        try {
            return (Integer) MAX_ALLOWED_FOR_SIZE.invoke(null, size);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Size(width.toFloat(), height.toFloat()). */
    public static long size(int width, int height) {
        return androidx.compose.ui.geometry.SizeKt.Size((float) width, (float) height);
    }
}
