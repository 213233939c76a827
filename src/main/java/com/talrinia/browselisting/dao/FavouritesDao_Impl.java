/*
 * Runs the favourites queries with SQL that is fixed in this class. Each read builds a fresh list
 * from a cursor, and each write runs one shared, reusable statement inside its own transaction.
 * The LiveData read reruns the same list query whenever the favourites table is invalidated, so
 * saves and deletes reach its observers. The three write statements are created once per instance
 * and must be released after every use, which execute does.
 */
package com.talrinia.browselisting.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.common.model.FavouritesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of FavouritesDao over the `favourites` table, in the form Room's compiler
 * writes; the list LiveData is refreshed by the database's invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouritesDao_Impl extends FavouritesDao {
  // The status value is joined into the SQL when the class loads. The column order must match the
  // indexes 0 to 3 read in getFavouritesListByUserId; rows with equal dates come in no set order.
  private static final String SELECT_LISTED = "SELECT user_id, listing_id, status, date FROM favourites WHERE user_id = ? AND status != "
      + FavouriteStatusEnum.IS_TO_REMOVE.getValue() + " ORDER BY date DESC";

  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfSave;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  public FavouritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing one on the table's unique key
    // replaces it instead of failing, which is how an existing favourite's status or date gets
    // edited.
    this.__preparedStmtOfSave = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO favourites (user_id, listing_id, status, date) VALUES (?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM favourites WHERE user_id = ? AND listing_id = ?";
      }
    };
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM favourites WHERE user_id = ?";
      }
    };
  }

  @Override
  public LiveData<List<FavouritesModel>> getFavouritesByUserId(final int userId) {
    // The query runs again on each invalidation of "favourites" while the LiveData is observed;
    // false means the reads are not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favourites"}, false,
        () -> getFavouritesListByUserId(userId));
  }

  @Override
  public List<FavouritesModel> getFavouritesListByUserId(int userId) {
    // 1 is the number of bind arguments; the only argument is the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_LISTED, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count; if no rows match, the result is an empty
      // list, not null.
      final List<FavouritesModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new FavouritesModel(_cursor.getInt(0), _cursor.getString(1), _cursor.getInt(2), _cursor.getLong(3)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getFavouriteIdsByStatus(int status, int userId) {
    // Unlike the listed query, this one does not filter out any status, so rows waiting for
    // removal can be fetched by passing their status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT listing_id FROM favourites WHERE status = ? AND user_id = ?", 2);
    _statement.bindLong(1, status);
    _statement.bindLong(2, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveOrEditFavourite(FavouritesModel favouritesModel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSave.acquire();
    _stmt.bindLong(1, favouritesModel.getUserId());
    _stmt.bindString(2, favouritesModel.getListingId());
    _stmt.bindLong(3, favouritesModel.getStatus());
    _stmt.bindLong(4, favouritesModel.getDate());
    // The arguments are bound in the same order as the INSERT column list.
    execute(_stmt, __preparedStmtOfSave);
  }

  @Override
  public void deleteFavourite(int userId, String listingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindString(2, listingId);
    execute(_stmt, __preparedStmtOfDelete);
  }

  @Override
  public void deleteFavouritesByUserId(int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    _stmt.bindLong(1, userId);
    execute(_stmt, __preparedStmtOfDeleteByUser);
  }

  // Runs a bound statement in its own transaction. If executeUpdateDelete throws, the transaction
  // ends without being marked successful, so it rolls back, and the shared statement is still
  // released before the exception propagates.
  private void execute(SupportSQLiteStatement _stmt, SharedSQLiteStatement _shared) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }
}
