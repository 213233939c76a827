/*
 * Runs SQL for the recent-pick DAOs on a Room database. execute binds the arguments and runs one
 * write inside its own transaction. queryStrings binds the arguments and reads the first column of
 * every row into a list. Both bind by position, starting at 1.
 */
package com.talrinia.locations.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * What the Room implementations of the recent-picks DAOs share, in the form Room's compiler writes
 * for each query: a statement with bound arguments, and a query reading one text column.
 */
public final class RecentDaoSupport {
  private RecentDaoSupport() {
  }

  public static void execute(RoomDatabase db, String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = db.compileStatement(sql);
    // Null binds SQL NULL, any Number binds as a long (longValue truncates a fraction), and
    // anything else binds its toString() as text; ("c1", json, 5L) binds text, text, long.
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _stmt.bindString(i + 1, args[i].toString());
      }
    }
    // The write is kept only if setTransactionSuccessful runs; an exception from the update skips
    // it and endTransaction rolls back.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public static List<String> queryStrings(RoomDatabase db, String sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _statement.bindString(i + 1, args[i].toString());
      }
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only column 0 is read, and a NULL cell becomes a null entry rather than being skipped.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
