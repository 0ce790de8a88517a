/*
 * Stores and reads scan records in the Room table scans. insert adds one record in a transaction
 * and returns its new row id. recent and countSince are one-shot reads, the newest records up to a
 * limit and the number started at or after a time. observeLatest and observeRecent return a Flow
 * built around a Callable that runs the same kind of newest-first query. Every read maps the
 * columns id, startedAtMillis, appsScanned, problemsFound and trigger into a ScanRecordEntity in
 * that order.
 */
package au.com.ixnero.core.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.e_2;

import d7.g0_2;

import f6.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k4.g_2;

import app.scan.ui.a_2;

import kotlinx.coroutines.flow.Flow;

import s4.u_2;

@SuppressWarnings("unchecked")
public final class ScanDao_Impl implements ScanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanRecordEntity> __insertionAdapterOfScanRecordEntity;

  public ScanDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanRecordEntity = new EntityInsertionAdapter<ScanRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a 0 id as NULL, so a record built with the default 0 id does not insert id
        // 0.
        return "INSERT OR ABORT INTO `scans` (`id`,`startedAtMillis`,`appsScanned`,`problemsFound`,`trigger`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final g_2 statement,
          final ScanRecordEntity entity) {
        // Placeholder positions 1 to 5 match the column list above: id, startedAtMillis,
        // appsScanned, problemsFound, trigger.
        statement.s(entity.getId(), 1);
        statement.s(entity.getStartedAtMillis(), 2);
        statement.s(entity.getAppsScanned(), 3);
        statement.s(entity.getProblemsFound(), 4);
        statement.K(entity.getTrigger(), 5);
      }
    };
  }

  @Override
  public Object insert(final ScanRecordEntity record, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the row id of the inserted record. The caller can keep it when
          // the record was built with id 0.
          final Long _result = __insertionAdapterOfScanRecordEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeLatest() {
    // LIMIT 1 after a descending sort keeps only the newest start time. If several records share
    // it, any one of them may come back.
    final String _sql = "SELECT * FROM scans ORDER BY startedAtMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 0);
    // The table array names scans, the only table this query reads.
    return new g0_2(new e_2(__db, new String[]{"scans"}, new Callable<ScanRecordEntity>() {
      @Override
      public ScanRecordEntity call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          final int _cursorIndexOfId = a_2.L(_cursor, "id");
          final int _cursorIndexOfStartedAtMillis = a_2.L(_cursor, "startedAtMillis");
          final int _cursorIndexOfAppsScanned = a_2.L(_cursor, "appsScanned");
          final int _cursorIndexOfProblemsFound = a_2.L(_cursor, "problemsFound");
          final int _cursorIndexOfTrigger = a_2.L(_cursor, "trigger");
          final ScanRecordEntity _result;
          // An empty table leaves the cursor with no first row, so the result is null rather than
          // an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStartedAtMillis;
            _tmpStartedAtMillis = _cursor.getLong(_cursorIndexOfStartedAtMillis);
            final int _tmpAppsScanned;
            _tmpAppsScanned = _cursor.getInt(_cursorIndexOfAppsScanned);
            final int _tmpProblemsFound;
            _tmpProblemsFound = _cursor.getInt(_cursorIndexOfProblemsFound);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            _result = new ScanRecordEntity(_tmpId,_tmpStartedAtMillis,_tmpAppsScanned,_tmpProblemsFound,_tmpTrigger);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.m();
      }
    }, null, 0));
  }

  @Override
  public Flow observeRecent(final int limit) {
    final String _sql = "SELECT * FROM scans ORDER BY startedAtMillis DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once, when the Flow is built. To see a different number of records, a
    // caller needs a new Flow from another observeRecent call.
    _statement.s(limit, _argIndex);
    return new g0_2(new e_2(__db, new String[]{"scans"}, new Callable<List<ScanRecordEntity>>() {
      @Override
      public List<ScanRecordEntity> call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          final int _cursorIndexOfId = a_2.L(_cursor, "id");
          final int _cursorIndexOfStartedAtMillis = a_2.L(_cursor, "startedAtMillis");
          final int _cursorIndexOfAppsScanned = a_2.L(_cursor, "appsScanned");
          final int _cursorIndexOfProblemsFound = a_2.L(_cursor, "problemsFound");
          final int _cursorIndexOfTrigger = a_2.L(_cursor, "trigger");
          // The list is sized from the row count, which is at most limit. For example, a limit of
          // 10 over 4 records gives a list of 4.
          final List<ScanRecordEntity> _result = new ArrayList<ScanRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanRecordEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStartedAtMillis;
            _tmpStartedAtMillis = _cursor.getLong(_cursorIndexOfStartedAtMillis);
            final int _tmpAppsScanned;
            _tmpAppsScanned = _cursor.getInt(_cursorIndexOfAppsScanned);
            final int _tmpProblemsFound;
            _tmpProblemsFound = _cursor.getInt(_cursorIndexOfProblemsFound);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            _item = new ScanRecordEntity(_tmpId,_tmpStartedAtMillis,_tmpAppsScanned,_tmpProblemsFound,_tmpTrigger);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.m();
      }
    }, null, 0));
  }

  @Override
  public Object recent(final int limit,
      final d_2 $completion) throws Exception {
    // This runs the same query as observeRecent once, without a Flow.
    final String _sql = "SELECT * FROM scans ORDER BY startedAtMillis DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 1);
    int _argIndex = 1;
    _statement.s(limit, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<List<ScanRecordEntity>>() {
      @Override
      public List<ScanRecordEntity> call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          final int _cursorIndexOfId = a_2.L(_cursor, "id");
          final int _cursorIndexOfStartedAtMillis = a_2.L(_cursor, "startedAtMillis");
          final int _cursorIndexOfAppsScanned = a_2.L(_cursor, "appsScanned");
          final int _cursorIndexOfProblemsFound = a_2.L(_cursor, "problemsFound");
          final int _cursorIndexOfTrigger = a_2.L(_cursor, "trigger");
          final List<ScanRecordEntity> _result = new ArrayList<ScanRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanRecordEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStartedAtMillis;
            _tmpStartedAtMillis = _cursor.getLong(_cursorIndexOfStartedAtMillis);
            final int _tmpAppsScanned;
            _tmpAppsScanned = _cursor.getInt(_cursorIndexOfAppsScanned);
            final int _tmpProblemsFound;
            _tmpProblemsFound = _cursor.getInt(_cursorIndexOfProblemsFound);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            _item = new ScanRecordEntity(_tmpId,_tmpStartedAtMillis,_tmpAppsScanned,_tmpProblemsFound,_tmpTrigger);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed first and the query object is then released. Both happen even
          // when reading a row throws.
          _statement.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object countSince(final long sinceMillis, final d_2 $completion) throws Exception {
    // The bound is inclusive. With sinceMillis 1000 and scans started at 999, 1000 and 2500, the
    // count is 2.
    final String _sql = "SELECT COUNT(*) FROM scans WHERE startedAtMillis >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 1);
    int _argIndex = 1;
    _statement.s(sinceMillis, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) yields one row even over an empty table, so the else branch is only a
          // fallback that gives 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the single COUNT(*) column.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no column here needs a type converter.
    return Collections.emptyList();
  }
}
