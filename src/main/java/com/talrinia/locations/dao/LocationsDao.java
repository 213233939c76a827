/*
 * Room DAO for the locations table: batch upsert, delete by ids, and two synchronous reads.
 */
package com.talrinia.locations.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.LocationInfo;

import java.util.List;

/**
 * Access to the stored locations.
 */
@Dao
public interface LocationsDao {

    /**
     * Rows that collide on a unique key are replaced, not kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LocationInfo> items);

    @Query("DELETE FROM locations WHERE location_id IN (:ids)")
    void deleteLocations(List<String> ids);

    @Query("SELECT * FROM locations ORDER BY location_id")
    List<LocationInfo> getAllLocationsSync();

    @Query("SELECT * FROM locations WHERE level = :level ORDER BY title_lang1")
    List<LocationInfo> getLocationsByLevelSync(String level);
}
