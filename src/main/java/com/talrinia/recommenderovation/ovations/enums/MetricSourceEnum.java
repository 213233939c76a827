package com.talrinia.recommenderovation.ovations.enums;

/**
 * The screen a recommender metric was recorded on, with the name it is sent under.
 */
public enum MetricSourceEnum {
    DETAIL("detail"),
    SEARCH("search");

    private final String value;

    MetricSourceEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
