package com.ixrotor.main.analytics;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The public face of AnalyticsEngine: hands each event to its GA builder (type 2) and, for events
 * that carry a model, to the legacy stats controller (type 1), and Criteo events to Criteo.
 */
public class TrackingController {
    /** The event target of the legacy stats bundles, which the stats tag's triggers match. */
    public static final String STATS_EVENT_TARGET = "stats";

    private static final int TYPE_STATS = 1;
    private static final int TYPE_GA = 2;

    private final AnalyticsEngine analyticsEngine;

    public TrackingController(UserSessionManager appUserManager) {
        analyticsEngine = new AnalyticsEngine(appUserManager);
    }

    /**
     * Only the GA builder turns a plain value into an event.
     */
    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageName, String value) {
        analyticsEngine.initiateRequest(TYPE_GA, event, pageName, value);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageName, PropertySearchQueryModel raw, Object model) {
        analyticsEngine.initiateRequest(TYPE_STATS, event, pageName, raw, model);
        analyticsEngine.initiateRequest(TYPE_GA, event, pageName, raw, model);
    }

    public void logCriteoEvents(CriteoEventsEnums event, Object model) {
        analyticsEngine.logCriteoEvents(event, model);
    }
}
