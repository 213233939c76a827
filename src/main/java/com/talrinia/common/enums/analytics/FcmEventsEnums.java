/*
 * Each constant carries the event name string that getValue returns. Names are lowercase with
 * underscores, and constants that start with EVENT_ drop that prefix, so EVENT_SHARE gives share.
 * The constants without that prefix keep their whole name, such as PHONE_LEAD giving phone_lead.
 */
package com.talrinia.common.enums.analytics;

/**
 * The events the app pushes to its tracking channel (lead, view and screen events).
 */
public enum FcmEventsEnums {
    /**
     * Each contact channel (email, phone, SMS, WhatsApp) has a lead and a view event whose names
     * differ only in the suffix.
     */
    EMAIL_LEAD("email_lead"),
    EMAIL_VIEW("email_view"),
    EVENT_CHANGE_CITY("change_city"),
    EVENT_DOTW_PROPERTY_IMPRESSION("dotw_property_impression"),
    EVENT_DOTW_PROPERTY_VIEW("dotw_property_view"),
    EVENT_EMAIL_ALERTS("email_alerts"),
    EVENT_FAV_TOGGLE("fav_toggle"),
    EVENT_FEEDBACK_RATING("feedback_rating"),
    EVENT_FEEDBACK_RATING_DISMISS("feedback_rating_dismiss"),
    EVENT_FEEDBACK_RATING_FEEDBACK_LATER("feedback_rating_feedback_later"),
    EVENT_FEEDBACK_RATING_FEEDBACK_SUBMIT("feedback_rating_feedback_submit"),
    EVENT_FEEDBACK_RATING_RATEUS_LATER("feedback_rating_rateus_later"),
    EVENT_FEEDBACK_RATING_RATEUS_SURE("feedback_rating_rateus_sure"),
    EVENT_FLOOR_PLAN_IMAGE_VIEW("floor_plan_image_view"),
    EVENT_MANAGE_ALERTS_OFF("manage_alerts_off"),
    EVENT_MANAGE_ALERTS_ON("manage_alerts_on"),
    EVENT_ONBOARDING_ADDPROPERTY("onboarding_addproperty"),
    EVENT_OPEN_SCREEN("open_screen"),
    EVENT_PAGE_VIEW("page_view"),
    EVENT_RECENT_SEARCH("recent_search"),
    EVENT_RECOMMAENDED_PROPERTY_CLICK("recommaended_property_click"),
    EVENT_SAVE_SEARCH("save_search"),
    EVENT_SEARCH_HOME("search_home"),
    EVENT_SEARCH_RESULT_IMPRESSION("search_result_impression"),
    EVENT_SHARE("share"),
    EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL("similar_recommended_property_detail"),
    /**
     * No EVENT_ prefix here, so the reported name is the full constant name in lowercase.
     */
    LEGACY_STATS_PROPERTY_PAGE_VIEW("legacy_stats_property_page_view"),
    LOGIN("login"),
    PHONE_LEAD("phone_lead"),
    PHONE_VIEW("phone_view"),
    SIGNUP("signup"),
    SMS_LEAD("sms_lead"),
    SMS_VIEW("sms_view"),
    WHATSAPP_LEAD("whatsapp_lead"),
    WHATSAPP_VIEW("whatsapp_view");

    /**
     * getValue returns only this string, so renaming a constant leaves the reported name
     * unchanged, while editing its string changes it.
     */
    private final String value;

    FcmEventsEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
