/*
 * Runs map and location steps against the app's screens. map finds the first MapView in the
 * foreground window's view tree, then either prints the map as it is or first moves the camera by
 * gesture or taps a point. It drains the main looper before printing the map's description.
 * location grants the fine-location permission and plants a GPS last-known location for the given
 * coordinates. Both parse their coordinates with numbers.
 */
package com.ixrotor.main.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * The start command's map steps, on the map stand-in of the foreground screen: map (print the
 * camera, sources and layers), map:move=LAT,LNG[,ZOOM] (a camera move by gesture), map:tap=LAT,LNG
 * (a tap there), and location:LAT,LNG (the device's position, with the location permission
 * granted).
 */
final class HostMap {

    private HostMap() {
    }

    static void map(Activity activity, String arg) {
        MapboxMap map = find(activity.getWindow().getDecorView()).getMapboxMap();
        if (arg.startsWith("move=")) {
            // substring(5) drops "move=". For example "move=23.78,90.41" keeps the current zoom,
            // and "move=23.78,90.41,14" also sets zoom 14.
            double[] values = numbers(arg.substring(5));
            map.moveByGesture(new LatLng(values[0], values[1]), values.length > 2 ? values[2] : map.getCameraPosition().zoom);
        } else if (arg.startsWith("tap=")) {
            // Fewer than two numbers ends in an index error on the array.
            double[] values = numbers(arg.substring(4));
            map.clickAt(new LatLng(values[0], values[1]));
        } else if (!arg.isEmpty()) {
            // An empty argument means print only. Any other text that is not a move or a tap is
            // refused here.
            throw new IllegalArgumentException("map step not map, map:move=LAT,LNG[,ZOOM] or map:tap=LAT,LNG: " + arg);
        }
        // Lets work posted by the move or tap run, so the description shows its effect.
        shadowOf(getMainLooper()).idle();
        // Every line of a multi-line description gets the "map " prefix, not just the first.
        System.out.println("map " + map.describe().replace("\n", "\nmap "));
    }

    static void location(Application app, String arg) {
        double[] values = numbers(arg);
        // The permission is granted before the location is set, so code that checks it before
        // reading the position passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(values[0]);
        location.setLongitude(values[1]);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Depth-first in child order; returns the first MapView met, or null if the tree has none.
     */
    private static MapView find(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Splits on commas and trims each part, so "23.8, 90.4" gives [23.8, 90.4]. A part that is not
     * a number throws NumberFormatException.
     */
    private static double[] numbers(String text) {
        String[] parts = text.split(",");
        double[] values = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Double.parseDouble(parts[i].trim());
        }
        return values;
    }
}
