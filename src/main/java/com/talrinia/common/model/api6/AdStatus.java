package com.talrinia.common.model.api6;

/** The tabs of the user's listings by state, as the listings service filters them. */
public enum AdStatus {
    ONLINE("active"),
    OFFLINE("inactive"),
    PENDING("pending");

    private final String value;

    AdStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
