package androidx.compose.runtime.collection;

import java.lang.reflect.Field;
import java.util.List;

/** MutableVector.asList()'s list (package-private MutableVectorList): the vector it wraps (R8 inlined its size). */
public final class MutableVectorListAdapters {
    private MutableVectorListAdapters() {}

    private static final Field VECTOR;
    static {
        try {
            VECTOR = Class.forName("androidx.compose.runtime.collection.MutableVector$MutableVectorList").getDeclaredField("vector");
            VECTOR.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** MutableVectorList.vector (private). */
    public static MutableVector vector(List list) {
        try {
            return (MutableVector) VECTOR.get(list);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
