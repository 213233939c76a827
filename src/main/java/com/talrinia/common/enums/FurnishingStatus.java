package com.talrinia.common.enums;

/** The furnishing filter of a rent search. */
public enum FurnishingStatus {
    ALL("all"),
    FURNISHED("furnished"),
    UNFURNISHED("unfurnished");

    private final String value;

    FurnishingStatus(String value) {
        this.value = value;
    }

    public String getFurnishingStatus() {
        return value;
    }
}
