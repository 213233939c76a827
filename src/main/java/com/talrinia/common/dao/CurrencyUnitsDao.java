/*
 * Declares the currency_units table's batch insert that replaces rows clashing on a key, its
 * delete of every row, and a full read ordered by currency_id.
 */
package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.List;

/**
 * Access to the stored currencies.
 */
@Dao
public interface CurrencyUnitsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CurrencyInfo> items);

    @Query("DELETE FROM currency_units")
    void nukeTable();

    @Query("SELECT * FROM currency_units ORDER BY currency_id")
    List<CurrencyInfo> getCurrencyUnitsSync();
}
