package com.ixrotor.main.helpers;

import com.talrinia.browselisting.BaseFilterConstrainsts;

/**
 * The app's rules for the area unit a search's places and types are shown in (the filters'
 * constraints that the listing cards are given).
 */
public class AreaUnitConstraints extends BaseFilterConstrainsts {

    /**
     * No property type of the app is tied to an area unit, so the search keeps the unit it holds
     * (the user's pick, or the default unit).
     */
    @Override
    public void updateAreaUnitAgainstPropertyType(com.talrinia.common.model.PropertySearchQueryModel propertySearchQueryModel) {
    }

    /**
     * The area unit a place's listings of a type are shown in. No place or type carries a unit of
     * its own in the app's data, so the given unit (the user's) is kept.
     */
    public int getAreaUnitAgainstLocation(int locationId, int typeId, int defaultAreaUnitId) {
        return defaultAreaUnitId;
    }
}
