package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Abstract base that implements SupportSQLiteOpenHelper and adds no members of its own.
 */
public abstract class b0_2 implements SupportSQLiteOpenHelper {
}
