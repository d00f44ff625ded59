/*
 * Implements RunnerDao on top of a RoomDatabase for the `runner` table. The constructor builds
 * three statement adapters once: insert, delete and update. Each adapter binds a Runner's fields
 * to `?` placeholders by position. Every write method wraps one adapter call in a transaction on
 * the shared __db. Every read method acquires a RoomSQLiteQuery, binds its arguments, and maps
 * cursor rows into new Runner objects through the setters. It then closes the cursor and releases
 * the statement in a finally block.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RunnerDao_RunnersDatabase_Impl implements RunnerDao {
  // Shared by all adapters and queries; transactions are begun, marked successful and ended on it,
  // so every DAO call runs against the same database.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT for every insert call; the bind order below must match the column
  // list in its SQL.
  private final EntityInsertionAdapter __insertionAdapterOfRunner;

  // Deletes by primary key only, so it needs nothing from the Runner except uid.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRunner;

  // Rewrites every column of the row whose uid matches the Runner's uid.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRunner;

  public RunnerDao_RunnersDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRunner = new EntityInsertionAdapter<Runner>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key;
        // for example, a new Runner with uid 0 gets a fresh key, while uid 7 is inserted as 7. OR
        // ABORT makes a conflict, such as an existing uid, fail the statement and throw.
        return "INSERT OR ABORT INTO `runner`(`uid`,`RunnerId`,`Name`,`Email`,`Time5k`,`Time10k`,`Time15k`,`TimeHalfMarathon`,`Coopertest`,`ManualAT`,`LongRunUnits`,`IntervalUnits`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Runner value) {
        // Position 1 is the uid column; positions 2 to 12 follow the column order in the INSERT
        // text, so reordering either side silently stores values in the wrong columns.
        stmt.bindLong(1, value.getUid());
        // Each nullable text column is bound as SQL NULL when its getter returns null, so the row
        // stores NULL and reads back as null.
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
        // The two unit counts are ints bound as longs; their columns are NOT NULL, so they always
        // get a value.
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
        // Only placeholder 1 exists here, filled with the uid that the WHERE clause matches.
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfRunner = new EntityDeletionOrUpdateAdapter<Runner>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes uid itself, bound to the same value as the WHERE key, so the row
        // keeps its primary key; twelve SET values plus one WHERE value give 13 placeholders.
        return "UPDATE OR ABORT `runner` SET `uid` = ?,`RunnerId` = ?,`Name` = ?,`Email` = ?,`Time5k` = ?,`Time10k` = ?,`Time15k` = ?,`TimeHalfMarathon` = ?,`Coopertest` = ?,`ManualAT` = ?,`LongRunUnits` = ?,`IntervalUnits` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Runner value) {
        // Positions 1 to 12 mirror the INSERT binding, so both adapters must change together if a
        // column is added or moved.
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
        // Placeholder 13 is the WHERE key; if no row has this uid, the update changes nothing.
        stmt.bindLong(13, value.getUid());
      }
    };
  }

  @Override
  public void insertSingleRunner(final Runner runner) {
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
      __updateAdapterOfRunner.handle(runner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Runner> getAll() {
    // COLLATE NOCASE sorts names case-insensitively for ASCII, so "anna" comes before "Bob"; rows
    // with a NULL name sort first in ascending order.
    final String _sql = "SELECT * FROM runner ORDER BY name COLLATE NOCASE";
    // The 0 is the number of bind arguments; this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the row loop; getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is missing from the result.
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
      // Presized to the row count, so adding rows does not grow the list.
      final List<Runner> _result = new ArrayList<Runner>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and ends when
      // the cursor is exhausted.
      while(_cursor.moveToNext()) {
        final Runner _item;
        _item = new Runner();
        final int _tmpUid;
        // uid is read as int even though it is bound as long on insert.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpRunnerId;
        // The NULL check keeps a missing value as null on the Runner, matching how the insert
        // adapter writes null fields.
        if (_cursor.isNull(_cursorIndexOfRunnerId)) {
          _tmpRunnerId = null;
        } else {
          _tmpRunnerId = _cursor.getString(_cursorIndexOfRunnerId);
        }
        _item.setRunnerId(_tmpRunnerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpTime5k;
        if (_cursor.isNull(_cursorIndexOfTime5k)) {
          _tmpTime5k = null;
        } else {
          _tmpTime5k = _cursor.getString(_cursorIndexOfTime5k);
        }
        _item.setTime5k(_tmpTime5k);
        final String _tmpTime10k;
        if (_cursor.isNull(_cursorIndexOfTime10k)) {
          _tmpTime10k = null;
        } else {
          _tmpTime10k = _cursor.getString(_cursorIndexOfTime10k);
        }
        _item.setTime10k(_tmpTime10k);
        final String _tmpTime15k;
        if (_cursor.isNull(_cursorIndexOfTime15k)) {
          _tmpTime15k = null;
        } else {
          _tmpTime15k = _cursor.getString(_cursorIndexOfTime15k);
        }
        _item.setTime15k(_tmpTime15k);
        final String _tmpTimeHalfMarathon;
        if (_cursor.isNull(_cursorIndexOfTimeHalfMarathon)) {
          _tmpTimeHalfMarathon = null;
        } else {
          _tmpTimeHalfMarathon = _cursor.getString(_cursorIndexOfTimeHalfMarathon);
        }
        _item.setTimeHalfMarathon(_tmpTimeHalfMarathon);
        final String _tmpCoopertest;
        if (_cursor.isNull(_cursorIndexOfCoopertest)) {
          _tmpCoopertest = null;
        } else {
          _tmpCoopertest = _cursor.getString(_cursorIndexOfCoopertest);
        }
        _item.setCoopertest(_tmpCoopertest);
        final String _tmpManualAT;
        if (_cursor.isNull(_cursorIndexOfManualAT)) {
          _tmpManualAT = null;
        } else {
          _tmpManualAT = _cursor.getString(_cursorIndexOfManualAT);
        }
        _item.setManualAT(_tmpManualAT);
        final int _tmpLongRunUnits;
        // The two unit columns are NOT NULL, so they are read directly with no null check.
        _tmpLongRunUnits = _cursor.getInt(_cursorIndexOfLongRunUnits);
        _item.setLongRunUnits(_tmpLongRunUnits);
        final int _tmpIntervalUnits;
        _tmpIntervalUnits = _cursor.getInt(_cursorIndexOfIntervalUnits);
        _item.setIntervalUnits(_tmpIntervalUnits);
        _result.add(_item);
      }
      // Returned from inside try; the finally block still runs and closes the cursor before the
      // caller gets the list.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees them even if a column
      // lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Runner findByName(final String name) {
    // The argument is used as a LIKE pattern, so % and _ in it act as wildcards; for example,
    // "jo%" matches "John". SQLite's LIKE is case-insensitive for ASCII letters by default.
    final String _sql = "SELECT * FROM runner where name LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; `LIKE NULL` is never true, so the method then returns null.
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
      // moveToFirst returns false on an empty result, which leads to the null return below; only
      // one row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new Runner();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpRunnerId;
        if (_cursor.isNull(_cursorIndexOfRunnerId)) {
          _tmpRunnerId = null;
        } else {
          _tmpRunnerId = _cursor.getString(_cursorIndexOfRunnerId);
        }
        _result.setRunnerId(_tmpRunnerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTime5k;
        if (_cursor.isNull(_cursorIndexOfTime5k)) {
          _tmpTime5k = null;
        } else {
          _tmpTime5k = _cursor.getString(_cursorIndexOfTime5k);
        }
        _result.setTime5k(_tmpTime5k);
        final String _tmpTime10k;
        if (_cursor.isNull(_cursorIndexOfTime10k)) {
          _tmpTime10k = null;
        } else {
          _tmpTime10k = _cursor.getString(_cursorIndexOfTime10k);
        }
        _result.setTime10k(_tmpTime10k);
        final String _tmpTime15k;
        if (_cursor.isNull(_cursorIndexOfTime15k)) {
          _tmpTime15k = null;
        } else {
          _tmpTime15k = _cursor.getString(_cursorIndexOfTime15k);
        }
        _result.setTime15k(_tmpTime15k);
        final String _tmpTimeHalfMarathon;
        if (_cursor.isNull(_cursorIndexOfTimeHalfMarathon)) {
          _tmpTimeHalfMarathon = null;
        } else {
          _tmpTimeHalfMarathon = _cursor.getString(_cursorIndexOfTimeHalfMarathon);
        }
        _result.setTimeHalfMarathon(_tmpTimeHalfMarathon);
        final String _tmpCoopertest;
        if (_cursor.isNull(_cursorIndexOfCoopertest)) {
          _tmpCoopertest = null;
        } else {
          _tmpCoopertest = _cursor.getString(_cursorIndexOfCoopertest);
        }
        _result.setCoopertest(_tmpCoopertest);
        final String _tmpManualAT;
        if (_cursor.isNull(_cursorIndexOfManualAT)) {
          _tmpManualAT = null;
        } else {
          _tmpManualAT = _cursor.getString(_cursorIndexOfManualAT);
        }
        _result.setManualAT(_tmpManualAT);
        final int _tmpLongRunUnits;
        _tmpLongRunUnits = _cursor.getInt(_cursorIndexOfLongRunUnits);
        _result.setLongRunUnits(_tmpLongRunUnits);
        final int _tmpIntervalUnits;
        _tmpIntervalUnits = _cursor.getInt(_cursorIndexOfIntervalUnits);
        _result.setIntervalUnits(_tmpIntervalUnits);
      } else {
        // No matching row is reported as null, not as an exception; callers must check for it.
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
    // SQLite identifiers are case-insensitive, so `runnerId` here refers to the `RunnerId` column.
    // The column has no UNIQUE constraint in the table definition, so duplicates are possible and
    // only the first is returned.
    final String _sql = "SELECT * FROM runner where runnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes `= NULL` never true, so a null runnerId always yields null.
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
      // Same row mapping as getAll, applied to at most one row.
      if(_cursor.moveToFirst()) {
        _result = new Runner();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpRunnerId;
        if (_cursor.isNull(_cursorIndexOfRunnerId)) {
          _tmpRunnerId = null;
        } else {
          _tmpRunnerId = _cursor.getString(_cursorIndexOfRunnerId);
        }
        _result.setRunnerId(_tmpRunnerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTime5k;
        if (_cursor.isNull(_cursorIndexOfTime5k)) {
          _tmpTime5k = null;
        } else {
          _tmpTime5k = _cursor.getString(_cursorIndexOfTime5k);
        }
        _result.setTime5k(_tmpTime5k);
        final String _tmpTime10k;
        if (_cursor.isNull(_cursorIndexOfTime10k)) {
          _tmpTime10k = null;
        } else {
          _tmpTime10k = _cursor.getString(_cursorIndexOfTime10k);
        }
        _result.setTime10k(_tmpTime10k);
        final String _tmpTime15k;
        if (_cursor.isNull(_cursorIndexOfTime15k)) {
          _tmpTime15k = null;
        } else {
          _tmpTime15k = _cursor.getString(_cursorIndexOfTime15k);
        }
        _result.setTime15k(_tmpTime15k);
        final String _tmpTimeHalfMarathon;
        if (_cursor.isNull(_cursorIndexOfTimeHalfMarathon)) {
          _tmpTimeHalfMarathon = null;
        } else {
          _tmpTimeHalfMarathon = _cursor.getString(_cursorIndexOfTimeHalfMarathon);
        }
        _result.setTimeHalfMarathon(_tmpTimeHalfMarathon);
        final String _tmpCoopertest;
        if (_cursor.isNull(_cursorIndexOfCoopertest)) {
          _tmpCoopertest = null;
        } else {
          _tmpCoopertest = _cursor.getString(_cursorIndexOfCoopertest);
        }
        _result.setCoopertest(_tmpCoopertest);
        final String _tmpManualAT;
        if (_cursor.isNull(_cursorIndexOfManualAT)) {
          _tmpManualAT = null;
        } else {
          _tmpManualAT = _cursor.getString(_cursorIndexOfManualAT);
        }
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
    final String _sql = "SELECT COUNT(*) from runner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields exactly one row; the else branch returns 0 only if the cursor has none.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single COUNT(*) result.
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
