package com.talrinia.recommenderovation.ovations.models;

import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

/**
 * One metric for the recommender (sent as JSON): who (the installation, the run, the user when
 * logged in), which listing, what was done and on which screen.
 */
public class OvationMetricInfo {
    private final String uniqueUserId;
    private final String clientSessionId;
    private final String userId;
    private final String adExternalId;
    private final long value;
    private final MetricEntityEnum entity;
    private final MetricSourceEnum source;
    private final boolean fromRecommender;

    public OvationMetricInfo(String uniqueUserId, String clientSessionId, String userId, String adExternalId,
                             long value, MetricEntityEnum entity, MetricSourceEnum source, boolean fromRecommender) {
        this.uniqueUserId = uniqueUserId;
        this.clientSessionId = clientSessionId;
        this.userId = userId;
        this.adExternalId = adExternalId;
        this.value = value;
        this.entity = entity;
        this.source = source;
        this.fromRecommender = fromRecommender;
    }
}
