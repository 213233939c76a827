/*
 * Room-backed storage for types_features rows, each of which links a feature id to a type id under
 * its own id. The constructor prepares an INSERT OR REPLACE adapter and a shared DELETE statement
 * on the given RoomDatabase. insertAll and nukeTable run these in a transaction opened on that
 * database, and each call commits on its own.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.TypeFeatures;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TypesFeaturesDaoImpl implements TypesFeaturesDao {
  // Database handle shared by the adapter, the delete statement and both transactions.
  private final RoomDatabase __db;

  // Writes the bound id, feature_id and type_id, replacing any existing row the new one conflicts
  // with.
  private final EntityInsertionAdapter<TypeFeatures> __insertionAdapterOfTypesFeatures;

  // Shared DELETE for the whole table, acquired per call and released after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public TypesFeaturesDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypesFeatures = new EntityInsertionAdapter<TypeFeatures>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices: id is 1, feature_id is 2 and type_id is 3.
        return "INSERT OR REPLACE INTO `types_features` (`id`,`feature_id`,`type_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TypeFeatures value) {
        // All three getters return boxed numbers, so each is null-checked and bound as SQL NULL
        // rather than unboxed, which would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFeatureId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTypeId());
        }
      }
    };
    new EntityInsertionAdapter<TypeFeatures>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `types_features` (`id`,`feature_id`,`type_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TypeFeatures value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFeatureId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTypeId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<TypeFeatures>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `types_features` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TypeFeatures value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<TypeFeatures>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `types_features` SET `id` = ?,`feature_id` = ?,`type_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TypeFeatures value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFeatureId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTypeId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM types_features";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TypeFeatures> typeFeatures) {
    // Rejects a call made inside a suspending Room transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. With three rows, a failure on the third skips
    // setTransactionSuccessful, and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTypesFeatures.insert(typeFeatures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire precedes beginTransaction and release follows endTransaction in finally, so the
    // statement is returned whether the delete succeeds or throws.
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

  // Empty list: no type converters are required to bind these integer columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
