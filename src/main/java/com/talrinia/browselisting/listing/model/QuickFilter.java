package com.talrinia.browselisting.listing.model;

/**
 * One quick filter of the results screen (a chip over the list): which filter it is, and the value
 * it holds when it stands for one applied criterion (a location, an agency, a keyword).
 */
public class QuickFilter {

    /** The filters a quick filter can open or clear. */
    public enum QuickFilterEnum {
        FILTER_SORT,
        FILTER_PRICE,
        FILTER_LOCATION,
        FILTER_EXCLUDED_LOCATION,
        FILTER_BED_ROOM,
        FILTER_BATH_ROOM,
        FILTER_AREA_RANGE,
        FILTER_MORE,
        FILTER_AGECNY,
        FILTER_KEYWORD
    }

    private final QuickFilterEnum quickFilterEnum;
    private final Object selectedValue;

    public QuickFilter(QuickFilterEnum quickFilterEnum, Object selectedValue) {
        this.quickFilterEnum = quickFilterEnum;
        this.selectedValue = selectedValue;
    }

    public QuickFilterEnum getQuickFilterEnum() {
        return quickFilterEnum;
    }

    public Object getSelectedValue() {
        return selectedValue;
    }
}
