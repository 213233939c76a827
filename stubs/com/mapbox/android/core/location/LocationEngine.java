// Stand-in for Mapbox core's LocationEngine (the device's position). The stand-in engine answers
// with the platform's last known position (LocationManager), which the run sets.
package com.mapbox.android.core.location;

public interface LocationEngine {
    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) throws SecurityException;
}
