package com.talrinia.common.enums.analytics;

/**
 * Values of the Google Analytics data layer: actions and the screens they come from.
 */
public enum GADataLayerEnums {
    CLICK("click"),
    COMPLETE("complete"),
    FILTER_SCREEN("filter_screen"),
    HOME_SCREEN("home_screen"),
    INTERACTED_FROM("interacted_from"),
    MY_PROPERTIES("my_properties"),
    NAVIGATION("navigation"),
    PROPERTY_DETAILS("property_details"),
    SEARCH_RESULTS("search_results");

    private final String value;

    GADataLayerEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
