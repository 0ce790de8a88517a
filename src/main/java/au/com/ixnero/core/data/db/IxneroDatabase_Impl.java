/*
 * Room-backed implementation of IxneroDatabase over three tables: verdicts, scans and outbox.
 * createOpenHelper wires a delegate that creates those tables on first open and checks, on open,
 * that the file's columns match what the code expects. When the database opens, the delegate
 * records it and starts invalidation tracking. The DAO getters build each DAO once, on first use,
 * and share it across threads. clearAllTables empties all three tables in one transaction and then
 * compacts the file.
 */
package au.com.ixnero.core.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.OpenHelperDelegate;
import androidx.room.RoomOpenHelper;
import androidx.room.ValidationResult;
import androidx.room.util.TableInfo;

import dbsupport.Callback;
import dbsupport.FtsUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.KeyedAction;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SupportConfiguration;
import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

import sqliteframework.SupportOpenHelper;

public final class IxneroDatabase_Impl extends IxneroDatabase {
    /**
     * Lazily created DAO instances; volatile, so a thread that sees a non-null value outside the
     * lock also sees the finished object.
     */
    private volatile OutboxDao _outboxDao;
    private volatile ScanDao _scanDao;
    private volatile VerdictDao _verdictDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = ((SupportOpenHelper) super.getOpenHelper()).getWritableDatabase();
        try {
            // All three deletes commit together or not at all; endTransaction in finally rolls
            // back if setTransactionSuccessful was not reached.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `verdicts`");
            writableDatabase.execSQL("DELETE FROM `scans`");
            writableDatabase.execSQL("DELETE FROM `outbox`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Forces a full WAL checkpoint so that deleted pages reach the main file before
            // VACUUM; the returned cursor is closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; the tracker watches the three named tables so that observers
        // of them are told about writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "verdicts", "scans", "outbox");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate below runs table creation, the migration hooks and validation. The first
        // hash string must equal the one that createAllTables writes into room_master_table, or
        // the stored schema is not accepted.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // One row per packageName, so a second row with the same packageName conflicts
                // with the key; dismissedAtMillis and removedAtMillis may be null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `verdicts` (`packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `band` TEXT NOT NULL, `score` INTEGER NOT NULL, `evidenceJson` TEXT NOT NULL, `scannedAtMillis` INTEGER NOT NULL, `dismissedAtMillis` INTEGER, `removedAtMillis` INTEGER, PRIMARY KEY(`packageName`))");
                // AUTOINCREMENT ids are never reused, even after rows are deleted.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `scans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startedAtMillis` INTEGER NOT NULL, `appsScanned` INTEGER NOT NULL, `problemsFound` INTEGER NOT NULL, `trigger` TEXT NOT NULL)");
                // Queued items with their kind, JSON payload, queue time and attempt count; ids
                // also autoincrement.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `queuedAtMillis` INTEGER NOT NULL, `attempts` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the schema identity hash; INSERT OR REPLACE keeps it a single
                // row across repeated runs.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c02c4abe2d24d825151578e4141a35a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `verdicts`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `scans`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `outbox`");
                List list = IxneroDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (Callback callback : (List<Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = IxneroDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (Callback callback : (List<Callback>) list) {
                        callback.getClass();
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "db");
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the open connection and starts invalidation tracking before any
                // callback's onOpen runs, so callbacks see a ready database.
                IxneroDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                IxneroDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = IxneroDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (Callback callback : (List<Callback>) list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) throws IOException {
                FtsUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) throws IOException {
                HashMap verdictColumns = new HashMap(8);
                // Column arguments are name, type, not-null flag and primary-key position;
                // packageName is the only key column in this table.
                verdictColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                verdictColumns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                verdictColumns.put("band", new TableInfo.Column("band", "TEXT", true, 0, null, 1));
                verdictColumns.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                verdictColumns.put("evidenceJson", new TableInfo.Column("evidenceJson", "TEXT", true, 0, null, 1));
                verdictColumns.put("scannedAtMillis", new TableInfo.Column("scannedAtMillis", "INTEGER", true, 0, null, 1));
                // The two nullable timestamps have the not-null flag set to false, matching the
                // CREATE statement.
                verdictColumns.put("dismissedAtMillis", new TableInfo.Column("dismissedAtMillis", "INTEGER", false, 0, null, 1));
                verdictColumns.put("removedAtMillis", new TableInfo.Column("removedAtMillis", "INTEGER", false, 0, null, 1));
                HashSet verdictForeignKeys = new HashSet(0);
                HashSet verdictIndices = new HashSet(0);
                TableInfo expectedVerdicts = new TableInfo("verdicts", verdictColumns, verdictForeignKeys, verdictIndices);
                TableInfo foundVerdicts = TableInfo.read(supportSQLiteDatabase, "verdicts");
                if (!expectedVerdicts.equals(foundVerdicts)) {
                    // The message names the table and its entity class and shows the expected
                    // schema beside the one found.
                    return new ValidationResult("verdicts(au.com.ixnero.core.data.db.VerdictEntity).\n Expected:\n" + expectedVerdicts + "\n Found:\n" + foundVerdicts, false);
                }
                HashMap scanColumns = new HashMap(5);
                // id is at primary-key position 1 and is not null, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL.
                scanColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                scanColumns.put("startedAtMillis", new TableInfo.Column("startedAtMillis", "INTEGER", true, 0, null, 1));
                scanColumns.put("appsScanned", new TableInfo.Column("appsScanned", "INTEGER", true, 0, null, 1));
                scanColumns.put("problemsFound", new TableInfo.Column("problemsFound", "INTEGER", true, 0, null, 1));
                scanColumns.put("trigger", new TableInfo.Column("trigger", "TEXT", true, 0, null, 1));
                HashSet scanForeignKeys = new HashSet(0);
                HashSet scanIndices = new HashSet(0);
                TableInfo expectedScans = new TableInfo("scans", scanColumns, scanForeignKeys, scanIndices);
                TableInfo foundScans = TableInfo.read(supportSQLiteDatabase, "scans");
                if (!expectedScans.equals(foundScans)) {
                    return new ValidationResult("scans(au.com.ixnero.core.data.db.ScanRecordEntity).\n Expected:\n" + expectedScans + "\n Found:\n" + foundScans, false);
                }
                HashMap outboxColumns = new HashMap(5);
                outboxColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                outboxColumns.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
                outboxColumns.put("payloadJson", new TableInfo.Column("payloadJson", "TEXT", true, 0, null, 1));
                outboxColumns.put("queuedAtMillis", new TableInfo.Column("queuedAtMillis", "INTEGER", true, 0, null, 1));
                outboxColumns.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
                HashSet outboxForeignKeys = new HashSet(0);
                HashSet outboxIndices = new HashSet(0);
                TableInfo expectedOutbox = new TableInfo("outbox", outboxColumns, outboxForeignKeys, outboxIndices);
                TableInfo foundOutbox = TableInfo.read(supportSQLiteDatabase, "outbox");
                if (expectedOutbox.equals(foundOutbox)) {
                    // outbox is checked last, so a match here means every table validated.
                    return new ValidationResult((String) null, true);
                }
                return new ValidationResult("outbox(au.com.ixnero.core.data.db.OutboxEntity).\n Expected:\n" + expectedOutbox + "\n Found:\n" + foundOutbox, false);
            }
        }, "4c02c4abe2d24d825151578e4141a35a", "8650a64f8b1bc2c1c4533e9c9f802bb0");
        // Hands the helper to the configured SQLite factory, which opens the named database file
        // with the callback above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportConfiguration(databaseConfiguration.context, databaseConfiguration.name, callback, false, false));
    }

    @Override
    public List<KeyedAction> getAutoMigrations(Map<Class<Object>, Object> map) {
        return new ArrayList();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(VerdictDao.class, VerdictDao_Impl.getRequiredConverters());
        hashMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
        hashMap.put(OutboxDao.class, OutboxDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public OutboxDao outboxDao() {
        OutboxDao outboxDao;
        if (this._outboxDao != null) {
            return this._outboxDao;
        }
        synchronized (this) {
            if (this._outboxDao == null) {
                this._outboxDao = new OutboxDao_Impl(this);
            }
            outboxDao = this._outboxDao;
        }
        return outboxDao;
    }

    @Override
    public ScanDao scanDao() {
        ScanDao scanDao;
        if (this._scanDao != null) {
            return this._scanDao;
        }
        synchronized (this) {
            if (this._scanDao == null) {
                this._scanDao = new ScanDao_Impl(this);
            }
            scanDao = this._scanDao;
        }
        return scanDao;
    }

    @Override
    public VerdictDao verdictDao() {
        VerdictDao verdictDao;
        if (this._verdictDao != null) {
            return this._verdictDao;
        }
        synchronized (this) {
            if (this._verdictDao == null) {
                this._verdictDao = new VerdictDao_Impl(this);
            }
            verdictDao = this._verdictDao;
        }
        return verdictDao;
    }
}
