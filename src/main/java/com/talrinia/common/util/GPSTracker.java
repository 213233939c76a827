package com.talrinia.common.util;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Follows the device's position for a screen through the platform's location service; a screen
 * stops it when it pauses.
 */
public class GPSTracker {

    private final LocationManager locationManager;
    private LocationListener locationListener;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /** Stops the position updates of the listener, if one was set. */
    public void stopUsingGPS() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
