/*
 * Implements the location DAO by binding LocationInfo fields to SQL. Inserts go through one
 * prepared insertion adapter, and deletes build an IN list sized to the ids. Both reads share
 * readLocations, which maps every column back onto a fresh LocationInfo. Writes run inside a
 * transaction that ends in finally, so a failure partway rolls back the whole batch. Column names
 * and bind positions are kept in step by hand, so a column added to the table must be added to the
 * insert text, to bind and to readLocations alike.
 */
package com.talrinia.locations.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.LocationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of LocationsDao over the `locations` table, in the form Room's compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationsDaoImpl implements LocationsDao {
  // The database that runs every statement, cursor and transaction of this DAO.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call.
  private final EntityInsertionAdapter<LocationInfo> __insertionAdapter;

  public LocationsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<LocationInfo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders; each column's position here is the index bind
        // must use, for example level is column 10.
        return "INSERT OR REPLACE INTO `locations` (`location_id`,`city_id`,`parent_id`,`title_lang1`,`title_lang2`,`city_title_lang1`,`city_title_lang2`,`location_key`,`location_slug`,`level`,`property_count`,`latitude`,`longitude`,`bread_crumb`,`bread_crumb_map_lang1`,`bread_crumb_map_lang2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationInfo value) {
        // Null strings are bound as SQL NULL, since bindString does not take null.
        if (value.getLocationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getTitleLang1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleLang2());
        }
        if (value.getCityTitleLang1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityTitleLang1());
        }
        if (value.getCityTitleLang2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityTitleLang2());
        }
        if (value.getLocationKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationKey());
        }
        if (value.getLocationSlug() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationSlug());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLevel());
        }
        // property_count is bound directly as a number, with no null check.
        stmt.bindLong(11, value.getPropertyCount());
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLongitude());
        }
        if (value.getBreadCrumb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBreadCrumb());
        }
        if (value.getLocationBreadCrumbMapLang1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationBreadCrumbMapLang1());
        }
        if (value.getLocationBreadCrumbMapLang2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocationBreadCrumbMapLang2());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<LocationInfo> items) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocations(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM locations WHERE location_id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: three ids give "DELETE FROM locations WHERE location_id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite argument indexes start at 1 and follow the order of the ids list.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction; only its execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocationInfo> getAllLocationsSync() {
    final String _sql = "SELECT * FROM locations ORDER BY location_id";
    // acquire takes a pooled query object sized for 0 arguments; readLocations releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readLocations(_statement);
  }

  @Override
  public List<LocationInfo> getLocationsByLevelSync(final String level) {
    final String _sql = "SELECT * FROM locations WHERE level = ? ORDER BY title_lang1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null level binds NULL, and since level = NULL is never true in SQL the list comes back
    // empty.
    if (level == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, level);
    }
    return readLocations(_statement);
  }

  // Shared by both reads: runs the query, builds one LocationInfo per row, and in finally closes
  // the cursor and releases the pooled statement, even when a column lookup throws.
  private List<LocationInfo> readLocations(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity is the row count, so the list never has to grow during the loop.
      final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationInfo _item = new LocationInfo();
        // Column indexes are looked up by name on every row; getColumnIndexOrThrow throws if the
        // column is not in the result.
        final int _idxsetLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
        // The isNull check comes first, so a NULL column stays null instead of being read through
        // getString.
        _item.setLocationId(_cursor.isNull(_idxsetLocationId) ? null : _cursor.getString(_idxsetLocationId));
        final int _idxsetCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
        _item.setCityId(_cursor.isNull(_idxsetCityId) ? null : _cursor.getString(_idxsetCityId));
        final int _idxsetParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        _item.setParentId(_cursor.isNull(_idxsetParentId) ? null : _cursor.getString(_idxsetParentId));
        final int _idxsetTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
        _item.setTitleLang1(_cursor.isNull(_idxsetTitleLang1) ? null : _cursor.getString(_idxsetTitleLang1));
        final int _idxsetTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
        _item.setTitleLang2(_cursor.isNull(_idxsetTitleLang2) ? null : _cursor.getString(_idxsetTitleLang2));
        final int _idxsetCityTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title_lang1");
        _item.setCityTitleLang1(_cursor.isNull(_idxsetCityTitleLang1) ? null : _cursor.getString(_idxsetCityTitleLang1));
        final int _idxsetCityTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_title_lang2");
        _item.setCityTitleLang2(_cursor.isNull(_idxsetCityTitleLang2) ? null : _cursor.getString(_idxsetCityTitleLang2));
        final int _idxsetLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "location_key");
        _item.setLocationKey(_cursor.isNull(_idxsetLocationKey) ? null : _cursor.getString(_idxsetLocationKey));
        final int _idxsetLocationSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "location_slug");
        _item.setLocationSlug(_cursor.isNull(_idxsetLocationSlug) ? null : _cursor.getString(_idxsetLocationSlug));
        final int _idxsetLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        _item.setLevel(_cursor.isNull(_idxsetLevel) ? null : _cursor.getString(_idxsetLevel));
        // property_count is read with getInt and no null check.
        _item.setPropertyCount(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "property_count")));
        final int _idxsetLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        _item.setLatitude(_cursor.isNull(_idxsetLatitude) ? null : _cursor.getString(_idxsetLatitude));
        final int _idxsetLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        _item.setLongitude(_cursor.isNull(_idxsetLongitude) ? null : _cursor.getString(_idxsetLongitude));
        final int _idxsetBreadCrumb = CursorUtil.getColumnIndexOrThrow(_cursor, "bread_crumb");
        _item.setBreadCrumb(_cursor.isNull(_idxsetBreadCrumb) ? null : _cursor.getString(_idxsetBreadCrumb));
        final int _idxsetLocationBreadCrumbMapLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bread_crumb_map_lang1");
        _item.setLocationBreadCrumbMapLang1(_cursor.isNull(_idxsetLocationBreadCrumbMapLang1) ? null : _cursor.getString(_idxsetLocationBreadCrumbMapLang1));
        final int _idxsetLocationBreadCrumbMapLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bread_crumb_map_lang2");
        _item.setLocationBreadCrumbMapLang2(_cursor.isNull(_idxsetLocationBreadCrumbMapLang2) ? null : _cursor.getString(_idxsetLocationBreadCrumbMapLang2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit; the statement must not be
      // used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
