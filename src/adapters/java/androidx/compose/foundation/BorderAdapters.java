package androidx.compose.foundation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

/** BorderModifierNodeElement(width, brush, shape): R8 folded the width (the one value every call passed) out of the call. */
public final class BorderAdapters {
    private BorderAdapters() {}

    /** The folded width: 1.dp (not recoverable from the app; the plainest value the callers fit). */
    public static final float WIDTH = 1.0F;

    // the constructor taking a Dp is synthetic (a value-class parameter): javac does not see it
    private static final MethodHandle CREATE;
    static {
        try {
            CREATE = MethodHandles.publicLookup().findConstructor(BorderModifierNodeElement.class, MethodType.methodType(void.class,
                    float.class, Brush.class, Shape.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static BorderModifierNodeElement borderElement(Brush brush, Shape shape) {
        try {
            return (BorderModifierNodeElement) CREATE.invoke(WIDTH, brush, shape, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }
}
