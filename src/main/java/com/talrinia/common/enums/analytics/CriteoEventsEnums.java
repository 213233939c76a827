package com.talrinia.common.enums.analytics;

/**
 * The app events that are reported to Criteo.
 */
public enum CriteoEventsEnums {
    EVENT_APP_LAUNCH,
    EVENT_DEEP_LINK,
    EVENT_EMAIL_CLICK,
    EVENT_HOME_SCREEN,
    EVENT_PHONE_CLICK,
    EVENT_PROPERTY_DETAIL_VIEW,
    EVENT_PROPERTY_LISTING,
    EVENT_SMS_CLICK,
    EVENT_WHATSAPP_CLICK
}
