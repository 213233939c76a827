package com.talrinia.browselisting.listing.model;

/** The locations filter inside the results list; the app decides when it shows. */
public abstract class InlineLocationsFiltersModel extends InlineFilterModel {

    protected InlineLocationsFiltersModel(int filterPosition, int filterVisibilityThreshold) {
        super(filterPosition, filterVisibilityThreshold);
    }

    /** Whether the filter goes into the list once filterModuleCounter listings are in it. */
    public abstract boolean addInlineLocationFilter(int filterModuleCounter);
}
