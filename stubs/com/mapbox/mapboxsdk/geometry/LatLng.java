// Stand-in for the Mapbox SDK's LatLng (the SDK's AAR needs its native renderer): a latitude and a
// longitude in degrees.
package com.mapbox.mapboxsdk.geometry;

import java.util.Locale;

public class LatLng {

    private double latitude;
    private double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "LatLng [latitude=%.6f, longitude=%.6f]", latitude, longitude);
    }
}
