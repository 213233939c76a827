package com.ixrotor.main.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;

/**
 * Pushes one tracking event: the event's name, the page it happened on and its value.
 */
public class TrackingController {
    static final String PARAM_PAGE_NAME = "page_name";
    static final String PARAM_VALUE = "value";

    private final FirebaseAnalytics firebaseAnalytics;

    public TrackingController(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum page, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_PAGE_NAME, page == null ? null : page.getValue());
        bundle.putString(PARAM_VALUE, value);
        firebaseAnalytics.logEvent(event.getValue(), bundle);
    }
}
