/*
 * Drains the stored metric queue in one request. It reads every queued row, parses each stored
 * JSON string back into an element and posts them together. Only after a successful response does
 * it delete exactly the ids it sent. A failed response or an I/O error returns retry, so
 * WorkManager runs it again with the rows still in place.
 */
package com.talrinia.recommenderovation.ovations.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.talrinia.common.di.AndroidWorkerInjection;
import com.talrinia.common.util.Logger;
import com.talrinia.recommenderovation.ovations.api.OvationService;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.models.OvationChatMetric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Sends the stored metrics to the recommender in one batch and removes them once it has taken
 * them; when the send fails they stay for the next run.
 */
public class OvationMetricWorker extends Worker {
    public OvationChatMetricDao ovationChatMetricDao;
    public OvationService ovationService;

    public OvationMetricWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        // Fills the two public fields, which doWork uses without a null check, so this must run
        // before doWork.
        AndroidWorkerInjection.inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        List<OvationChatMetric> metrics = ovationChatMetricDao.getAllMetricsSync();
        if (metrics.isEmpty()) {
            return Result.success();
        }
        JsonArray batch = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (OvationChatMetric metric : metrics) {
            // Parsing turns each stored string back into JSON, so the batch is an array of objects
            // rather than an array of quoted strings.
            batch.add(JsonParser.parseString(metric.getMetric()));
            ids.add(String.valueOf(metric.getId()));
        }
        try {
            Response<?> response = ovationService.ingestMetrics(batch).execute();
            if (!response.isSuccessful()) {
                return Result.retry();
            }
        } catch (IOException e) {
            Logger.e("OvationMetricWorker", e.getMessage());
            return Result.retry();
        }
        // Only the ids read at the start are deleted, so a metric stored while the request was in
        // flight stays queued for the next run.
        ovationChatMetricDao.deleteMetrics(ids);
        return Result.success();
    }
}
