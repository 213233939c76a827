package com.talrinia.recommenderovation.recommender.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.util.Logger;
import com.talrinia.recommenderovation.ovations.api.OvationService;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The recommender's side of the app: the user's interactions with listings go to the
 * recommender's intake, which the recommendations rest on.
 */
public class RecommenderRepository {
    private final OvationService ovationService;

    public RecommenderRepository(OvationService ovationService) {
        this.ovationService = ovationService;
    }

    /** Sends one interaction with a listing (its JSON record) to the intake. */
    public void trackPropertyInteractionForRecommendation(BaseViewModel viewModel, JsonObject interaction) {
        JsonArray interactions = new JsonArray();
        interactions.add(interaction);
        ovationService.ingestMetrics(interactions).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.logException(t);
            }
        });
    }
}
