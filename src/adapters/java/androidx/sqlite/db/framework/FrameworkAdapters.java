package androidx.sqlite.db.framework;

import adapters.ReflectAdapters;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Constructors of FrameworkSQLiteOpenHelper's private nested classes (OpenHelper, DBRefHolder), for the tree's copy
 * of its lazy delegate. Kotlin compiles them package-private, but javac sees them private, hence reflection.
 */
public final class FrameworkAdapters {
    private FrameworkAdapters() {}

    /** new FrameworkSQLiteOpenHelper.DBRefHolder(null) */
    public static Object newDBRefHolder() {
        return ReflectAdapters.create(ReflectAdapters.constructor("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$DBRefHolder",
                FrameworkSQLiteDatabase.class), (Object) null);
    }

    /** new FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback, allowDataLossOnRecovery) */
    public static SQLiteOpenHelper newOpenHelper(Context context, String name, Object dbRef,
            SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        Class<?> holder = ReflectAdapters.type("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$DBRefHolder");
        return (SQLiteOpenHelper) ReflectAdapters.create(ReflectAdapters.constructor("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper",
                Context.class, String.class, holder, SupportSQLiteOpenHelper.Callback.class, boolean.class), context, name, dbRef, callback, allowDataLossOnRecovery);
    }
}
