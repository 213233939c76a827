package com.talrinia.browselisting;

/**
 * The rules a search's filters keep to (the area unit a place and type are shown in); the app's
 * constraints give them.
 */
public abstract class BaseFilterConstrainsts {

    /** Fits the search's area unit to its property type, after the unit or the type changed. */
    public abstract void updateAreaUnitAgainstPropertyType(com.talrinia.common.model.PropertySearchQueryModel propertySearchQueryModel);
}
