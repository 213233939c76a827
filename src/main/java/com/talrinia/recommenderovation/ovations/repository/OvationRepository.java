package com.talrinia.recommenderovation.ovations.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.recommenderovation.ovations.api.OvationService;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.models.OvationChatMetric;

import java.util.Collections;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends a metric to the recommender at once; a metric that does not get through is stored, and
 * OvationMetricWorker sends it with the next batch.
 */
public class OvationRepository {

    private final OvationService ovationService;
    private final OvationChatMetricDao ovationChatMetricDao;

    public OvationRepository(OvationService ovationService, OvationChatMetricDao ovationChatMetricDao) {
        this.ovationService = ovationService;
        this.ovationChatMetricDao = ovationChatMetricDao;
    }

    /**
     * Cancels the earlier call when one is still running; the live data gets the metric once the
     * recommender has taken it.
     */
    public void ingestMetrics(BaseViewModel viewModel, Call<JsonElement> previousCall,
                              MutableLiveData<JsonElement> ingestMetricsLiveData, JsonElement metric) {
        if (previousCall != null) {
            previousCall.cancel();
        }
        JsonArray batch = new JsonArray();
        batch.add(metric);
        ovationService.ingestMetrics(batch).enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    ingestMetricsLiveData.setValue(metric);
                } else {
                    store(metric);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
                store(metric);
            }
        });
    }

    private void store(JsonElement metric) {
        OvationChatMetric stored = new OvationChatMetric();
        stored.setMetric(metric.toString());
        new Thread(() -> ovationChatMetricDao.insertAll(Collections.singletonList(stored))).start();
    }
}
