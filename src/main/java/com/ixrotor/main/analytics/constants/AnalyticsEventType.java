package com.ixrotor.main.analytics.constants;

/**
 * Typed app events sent to Facebook (the names are Facebook's standard app event names).
 */
public enum AnalyticsEventType {
    EVENT_ADD_TO_CART("fb_mobile_add_to_cart");

    private final String eventType;

    AnalyticsEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
