package com.talrinia.locations.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The cities chosen lately, kept whole as JSON with the time they were chosen.
 */
@Dao
public interface RecentCitiesDao {

    @Query("INSERT OR REPLACE INTO recent_cities (city_id, city_json, added_at) VALUES (:cityId, :cityJson, :addedAt)")
    void saveRecentCity(String cityId, String cityJson, long addedAt);

    @Query("SELECT city_json FROM recent_cities ORDER BY added_at DESC, rowid DESC LIMIT :limit")
    List<String> getRecentCities(int limit);
}
