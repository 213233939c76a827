package com.talrinia.common.util;

/**
 * Base URLs of the app's backend services.
 */
public class ApiUtilsBase {

    public static String getApi6BaseUrl() {
        return Configuration.getBackendUrl() + "api6/";
    }

    /** The part of the listings index name for a sort: the sort keys are those parts ("date-desc-"). */
    public static String getIndexForSelectedSort(String sort) {
        return sort;
    }
}
