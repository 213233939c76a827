/*
 * Runs the queue's three operations against Room's database. Inserts go through a prepared
 * insertion adapter inside a transaction, and the read maps each cursor row into a new
 * OvationChatMetric. The delete builds its IN list with one placeholder per id. Each method
 * asserts that it is not inside a suspending transaction before it touches the database.
 */
package com.talrinia.recommenderovation.ovations.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.recommenderovation.ovations.models.OvationChatMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of OvationChatMetricDao over the `ovation_chat_metric` table, in the form Room's compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OvationChatMetricDaoImpl implements OvationChatMetricDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OvationChatMetric> __insertionAdapter;

  public OvationChatMetricDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns the INSERT OR REPLACE statement and binds each entity to it, so insertAll
    // only has to supply the list.
    this.__insertionAdapter = new EntityInsertionAdapter<OvationChatMetric>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ovation_chat_metric` (`id`,`metric`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvationChatMetric value) {
        // An id of 0 is bound as NULL, so SQLite picks a fresh key. A metric built by
        // OvationRepository.store never has its id set, so it always becomes a new row, while a
        // non-zero id replaces the row with that key.
        if (value.getId() == 0) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMetric() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMetric());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<OvationChatMetric> items) {
    __db.assertNotSuspendingTransaction();
    // All items are inserted in one transaction; if it fails part way, endTransaction runs without
    // the success mark and none of them stay stored.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OvationChatMetric> getAllMetricsSync() {
    final String _sql = "SELECT * FROM ovation_chat_metric ORDER BY id";
    // The query has no bind arguments, hence the count of 0; the statement comes from Room's pool
    // and is given back in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OvationChatMetric> _result = new ArrayList<OvationChatMetric>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OvationChatMetric _item = new OvationChatMetric();
        // The column index is looked up again for every row, and a missing column throws instead
        // of reading the wrong field.
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        final int _idxsetMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "metric");
        _item.setMetric(_cursor.isNull(_idxsetMetric) ? null : _cursor.getString(_idxsetMetric));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteMetrics(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ovation_chat_metric WHERE id IN (");
    final int _inputSize = ids.size();
    // Writes one placeholder per id, so a list of three ids gives IN (?,?,?). OvationMetricWorker
    // only calls this with a non-empty list, because it returns early when the queue is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
