/*
 * Supplies the concrete database behind AppDatabase: it creates the open helper that builds and
 * checks a single `runner` table, the invalidation tracker over that table, a routine that empties
 * it, and one lazily made RunnerDao. On open, RoomOpenHelper calls the delegate below, which
 * creates the tables on first use, checks the schema after a migration, and stores the opened
 * handle. clearAllTables and userDao depend on that open helper and database being in place.
 */
package com.daldetia.pacetable;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Declared volatile so that the unsynchronized null check in userDao sees a DAO that another
  // thread has fully built.
  private volatile RunnerDao _runnerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version is 1. The first hash passed after the delegate is the same string stored in
    // room_master_table by createAllTables, so an existing file can be checked against this
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `runner` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RunnerId` TEXT, `Name` TEXT, `Email` TEXT, `Time5k` TEXT, `Time10k` TEXT, `Time15k` TEXT, `TimeHalfMarathon` TEXT, `Coopertest` TEXT, `ManualAT` TEXT, `LongRunUnits` INTEGER NOT NULL, `IntervalUnits` INTEGER NOT NULL)");
        // The master table holds one row at id 42. INSERT OR REPLACE rewrites that row instead of
        // adding a duplicate when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"37d408b46724233e78c9bf24fac55e64\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `runner` is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `runner`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker and the registered callbacks run, so they can
        // already use this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null flag and primary-key position. Only uid has
        // position 1; 0 marks the other columns as not part of the key.
        final HashMap<String, TableInfo.Column> _columnsRunner = new HashMap<String, TableInfo.Column>(12);
        _columnsRunner.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsRunner.put("RunnerId", new TableInfo.Column("RunnerId", "TEXT", false, 0));
        _columnsRunner.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsRunner.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsRunner.put("Time5k", new TableInfo.Column("Time5k", "TEXT", false, 0));
        _columnsRunner.put("Time10k", new TableInfo.Column("Time10k", "TEXT", false, 0));
        _columnsRunner.put("Time15k", new TableInfo.Column("Time15k", "TEXT", false, 0));
        _columnsRunner.put("TimeHalfMarathon", new TableInfo.Column("TimeHalfMarathon", "TEXT", false, 0));
        _columnsRunner.put("Coopertest", new TableInfo.Column("Coopertest", "TEXT", false, 0));
        _columnsRunner.put("ManualAT", new TableInfo.Column("ManualAT", "TEXT", false, 0));
        _columnsRunner.put("LongRunUnits", new TableInfo.Column("LongRunUnits", "INTEGER", true, 0));
        _columnsRunner.put("IntervalUnits", new TableInfo.Column("IntervalUnits", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRunner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunner = new TableInfo("runner", _columnsRunner, _foreignKeysRunner, _indicesRunner);
        final TableInfo _existingRunner = TableInfo.read(_db, "runner");
        // Any difference in columns, types, nullability, keys or indices from the table read back
        // fails with both layouts in the message.
        if (! _infoRunner.equals(_existingRunner)) {
          throw new IllegalStateException("Migration didn't properly handle runner(com.daldetia.pacetable.Runner).\n"
                  + " Expected:\n" + _infoRunner + "\n"
                  + " Found:\n" + _existingRunner);
        }
      }
    }, "37d408b46724233e78c9bf24fac55e64", "8f2394bd3a506f373fff30bfb8d4dce2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only `runner` is watched, so only writes to that table notify observers.
    return new InvalidationTracker(this, "runner");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction and is rolled back if setTransactionSuccessful is not
      // reached.
      _db.execSQL("DELETE FROM `runner`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RunnerDao userDao() {
    if (_runnerDao != null) {
      return _runnerDao;
    } else {
      // Double-checked locking: the second null check stops two threads that both saw null from
      // making two DAOs.
      synchronized(this) {
        if(_runnerDao == null) {
          _runnerDao = new RunnerDao_AppDatabase_Impl(this);
        }
        return _runnerDao;
      }
    }
  }
}
