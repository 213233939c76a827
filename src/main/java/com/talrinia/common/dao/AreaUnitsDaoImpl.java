/*
 * Carries out AreaUnitsDao's operations on the `area_units` table through the RoomDatabase it is
 * given. The insert adapter and the delete statement are built once in the constructor and then
 * reused by every call. Each write runs in its own transaction, and the read turns each cursor row
 * into a new AreaUnitInfo. Every method blocks the calling thread and first runs Room's
 * assertNotSuspendingTransaction check.
 */
package com.talrinia.common.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.api6.AreaUnitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of AreaUnitsDao over the `area_units` table, in the form Room's compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaUnitsDaoImpl implements AreaUnitsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaUnitInfo> __insertionAdapter;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public AreaUnitsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<AreaUnitInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key take the old row's place instead of
        // failing, so storing the same list again leaves one row per key. The five placeholders
        // follow the bind indexes below.
        return "INSERT OR REPLACE INTO `area_units` (`unit_id`,`code`,`title_lang1`,`title_lang2`,`square_feet`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaUnitInfo value) {
        // unit_id and square_feet come from primitives and are always bound. Each text column is
        // bound as SQL NULL when its value is null, because bindString does not take null.
        stmt.bindLong(1, value.getUnitId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getTitleLang1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleLang2());
        }
        stmt.bindDouble(5, value.getSquareFeet());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM area_units";
      }
    };
  }

  @Override
  public void insertAll(final List<AreaUnitInfo> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back the rows already written. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction. The finally block hands it back after
    // the transaction ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<AreaUnitInfo> getAreaUnitsSync() {
    final String _sql = "SELECT * FROM area_units ORDER BY unit_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal and without copying the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count so the list does not grow while it is filled.
      final List<AreaUnitInfo> _result = new ArrayList<AreaUnitInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AreaUnitInfo _item = new AreaUnitInfo();
        // getColumnIndexOrThrow throws if the table lacks the column. The lookup is done again for
        // every row.
        _item.setUnitId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id")));
        final int _idxsetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        // A NULL code comes back as null rather than an empty string. The two title columns below
        // follow the same rule.
        _item.setCode(_cursor.isNull(_idxsetCode) ? null : _cursor.getString(_idxsetCode));
        final int _idxsetTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
        _item.setTitleLang1(_cursor.isNull(_idxsetTitleLang1) ? null : _cursor.getString(_idxsetTitleLang1));
        final int _idxsetTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
        _item.setTitleLang2(_cursor.isNull(_idxsetTitleLang2) ? null : _cursor.getString(_idxsetTitleLang2));
        _item.setSquareFeet(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "square_feet")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in the finally block, so both run even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
