package com.talrinia.common.model;

import java.util.List;

/**
 * The floor plan search's results at one level (a project or a neighbourhood): the listings with
 * floor plans found under it.
 */
public class FloorPlanTree {
    private final List<PropertyInfo> listings;

    public FloorPlanTree(List<PropertyInfo> listings) {
        this.listings = listings;
    }

    public List<PropertyInfo> getListings() {
        return listings;
    }
}
