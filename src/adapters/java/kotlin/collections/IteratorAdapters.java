package kotlin.collections;

import java.util.Iterator;
import java.util.List;

/** The index-based list iterator R8 merged under one class with a kind tag (the kind only picked the merged body). */
public final class IteratorAdapters {
    private IteratorAdapters() {}

    public static Iterator<Object> indexed(int kind, List<Object> list) {
        return list.iterator();
    }
}
