package androidx.compose.runtime.collection;

/** MutableVector's constructor in R8's form: the size argument (always 0, mutableVectorOf) dropped. */
public final class MutableVectorAdapters {
    private MutableVectorAdapters() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableVector create(Object[] content) {
        return new MutableVector(content, 0);
    }
}
