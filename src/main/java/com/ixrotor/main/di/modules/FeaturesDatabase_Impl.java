/*
 * Backs FeaturesDatabase with Room's open helper: it creates or drops its three tables, starts the
 * invalidation tracker on each open, and empties all three in one transaction in clearAllTables.
 * The three DAO getters each build their implementation on the first call and cache it, so one DAO
 * of each kind serves this database object.
 */
package com.ixrotor.main.di.modules;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.FeaturesDao;
import app.dao.FeaturesDaoImpl;
import app.dao.FeaturesGroupDao;
import app.dao.FeaturesGroupDaoImpl;
import app.dao.TypesFeaturesDao;
import app.dao.TypesFeaturesDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of FeaturesDatabase, in the form Room's compiler writes: it creates the
 * three tables and hands out the DAO implementations of the tree.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeaturesDatabase_Impl extends FeaturesDatabase {

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These keys are INTEGER but nullable. With a single INTEGER primary key, SQLite makes the
        // column an alias of rowid, so a row inserted with a null feature_id gets the next rowid:
        // for example, 8 when the largest existing id is 7.
        db.execSQL("CREATE TABLE IF NOT EXISTS `features` (`feature_id` INTEGER, `feature_group_fk` INTEGER, `feature_format` TEXT, `feature_value` TEXT, `feature_icon` TEXT, `feature_title_primary` TEXT, `feature_title_secondary` TEXT, `feature_option_primary` TEXT, `feature_option_secondary` TEXT, PRIMARY KEY(`feature_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `features_group` (`group_id` INTEGER, `group_title_primary` TEXT, `group_title_secondary` TEXT, PRIMARY KEY(`group_id`))");
        // Nothing in the schema ties feature_id or type_id here, or feature_group_fk in features,
        // to another table. Deleting a feature or a group therefore leaves behind any rows that
        // name it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `types_features` (`id` INTEGER, `feature_id` INTEGER, `type_id` INTEGER, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `features`");
        db.execSQL("DROP TABLE IF EXISTS `features_group`");
        db.execSQL("DROP TABLE IF EXISTS `types_features`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Runs on every open: it keeps the connection, then starts the tracker, which watches the
        // three tables named in createInvalidationTracker.
        mDatabase = db;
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
    }, "features_database_v1", "features_database_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "features", "features_group", "types_features");
  }

  @Override
  public void clearAllTables() {
    // Same clearing sequence as the other databases: one transaction of deletes, then a full WAL
    // checkpoint, then VACUUM once no transaction is open.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `features`");
      _db.execSQL("DELETE FROM `features_group`");
      _db.execSQL("DELETE FROM `types_features`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  private volatile FeaturesDao _featuresDao;
  private volatile FeaturesGroupDao _featuresGroupDao;
  private volatile TypesFeaturesDao _typesFeaturesDao;

  // The whole getter is synchronized, so each call takes this database's lock. The first call
  // builds the DAO, and later calls return the cached one. The two getters below work the same
  // way.
  @Override
  public synchronized FeaturesDao featuresDao() {
    if (_featuresDao == null) {
      _featuresDao = new FeaturesDaoImpl(this);
    }
    return _featuresDao;
  }

  @Override
  public synchronized FeaturesGroupDao featuresGroupDao() {
    if (_featuresGroupDao == null) {
      _featuresGroupDao = new FeaturesGroupDaoImpl(this);
    }
    return _featuresGroupDao;
  }

  @Override
  public synchronized TypesFeaturesDao typesFeaturesDao() {
    if (_typesFeaturesDao == null) {
      _typesFeaturesDao = new TypesFeaturesDaoImpl(this);
    }
    return _typesFeaturesDao;
  }
}
