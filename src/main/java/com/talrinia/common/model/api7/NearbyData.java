package com.talrinia.common.model.api7;

/**
 * A place near a listing, as the nearby places screen lists it: its name, position and distance
 * from the listing in kilometres.
 */
public class NearbyData {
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
