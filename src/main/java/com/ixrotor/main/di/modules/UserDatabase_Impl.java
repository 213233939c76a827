/*
 * Backs UserDatabase with Room's open helper: it creates or drops the user_data_info and
 * favourites tables, starts the invalidation tracker on every open, and empties both tables in one
 * transaction. The two DAO getters use double-checked locking over volatile fields, so each DAO is
 * built once per database object and then shared.
 */
package com.ixrotor.main.di.modules;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.dao.FavouritesDao_Impl;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.dao.UserDataInfoDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of UserDatabase, in the form Room's compiler writes: it creates the one
 * table and hands out the DAO implementation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  private volatile UserDataInfoDao _userDataInfoDao;

  private volatile FavouritesDao _favouritesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The user is one row of JSON keyed by an integer id. Writing another user with the same
        // id clashes with the stored row on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_data_info` (`id` INTEGER NOT NULL, `user_json` TEXT, PRIMARY KEY(`id`))");
        // Favourites are keyed by the pair user_id and listing_id, so each user has at most one
        // row per listing. User 3 with listing "L1" and user 4 with "L1" are two rows, while a
        // second 3/"L1" clashes with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`user_id` INTEGER NOT NULL, `listing_id` TEXT NOT NULL, `status` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `listing_id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_data_info`");
        db.execSQL("DROP TABLE IF EXISTS `favourites`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Runs on each open: it keeps the connection and sets up the invalidation tracker on it
        // for the two tables.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "user_database_v1", "user_database_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_data_info", "favourites");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in one transaction, so a failed DELETE rolls both back. The WAL is
      // then checkpointed, and the file is vacuumed once no outer transaction is open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_data_info`");
      _db.execSQL("DELETE FROM `favourites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDataInfoDao userDataInfoDao() {
    if (_userDataInfoDao != null) {
      return _userDataInfoDao;
    } else {
      synchronized(this) {
        if(_userDataInfoDao == null) {
          _userDataInfoDao = new UserDataInfoDao_Impl(this);
        }
        return _userDataInfoDao;
      }
    }
  }

  @Override
  public FavouritesDao favouritesDao() {
    // Same double-checked locking as userDataInfoDao, but with a single return after the lock. A
    // thread that finds the field already set skips the lock entirely.
    if (_favouritesDao == null) {
      synchronized(this) {
        if(_favouritesDao == null) {
          _favouritesDao = new FavouritesDao_Impl(this);
        }
      }
    }
    return _favouritesDao;
  }
}
