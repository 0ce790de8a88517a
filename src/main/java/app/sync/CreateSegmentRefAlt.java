/*
 * Keeps one shared INSTANCE that reports createSegment with arity 2 to its base class. When
 * invoked, it returns a new SemaphoreSegment built from a numeric id and the segment passed as
 * prev.
 */
package app.sync;

import kotlin.jvm.functions.Function2;

/** Function reference to createSegment, making the segment that follows the given one. */
public final class CreateSegmentRefAlt extends p6.g_2 implements Function2<Object, Object, Object> {
    public static final CreateSegmentRefAlt INSTANCE;
    static {
        INSTANCE = new CreateSegmentRefAlt(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
    public CreateSegmentRefAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    @Override
    public final Object invoke(Object id, Object prev) {
        int segmentSize = SemaphoreSegmentKt.segmentSize;
        // id goes through Number.longValue, so an Integer or a Long both work. A non-Number id, or
        // a prev of another type, throws ClassCastException.
        return new SemaphoreSegment(((Number)id).longValue(), (SemaphoreSegment)prev, 0);
    }
}
