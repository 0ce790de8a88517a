package au.com.ixnero.core.data.db;

import kotlin.coroutines.Continuation;


/**
 * Suspending access to the outbox table, and each call takes a Continuation.
 */
public interface OutboxDao {
    Object delete(long j, f6.d_2 continuation);

    Object enqueue(OutboxEntity outboxEntity, f6.d_2 continuation);

    Object peek(int i, f6.d_2 continuation) throws Exception;
}
