/*
 * Forwards a listing interaction to OvationRepository as a single metric.
 */
package com.talrinia.recommenderovation.recommender.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

/**
 * Sends the user's interactions with a listing to the recommender, through its metric intake.
 */
public class RecommenderRepository {
    private final OvationRepository ovationRepository;

    public RecommenderRepository(OvationRepository ovationRepository) {
        this.ovationRepository = ovationRepository;
    }

    public void trackPropertyInteractionForRecommendation(BaseViewModel viewModel, JsonObject interaction) {
        // No earlier call is passed, so nothing is cancelled. The fresh live data has no observer,
        // so a success is dropped, while a failed send is still queued by OvationRepository.
        ovationRepository.ingestMetrics(viewModel, null, new MutableLiveData<JsonElement>(), interaction);
    }
}
