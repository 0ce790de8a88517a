package kotlinx.coroutines.sync;

import kotlinx.coroutines.internal.Segment;

/** new SemaphoreSegment(id, prev, pointers): the class is package-private (createSegment, inlined by R8, builds one). */
public final class SemaphoreAdapters {
    private SemaphoreAdapters() {}

    public static Segment<?> segment(long id, Segment<?> prev, int pointers) {
        return new SemaphoreSegment(id, (SemaphoreSegment) prev, pointers);
    }
}
