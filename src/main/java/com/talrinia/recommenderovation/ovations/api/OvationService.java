/*
 * Declares the one Retrofit call that posts a JSON array of metrics to the recommender's ingestion
 * path and returns the raw response body.
 */
package com.talrinia.recommenderovation.ovations.api;

import com.google.gson.JsonArray;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The recommender's metric ingestion endpoint.
 */
public interface OvationService {

    @POST("ovation/metrics")
    Call<ResponseBody> ingestMetrics(@Body JsonArray metrics);
}
