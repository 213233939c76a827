package com.talrinia.recommenderovation.ovations.enums;

/**
 * What a recommender metric counts about a listing.
 */
public enum MetricEntityEnum {
    PHONE
}
