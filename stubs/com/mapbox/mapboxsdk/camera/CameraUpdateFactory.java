// Stand-in for the Mapbox SDK's CameraUpdateFactory. A box is shown by centring on it at the zoom
// where its larger span fills the map view (Web Mercator tiles of 256 px; the padding on each side).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return mapboxMap -> cameraPosition;
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return mapboxMap -> new CameraPosition.Builder(mapboxMap.getCameraPosition()).target(latLng).build();
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return mapboxMap -> new CameraPosition.Builder(mapboxMap.getCameraPosition()).target(latLng).zoom(zoom).build();
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return mapboxMap -> {
            double width = Math.max(1, mapboxMap.getWidth() - 2 * padding);
            double height = Math.max(1, mapboxMap.getHeight() - 2 * padding);
            double lngZoom = Math.log(width * 360 / (256 * Math.max(bounds.getLongitudeSpan(), 1e-9))) / Math.log(2);
            double latZoom = Math.log(height * 180 / (256 * Math.max(bounds.getLatitudeSpan(), 1e-9))) / Math.log(2);
            double zoom = Math.max(mapboxMap.getMinZoomLevel(), Math.min(mapboxMap.getMaxZoomLevel(), Math.min(lngZoom, latZoom)));
            return new CameraPosition.Builder(mapboxMap.getCameraPosition()).target(bounds.getCenter()).zoom(zoom).build();
        };
    }
}
