/*
 * Implements the outbox queue's persistence on a Room database: enqueue inserts one row inside a
 * transaction, delete removes a row by id through one reusable prepared statement, and peek reads
 * up to a given number of rows, oldest queuedAtMillis first, into OutboxEntity objects. The
 * constructor builds the insert adapter and the delete statement once, and every call shares them
 * with the same database. A typical caller enqueues items, peeks a batch, and deletes each handled
 * item by its id.
 */
package au.com.ixnero.core.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import f6.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k4.g_2;

import app.scan.ui.a_2;

import kotlin.Unit;

import s4.u_2;

@SuppressWarnings("unchecked")
public final class OutboxDao_Impl implements OutboxDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OutboxEntity> __insertionAdapterOfOutboxEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OutboxDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutboxEntity = new EntityInsertionAdapter<OutboxEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity that still carries a 0 id does not
        // insert id 0. Any other id is written as given, and OR ABORT makes a clashing id fail the
        // statement.
        return "INSERT OR ABORT INTO `outbox` (`id`,`kind`,`payloadJson`,`queuedAtMillis`,`attempts`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final g_2 statement,
          final OutboxEntity entity) {
        // Placeholders are 1-based and follow the column list in createQuery: id 1, kind 2,
        // payloadJson 3, queuedAtMillis 4, attempts 5. Reordering either side would put values in
        // the wrong columns.
        statement.s(entity.getId(), 1);
        statement.K(entity.getKind(), 2);
        statement.K(entity.getPayloadJson(), 3);
        statement.s(entity.getQueuedAtMillis(), 4);
        statement.s(entity.getAttempts(), 5);
      }
    };
    // One compiled DELETE is kept and reused for every delete call rather than being built each
    // time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM outbox WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object enqueue(final OutboxEntity item, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOutboxEntity.insert(item);
          // If the insert throws, this line is skipped, so endTransaction rolls the insert back
          // and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquired statement must go back through release in the outer finally, even when the
        // delete throws, or it stays checked out.
        final g_2 _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.s(id, _argIndex);
        try {
          __db.beginTransaction();
          try {
            // An id with no matching row deletes nothing and still returns normally.
            _stmt.k();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object peek(final int limit, final d_2 $completion) throws Exception {
    // Rows with equal queuedAtMillis have no set order among themselves. A limit of 0 gives an
    // empty list, and SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM outbox ORDER BY queuedAtMillis ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 1);
    int _argIndex = 1;
    _statement.s(limit, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<List<OutboxEntity>>() {
      @Override
      public List<OutboxEntity> call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          // The column positions are computed once, before the loop, and reused for every row.
          final int _cursorIndexOfId = a_2.L(_cursor, "id");
          final int _cursorIndexOfKind = a_2.L(_cursor, "kind");
          final int _cursorIndexOfPayloadJson = a_2.L(_cursor, "payloadJson");
          final int _cursorIndexOfQueuedAtMillis = a_2.L(_cursor, "queuedAtMillis");
          final int _cursorIndexOfAttempts = a_2.L(_cursor, "attempts");
          final List<OutboxEntity> _result = new ArrayList<OutboxEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutboxEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpPayloadJson;
            _tmpPayloadJson = _cursor.getString(_cursorIndexOfPayloadJson);
            final long _tmpQueuedAtMillis;
            _tmpQueuedAtMillis = _cursor.getLong(_cursorIndexOfQueuedAtMillis);
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _item = new OutboxEntity(_tmpId,_tmpKind,_tmpPayloadJson,_tmpQueuedAtMillis,_tmpAttempts);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building a row throws.
          _cursor.close();
          _statement.m();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty: no entity read or written here needs a type converter.
    return Collections.emptyList();
  }
}
