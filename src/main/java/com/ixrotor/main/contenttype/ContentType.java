/*
 * Lists the content_type strings attached to the app's analytics events, and each constant holds
 * the exact lowercase string that is logged. Callers pass the constant around and read the string
 * through getValue when they build an event. A constant's name can therefore change without
 * changing what is logged.
 */
package com.ixrotor.main.contenttype;

/**
 * The "content_type" values of the app's analytics events: what the user interacted with.
 */
public enum ContentType {
    CONTENT_TYPE_AREA_RANGE("area_range"),
    CONTENT_TYPE_AREA_RANGE_INPUT("area_range_input"),
    CONTENT_TYPE_AREA_RANGE_QUICK_TILE("area_range_quick_tile"),
    CONTENT_TYPE_AREA_RANGE_SLIDER("area_range_slider"),
    CONTENT_TYPE_BATH_ROOMS("bath_rooms"),
    CONTENT_TYPE_BATH_ROOMS_SELECTED("bath_rooms_selected"),
    CONTENT_TYPE_BEDROOMS("bedrooms"),
    CONTENT_TYPE_BED_ROOMS_SELECTED("bed_rooms_selected"),
    CONTENT_TYPE_CHANGE_AREA_UNIT("change_area_unit"),
    CONTENT_TYPE_CHANGE_CURRENCY("change_currency"),
    CONTENT_TYPE_IN_APP_UPDATE_FLEXIBLE("in_app_update_flexible"),
    CONTENT_TYPE_IN_APP_UPDATE_IMMEDIATE("in_app_update_immediate"),
    CONTENT_TYPE_KEYWORD_ADDED("keyword_added"),
    CONTENT_TYPE_LOCATION_ADDED("location_added"),
    CONTENT_TYPE_LOCATION_DONE("location_done"),
    CONTENT_TYPE_LOCATION_RESET("location_reset"),
    CONTENT_TYPE_PRICE_RANGE("price_range"),
    CONTENT_TYPE_PRICE_RANGE_INPUT("price_range_input"),
    CONTENT_TYPE_PRICE_RANGE_SLIDER("price_range_slider"),
    CONTENT_TYPE_PROPERTY_TV("property_tv"),
    CONTENT_TYPE_PROPERTY_TYPE("property_type"),
    CONTENT_TYPE_PURPOSE("purpose"),
    CONTENT_TYPE_REMOVE_FILTERS("remove_filters"),
    CONTENT_TYPE_RESET_ADD_PROPERTY("reset_add_property"),
    CONTENT_TYPE_RESET_FILTERS("reset_filters"),
    CONTENT_TYPE_SAVE_SEARCH("save_search"),
    CONTENT_TYPE_SEARCH_CITY("search_city"),
    CONTENT_TYPE_SEARCH_FILTERS("search_filters"),
    CONTENT_TYPE_SEARCH_LOCATION("search_location"),
    CONTENT_TYPE_SEARCH_SAVED("search_saved"),
    CONTENT_TYPE_SELECT_AGENCY("select_agency"),
    CONTENT_TYPE_SELECT_LOCATION("select_location"),
    CONTENT_TYPE_SNACK_BAR("snack_bar"),
    CONTENT_TYPE_SORT("sort"),
    CONTENT_TYPE_TERM_AND_POLICY("term_and_policy"),
    CONTENT_TYPE_VERIFIED_ADS("verified_ads"),
    CONTENT_TYPE_VERIFIED_ADS_OFF("verified_ads_off"),
    CONTENT_TYPE_VIDEO_ADS_ONLY("video_ads_only"),
    CONTENT_TYPE_VIDEO_ADS_ONLY_OFF("video_ads_only_off"),
    CONTENT_TYPE_VIEW_IMAGE("view_image");

    /**
     * The string sent as the event's content_type. The constructor sets it once and it never
     * changes. Each literal above is distinct, which matters because two constants sharing a
     * string could not be told apart in the logged data.
     */
    private final String value;

    ContentType(String value) {
        this.value = value;
    }

    /**
     * Returns the logged string, so CONTENT_TYPE_SORT gives "sort". Use this instead of name() or
     * toString(), which return the constant name and not the value the events expect.
     */
    public String getValue() {
        return value;
    }
}
