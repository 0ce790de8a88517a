package androidx.compose.ui.unit;

import adapters.ReflectAdapters;
import java.lang.reflect.Method;

/** Constraints helpers in the forms R8 left (a private ConstraintsKt member; a Size built from int dimensions). */
public final class ConstraintsAdapters {
    private ConstraintsAdapters() {}

    private static final Method MAX_ALLOWED_FOR_SIZE = ReflectAdapters.method(ConstraintsKt.class, "maxAllowedForSize", int.class);

    /** ConstraintsKt's private maxAllowedForSize: the largest other dimension that packs beside a dimension of size. */
    public static int maxAllowedForSize(int size) {
        return (Integer) ReflectAdapters.call(MAX_ALLOWED_FOR_SIZE, null, size);
    }

    /** Size(width.toFloat(), height.toFloat()). */
    public static long size(int width, int height) {
        return androidx.compose.ui.geometry.SizeKt.Size((float) width, (float) height);
    }
}
