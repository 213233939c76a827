/*
 * Maps UserRoles objects to and from the five columns of user_roles. insertAll binds each item
 * through an insertion adapter whose INSERT OR REPLACE statement is built once per instance, and
 * it runs the whole list inside one transaction. getAllUserRolesSync reads every row ordered by
 * role_id and builds a new UserRoles for each row through its setters. Text columns map a null
 * value to SQL NULL and back, while role_id is bound and read as a number.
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

import com.talrinia.common.model.UserRoles;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of UserRolesDao over the `user_roles` table, in the form Room's compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRolesDaoImpl implements UserRolesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRoles> __insertionAdapter;

  public UserRolesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_roles` (`role_id`,`role_title_lang1`,`role_title_lang2`,`role_type`,`role_type_title_lang2`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        // Bind positions must follow the placeholder order in createQuery: 1 role_id, 2 and 3 the
        // two titles, 4 the role type, 5 its second title.
        stmt.bindLong(1, value.getRoleId());
        if (value.getRoleTitleLang1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleTitleLang1());
        }
        if (value.getRoleTitleLang2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleTitleLang2());
        }
        if (value.getRoleType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoleType());
        }
        if (value.getRoleTypeTitleLang2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleTypeTitleLang2());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<UserRoles> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so if any row fails, endTransaction rolls back the
    // rows already inserted and the table never holds half a list.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserRoles> getAllUserRolesSync() {
    final String _sql = "SELECT * FROM user_roles ORDER BY role_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only presizes the list; an empty table gives an empty list, not null.
      final List<UserRoles> _result = new ArrayList<UserRoles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserRoles _item = new UserRoles();
        // Columns are looked up by name, so the column order of SELECT * does not matter; a column
        // that is missing throws.
        _item.setRoleId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "role_id")));
        final int _idxsetRoleTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "role_title_lang1");
        // A NULL text column becomes null, not an empty string.
        _item.setRoleTitleLang1(_cursor.isNull(_idxsetRoleTitleLang1) ? null : _cursor.getString(_idxsetRoleTitleLang1));
        final int _idxsetRoleTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "role_title_lang2");
        _item.setRoleTitleLang2(_cursor.isNull(_idxsetRoleTitleLang2) ? null : _cursor.getString(_idxsetRoleTitleLang2));
        final int _idxsetRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "role_type");
        _item.setRoleType(_cursor.isNull(_idxsetRoleType) ? null : _cursor.getString(_idxsetRoleType));
        final int _idxsetRoleTypeTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "role_type_title_lang2");
        _item.setRoleTypeTitleLang2(_cursor.isNull(_idxsetRoleTypeTitleLang2) ? null : _cursor.getString(_idxsetRoleTypeTitleLang2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
