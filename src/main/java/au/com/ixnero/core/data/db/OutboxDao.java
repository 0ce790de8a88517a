package au.com.ixnero.core.data.db;

import coroutines.Continuation;

/**
 * Suspending access to the outbox table, and each call takes a Continuation.
 */
public interface OutboxDao {
    Object delete(long j, Continuation continuation);

    Object enqueue(OutboxEntity outboxEntity, Continuation continuation);

    Object peek(int i, Continuation continuation) throws Exception;
}
