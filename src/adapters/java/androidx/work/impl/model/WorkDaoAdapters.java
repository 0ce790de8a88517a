package androidx.work.impl.model;

import androidx.room.RoomDatabase;

/** WorkManager DAO construction in the form R8 left in the sources (app/pairing/TypedHolder, kind 0). */
public final class WorkDaoAdapters {
    private WorkDaoAdapters() {}

    /**
     * The dependency DAO over the database: R8 merged DependencyDao_Impl into TypedHolder (first the database, second
     * what inserts the rows; the kind only picked R8's merged insertion-adapter body).
     */
    public static DependencyDao dependencyDao(RoomDatabase database, int kind) {
        return new DependencyDao_Impl(database);
    }
}
