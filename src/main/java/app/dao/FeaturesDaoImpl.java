/*
 * Implements FeaturesDao on a RoomDatabase, binding Features fields into SQL statements and
 * turning cursor rows back into model objects. Writes (insert, nukeTable) run synchronously inside
 * a transaction, getFeatureById reads synchronously, and the list queries return LiveData that
 * re-runs its Callable whenever the invalidation tracker reports a change to the listed tables.
 * getFeaturesWithGroups builds a two-level tree: it reads the group rows, then
 * loadFeaturesForGroups fetches the features for those group ids, and that method calls
 * loadTypeFeaturesForFeatures for the features' type links. Both loaders fill lists held in
 * LongSparseArray maps keyed by parent id. So each parent pass must collect its keys before the
 * child query runs, and must read the filled lists only after that query.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.FeaturesWithType;
import com.talrinia.common.model.TypeFeatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle, an insert adapter and a delete statement, all built once in the
 * constructor; each read method instead acquires its own RoomSQLiteQuery per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeaturesDaoImpl implements FeaturesDao {
  // Database that every method queries; it also supplies the transactions and the invalidation
  // tracker that the LiveData queries rely on.
  private final RoomDatabase __db;

  // Used by insert; its statement replaces a conflicting row instead of failing.
  private final EntityInsertionAdapter<Features> __insertionAdapterOfFeatures;

  // Shared DELETE statement reused across nukeTable calls; each acquire must be paired with a
  // release so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Builds the statement helpers once per DAO, so repeated insert and nukeTable calls reuse them
  // instead of rebuilding their SQL.
  public FeaturesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatures = new EntityInsertionAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: when a row conflicts with an existing unique key, SQLite deletes the
        // old row and writes the new one, so re-inserting a list overwrites rows instead of
        // aborting the transaction.
        return "INSERT OR REPLACE INTO `features` (`feature_id`,`feature_group_fk`,`feature_format`,`feature_value`,`feature_icon`,`feature_title_primary`,`feature_title_secondary`,`feature_option_primary`,`feature_option_secondary`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long; the null check above is what keeps this
          // unboxing from throwing a NullPointerException.
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getFeatureGroupFk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureGroupFk());
        }
        if (value.getFeatureFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureFormat());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureValue());
        }
        if (value.getFeatureIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureIcon());
        }
        if (value.getFeatureTitle1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureTitle1());
        }
        if (value.getFeatureTitle2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureTitle2());
        }
        if (value.getFeatureOption1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureOption1());
        }
        if (value.getFeatureOption2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeatureOption2());
        }
      }
    };
    // Further adapters for the entity; created but not kept
    new EntityInsertionAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `features` (`feature_id`,`feature_group_fk`,`feature_format`,`feature_value`,`feature_icon`,`feature_title_primary`,`feature_title_secondary`,`feature_option_primary`,`feature_option_secondary`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getFeatureGroupFk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureGroupFk());
        }
        if (value.getFeatureFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureFormat());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureValue());
        }
        if (value.getFeatureIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureIcon());
        }
        if (value.getFeatureTitle1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureTitle1());
        }
        if (value.getFeatureTitle2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureTitle2());
        }
        if (value.getFeatureOption1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureOption1());
        }
        if (value.getFeatureOption2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeatureOption2());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `features` WHERE `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `features` SET `feature_id` = ?,`feature_group_fk` = ?,`feature_format` = ?,`feature_value` = ?,`feature_icon` = ?,`feature_title_primary` = ?,`feature_title_secondary` = ?,`feature_option_primary` = ?,`feature_option_secondary` = ? WHERE `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getFeatureGroupFk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureGroupFk());
        }
        if (value.getFeatureFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureFormat());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureValue());
        }
        if (value.getFeatureIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureIcon());
        }
        if (value.getFeatureTitle1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureTitle1());
        }
        if (value.getFeatureTitle2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureTitle2());
        }
        if (value.getFeatureOption1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureOption1());
        }
        if (value.getFeatureOption2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeatureOption2());
        }
        if (value.getFeatureId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFeatureId());
        }
      }
    };
    // The DELETE takes no arguments, so one compiled instance serves every nukeTable call.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM features";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Features> featuresList) {
    // Fails fast when the current thread is inside a suspending transaction, before any work is
    // done.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: either every row is written or, if any bind or insert
    // throws, endTransaction runs without the success mark and rolls all of them back.
    __db.beginTransaction();
    try {
      // Binds and executes the shared statement once per element; an empty list writes nothing but
      // still commits.
      __insertionAdapterOfFeatures.insert(featuresList);
      // Must come after the insert and before endTransaction; without it, endTransaction rolls the
      // inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroups() {
    // The LEFT JOINs keep groups that have no features, and GROUP BY g.group_id collapses the
    // joined rows back to one row per distinct group_id. Only g's columns are selected; the
    // features are fetched separately by loadFeaturesForGroups.
    final String _sql = "SELECT g.* FROM features_group g LEFT JOIN features f ON g.group_id = f.feature_group_fk LEFT JOIN types_features tf ON tf.feature_id = f.feature_id GROUP BY g.group_id";
    // Takes zero bind arguments; this same statement object is re-run on every invalidation and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes all three joined tables, so a change to any of them re-runs call(); the true flag
    // marks the query as transactional, matching the beginTransaction inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"types_features","features","features_group"}, true, new Callable<List<FeaturesWithGroup>>() {
      @Override
      public List<FeaturesWithGroup> call() throws Exception {
        // One transaction spans the group read and both nested relation queries, so all three
        // reads see the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These lookups throw if the query ever stops returning a column with these names.
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title_primary");
            final int _cursorIndexOfGroupTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title_secondary");
            // Maps each group id to the list that loadFeaturesForGroups will fill; the second pass
            // attaches these same list objects to the results.
            final LongSparseArray<ArrayList<FeaturesWithType>> _collectionFeaturesWithType = new LongSparseArray<ArrayList<FeaturesWithType>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // A row with a null group id has no key to relate features to, so it gets no entry.
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                continue;
              }
              _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
              // Rows with the same group id share one list, so features are loaded once per id.
              ArrayList<FeaturesWithType> _tmpFeaturesWithTypeCollection = _collectionFeaturesWithType.get(_tmpKey);
              if (_tmpFeaturesWithTypeCollection == null) {
                _tmpFeaturesWithTypeCollection = new ArrayList<FeaturesWithType>();
                _collectionFeaturesWithType.put(_tmpKey, _tmpFeaturesWithTypeCollection);
              }
            }
            // Rewinds to before the first row so the second while loop visits every row again.
            _cursor.moveToPosition(-1);
            // Must run between the two passes: it needs every key collected, and it must have
            // filled the lists before they are read below.
            loadFeaturesForGroups(_collectionFeaturesWithType);
            // Presized to the row count; every row, even one with a null id, produces one
            // FeaturesWithGroup.
            final List<FeaturesWithGroup> _result = new ArrayList<FeaturesWithGroup>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeaturesWithGroup _item;
              final FeaturesGroup _tmpFeaturesGroup;
              // The group object is null only when all three group columns are null; if any column
              // has a value, the object is created and the other fields are left null.
              if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupTitle1) && _cursor.isNull(_cursorIndexOfGroupTitle2))) {
                _tmpFeaturesGroup = new FeaturesGroup();
                final Integer _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                  _tmpGroupId = null;
                } else {
                  _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                }
                _tmpFeaturesGroup.setGroupId(_tmpGroupId);
                final String _tmpGroupTitle1;
                if (_cursor.isNull(_cursorIndexOfGroupTitle1)) {
                  _tmpGroupTitle1 = null;
                } else {
                  _tmpGroupTitle1 = _cursor.getString(_cursorIndexOfGroupTitle1);
                }
                _tmpFeaturesGroup.setGroupTitle1(_tmpGroupTitle1);
                final String _tmpGroupTitle2;
                if (_cursor.isNull(_cursorIndexOfGroupTitle2)) {
                  _tmpGroupTitle2 = null;
                } else {
                  _tmpGroupTitle2 = _cursor.getString(_cursorIndexOfGroupTitle2);
                }
                _tmpFeaturesGroup.setGroupTitle2(_tmpGroupTitle2);
              } else {
                _tmpFeaturesGroup = null;
              }
              ArrayList<FeaturesWithType> _tmpFeaturesWithTypeCollection_1 = null;
              // A null id, or an id with no map entry, falls through to an empty list, so callers
              // can iterate featuresWithType without a null check. For example, if group 7 has
              // features 3 and 5, map entry 7 holds two FeaturesWithType after loading, and that
              // list becomes this item's featuresWithType.
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpFeaturesWithTypeCollection_1 = _collectionFeaturesWithType.get(_tmpKey_1);
              }
              if(_tmpFeaturesWithTypeCollection_1 == null) {
                _tmpFeaturesWithTypeCollection_1 = new ArrayList<FeaturesWithType>();
              }
              _item = new FeaturesWithGroup();
              _item.setFeaturesGroup(_tmpFeaturesGroup);
              _item.featuresWithType = _tmpFeaturesWithTypeCollection_1;
              _result.add(_item);
            }
            // Marked successful only after the whole result is built; if an exception is thrown,
            // the mark is never set and the transaction ends without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement when the Callable is finalized, because the LiveData may
      // re-run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads synchronously on the calling thread and returns the first matching row as a new
  // Features, or null when no row has that id.
  @Override
  public Features getFeatureById(final int featureId) {
    final String _sql = "SELECT * FROM features WHERE feature_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // featureId is bound as a long at position 1, the only placeholder.
    _statement.bindLong(_argIndex, featureId);
    // Fails fast when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
      final int _cursorIndexOfFeatureGroupFk = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_group_fk");
      final int _cursorIndexOfFeatureFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_format");
      final int _cursorIndexOfFeatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_value");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_icon");
      final int _cursorIndexOfFeatureTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_title_primary");
      final int _cursorIndexOfFeatureTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_title_secondary");
      final int _cursorIndexOfFeatureOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_option_primary");
      final int _cursorIndexOfFeatureOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_option_secondary");
      final Features _result;
      // Only the first row is read; any further rows with the same feature_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Features();
        final Integer _tmpFeatureId;
        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
          _tmpFeatureId = null;
        } else {
          _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
        }
        _result.setFeatureId(_tmpFeatureId);
        final Integer _tmpFeatureGroupFk;
        if (_cursor.isNull(_cursorIndexOfFeatureGroupFk)) {
          _tmpFeatureGroupFk = null;
        } else {
          _tmpFeatureGroupFk = _cursor.getInt(_cursorIndexOfFeatureGroupFk);
        }
        _result.setFeatureGroupFk(_tmpFeatureGroupFk);
        final String _tmpFeatureFormat;
        if (_cursor.isNull(_cursorIndexOfFeatureFormat)) {
          _tmpFeatureFormat = null;
        } else {
          _tmpFeatureFormat = _cursor.getString(_cursorIndexOfFeatureFormat);
        }
        _result.setFeatureFormat(_tmpFeatureFormat);
        final String _tmpFeatureValue;
        if (_cursor.isNull(_cursorIndexOfFeatureValue)) {
          _tmpFeatureValue = null;
        } else {
          _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
        }
        _result.setFeatureValue(_tmpFeatureValue);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _result.setFeatureIcon(_tmpFeatureIcon);
        final String _tmpFeatureTitle1;
        if (_cursor.isNull(_cursorIndexOfFeatureTitle1)) {
          _tmpFeatureTitle1 = null;
        } else {
          _tmpFeatureTitle1 = _cursor.getString(_cursorIndexOfFeatureTitle1);
        }
        _result.setFeatureTitle1(_tmpFeatureTitle1);
        final String _tmpFeatureTitle2;
        if (_cursor.isNull(_cursorIndexOfFeatureTitle2)) {
          _tmpFeatureTitle2 = null;
        } else {
          _tmpFeatureTitle2 = _cursor.getString(_cursorIndexOfFeatureTitle2);
        }
        _result.setFeatureTitle2(_tmpFeatureTitle2);
        final String _tmpFeatureOption1;
        if (_cursor.isNull(_cursorIndexOfFeatureOption1)) {
          _tmpFeatureOption1 = null;
        } else {
          _tmpFeatureOption1 = _cursor.getString(_cursorIndexOfFeatureOption1);
        }
        _result.setFeatureOption1(_tmpFeatureOption1);
        final String _tmpFeatureOption2;
        if (_cursor.isNull(_cursorIndexOfFeatureOption2)) {
          _tmpFeatureOption2 = null;
        } else {
          _tmpFeatureOption2 = _cursor.getString(_cursorIndexOfFeatureOption2);
        }
        _result.setFeatureOption2(_tmpFeatureOption2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed on every exit path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that re-reads the whole features table each time that table changes; each run
  // builds new Features objects, so observers never share instances between emissions.
  @Override
  public LiveData<List<Features>> getAllFeatures() {
    final String _sql = "SELECT * FROM features";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the features table, and the false flag runs the read without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"features"}, false, new Callable<List<Features>>() {
      @Override
      public List<Features> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
          final int _cursorIndexOfFeatureGroupFk = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_group_fk");
          final int _cursorIndexOfFeatureFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_format");
          final int _cursorIndexOfFeatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_value");
          final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_icon");
          final int _cursorIndexOfFeatureTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_title_primary");
          final int _cursorIndexOfFeatureTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_title_secondary");
          final int _cursorIndexOfFeatureOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_option_primary");
          final int _cursorIndexOfFeatureOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_option_secondary");
          // Each row becomes one Features object; an empty table yields an empty list rather than
          // null.
          final List<Features> _result = new ArrayList<Features>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Features _item;
            // Every column is copied through a null check, so a NULL column becomes a null field
            // instead of 0 or an empty string.
            _item = new Features();
            final Integer _tmpFeatureId;
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            _item.setFeatureId(_tmpFeatureId);
            final Integer _tmpFeatureGroupFk;
            if (_cursor.isNull(_cursorIndexOfFeatureGroupFk)) {
              _tmpFeatureGroupFk = null;
            } else {
              _tmpFeatureGroupFk = _cursor.getInt(_cursorIndexOfFeatureGroupFk);
            }
            _item.setFeatureGroupFk(_tmpFeatureGroupFk);
            final String _tmpFeatureFormat;
            if (_cursor.isNull(_cursorIndexOfFeatureFormat)) {
              _tmpFeatureFormat = null;
            } else {
              _tmpFeatureFormat = _cursor.getString(_cursorIndexOfFeatureFormat);
            }
            _item.setFeatureFormat(_tmpFeatureFormat);
            final String _tmpFeatureValue;
            if (_cursor.isNull(_cursorIndexOfFeatureValue)) {
              _tmpFeatureValue = null;
            } else {
              _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
            }
            _item.setFeatureValue(_tmpFeatureValue);
            final String _tmpFeatureIcon;
            if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
              _tmpFeatureIcon = null;
            } else {
              _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
            }
            _item.setFeatureIcon(_tmpFeatureIcon);
            final String _tmpFeatureTitle1;
            if (_cursor.isNull(_cursorIndexOfFeatureTitle1)) {
              _tmpFeatureTitle1 = null;
            } else {
              _tmpFeatureTitle1 = _cursor.getString(_cursorIndexOfFeatureTitle1);
            }
            _item.setFeatureTitle1(_tmpFeatureTitle1);
            final String _tmpFeatureTitle2;
            if (_cursor.isNull(_cursorIndexOfFeatureTitle2)) {
              _tmpFeatureTitle2 = null;
            } else {
              _tmpFeatureTitle2 = _cursor.getString(_cursorIndexOfFeatureTitle2);
            }
            _item.setFeatureTitle2(_tmpFeatureTitle2);
            final String _tmpFeatureOption1;
            if (_cursor.isNull(_cursorIndexOfFeatureOption1)) {
              _tmpFeatureOption1 = null;
            } else {
              _tmpFeatureOption1 = _cursor.getString(_cursorIndexOfFeatureOption1);
            }
            _item.setFeatureOption1(_tmpFeatureOption1);
            final String _tmpFeatureOption2;
            if (_cursor.isNull(_cursorIndexOfFeatureOption2)) {
              _tmpFeatureOption2 = null;
            } else {
              _tmpFeatureOption2 = _cursor.getString(_cursorIndexOfFeatureOption2);
            }
            _item.setFeatureOption2(_tmpFeatureOption2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is finalized, since every re-run
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // typeId is bound once, before the LiveData exists, so every re-run of call() queries the same
  // type; to watch a different type, call this method again.
  @Override
  public LiveData<List<TypeFeatures>> getTypeFeaturesByType(final int typeId) {
    final String _sql = "SELECT * FROM types_features WHERE type_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    // Watches only types_features, so changes to features do not trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"types_features"}, false, new Callable<List<TypeFeatures>>() {
      @Override
      public List<TypeFeatures> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up column positions by name; a SELECT * that lacks any of these columns throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          // Returns one TypeFeatures per link row; a type with no links yields an empty list.
          final List<TypeFeatures> _result = new ArrayList<TypeFeatures>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TypeFeatures _item;
            _item = new TypeFeatures();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpFeatureId;
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            _item.setFeatureId(_tmpFeatureId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _item.setTypeId(_tmpTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row of features inside one transaction, using the shared statement.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally after endTransaction, so
    // the statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Fills each list in _map with FeaturesWithType entries for the feature rows whose
  // feature_group_fk equals that list's key; a key with no features keeps an empty list. Nothing
  // is returned, because results go into the caller's lists.
  private void loadFeaturesForGroups(final LongSparseArray<ArrayList<FeaturesWithType>> _map) {
    // With no keys there is nothing to query; returning here also avoids building an IN clause
    // with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Each key takes one bind placeholder, so a map over the limit is split into chunks of at most
    // MAX_BIND_PARAMETER_CNT keys, and each chunk recurses. The chunks hold the very same list
    // objects as _map, so filling a chunk fills _map. For example, with a limit of 999 and 2100
    // keys, the calls run on 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FeaturesWithType>> _tmpInnerMap = new LongSparseArray<ArrayList<FeaturesWithType>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and replaced by a fresh map, and the counter restarts at
        // zero.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadFeaturesForGroups(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeaturesWithType>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the size is an exact multiple of the limit, the counter
      // is 0 here and no extra call runs.
      if (_tmpIndex > 0) {
        loadFeaturesForGroups(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly so their positions are fixed, which is why the indexes
    // below can be the constants 0 to 8.
    _stringBuilder.append("SELECT `feature_id`,`feature_group_fk`,`feature_format`,`feature_value`,`feature_icon`,`feature_title_primary`,`feature_title_secondary`,`feature_option_primary`,`feature_option_secondary` FROM `features` WHERE `feature_group_fk` IN (");
    final int _inputSize = _map.size();
    // Appends _inputSize comma-separated question marks; for example, 3 keys produce ?,?,? inside
    // the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys from position 1 in map order; LongSparseArray keeps its keys sorted, so they
    // are bound in ascending group id order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor is walked twice below, once to collect feature ids and once to build objects,
    // with a rewind in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex returns -1 instead of throwing; if the key column is absent, the method
      // returns early, every list stays empty, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "feature_group_fk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFeatureId = 0;
      final int _cursorIndexOfFeatureGroupFk = 1;
      final int _cursorIndexOfFeatureFormat = 2;
      final int _cursorIndexOfFeatureValue = 3;
      final int _cursorIndexOfFeatureIcon = 4;
      final int _cursorIndexOfFeatureTitle1 = 5;
      final int _cursorIndexOfFeatureTitle2 = 6;
      final int _cursorIndexOfFeatureOption1 = 7;
      final int _cursorIndexOfFeatureOption2 = 8;
      // Maps each feature id to the list of type links that loadTypeFeaturesForFeatures will fill.
      final LongSparseArray<ArrayList<TypeFeatures>> _collectionFeatureIdType = new LongSparseArray<ArrayList<TypeFeatures>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a null feature id cannot carry type links, so they are skipped in this pass.
        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_cursorIndexOfFeatureId);
        ArrayList<TypeFeatures> _tmpTypeFeaturesCollection = _collectionFeatureIdType.get(_tmpKey);
        if (_tmpTypeFeaturesCollection == null) {
          _tmpTypeFeaturesCollection = new ArrayList<TypeFeatures>();
          _collectionFeatureIdType.put(_tmpKey, _tmpTypeFeaturesCollection);
        }
      }
      // Rewinds so the building pass below starts again from the first row.
      _cursor.moveToPosition(-1);
      // Runs before the building pass so that each FeaturesWithType receives a types list that is
      // already filled.
      loadTypeFeaturesForFeatures(_collectionFeatureIdType);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        // A row whose group key is null cannot be placed under any group, so it is dropped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A row is added only if its group key has a list in _map; any other row is ignored.
        final ArrayList<FeaturesWithType> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final FeaturesWithType _item_1;
          final Features _tmpFeatures;
          // A Features object is created unless all nine columns are null; in that case setFeature
          // receives null.
          if (!(_cursor.isNull(_cursorIndexOfFeatureId) && _cursor.isNull(_cursorIndexOfFeatureGroupFk) && _cursor.isNull(_cursorIndexOfFeatureFormat) && _cursor.isNull(_cursorIndexOfFeatureValue) && _cursor.isNull(_cursorIndexOfFeatureIcon) && _cursor.isNull(_cursorIndexOfFeatureTitle1) && _cursor.isNull(_cursorIndexOfFeatureTitle2) && _cursor.isNull(_cursorIndexOfFeatureOption1) && _cursor.isNull(_cursorIndexOfFeatureOption2))) {
            _tmpFeatures = new Features();
            final Integer _tmpFeatureId;
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            _tmpFeatures.setFeatureId(_tmpFeatureId);
            final Integer _tmpFeatureGroupFk;
            if (_cursor.isNull(_cursorIndexOfFeatureGroupFk)) {
              _tmpFeatureGroupFk = null;
            } else {
              _tmpFeatureGroupFk = _cursor.getInt(_cursorIndexOfFeatureGroupFk);
            }
            _tmpFeatures.setFeatureGroupFk(_tmpFeatureGroupFk);
            final String _tmpFeatureFormat;
            if (_cursor.isNull(_cursorIndexOfFeatureFormat)) {
              _tmpFeatureFormat = null;
            } else {
              _tmpFeatureFormat = _cursor.getString(_cursorIndexOfFeatureFormat);
            }
            _tmpFeatures.setFeatureFormat(_tmpFeatureFormat);
            final String _tmpFeatureValue;
            if (_cursor.isNull(_cursorIndexOfFeatureValue)) {
              _tmpFeatureValue = null;
            } else {
              _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
            }
            _tmpFeatures.setFeatureValue(_tmpFeatureValue);
            final String _tmpFeatureIcon;
            if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
              _tmpFeatureIcon = null;
            } else {
              _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
            }
            _tmpFeatures.setFeatureIcon(_tmpFeatureIcon);
            final String _tmpFeatureTitle1;
            if (_cursor.isNull(_cursorIndexOfFeatureTitle1)) {
              _tmpFeatureTitle1 = null;
            } else {
              _tmpFeatureTitle1 = _cursor.getString(_cursorIndexOfFeatureTitle1);
            }
            _tmpFeatures.setFeatureTitle1(_tmpFeatureTitle1);
            final String _tmpFeatureTitle2;
            if (_cursor.isNull(_cursorIndexOfFeatureTitle2)) {
              _tmpFeatureTitle2 = null;
            } else {
              _tmpFeatureTitle2 = _cursor.getString(_cursorIndexOfFeatureTitle2);
            }
            _tmpFeatures.setFeatureTitle2(_tmpFeatureTitle2);
            final String _tmpFeatureOption1;
            if (_cursor.isNull(_cursorIndexOfFeatureOption1)) {
              _tmpFeatureOption1 = null;
            } else {
              _tmpFeatureOption1 = _cursor.getString(_cursorIndexOfFeatureOption1);
            }
            _tmpFeatures.setFeatureOption1(_tmpFeatureOption1);
            final String _tmpFeatureOption2;
            if (_cursor.isNull(_cursorIndexOfFeatureOption2)) {
              _tmpFeatureOption2 = null;
            } else {
              _tmpFeatureOption2 = _cursor.getString(_cursorIndexOfFeatureOption2);
            }
            _tmpFeatures.setFeatureOption2(_tmpFeatureOption2);
          } else {
            _tmpFeatures = null;
          }
          ArrayList<TypeFeatures> _tmpTypeFeaturesCollection_1 = null;
          // Types come from the map filled above; a feature with a null id or no links gets an
          // empty list, never null.
          if (!_cursor.isNull(_cursorIndexOfFeatureId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfFeatureId);
            _tmpTypeFeaturesCollection_1 = _collectionFeatureIdType.get(_tmpKey_2);
          }
          if(_tmpTypeFeaturesCollection_1 == null) {
            _tmpTypeFeaturesCollection_1 = new ArrayList<TypeFeatures>();
          }
          _item_1 = new FeaturesWithType();
          _item_1.setFeature(_tmpFeatures);
          _item_1.types = _tmpTypeFeaturesCollection_1;
          // Appending to _tmpRelation changes the list the caller holds, which is how results come
          // back. For example, if group 2 has features 10 and 11 and feature 10 links to types 4
          // and 6, list 2 ends with two entries: feature 10 with two TypeFeatures and feature 11
          // with none.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  // Uses the same chunking and in-place filling as loadFeaturesForGroups, one level down: each
  // list in _map, keyed by feature id, receives the types_features rows whose feature_id matches.
  private void loadTypeFeaturesForFeatures(final LongSparseArray<ArrayList<TypeFeatures>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks the keys by the bind-parameter limit, exactly as loadFeaturesForGroups does; the
    // chunks share list objects with _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TypeFeatures>> _tmpInnerMap = new LongSparseArray<ArrayList<TypeFeatures>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadTypeFeaturesForFeatures(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TypeFeatures>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadTypeFeaturesForFeatures(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column order puts id, feature_id and type_id at positions 0, 1 and 2, which the
    // constants below assume.
    _stringBuilder.append("SELECT `id`,`feature_id`,`type_id` FROM `types_features` WHERE `feature_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds one feature id per placeholder, in ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A single pass is enough here, since this level has no further relation to load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the feature_id column is missing, the method returns with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "feature_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFeatureId = 1;
      final int _cursorIndexOfTypeId = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a null feature_id, or with one that has no list in _map, are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TypeFeatures> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TypeFeatures _item_1;
          _item_1 = new TypeFeatures();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          final Integer _tmpFeatureId;
          if (_cursor.isNull(_cursorIndexOfFeatureId)) {
            _tmpFeatureId = null;
          } else {
            _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
          }
          _item_1.setFeatureId(_tmpFeatureId);
          final Integer _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
          }
          _item_1.setTypeId(_tmpTypeId);
          // Each matching row adds one new TypeFeatures to that feature's list, so a feature with
          // three link rows ends with three entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every column here maps to Integer or String through direct bind
  // and get calls, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
