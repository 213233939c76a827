/*
 * Room-backed storage for features_group rows, offering a bulk upsert of FeaturesGroup objects and
 * a delete of every row. The constructor prepares an INSERT OR REPLACE adapter and a shared DELETE
 * statement against the supplied RoomDatabase. insert and nukeTable then run those inside their
 * own transaction on that same database. Both refuse to run inside a suspending transaction, and
 * they commit only when their statement finishes without throwing.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.FeaturesGroup;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeaturesGroupDaoImpl implements FeaturesGroupDao {
  // The single database handle that the adapter and the delete statement are created against;
  // every transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Used by insert. It binds the three columns in the order the INSERT lists them, so a
  // conflicting row is replaced rather than rejected.
  private final EntityInsertionAdapter<FeaturesGroup> __insertionAdapterOfFeaturesGroup;

  // Reusable statement for clearing the table; it is acquired before use and released afterwards
  // so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public FeaturesGroupDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeaturesGroup = new EntityInsertionAdapter<FeaturesGroup>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a group that collides with a stored row on a unique
        // constraint overwrites that row instead of failing the batch.
        return "INSERT OR REPLACE INTO `features_group` (`group_id`,`group_title_primary`,`group_title_secondary`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FeaturesGroup value) {
        // Each nullable field is checked first: passing a null boxed id to bindLong would throw on
        // unboxing, so SQL NULL is bound instead.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getGroupTitle1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupTitle1());
        }
        if (value.getGroupTitle2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupTitle2());
        }
      }
    };
    new EntityInsertionAdapter<FeaturesGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `features_group` (`group_id`,`group_title_primary`,`group_title_secondary`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FeaturesGroup value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getGroupTitle1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupTitle1());
        }
        if (value.getGroupTitle2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupTitle2());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FeaturesGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `features_group` WHERE `group_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FeaturesGroup value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FeaturesGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `features_group` SET `group_id` = ?,`group_title_primary` = ?,`group_title_secondary` = ? WHERE `group_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FeaturesGroup value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGroupId());
        }
        if (value.getGroupTitle1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupTitle1());
        }
        if (value.getGroupTitle2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupTitle2());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGroupId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM features_group";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FeaturesGroup> items) {
    // Fails fast when called inside a suspending Room transaction, instead of opening a blocking
    // transaction there.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already written; an empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeaturesGroup.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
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

  // Reports that no type converters are needed, since every bound value is a plain long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
