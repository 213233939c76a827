// Stand-in for Mapbox core's LocationEngineProvider: its engine reads the platform's last known
// position (GPS, then network), which the run sets; no position is a failure.
package com.mapbox.android.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationEngineProvider {

    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return callback -> {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                callback.onSuccess(LocationEngineResult.create(location));
            } else {
                callback.onFailure(new Exception("Last location unavailable"));
            }
        };
    }
}
