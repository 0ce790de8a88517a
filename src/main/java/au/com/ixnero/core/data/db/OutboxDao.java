/*
 * Data access for the outbox table: add an entry, read up to limit entries, and delete one entry
 * by id.
 */
package au.com.ixnero.core.data.db;

import kotlin.coroutines.Continuation;

public interface OutboxDao {
    Object delete(long id, f6.d_2 continuation);

    Object enqueue(OutboxEntity outboxEntity, f6.d_2 continuation);

    Object peek(int limit, f6.d_2 continuation) throws Exception;
}
