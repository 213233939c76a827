package com.talrinia.browselisting.listing.model;

import android.content.Context;

/** The beds filter inside the results list; the app decides when it shows. */
public abstract class InlineBedsFiltersModel extends InlineFilterModel {

    protected InlineBedsFiltersModel(int filterPosition, int filterVisibilityThreshold) {
        super(filterPosition, filterVisibilityThreshold);
    }

    /** Whether the filter goes into the list once filterModuleCounter listings are in it. */
    public abstract boolean addInlineBedsFilter(Context context, int filterModuleCounter);
}
