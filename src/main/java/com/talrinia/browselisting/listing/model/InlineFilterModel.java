package com.talrinia.browselisting.listing.model;

import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * A filter shown inside the results list: where it goes in the list, after how many listings it
 * may show, and the search it changes.
 */
public abstract class InlineFilterModel {
    private final int filterPosition;
    private final int filterVisibilityThreshold;
    private PropertySearchQueryModel propertySearchQueryModel;

    protected InlineFilterModel(int filterPosition, int filterVisibilityThreshold) {
        this.filterPosition = filterPosition;
        this.filterVisibilityThreshold = filterVisibilityThreshold;
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    public int getFilterVisibilityThreshold() {
        return filterVisibilityThreshold;
    }

    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel;
    }

    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }
}
