/*
 * Holds one viewed listing as a read-only pair, the listing's id and the time it was opened kept
 * as a double, both set once by the constructor.
 */
package com.talrinia.browselisting.listing.model;

/**
 * A listing the user opened, with when (milliseconds).
 */
public class RecentlyViewedProperty {
    private final String propertyId;
    private final double viewedTime;

    public RecentlyViewedProperty(String propertyId, double viewedTime) {
        this.propertyId = propertyId;
        this.viewedTime = viewedTime;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public double getViewedTime() {
        return viewedTime;
    }
}
