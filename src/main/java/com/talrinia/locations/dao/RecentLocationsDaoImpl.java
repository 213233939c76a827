/*
 * Implements the recent-location DAO through RecentDaoSupport; rows hold whole location JSON and
 * are read back per city.
 */
package com.talrinia.locations.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room implementation of RecentLocationsDao over the `recent_locations` table.
 */
public final class RecentLocationsDaoImpl implements RecentLocationsDao {
  private final RoomDatabase __db;

  public RecentLocationsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void saveRecentLocation(String locationId, String cityId, String locationJson, long addedAt) {
    // Bound in order as text, text, text, long; a null argument binds SQL NULL.
    RecentDaoSupport.execute(__db, "INSERT OR REPLACE INTO recent_locations (location_id, city_id, location_json, added_at) VALUES (?, ?, ?, ?)",
        locationId, cityId, locationJson, addedAt);
  }

  @Override
  public List<String> getRecentLocations(String cityId, int limit) {
    // In SQL, city_id = NULL matches no row, so a null cityId gives an empty list; otherwise
    // newest first, with rowid breaking ties.
    return RecentDaoSupport.queryStrings(__db, "SELECT location_json FROM recent_locations WHERE city_id = ? ORDER BY added_at DESC, rowid DESC LIMIT ?", cityId, limit);
  }
}
