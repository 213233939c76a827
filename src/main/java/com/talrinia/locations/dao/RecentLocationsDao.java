package com.talrinia.locations.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The locations picked lately, per city, kept whole as JSON with the time they were picked.
 */
@Dao
public interface RecentLocationsDao {

    @Query("INSERT OR REPLACE INTO recent_locations (location_id, city_id, location_json, added_at) VALUES (:locationId, :cityId, :locationJson, :addedAt)")
    void saveRecentLocation(String locationId, String cityId, String locationJson, long addedAt);

    @Query("SELECT location_json FROM recent_locations WHERE city_id = :cityId ORDER BY added_at DESC, rowid DESC LIMIT :limit")
    List<String> getRecentLocations(String cityId, int limit);
}
