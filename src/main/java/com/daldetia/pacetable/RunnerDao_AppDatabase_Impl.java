/*
 * Implements RunnerDao on top of a Room database, moving Runner objects to and from rows of the
 * runner table. The constructor builds three statement adapters (insert, delete by uid, update by
 * uid), and each of them binds a Runner's fields to positional SQL parameters. Each write method
 * wraps one adapter call in a begin/successful/end transaction. Each read method acquires a pooled
 * RoomSQLiteQuery, runs it through the shared RoomDatabase and copies cursor rows into new Runner
 * objects by column name. Its finally block then closes the cursor and releases the statement.
 */
package com.daldetia.pacetable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method goes through the one RoomDatabase given to the constructor, and the three adapters
 * are built once there and reused for every call.
 */
public final class RunnerDao_AppDatabase_Impl implements RunnerDao {
  /**
   * Shared by the adapters and the query methods, so all reads and writes run on the same database
   * and take part in its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Prepares the INSERT once and rebinds it for each Runner passed to insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRunner;

  /**
   * Deletes rows by uid alone; none of the other Runner fields affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRunner;

  /**
   * Holds the full-row UPDATE whose last parameter selects the row by uid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRunner;

  public RunnerDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRunner = new EntityInsertionAdapter<Runner>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound uid of 0 into NULL, so a new Runner with uid 0 is stored with
        // a NULL uid and the column's own rules decide the key. OR ABORT makes a constraint
        // violation fail the statement and throw out of insert.
        return "INSERT OR ABORT INTO `runner`(`uid`,`RunnerId`,`Name`,`Email`,`Time5k`,`Time10k`,`Time15k`,`TimeHalfMarathon`,`Coopertest`,`ManualAT`,`LongRunUnits`,`IntervalUnits`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Runner value) {
        // Parameter positions 1 to 12 follow the column list of the INSERT exactly, so reordering
        // either one without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getUid());
        // Each String field is checked and bound with bindNull when absent, so a missing value is
        // stored as SQL NULL rather than passed to bindString.
        if (value.getRunnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRunnerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getTime5k() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime5k());
        }
        if (value.getTime10k() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime10k());
        }
        if (value.getTime15k() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime15k());
        }
        if (value.getTimeHalfMarathon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeHalfMarathon());
        }
        if (value.getCoopertest() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoopertest());
        }
        if (value.getManualAT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManualAT());
        }
        // The two unit counts are bound as numbers with no null check.
        stmt.bindLong(11, value.getLongRunUnits());
        stmt.bindLong(12, value.getIntervalUnits());
      }
    };
    this.__deletionAdapterOfRunner = new EntityDeletionOrUpdateAdapter<Runner>(__db) {
      @Override
      public String createQuery() {
        // A Runner whose uid matches no row deletes nothing and raises no error.
        return "DELETE FROM `runner` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Runner value) {
        // Only the uid is bound, as the single parameter of the WHERE clause.
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfRunner = new EntityDeletionOrUpdateAdapter<Runner>(__db) {
      @Override
      public String createQuery() {
        // Takes 13 parameters: the 12 SET values in column order, then the uid for the WHERE
        // clause.
        return "UPDATE OR ABORT `runner` SET `uid` = ?,`RunnerId` = ?,`Name` = ?,`Email` = ?,`Time5k` = ?,`Time10k` = ?,`Time15k` = ?,`TimeHalfMarathon` = ?,`Coopertest` = ?,`ManualAT` = ?,`LongRunUnits` = ?,`IntervalUnits` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Runner value) {
        // Positions 1 to 12 mirror the insert binding, so both adapters must change together when
        // a column is added or moved.
        stmt.bindLong(1, value.getUid());
        if (value.getRunnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRunnerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getTime5k() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime5k());
        }
        if (value.getTime10k() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime10k());
        }
        if (value.getTime15k() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime15k());
        }
        if (value.getTimeHalfMarathon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeHalfMarathon());
        }
        if (value.getCoopertest() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoopertest());
        }
        if (value.getManualAT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManualAT());
        }
        stmt.bindLong(11, value.getLongRunUnits());
        stmt.bindLong(12, value.getIntervalUnits());
        // Parameter 13 is the same uid as parameter 1, so the update finds the row by its current
        // uid and writes that uid back unchanged. A uid with no row updates nothing.
        stmt.bindLong(13, value.getUid());
      }
    };
  }

  @Override
  public void insertSingleRunner(final Runner runner) {
    // setTransactionSuccessful is reached only if the insert did not throw, and endTransaction in
    // finally then either commits or rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRunner.insert(runner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Runner... runners) {
    __db.beginTransaction();
    try {
      // All runners go into one transaction, so if one of them aborts, the rows already inserted
      // in this call are rolled back too. An empty array inserts nothing and commits an empty
      // transaction.
      __insertionAdapterOfRunner.insert(runners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Runner runners) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is discarded here.
      __deletionAdapterOfRunner.handle(runners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleRunner(final Runner runner) {
    __db.beginTransaction();
    try {
      // As with delete, a runner whose uid matches no row changes nothing and the call still
      // completes normally.
      __updateAdapterOfRunner.handle(runner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Runner> getAll() {
    // COLLATE NOCASE sorts names case-insensitively, for example Alice, bob, Carl, where plain
    // binary order would give Alice, Carl, bob.
    final String _sql = "SELECT * FROM runner ORDER BY name COLLATE NOCASE";
    // Takes a statement with zero arguments from Room's pool. It must be released in the finally
    // block so that it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop, and getColumnIndexOrThrow throws if
      // the result lacks any of the twelve columns.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRunnerId = _cursor.getColumnIndexOrThrow("RunnerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfTime5k = _cursor.getColumnIndexOrThrow("Time5k");
      final int _cursorIndexOfTime10k = _cursor.getColumnIndexOrThrow("Time10k");
      final int _cursorIndexOfTime15k = _cursor.getColumnIndexOrThrow("Time15k");
      final int _cursorIndexOfTimeHalfMarathon = _cursor.getColumnIndexOrThrow("TimeHalfMarathon");
      final int _cursorIndexOfCoopertest = _cursor.getColumnIndexOrThrow("Coopertest");
      final int _cursorIndexOfManualAT = _cursor.getColumnIndexOrThrow("ManualAT");
      final int _cursorIndexOfLongRunUnits = _cursor.getColumnIndexOrThrow("LongRunUnits");
      final int _cursorIndexOfIntervalUnits = _cursor.getColumnIndexOrThrow("IntervalUnits");
      // The list is sized to the row count, and an empty table gives an empty list, not null.
      final List<Runner> _result = new ArrayList<Runner>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Runner _item;
        _item = new Runner();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpRunnerId;
        // A NULL column comes back as a null String, which mirrors the bindNull calls used when
        // writing.
        _tmpRunnerId = _cursor.getString(_cursorIndexOfRunnerId);
        _item.setRunnerId(_tmpRunnerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpTime5k;
        _tmpTime5k = _cursor.getString(_cursorIndexOfTime5k);
        _item.setTime5k(_tmpTime5k);
        final String _tmpTime10k;
        _tmpTime10k = _cursor.getString(_cursorIndexOfTime10k);
        _item.setTime10k(_tmpTime10k);
        final String _tmpTime15k;
        _tmpTime15k = _cursor.getString(_cursorIndexOfTime15k);
        _item.setTime15k(_tmpTime15k);
        final String _tmpTimeHalfMarathon;
        _tmpTimeHalfMarathon = _cursor.getString(_cursorIndexOfTimeHalfMarathon);
        _item.setTimeHalfMarathon(_tmpTimeHalfMarathon);
        final String _tmpCoopertest;
        _tmpCoopertest = _cursor.getString(_cursorIndexOfCoopertest);
        _item.setCoopertest(_tmpCoopertest);
        final String _tmpManualAT;
        _tmpManualAT = _cursor.getString(_cursorIndexOfManualAT);
        _item.setManualAT(_tmpManualAT);
        final int _tmpLongRunUnits;
        _tmpLongRunUnits = _cursor.getInt(_cursorIndexOfLongRunUnits);
        _item.setLongRunUnits(_tmpLongRunUnits);
        final int _tmpIntervalUnits;
        _tmpIntervalUnits = _cursor.getInt(_cursorIndexOfIntervalUnits);
        _item.setIntervalUnits(_tmpIntervalUnits);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Runner findByName(final String name) {
    // name is used as a LIKE pattern, so % and _ in the argument act as wildcards, and SQLite's
    // default LIKE ignores case for ASCII letters.
    final String _sql = "SELECT * FROM runner where name LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and LIKE NULL matches no row, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRunnerId = _cursor.getColumnIndexOrThrow("RunnerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfTime5k = _cursor.getColumnIndexOrThrow("Time5k");
      final int _cursorIndexOfTime10k = _cursor.getColumnIndexOrThrow("Time10k");
      final int _cursorIndexOfTime15k = _cursor.getColumnIndexOrThrow("Time15k");
      final int _cursorIndexOfTimeHalfMarathon = _cursor.getColumnIndexOrThrow("TimeHalfMarathon");
      final int _cursorIndexOfCoopertest = _cursor.getColumnIndexOrThrow("Coopertest");
      final int _cursorIndexOfManualAT = _cursor.getColumnIndexOrThrow("ManualAT");
      final int _cursorIndexOfLongRunUnits = _cursor.getColumnIndexOrThrow("LongRunUnits");
      final int _cursorIndexOfIntervalUnits = _cursor.getColumnIndexOrThrow("IntervalUnits");
      final Runner _result;
      // Only the first row is read. The query has no ORDER BY, so when several names match, which
      // Runner comes back depends on SQLite's scan order.
      if(_cursor.moveToFirst()) {
        _result = new Runner();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpRunnerId;
        _tmpRunnerId = _cursor.getString(_cursorIndexOfRunnerId);
        _result.setRunnerId(_tmpRunnerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpTime5k;
        _tmpTime5k = _cursor.getString(_cursorIndexOfTime5k);
        _result.setTime5k(_tmpTime5k);
        final String _tmpTime10k;
        _tmpTime10k = _cursor.getString(_cursorIndexOfTime10k);
        _result.setTime10k(_tmpTime10k);
        final String _tmpTime15k;
        _tmpTime15k = _cursor.getString(_cursorIndexOfTime15k);
        _result.setTime15k(_tmpTime15k);
        final String _tmpTimeHalfMarathon;
        _tmpTimeHalfMarathon = _cursor.getString(_cursorIndexOfTimeHalfMarathon);
        _result.setTimeHalfMarathon(_tmpTimeHalfMarathon);
        final String _tmpCoopertest;
        _tmpCoopertest = _cursor.getString(_cursorIndexOfCoopertest);
        _result.setCoopertest(_tmpCoopertest);
        final String _tmpManualAT;
        _tmpManualAT = _cursor.getString(_cursorIndexOfManualAT);
        _result.setManualAT(_tmpManualAT);
        final int _tmpLongRunUnits;
        _tmpLongRunUnits = _cursor.getInt(_cursorIndexOfLongRunUnits);
        _result.setLongRunUnits(_tmpLongRunUnits);
        final int _tmpIntervalUnits;
        _tmpIntervalUnits = _cursor.getInt(_cursorIndexOfIntervalUnits);
        _result.setIntervalUnits(_tmpIntervalUnits);
      } else {
        // No matching row yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Runner findByRunnerId(final String runnerId) {
    // Unlike findByName, this is an exact = comparison with no wildcards, and comparing with a
    // NULL runnerId is never true, so a null argument returns null.
    final String _sql = "SELECT * FROM runner where runnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (runnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, runnerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfRunnerId = _cursor.getColumnIndexOrThrow("RunnerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfTime5k = _cursor.getColumnIndexOrThrow("Time5k");
      final int _cursorIndexOfTime10k = _cursor.getColumnIndexOrThrow("Time10k");
      final int _cursorIndexOfTime15k = _cursor.getColumnIndexOrThrow("Time15k");
      final int _cursorIndexOfTimeHalfMarathon = _cursor.getColumnIndexOrThrow("TimeHalfMarathon");
      final int _cursorIndexOfCoopertest = _cursor.getColumnIndexOrThrow("Coopertest");
      final int _cursorIndexOfManualAT = _cursor.getColumnIndexOrThrow("ManualAT");
      final int _cursorIndexOfLongRunUnits = _cursor.getColumnIndexOrThrow("LongRunUnits");
      final int _cursorIndexOfIntervalUnits = _cursor.getColumnIndexOrThrow("IntervalUnits");
      final Runner _result;
      // As in findByName, only the first matching row is turned into a Runner and any further
      // matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Runner();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpRunnerId;
        _tmpRunnerId = _cursor.getString(_cursorIndexOfRunnerId);
        _result.setRunnerId(_tmpRunnerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpTime5k;
        _tmpTime5k = _cursor.getString(_cursorIndexOfTime5k);
        _result.setTime5k(_tmpTime5k);
        final String _tmpTime10k;
        _tmpTime10k = _cursor.getString(_cursorIndexOfTime10k);
        _result.setTime10k(_tmpTime10k);
        final String _tmpTime15k;
        _tmpTime15k = _cursor.getString(_cursorIndexOfTime15k);
        _result.setTime15k(_tmpTime15k);
        final String _tmpTimeHalfMarathon;
        _tmpTimeHalfMarathon = _cursor.getString(_cursorIndexOfTimeHalfMarathon);
        _result.setTimeHalfMarathon(_tmpTimeHalfMarathon);
        final String _tmpCoopertest;
        _tmpCoopertest = _cursor.getString(_cursorIndexOfCoopertest);
        _result.setCoopertest(_tmpCoopertest);
        final String _tmpManualAT;
        _tmpManualAT = _cursor.getString(_cursorIndexOfManualAT);
        _result.setManualAT(_tmpManualAT);
        final int _tmpLongRunUnits;
        _tmpLongRunUnits = _cursor.getInt(_cursorIndexOfLongRunUnits);
        _result.setLongRunUnits(_tmpLongRunUnits);
        final int _tmpIntervalUnits;
        _tmpIntervalUnits = _cursor.getInt(_cursorIndexOfIntervalUnits);
        _result.setIntervalUnits(_tmpIntervalUnits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUsers() {
    // COUNT(*) always returns exactly one row, which is 0 for an empty table.
    final String _sql = "SELECT COUNT(*) from runner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The else branch returns 0 if the cursor is somehow empty, so the result is never left
      // unset.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
