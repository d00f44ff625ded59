/*
 * Supplies the concrete RunnersDatabase. createOpenHelper installs a delegate at schema version 4
 * that creates, drops and validates the `runner` table. The invalidation tracker watches that
 * table. clearAllTables empties it and compacts the file. daoAccess lazily builds one DAO shared
 * by all callers.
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
public final class RunnersDatabase_Impl extends RunnersDatabase {
  // volatile lets daoAccess read the field safely outside the lock in its double-checked creation.
  private volatile RunnerDao _runnerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version that RoomOpenHelper compares with the version stored in the
    // database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and nullability here must agree with the DAO's bind positions; LongRunUnits
        // and IntervalUnits are NOT NULL, matching their int fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `runner` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RunnerId` TEXT, `Name` TEXT, `Email` TEXT, `Time5k` TEXT, `Time10k` TEXT, `Time15k` TEXT, `TimeHalfMarathon` TEXT, `Coopertest` TEXT, `ManualAT` TEXT, `LongRunUnits` INTEGER NOT NULL, `IntervalUnits` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper checks on later opens; it must equal the
        // first hash string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"37d408b46724233e78c9bf24fac55e64\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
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
        // mDatabase is set before the invalidation tracker and the callbacks run, so both see the
        // opened database.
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
        // Builds the expected `runner` schema; the last argument is the primary-key position, 1
        // for uid and 0 for the other columns.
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
        // Any mismatch in column set, type, nullability or key after a migration throws, with the
        // expected and found schemas in the message.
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
    // Only `runner` is tracked, so only writes to that table notify observers.
    return new InvalidationTracker(this, "runner");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `runner`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction. VACUUM runs only when no outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RunnerDao daoAccess() {
    // Fast path without locking; the second null check under the lock ensures that racing threads
    // create only one DAO.
    if (_runnerDao != null) {
      return _runnerDao;
    } else {
      synchronized(this) {
        if(_runnerDao == null) {
          _runnerDao = new RunnerDao_RunnersDatabase_Impl(this);
        }
        return _runnerDao;
      }
    }
  }
}
