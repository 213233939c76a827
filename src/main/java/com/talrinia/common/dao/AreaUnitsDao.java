/*
 * Declares the area_units table's batch insert that overwrites rows clashing on a key, its delete
 * of every row, and a full read ordered by unit_id.
 */
package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.api6.AreaUnitInfo;

import java.util.List;

/**
 * Access to the stored area units.
 */
@Dao
public interface AreaUnitsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AreaUnitInfo> items);

    @Query("DELETE FROM area_units")
    void nukeTable();

    @Query("SELECT * FROM area_units ORDER BY unit_id")
    List<AreaUnitInfo> getAreaUnitsSync();
}
