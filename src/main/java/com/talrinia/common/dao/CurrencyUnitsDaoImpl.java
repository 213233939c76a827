/*
 * Carries out CurrencyUnitsDao's operations on the `currency_units` table through the RoomDatabase
 * it is given. One insert adapter and one delete statement are made in the constructor and reused
 * by each call. The insert and the delete each run inside their own transaction, and the read
 * builds a new CurrencyInfo from each row. All three block the caller and first run the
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

import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of CurrencyUnitsDao over the `currency_units` table, in the form Room's compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyUnitsDaoImpl implements CurrencyUnitsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrencyInfo> __insertionAdapter;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CurrencyUnitsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<CurrencyInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps in the new row when a unique key clashes, so a refreshed list
        // overwrites earlier rows instead of raising a constraint error. The placeholder order
        // matches the bind indexes 1 to 5.
        return "INSERT OR REPLACE INTO `currency_units` (`currency_id`,`bank_code`,`title_lang1`,`title_lang2`,`rate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyInfo value) {
        // currency_id and rate are primitives and are bound every time. bank_code and the two
        // titles are bound as NULL when missing, since bindString does not accept null.
        stmt.bindLong(1, value.getCurrencyId());
        if (value.getBankCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankCode());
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
        stmt.bindDouble(5, value.getRate());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM currency_units";
      }
    };
  }

  @Override
  public void insertAll(final List<CurrencyInfo> items) {
    __db.assertNotSuspendingTransaction();
    // All items are inserted atomically. Without setTransactionSuccessful, which a throw skips,
    // endTransaction undoes every row of the batch.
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
    // The reusable statement is acquired first and released in the finally block after the
    // transaction closes, whether or not the delete succeeds.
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
  public List<CurrencyInfo> getCurrencyUnitsSync() {
    final String _sql = "SELECT * FROM currency_units ORDER BY currency_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal and without copying the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the cursor's row count.
      final List<CurrencyInfo> _result = new ArrayList<CurrencyInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CurrencyInfo _item = new CurrencyInfo();
        // Column positions are looked up by name on each row, and getColumnIndexOrThrow fails if a
        // column is missing.
        _item.setCurrencyId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id")));
        final int _idxsetBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
        // A NULL bank_code stays null, and so do NULL titles below.
        _item.setBankCode(_cursor.isNull(_idxsetBankCode) ? null : _cursor.getString(_idxsetBankCode));
        final int _idxsetTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
        _item.setTitleLang1(_cursor.isNull(_idxsetTitleLang1) ? null : _cursor.getString(_idxsetTitleLang1));
        final int _idxsetTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
        _item.setTitleLang2(_cursor.isNull(_idxsetTitleLang2) ? null : _cursor.getString(_idxsetTitleLang2));
        _item.setRate(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "rate")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not the loop threw, freeing both the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
