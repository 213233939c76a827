package com.talrinia.common.enums;

/** Which flow opened the search screen: a listing search or a saved search. */
public enum FlowTypeEnum {
    FLOW_TYPE_LISTING("flow_type_listing"),
    FLOW_TYPE_SAVED_SEARCH("flow_type_saved_search");

    private final String value;

    FlowTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
