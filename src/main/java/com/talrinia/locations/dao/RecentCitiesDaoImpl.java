/*
 * Implements the recent-city DAO by passing each SQL string and its arguments to RecentDaoSupport,
 * which binds them by position.
 */
package com.talrinia.locations.dao;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room implementation of RecentCitiesDao over the `recent_cities` table.
 */
public final class RecentCitiesDaoImpl implements RecentCitiesDao {
  private final RoomDatabase __db;

  public RecentCitiesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void saveRecentCity(String cityId, String cityJson, long addedAt) {
    // Arguments bind in order: the id and the JSON as text, addedAt as a long.
    RecentDaoSupport.execute(__db, "INSERT OR REPLACE INTO recent_cities (city_id, city_json, added_at) VALUES (?, ?, ?)", cityId, cityJson, addedAt);
  }

  @Override
  public List<String> getRecentCities(int limit) {
    // Newest first, and rowid breaks ties between rows saved with the same added_at.
    return RecentDaoSupport.queryStrings(__db, "SELECT city_json FROM recent_cities ORDER BY added_at DESC, rowid DESC LIMIT ?", limit);
  }
}
