package com.talrinia.recommenderovation.ovations.enums;

/**
 * The screen a recommender metric was recorded on.
 */
public enum MetricSourceEnum {
    DETAIL,
    SEARCH
}
