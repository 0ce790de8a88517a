/*
 * A single shared INSTANCE passes arity 2, the owner class, the name createSegment and its JVM
 * signature to the base class. invoke builds a new SemaphoreSegment from an id and the segment
 * before it.
 */
package app.sync;

import kotlin.jvm.functions.Function2;

/** Function reference to createSegment, making the segment that follows the given one. */
public final class CreateSegmentRef extends p6.g_2 implements Function2<Object, Object, Object> {
    public static final CreateSegmentRef INSTANCE;
    static {
        INSTANCE = new CreateSegmentRef(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
    public CreateSegmentRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    @Override
    public final Object invoke(Object id, Object prev) {
        int segmentSize = SemaphoreSegmentKt.segmentSize;
        // id may be any Number and is narrowed with longValue. A prev that is not a
        // SemaphoreSegment throws ClassCastException, while a null prev passes through the cast.
        return new SemaphoreSegment(((Number)id).longValue(), (SemaphoreSegment)prev, 0);
    }
}
