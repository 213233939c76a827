/*
 * Backs RecentDataBase with Room's open helper: it creates or drops the three tables, starts the
 * invalidation tracker on each open, and clears all three in one transaction. Each DAO getter
 * locks this database on every call and builds its implementation only once, so all callers share
 * one DAO of each kind.
 */
package com.ixrotor.main.di.modules;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.browselisting.dao.RecentAgenciesDaoImpl;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentCitiesDaoImpl;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.dao.RecentLocationsDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of RecentDataBase, in the form Room's compiler writes: it creates the
 * tables and hands out the DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDataBase_Impl extends RecentDataBase {
  private volatile RecentLocationsDao _recentLocationsDao;

  private volatile RecentCitiesDao _recentCitiesDao;

  private volatile RecentAgenciesDao _recentAgenciesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each location or city is stored once, keyed by its TEXT id, with the whole object kept
        // as JSON and added_at as a required integer. Saving one again under the same id clashes
        // with the existing row on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_locations` (`location_id` TEXT NOT NULL, `city_id` TEXT, `location_json` TEXT, `added_at` INTEGER NOT NULL, PRIMARY KEY(`location_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_cities` (`city_id` TEXT NOT NULL, `city_json` TEXT, `added_at` INTEGER NOT NULL, PRIMARY KEY(`city_id`))");
        // The key is the pair of agency_id and city_id, so one agency can have a row for each
        // city. Agency "a" in cities "1" and "2" makes two rows, while a second "a"/"1" clashes
        // with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_agencies` (`agency_id` TEXT NOT NULL, `external_id` TEXT, `city_id` TEXT NOT NULL, `added_at` INTEGER NOT NULL, PRIMARY KEY(`agency_id`, `city_id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recent_locations`");
        db.execSQL("DROP TABLE IF EXISTS `recent_cities`");
        db.execSQL("DROP TABLE IF EXISTS `recent_agencies`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Runs on every open: it stores the connection, then sets up the invalidation tracker on
        // it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before a migration; none of these tables uses FTS.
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
    }, "recent_database_v1", "recent_database_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_locations", "recent_cities", "recent_agencies");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Because the deletes run inside one transaction, a failure in any DELETE rolls all three
    // back. The checkpoint and VACUUM in the finally block run either way, and VACUUM runs only
    // when no outer transaction is open.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_locations`");
      _db.execSQL("DELETE FROM `recent_cities`");
      _db.execSQL("DELETE FROM `recent_agencies`");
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
  public RecentLocationsDao recentLocationsDao() {
    // Unlike a double-checked getter, this one takes the lock on every call. The first call builds
    // the DAO and later calls return it. The other two getters work the same way.
    synchronized(this) {
      if (_recentLocationsDao == null) {
        _recentLocationsDao = new RecentLocationsDaoImpl(this);
      }
      return _recentLocationsDao;
    }
  }

  @Override
  public RecentCitiesDao recentCitiesDao() {
    synchronized(this) {
      if (_recentCitiesDao == null) {
        _recentCitiesDao = new RecentCitiesDaoImpl(this);
      }
      return _recentCitiesDao;
    }
  }

  @Override
  public RecentAgenciesDao recentAgenciesDao() {
    synchronized(this) {
      if (_recentAgenciesDao == null) {
        _recentAgenciesDao = new RecentAgenciesDaoImpl(this);
      }
      return _recentAgenciesDao;
    }
  }
}
