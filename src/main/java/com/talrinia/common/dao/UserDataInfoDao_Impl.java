/*
 * Carries out the three SQL operations of UserDataInfoDao against the row with id 1: it reads that
 * row's JSON, writes it with INSERT OR REPLACE, and deletes rows. The write and the delete each
 * reuse one statement built once per instance through SharedSQLiteStatement; each call acquires
 * it, runs it inside a transaction and releases it. The read takes a pooled RoomSQLiteQuery and
 * releases it together with its cursor. Each of the three methods first checks that it is not
 * running inside a suspending transaction.
 */
package com.talrinia.common.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of UserDataInfoDao over the `user_data_info` table, in the form Room's
 * compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataInfoDao_Impl extends UserDataInfoDao {
  private final RoomDatabase __db;

  // Built once and shared across calls, so every acquire must be paired with a release before the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfSaveLoggedInUserJson;

  private final SharedSQLiteStatement __preparedStmtOfLogoutUserData;

  public UserDataInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfSaveLoggedInUserJson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO user_data_info (id, user_json) VALUES (1, ?)";
      }
    };
    this.__preparedStmtOfLogoutUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_data_info";
      }
    };
  }

  @Override
  protected String getLoggedInUserJson() {
    final String _sql = "SELECT user_json FROM user_data_info WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An absent row and a row whose user_json is NULL both yield null here.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getString(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void saveLoggedInUserJson(final String userJson) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveLoggedInUserJson.acquire();
    // A null argument is bound as SQL NULL, which getLoggedInUserJson then reads back as null.
    if (userJson == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userJson);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      // Unless this flag is set, endTransaction rolls the insert back, so an exception from
      // executeInsert leaves the earlier row in place.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveLoggedInUserJson.release(_stmt);
    }
  }

  @Override
  public void logoutUserData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogoutUserData.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of the table, not just id 1.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLogoutUserData.release(_stmt);
    }
  }
}
