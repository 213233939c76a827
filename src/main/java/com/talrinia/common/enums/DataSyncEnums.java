package com.talrinia.common.enums;

/**
 * Names of the background sync jobs; each value is also the key under which the job's last sync
 * time is stored and the tag of its work request.
 */
public enum DataSyncEnums {
    DB_SYNC("db_sync"),
    OVATION_METIC_SYNC("ovation_metric_sync"),
    LOCATIONS_SYNC("locations_sync"),
    DELETED_LOCATIONS_SYNC("deleted_locations_sync"),
    FAVOURITE_SYNC("favourite_sync");

    private final String value;

    DataSyncEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
