package com.talrinia.browselisting.listing.model;

import java.util.List;

/** The "create an alert for this search" row of the results list, placed after the first listings. */
public class InlineAlertButtonModel {

    /** The alert row follows this many listings. */
    public static final int LISTINGS_BEFORE_ALERT = 8;

    /** The row index after the first LISTINGS_BEFORE_ALERT listings (the end when there are fewer). */
    public int getAlertButtonPosition(List<Object> rows, int locationsFilterPosition) {
        int listings = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof com.talrinia.common.model.PropertyInfo && ++listings == LISTINGS_BEFORE_ALERT) {
                return i + 1;
            }
        }
        return rows.size();
    }
}
