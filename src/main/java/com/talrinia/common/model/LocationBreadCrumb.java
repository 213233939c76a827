package com.talrinia.common.model;

/**
 * One step of a listing's location breadcrumb; its first value is the location's id.
 */
public class LocationBreadCrumb {
    private int firstValue;

    public int getFirstValue() {
        return firstValue;
    }
}
