package com.talrinia.browselisting.listing.model;

import android.content.Context;

/** The beds filter inside the results list; the app decides when it shows. */
public abstract class InlineBedsFiltersModel extends InlineFilterModel {

    protected InlineBedsFiltersModel(int filterPosition, int filterVisibilityThreshold) {
        super(filterPosition, filterVisibilityThreshold);
    }

    /** Whether the filter goes into the list once filterModuleCounter listings are in it. */
    public abstract boolean addInlineBedsFilter(Context context, int filterModuleCounter);

    /**
     * Where the beds filter goes: its own position, moved on by one row for each of the locations
     * and price filters standing at or before it.
     */
    public int getBedsFilterPosition(java.util.List<Object> rows, int locationsFilterPosition, int priceFilterPosition) {
        int position = getFilterPosition();
        for (int i = 0; i < rows.size() && i <= position; i++) {
            Object row = rows.get(i);
            if (row instanceof InlineLocationsFiltersModel || row instanceof InlinePriceFiltersModel) {
                position++;
            }
        }
        return Math.min(position, rows.size());
    }
}
