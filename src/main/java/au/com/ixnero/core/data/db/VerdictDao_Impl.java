/*
 * Keeps assessed apps in the verdicts table keyed by packageName and reads them back as
 * VerdictEntity objects. Every stored verdict goes through write(), which first updates the app's
 * existing row and then runs an insert that SQLite ignores when it conflicts, all inside the
 * transaction that upsert or upsertAll opens. dismiss and markRemoved stamp times that move a row
 * from observeActive, where both times are null, to observeHistory, where either is set. The
 * statements built in the constructor are shared by every call, taken with acquire and handed back
 * with release in a finally block.
 */
package au.com.ixnero.core.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.e_2;

import d7.g0_2;

import f6.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k4.g_2;

import app.household.Rating;
import app.scan.ui.a_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import s4.u_2;

/**
 * Room implementation of VerdictDao, in the form of ScanDao_Impl and OutboxDao_Impl. Every value goes
 * into the SQL as a bound parameter. band is stored by enum name through Converters.
 */
@SuppressWarnings("unchecked")
public final class VerdictDao_Impl implements VerdictDao {
  private final RoomDatabase __db;

  /**
   * Used only by write(), after the refresh update, to add a row for a package that has none yet.
   */
  private final EntityInsertionAdapter<VerdictEntity> __insertionAdapterOfVerdictEntity;

  /**
   * One instance serves both directions, so a band written through bandToString reads back through
   * stringToBand on the same object.
   */
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeletePackage;

  /**
   * Shared by every write() call; its nine placeholders are bound in write() in the order they
   * appear in the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfRefresh;

  private final SharedSQLiteStatement __preparedStmtOfPruneOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDismiss;

  private final SharedSQLiteStatement __preparedStmtOfMarkRemoved;

  /**
   * Builds the insert adapter and each shared statement once; each createQuery text and the code
   * that binds it must keep their placeholder positions in step.
   */
  public VerdictDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerdictEntity = new EntityInsertionAdapter<VerdictEntity>(__db) {
      @Override
      public String createQuery() {
        // One row per packageName (the primary key): a new app's row; an app with a row already
        // was refreshed by __preparedStmtOfRefresh, so this insert leaves it alone.
        return "INSERT OR IGNORE INTO `verdicts` (`packageName`,`label`,`band`,`score`,`evidenceJson`,`scannedAtMillis`,`dismissedAtMillis`,`removedAtMillis`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final g_2 statement,
          final VerdictEntity entity) {
        // Bind positions follow the column list in createQuery.
        statement.K(entity.getPackageName(), 1);
        statement.K(entity.getLabel(), 2);
        statement.K(__converters.bandToString(entity.getBand()), 3);
        statement.s(entity.getScore(), 4);
        statement.K(entity.getEvidenceJson(), 5);
        statement.s(entity.getScannedAtMillis(), 6);
        // A missing dismissal time goes in as SQL NULL, which is what observeActive tests to treat
        // the row as not dismissed.
        final Long _tmpDismissedAtMillis = entity.getDismissedAtMillis();
        if (_tmpDismissedAtMillis == null) {
          statement.bindNull(7);
        } else {
          statement.s(_tmpDismissedAtMillis, 7);
        }
        // Likewise a NULL removal time keeps the row out of observeHistory unless it has also been
        // dismissed.
        final Long _tmpRemovedAtMillis = entity.getRemovedAtMillis();
        if (_tmpRemovedAtMillis == null) {
          statement.bindNull(8);
        } else {
          statement.s(_tmpRemovedAtMillis, 8);
        }
      }
    };
    // Trace: a row with dismissedAtMillis 1000 and removedAtMillis null, refreshed by an entity
    // with both times null, keeps 1000 through COALESCE and stays out of the active list. The same
    // row with removedAtMillis 2000 takes the entity's null dismissal and null removal, so the
    // reinstalled app shows as an active warning again. SQLite evaluates every SET expression
    // against the row's old values, so the CASE sees removedAtMillis before this statement
    // overwrites it.
    this.__preparedStmtOfRefresh = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A fresh verdict for an app with a row: the scan's columns are replaced, and an app the
        // user kept stays kept (its dismissal is kept unless it had been removed and came back).
        return "UPDATE verdicts SET label = ?, band = ?, score = ?, evidenceJson = ?, scannedAtMillis = ?, dismissedAtMillis = CASE WHEN removedAtMillis IS NULL THEN COALESCE(?, dismissedAtMillis) ELSE ? END, removedAtMillis = ? WHERE packageName = ?";
      }
    };
    // Removes the row outright, unlike markRemoved, which keeps it in the history.
    this.__preparedStmtOfDeletePackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM verdicts WHERE packageName = ?";
      }
    };
    // Only scannedAtMillis is compared, so dismissed and removed rows go as well as active ones
    // once they are old enough.
    this.__preparedStmtOfPruneOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows scanned before the given time go; a row scanned exactly then stays.
        return "DELETE FROM verdicts WHERE scannedAtMillis < ?";
      }
    };
    // Overwrites any earlier dismissal time; a package with no row matches nothing, and no row is
    // created.
    this.__preparedStmtOfDismiss = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE verdicts SET dismissedAtMillis = ? WHERE packageName = ?";
      }
    };
    // Touches only removedAtMillis; the verdict columns stay, so the app's last assessment remains
    // readable through observeHistory.
    this.__preparedStmtOfMarkRemoved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE verdicts SET removedAtMillis = ? WHERE packageName = ?";
      }
    };
  }

  /**
   * write() issues two statements, the refresh and the insert; the transaction makes them land
   * together, and an exception from either skips setTransactionSuccessful, so endTransaction rolls
   * both back.
   */
  @Override
  public Object upsert(final VerdictEntity verdict, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          write(verdict);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<VerdictEntity> verdicts, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows are written in one transaction: either every verdict is stored or none is.
        __db.beginTransaction();
        try {
          // An empty list commits an empty transaction and changes nothing.
          for (final VerdictEntity verdict : verdicts) {
            write(verdict);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object byPackage(final String packageName, final d_2 $completion) throws Exception {
    final String _sql = "SELECT * FROM verdicts WHERE packageName = ?";
    // The query is built and its one argument bound before the callable runs; the finally block
    // below closes the cursor and calls m on the statement whether or not reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 1);
    int _argIndex = 1;
    _statement.K(packageName, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<VerdictEntity>() {
      @Override
      public VerdictEntity call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          final VerdictEntity _result;
          // No row for the package yields null.
          if (_cursor.moveToFirst()) {
            // Only the first row is read; the query filters on packageName alone.
            _result = readVerdict(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object ofBand(final Rating band, final d_2 $completion) throws Exception {
    final String _sql = "SELECT * FROM verdicts WHERE band = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 1);
    int _argIndex = 1;
    // The band is converted with the same bandToString that write() and the insert adapter use, so
    // the comparison matches the stored text.
    _statement.K(__converters.bandToString(band), _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<List<VerdictEntity>>() {
      @Override
      public List<VerdictEntity> call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          // A band with no rows comes back as an empty list, not null.
          return readVerdicts(_cursor);
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePackage(final String packageName, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction and released in the outer finally, so it
        // goes back for reuse even when the delete or the transaction fails.
        final g_2 _stmt = __preparedStmtOfDeletePackage.acquire();
        int _argIndex = 1;
        _stmt.K(packageName, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.k();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePackage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object pruneOlderThan(final long cutoffMillis, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final g_2 _stmt = __preparedStmtOfPruneOlderThan.acquire();
        int _argIndex = 1;
        _stmt.s(cutoffMillis, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.k();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPruneOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Rows dismissed or removed: the history. Newest scan first.
   */
  @Override
  public Flow observeHistory() {
    // A row both dismissed and removed matches once; ordering is by scan time, so a row dismissed
    // today but scanned long ago sits low in the list.
    final String _sql = "SELECT * FROM verdicts WHERE dismissedAtMillis IS NOT NULL OR removedAtMillis IS NOT NULL ORDER BY scannedAtMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 0);
    return new g0_2(new e_2(__db, new String[]{"verdicts"}, new Callable<List<VerdictEntity>>() {
      @Override
      public List<VerdictEntity> call() throws Exception {
        // call closes only its cursor; _statement stays in place for every run of call and is
        // passed to m only from finalize.
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          return readVerdicts(_cursor);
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
  public Object dismiss(final String packageName, final long atMillis, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final g_2 _stmt = __preparedStmtOfDismiss.acquire();
        int _argIndex = 1;
        // atMillis binds to the first placeholder and packageName to the second, because SET comes
        // before WHERE in the SQL.
        _stmt.s(atMillis, _argIndex);
        _argIndex = 2;
        _stmt.K(packageName, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.k();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDismiss.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markRemoved(final String packageName, final long atMillis, final d_2 $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final g_2 _stmt = __preparedStmtOfMarkRemoved.acquire();
        int _argIndex = 1;
        // Same order as dismiss: the time first, then the package in the WHERE clause.
        _stmt.s(atMillis, _argIndex);
        _argIndex = 2;
        _stmt.K(packageName, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.k();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkRemoved.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Rows neither dismissed nor removed: the current warnings. Highest score first.
   */
  @Override
  public Flow observeActive() {
    // Rows with equal scores come back in no fixed order, since score is the only sort key.
    final String _sql = "SELECT * FROM verdicts WHERE dismissedAtMillis IS NULL AND removedAtMillis IS NULL ORDER BY score DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 0);
    return new g0_2(new e_2(__db, new String[]{"verdicts"}, new Callable<List<VerdictEntity>>() {
      @Override
      public List<VerdictEntity> call() throws Exception {
        final Cursor _cursor = u_2.H(__db, _statement);
        try {
          return readVerdicts(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in observeHistory, the statement outlives each call and is passed to m only here.
        _statement.m();
      }
    }, null, 0));
  }

  /** Stores one verdict inside the caller's transaction: refreshes the app's row, or inserts one. */
  private void write(final VerdictEntity entity) {
    // Both statements run inside the caller's transaction, so a refresh whose insert then throws
    // is rolled back with it.
    final g_2 _stmt = __preparedStmtOfRefresh.acquire();
    try {
      _stmt.K(entity.getLabel(), 1);
      _stmt.K(__converters.bandToString(entity.getBand()), 2);
      _stmt.s(entity.getScore(), 3);
      _stmt.K(entity.getEvidenceJson(), 4);
      _stmt.s(entity.getScannedAtMillis(), 5);
      final Long _tmpDismissedAtMillis = entity.getDismissedAtMillis();
      // Placeholders 6 and 7 both carry the dismissal: 6 feeds COALESCE for a row never removed, 7
      // replaces the dismissal for a row that had been removed.
      for (final int _index : new int[] {6, 7}) {
        if (_tmpDismissedAtMillis == null) {
          _stmt.bindNull(_index);
        } else {
          _stmt.s(_tmpDismissedAtMillis, _index);
        }
      }
      // Position 8 overwrites removedAtMillis in every case, so a fresh verdict with a null
      // removal time marks the app as present again.
      final Long _tmpRemovedAtMillis = entity.getRemovedAtMillis();
      if (_tmpRemovedAtMillis == null) {
        _stmt.bindNull(8);
      } else {
        _stmt.s(_tmpRemovedAtMillis, 8);
      }
      // packageName binds last because the WHERE placeholder follows all the SET placeholders.
      _stmt.K(entity.getPackageName(), 9);
      _stmt.k();
    } finally {
      // Released in finally, so the shared statement goes back even if the update throws.
      __preparedStmtOfRefresh.release(_stmt);
    }
    // For a new package the update matched no row and this adds it; for a known one the insert
    // conflicts and is ignored, so the refreshed values, including the CASE result, are what
    // remain.
    __insertionAdapterOfVerdictEntity.insert(entity);
  }

  private List<VerdictEntity> readVerdicts(final Cursor _cursor) {
    // Sized to the cursor's row count; with no rows the result is an empty list rather than null.
    final List<VerdictEntity> _result = new ArrayList<VerdictEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(readVerdict(_cursor));
    }
    return _result;
  }

  /** Reads the row under the cursor; columns are found by name (SELECT *). */
  private VerdictEntity readVerdict(final Cursor _cursor) {
    // Column indexes are looked up afresh for each row that readVerdicts passes in.
    final int _cursorIndexOfPackageName = a_2.L(_cursor, "packageName");
    final int _cursorIndexOfLabel = a_2.L(_cursor, "label");
    final int _cursorIndexOfBand = a_2.L(_cursor, "band");
    final int _cursorIndexOfScore = a_2.L(_cursor, "score");
    final int _cursorIndexOfEvidenceJson = a_2.L(_cursor, "evidenceJson");
    final int _cursorIndexOfScannedAtMillis = a_2.L(_cursor, "scannedAtMillis");
    final int _cursorIndexOfDismissedAtMillis = a_2.L(_cursor, "dismissedAtMillis");
    final int _cursorIndexOfRemovedAtMillis = a_2.L(_cursor, "removedAtMillis");
    final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
    final String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    // The stored band text is turned back into a Rating by the same Converters instance that wrote
    // it.
    final Rating _tmpBand = __converters.stringToBand(_cursor.getString(_cursorIndexOfBand));
    final int _tmpScore = _cursor.getInt(_cursorIndexOfScore);
    final String _tmpEvidenceJson = _cursor.getString(_cursorIndexOfEvidenceJson);
    final long _tmpScannedAtMillis = _cursor.getLong(_cursorIndexOfScannedAtMillis);
    // isNull is checked first, so a NULL time reads back as null rather than a number, keeping
    // active and history rows apart after a round trip.
    final Long _tmpDismissedAtMillis = _cursor.isNull(_cursorIndexOfDismissedAtMillis) ? null : _cursor.getLong(_cursorIndexOfDismissedAtMillis);
    final Long _tmpRemovedAtMillis = _cursor.isNull(_cursorIndexOfRemovedAtMillis) ? null : _cursor.getLong(_cursorIndexOfRemovedAtMillis);
    return new VerdictEntity(_tmpPackageName, _tmpLabel, _tmpBand, _tmpScore, _tmpEvidenceJson, _tmpScannedAtMillis, _tmpDismissedAtMillis, _tmpRemovedAtMillis);
  }

  /**
   * Converters is created here (not provided by the app), so no converter is required from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
