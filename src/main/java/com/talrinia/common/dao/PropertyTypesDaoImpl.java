/*
 * Carries out PropertyTypesDao's operations on the `property_types` table through the RoomDatabase
 * it is given. The insert adapter and the delete statement are created once and shared by every
 * call. Saving and clearing each run as a single transaction. Reading maps each row into a new
 * PropertyTypeInfo, in the order type_order and then type_id. Every method blocks its thread and
 * first runs the assertNotSuspendingTransaction check.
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

import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of PropertyTypesDao over the `property_types` table, in the form Room's compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyTypesDaoImpl implements PropertyTypesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PropertyTypeInfo> __insertionAdapter;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public PropertyTypesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<PropertyTypeInfo>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, bound by index below. OR REPLACE deletes any existing row that
        // clashes on a unique key before writing the new one, so saving the same types again edits
        // them rather than failing.
        return "INSERT OR REPLACE INTO `property_types` (`type_id`,`parent_id`,`type_order`,`htaccess_lang1`,`htaccess_lang2`,`title_lang1`,`title_lang2`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyTypeInfo value) {
        // type_id, parent_id and type_order come from ints and are always bound. The Java getter
        // is getOrder, but its column is type_order.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getOrder());
        // The two htaccess columns and the two title columns are each bound as NULL when missing,
        // because bindString does not take null.
        if (value.getHtaccessLang1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtaccessLang1());
        }
        if (value.getHtAccessLang2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHtAccessLang2());
        }
        if (value.getTitleLang1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleLang2());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM property_types";
      }
    };
  }

  @Override
  public void saveOrEditPropertyTypes(final List<PropertyTypeInfo> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. A failure on any row rolls back the rows before it,
    // and an empty list commits with no change.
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
    // Taken before the transaction and released in the finally block after it ends, so the shared
    // statement is returned even when the delete throws.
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
  public List<PropertyTypeInfo> getPropertyTypesSync() {
    // Rows with equal type_order are ordered by type_id. For example, rows with (type_order,
    // type_id) of (2,5), (1,9) and (1,3) come back as (1,3), (1,9), (2,5).
    final String _sql = "SELECT * FROM property_types ORDER BY type_order, type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal and without copying the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PropertyTypeInfo _item = new PropertyTypeInfo();
        _item.setTypeId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type_id")));
        _item.setParentId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id")));
        // The type_order column is stored through setOrder, the same field that getOrder binds on
        // insert.
        _item.setOrder(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type_order")));
        final int _idxsetHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang1");
        // A NULL column leaves the field null. All four text columns follow this rule.
        _item.setHtaccessLang1(_cursor.isNull(_idxsetHtaccessLang1) ? null : _cursor.getString(_idxsetHtaccessLang1));
        final int _idxsetHtAccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang2");
        _item.setHtAccessLang2(_cursor.isNull(_idxsetHtAccessLang2) ? null : _cursor.getString(_idxsetHtAccessLang2));
        final int _idxsetTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
        _item.setTitleLang1(_cursor.isNull(_idxsetTitleLang1) ? null : _cursor.getString(_idxsetTitleLang1));
        final int _idxsetTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
        _item.setTitleLang2(_cursor.isNull(_idxsetTitleLang2) ? null : _cursor.getString(_idxsetTitleLang2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
