package com.talrinia.common.util;

/**
 * Base URLs of the app's backend services.
 */
public class ApiUtilsBase {

    public static String getApi6BaseUrl() {
        return Configuration.getBackendUrl() + "api6/";
    }
}
