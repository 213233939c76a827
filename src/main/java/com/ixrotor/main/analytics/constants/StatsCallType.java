package com.ixrotor.main.analytics.constants;

/**
 * The "call_type" a Tag Manager trigger passes to StatsRepository: which stats call to make.
 */
public enum StatsCallType {
    PROPERTY_IMPRESSION("property_impression"),
    PROPERTY_VIEW("property_view"),
    PROPERTY_PHONE_VIEW("property_phone_view"),
    PROPERTY_SMS_VIEW("property_sms_view"),
    PROPERTY_WHATSAPP_VIEW("property_whatsapp_view"),
    DOTW_PROPERTY_IMPRESSION("dotw_property_impression"),
    DOTW_PROPERTY_VIEW("dotw_property_view");

    private final String value;

    StatsCallType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
