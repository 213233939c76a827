/*
 * Backs AppDataBase with Room's open helper. createOpenHelper wires a RoomOpenHelper delegate that
 * creates or drops the six tables and, on each open, stores the connection and starts the
 * invalidation tracker. createInvalidationTracker names the same six tables so that writes to them
 * reach observers, and clearAllTables empties all six in one transaction. Each DAO getter builds
 * its implementation on first use, passing this database, and caches it, so every caller shares
 * one DAO of each kind. The table list appears four times (create, drop, tracker, clear), and the
 * four lists must stay in step.
 */
package com.ixrotor.main.di.modules;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.dao.UserRolesDaoImpl;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.PropertyTypesDaoImpl;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.AreaUnitsDaoImpl;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDaoImpl;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.locations.dao.LocationsDaoImpl;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of AppDataBase, in the form Room's compiler writes: it creates the schema
 * that the bundled asset database also holds, and hands out the DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // These fields cache DAOs that are built lazily. They are volatile so that a DAO assigned under
  // the lock in a getter is seen by threads that read the field without locking. The five fields
  // below follow the same rule.
  private volatile UserRolesDao _userRolesDao;

  private volatile PropertyTypesDao _propertyTypesDao;

  private volatile AreaUnitsDao _areaUnitsDao;

  private volatile CurrencyUnitsDao _currencyUnitsDao;

  private volatile LocationsDao _locationsDao;

  private volatile OvationChatMetricDao _ovationChatMetricDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two strings passed after the delegate are the identity hash and its legacy form, which
    // Room keeps in the database file and compares on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // Every key here is NOT NULL, so each row needs its own id, and a second insert with the
        // same role_id clashes with the first on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_roles` (`role_id` INTEGER NOT NULL, `role_title_lang1` TEXT, `role_title_lang2` TEXT, `role_type` TEXT, `role_type_title_lang2` TEXT, PRIMARY KEY(`role_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `property_types` (`type_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `type_order` INTEGER NOT NULL, `htaccess_lang1` TEXT, `htaccess_lang2` TEXT, `title_lang1` TEXT, `title_lang2` TEXT, PRIMARY KEY(`type_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `area_units` (`unit_id` INTEGER NOT NULL, `code` TEXT, `title_lang1` TEXT, `title_lang2` TEXT, `square_feet` REAL NOT NULL, PRIMARY KEY(`unit_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `currency_units` (`currency_id` INTEGER NOT NULL, `bank_code` TEXT, `title_lang1` TEXT, `title_lang2` TEXT, `rate` REAL NOT NULL, PRIMARY KEY(`currency_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`location_id` TEXT NOT NULL, `city_id` TEXT, `parent_id` TEXT, `title_lang1` TEXT, `title_lang2` TEXT, `city_title_lang1` TEXT, `city_title_lang2` TEXT, `location_key` TEXT, `location_slug` TEXT, `level` TEXT, `property_count` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `bread_crumb` TEXT, `bread_crumb_map_lang1` TEXT, `bread_crumb_map_lang2` TEXT, PRIMARY KEY(`location_id`))");
        // AUTOINCREMENT keeps the highest id ever used in sqlite_sequence, so ids are never
        // reused. After rows 1 to 5 are deleted, the next metric still gets id 6, and
        // clearAllTables does not reset this counter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ovation_chat_metric` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metric` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every table that createAllTables makes. The two lists must match, or a table would
        // survive a rebuild of the schema.
        db.execSQL("DROP TABLE IF EXISTS `user_roles`");
        db.execSQL("DROP TABLE IF EXISTS `property_types`");
        db.execSQL("DROP TABLE IF EXISTS `area_units`");
        db.execSQL("DROP TABLE IF EXISTS `currency_units`");
        db.execSQL("DROP TABLE IF EXISTS `locations`");
        db.execSQL("DROP TABLE IF EXISTS `ovation_chat_metric`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Runs on every open, not only the first: it keeps the connection for RoomDatabase, then
        // has the invalidation tracker set up its bookkeeping on that connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before a migration. None of the six tables here
        // is an FTS table.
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
    }, "app_database_v2", "app_database_v2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The names that
    // follow are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_roles","property_types","area_units","currency_units","locations","ovation_chat_metric");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // emptying six tables can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes share one transaction. If any of them throws, setTransactionSuccessful is never
    // reached and endTransaction rolls all six back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_roles`");
      _db.execSQL("DELETE FROM `property_types`");
      _db.execSQL("DELETE FROM `area_units`");
      _db.execSQL("DELETE FROM `currency_units`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `ovation_chat_metric`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes logged pages back to the main
      // file. VACUUM then shrinks the file, but it is skipped while an outer transaction is open,
      // because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserRolesDao userRolesDao() {
    // This is double-checked lazy initialisation. The unlocked read serves the common case, and
    // the second check under the lock stops two threads that both saw null from building two DAOs.
    // The other five getters follow the same pattern.
    if (_userRolesDao != null) {
      return _userRolesDao;
    } else {
      synchronized(this) {
        if(_userRolesDao == null) {
          _userRolesDao = new UserRolesDaoImpl(this);
        }
        return _userRolesDao;
      }
    }
  }

  @Override
  public PropertyTypesDao propertyTypesDao() {
    if (_propertyTypesDao != null) {
      return _propertyTypesDao;
    } else {
      synchronized(this) {
        if(_propertyTypesDao == null) {
          _propertyTypesDao = new PropertyTypesDaoImpl(this);
        }
        return _propertyTypesDao;
      }
    }
  }

  @Override
  public AreaUnitsDao areaUnitsDao() {
    if (_areaUnitsDao != null) {
      return _areaUnitsDao;
    } else {
      synchronized(this) {
        if(_areaUnitsDao == null) {
          _areaUnitsDao = new AreaUnitsDaoImpl(this);
        }
        return _areaUnitsDao;
      }
    }
  }

  @Override
  public CurrencyUnitsDao currencyUnitsDao() {
    if (_currencyUnitsDao != null) {
      return _currencyUnitsDao;
    } else {
      synchronized(this) {
        if(_currencyUnitsDao == null) {
          _currencyUnitsDao = new CurrencyUnitsDaoImpl(this);
        }
        return _currencyUnitsDao;
      }
    }
  }

  @Override
  public LocationsDao locationsDao() {
    if (_locationsDao != null) {
      return _locationsDao;
    } else {
      synchronized(this) {
        if(_locationsDao == null) {
          _locationsDao = new LocationsDaoImpl(this);
        }
        return _locationsDao;
      }
    }
  }

  @Override
  public OvationChatMetricDao ovationChatMetricDao() {
    if (_ovationChatMetricDao != null) {
      return _ovationChatMetricDao;
    } else {
      synchronized(this) {
        if(_ovationChatMetricDao == null) {
          _ovationChatMetricDao = new OvationChatMetricDaoImpl(this);
        }
        return _ovationChatMetricDao;
      }
    }
  }

}
