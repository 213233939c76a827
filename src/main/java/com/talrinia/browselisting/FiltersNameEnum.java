/*
 * Gives each filter a fixed name string through getValue; for example, PRICE_FILTER gives
 * "price_min" and PRICE_MAX_FILTER gives "price_max". Price and area each have one constant per
 * bound.
 */
package com.talrinia.browselisting;

/** The filters of the filter screen, by the name their change event reports. */
public enum FiltersNameEnum {
    PURPOSE_FILTER("purpose"),
    PROPERTY_TYPE_FILTER("property_type"),
    LOC_NAME("location"),
    PRICE_FILTER("price_min"),
    PRICE_MAX_FILTER("price_max"),
    AREA_FILTER("area_min"),
    AREA_MAX_FILTER("area_max"),
    BEDS_FILTER("beds"),
    BATHS_FILTER("baths"),
    KEYWORDS_FILTER("keywords"),
    AGENCY_FILTER("agency"),
    ADVANCED_FILTERS("advanced_filters"),
    TRUCHECK_ENABLED("trucheck"),
    RESET_FILTERS("reset_filters");

    /**
     * The name is compared exactly as written, so changing a string changes the name that is
     * reported for that filter.
     */
    private final String value;

    FiltersNameEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
