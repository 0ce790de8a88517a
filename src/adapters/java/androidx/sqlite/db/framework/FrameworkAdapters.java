package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Constructor;

/**
 * Constructors of FrameworkSQLiteOpenHelper's private nested classes (OpenHelper, DBRefHolder), for the tree's copy
 * of its lazy delegate. Kotlin compiles them package-private, but javac sees them private, hence reflection.
 */
public final class FrameworkAdapters {
    private FrameworkAdapters() {}

    /** new FrameworkSQLiteOpenHelper.DBRefHolder(null) */
    public static Object newDBRefHolder() {
        try {
            Class<?> c = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$DBRefHolder");
            Constructor<?> k = c.getDeclaredConstructor(FrameworkSQLiteDatabase.class);
            k.setAccessible(true);
            return k.newInstance((Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** new FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback, allowDataLossOnRecovery) */
    public static SQLiteOpenHelper newOpenHelper(Context context, String name, Object dbRef,
            SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        try {
            Class<?> holder = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$DBRefHolder");
            Class<?> c = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper");
            Constructor<?> k = c.getDeclaredConstructor(Context.class, String.class, holder, SupportSQLiteOpenHelper.Callback.class, boolean.class);
            k.setAccessible(true);
            return (SQLiteOpenHelper) k.newInstance(context, name, dbRef, callback, allowDataLossOnRecovery);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
