// Stand-in for the Mapbox SDK's Projection: screen pixels to and from coordinates, in Web Mercator
// (tiles of 256 px) around the camera's target at the map view's centre, with no tilt or bearing.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public class Projection {

    private final MapboxMap mapboxMap;

    Projection(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    /**
     * The whole world is 256 px wide at zoom 0 in this stub, unlike the Mapbox SDK, which uses
     * 512-px tiles scaled by screen density, so the same zoom spans a wider area here.
     */
    private double worldSize() {
        return 256 * Math.pow(2, mapboxMap.getCameraPosition().zoom);
    }

    private static double x(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    private static double y(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double size = worldSize();
        double dx = x(location.getLongitude(), size) - x(camera.target.getLongitude(), size);
        double dy = y(location.getLatitude(), size) - y(camera.target.getLatitude(), size);
        return new PointF((float) (mapboxMap.getWidth() / 2.0 + dx), (float) (mapboxMap.getHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double size = worldSize();
        double wx = x(camera.target.getLongitude(), size) + point.x - mapboxMap.getWidth() / 2.0;
        double wy = y(camera.target.getLatitude(), size) + point.y - mapboxMap.getHeight() / 2.0;
        double longitude = wx / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        float width = mapboxMap.getWidth();
        float height = mapboxMap.getHeight();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(width, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, height));
        LatLng nearRight = fromScreenLocation(new PointF(width, height));
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight,
                new LatLngBounds.Builder().include(farLeft).include(nearRight).build());
    }
}
