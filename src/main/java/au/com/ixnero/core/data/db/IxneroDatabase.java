/*
 * Room database declaration that exposes the outbox, scan and verdict DAOs; IxneroDatabase_Impl
 * supplies them.
 */
package au.com.ixnero.core.data.db;

import androidx.room.RoomDatabase;

public abstract class IxneroDatabase extends RoomDatabase {
    public abstract OutboxDao outboxDao();

    public abstract ScanDao scanDao();

    public abstract VerdictDao verdictDao();
}
