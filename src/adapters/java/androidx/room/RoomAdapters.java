package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Room calls whose constant arguments R8 dropped, and one whose arguments the sources pass in another order. */
public final class RoomAdapters {
    private RoomAdapters() {}

    /** CoroutinesRoom.execute(db, inTransaction = true, callable): the form Room generates for writes. */
    public static <R> Object executeInTransaction(RoomDatabase db, Callable<R> callable, Continuation<? super R> completion) {
        return CoroutinesRoom.execute(db, true, callable, completion);
    }

    /** CoroutinesRoom.execute(db, inTransaction = false, signal, callable): the form Room generates for reads. */
    public static <R> Object executeQuery(RoomDatabase db, CancellationSignal signal, Callable<R> callable, Continuation<? super R> completion) {
        return CoroutinesRoom.execute(db, false, signal, callable, completion);
    }

    /** DBUtil.query(db, query, maybeCopy = false, signal = null). */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg), given as (message, isValid). */
    public static RoomOpenHelper.ValidationResult validationResult(String expectedFoundMsg, boolean isValid) {
        return new RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg);
    }

    /**
     * new a3.k_2(kind), R8's merged class of singleton objects: kind 6 is room-ktx's TransactionElement.Key (the only
     * kind the sources build, as androidx/room/d0_2.d).
     */
    public static Object mergedKey(int kind) {
        if (kind == 6) return TransactionElement.Key;
        throw new IllegalArgumentException("a3.k_2 kind " + kind);
    }
}
