package com.talrinia.networking.models.api6;

/**
 * A place near a listing, as the nearby widget call (get_nearby_place_widget) answers it, grouped
 * by category: its name, position and distance from the listing in kilometres.
 */
public class NearbyModel {
    private String name;
    private double latitude;
    private double longitude;
    private double distance;

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }
}
