package com.talrinia.common.enums;

/** Where an upload (a listing or one of its images) stands in the sync queue; the value is the status code its events carry. */
public enum ApiStatusEnum {
    STARTED(0),
    PENDING(1),
    UPLOADING(2),
    UPLOADED(3),
    FAILED(4),
    DELETED(5),
    QUOTA_INSUFFICIENT(6),
    CROSS_CITY_LIMIT_REACHED(7);

    private final int value;

    ApiStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
