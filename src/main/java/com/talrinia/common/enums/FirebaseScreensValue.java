package com.talrinia.common.enums;

/**
 * The screens an event is reported from (its "from_screen" value).
 */
public enum FirebaseScreensValue {
    map_base_search("map_base_search"),
    property_detail_page("property_detail_page"),
    search_results("search_results");

    private final String value;

    FirebaseScreensValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
