package androidx.compose.runtime.collection;

import adapters.ReflectAdapters;

import java.lang.reflect.Field;
import java.util.List;

/** MutableVector.asList()'s list (package-private MutableVectorList): the vector it wraps (R8 inlined its size). */
public final class MutableVectorListAdapters {
    private MutableVectorListAdapters() {}

    private static final Field VECTOR = ReflectAdapters.field(
            ReflectAdapters.type("androidx.compose.runtime.collection.MutableVector$MutableVectorList"), "vector");

    /** MutableVectorList.vector (private). */
    public static MutableVector vector(List list) {
        return (MutableVector) ReflectAdapters.read(VECTOR, list);
    }
}
