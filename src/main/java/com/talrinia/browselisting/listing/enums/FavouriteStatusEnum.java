package com.talrinia.browselisting.listing.enums;

/**
 * Where a favourite kept on the device stands against the backend: in step, waiting to be added,
 * or waiting to be removed.
 */
public enum FavouriteStatusEnum {
    IS_SYNCED(0),
    IS_TO_ADD(1),
    IS_TO_REMOVE(2);

    private final int value;

    FavouriteStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
