package com.ixrotor.main.analytics.utils;

import android.os.Bundle;

import com.ixrotor.main.analytics.params.AnalyticsParam;

import java.util.UUID;

/**
 * Parameters several event builders add to a bundle. One class under both names the tree imports
 * (analytics.utils and analytics.base).
 */
public class BundleParams {
    public static final String UNIQUE_EVENT_ID = "unique_event_id";
    public static final String SEARCH_NAME = "search_name";

    /** A new random id, so that two sends of the same event can be told apart. */
    public static void addUniqueEventIdParam(Bundle bundle) {
        bundle.putString(UNIQUE_EVENT_ID, UUID.randomUUID().toString());
    }

    public static void addUserIdParam(Bundle bundle, String userId) {
        bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);
    }

    public static void addSaveSearchName(Bundle bundle, String searchName) {
        bundle.putString(SEARCH_NAME, searchName);
    }
}
