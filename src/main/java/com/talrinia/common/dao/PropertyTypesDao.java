/*
 * Declares the property_types table's batch upsert, its delete of every row, and a full read
 * sorted by type_order and then type_id.
 */
package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.List;

/**
 * Access to the stored property types.
 */
@Dao
public interface PropertyTypesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditPropertyTypes(List<PropertyTypeInfo> items);

    @Query("DELETE FROM property_types")
    void nukeTable();

    @Query("SELECT * FROM property_types ORDER BY type_order, type_id")
    List<PropertyTypeInfo> getPropertyTypesSync();
}
