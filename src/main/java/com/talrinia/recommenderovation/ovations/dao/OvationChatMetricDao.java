/*
 * Room queries for the queue of metrics waiting to be sent: an insert replaces any row whose id
 * already exists, the read returns every row in id order, and the delete removes the rows whose
 * ids are given.
 */
package com.talrinia.recommenderovation.ovations.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.recommenderovation.ovations.models.OvationChatMetric;

import java.util.List;

/**
 * The metrics waiting to be sent to the recommender.
 */
@Dao
public interface OvationChatMetricDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<OvationChatMetric> items);

    @Query("SELECT * FROM ovation_chat_metric ORDER BY id")
    List<OvationChatMetric> getAllMetricsSync();

    @Query("DELETE FROM ovation_chat_metric WHERE id IN (:ids)")
    void deleteMetrics(List<String> ids);
}
