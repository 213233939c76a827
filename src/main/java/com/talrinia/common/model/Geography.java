package com.talrinia.common.model;

/** A listing's position as the search index gives it. */
public class Geography {
    public double lat;
    public double lng;

    public Geography(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
