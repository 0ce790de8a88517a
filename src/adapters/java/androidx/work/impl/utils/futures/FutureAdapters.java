package androidx.work.impl.utils.futures;

/** AbstractFuture's package-private value field, which R8's inlined isCancelled() reads (androidx/room/e0_2 kinds 3, 9). */
public final class FutureAdapters {
    private FutureAdapters() {}

    public static Object value(AbstractFuture<?> future) {
        return future.value;
    }
}
