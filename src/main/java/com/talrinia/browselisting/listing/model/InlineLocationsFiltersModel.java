package com.talrinia.browselisting.listing.model;

/** The locations filter inside the results list; the app decides when it shows. */
public abstract class InlineLocationsFiltersModel extends InlineFilterModel {

    protected InlineLocationsFiltersModel(int filterPosition, int filterVisibilityThreshold) {
        super(filterPosition, filterVisibilityThreshold);
    }

    /** Whether the filter goes into the list once filterModuleCounter listings are in it. */
    public abstract boolean addInlineLocationFilter(int filterModuleCounter);

    private java.util.List<com.talrinia.common.model.LocationInfo> nearbyLocationsList;

    /** The nearby locations the filter offers (null when there are none). */
    public java.util.List<com.talrinia.common.model.LocationInfo> getNearbyLocationsList() {
        return nearbyLocationsList;
    }

    public void setNearbyLocationsList(java.util.List<com.talrinia.common.model.LocationInfo> nearbyLocationsList) {
        this.nearbyLocationsList = nearbyLocationsList;
    }

    /** Where the filter goes in the list. */
    public int getLocationsFilterPosition() {
        return getFilterPosition();
    }
}
