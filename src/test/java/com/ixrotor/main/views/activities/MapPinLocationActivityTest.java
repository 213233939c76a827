/*
 * Robolectric tests that drive MapPinLocationActivity against a local search server, which is
 * started once for the class and stopped after it. Each test opens the screen through open() for
 * Dhaka, then acts on the map or on the radius slider. It then polls with settle() until the ads
 * count text reaches the expected state, and only then asserts on the result, the label or the
 * camera. The tests never read the listings themselves; they read only the visible "N Ads" text,
 * so every wait and check rests on that view.
 */
package com.ixrotor.main.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bproperty.bpropertyapp.R;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import search.SearchServer;

/**
 * Pinning a location on the map: the camera opens on the city, fitted to the pin's circle; a move
 * sets the pin, the listings of the search within its radius are counted, and on confirm the pin
 * goes back as a location with its radius. With no listing in the circle nothing goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPinLocationActivityTest {

    @BeforeClass
    public static void startSearch() throws Exception {
        // One server answers the searches of every test in the class.
        SearchServer.start();
    }

    @AfterClass
    public static void stopSearch() {
        SearchServer.stop();
    }

    @Test
    public void movedPinIsHandedBackWithItsRadius() throws Exception {
        MapPinLocationActivity activity = open();
        MapboxMap map = activity.<MapView>findViewById(R.id.map_view).getMapboxMap();
        // The camera shows the whole 1 km circle around the city's point.
        LatLngBounds visible = map.getProjection().getVisibleRegion().latLngBounds;
        // Worked numbers: a degree of latitude is about 111 km, so 0.009° is about 1 km north. At
        // 23.81° a degree of longitude is about 111.32 × cos 23.81° ≈ 101.9 km, so 0.0098° is
        // about 1 km east. Both points lie on the circle's edge, so the camera must show the whole
        // circle.
        assertTrue(visible.contains(new LatLng(23.8103 + 0.009, 90.4125)) && visible.contains(new LatLng(23.8103, 90.4125 + 0.0098)));

        // The current zoom is passed so that only the centre moves, which places the pin at that
        // point.
        map.moveByGesture(new LatLng(23.7925, 90.4078), map.getCameraPosition().zoom);
        // The pattern needs a first digit of 1 to 9, so "0 Ads" and a hidden count (read as "")
        // keep waiting; confirming needs listings in the circle.
        settle(() -> adsCount(activity).matches("[1-9][0-9]* Ads"));
        activity.findViewById(R.id.btn_map_pin_done).performClick();

        // The result code and intent are read from the shadow because the activity sets them on
        // confirm.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        LocationInfo pin = shadowOf(activity).getResultIntent().getParcelableExtra("map_pin_location");
        // The coordinates come back as strings, exactly as moved to.
        assertEquals("23.7925", pin.getLatitude());
        assertEquals("90.4078", pin.getLongitude());
        assertEquals(1000, pin.getRadius());
        // The title carries the radius with a thousands separator.
        assertEquals("Map pin (1,000 m)", pin.getTitleLang1());
    }

    @Test
    public void pinWithNoListingAroundGivesNothingBack() throws Exception {
        MapPinLocationActivity activity = open();
        // Without any move the pin stays on the city's point, where the seed has nothing within 1
        // km.
        settle(() -> adsCount(activity).equals("0 Ads"));
        activity.findViewById(R.id.btn_map_pin_done).performClick();

        // Confirming an empty circle keeps the screen open and sets no result.
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void largerRadiusRefitsTheCameraAndCountsTheListingsWithinIt() throws Exception {
        MapPinLocationActivity activity = open();
        MapboxMap map = activity.<MapView>findViewById(R.id.map_view).getMapboxMap();
        // The zoom is taken before the change so that a zoom-out can be shown afterwards.
        double zoom = map.getCameraPosition().zoom;

        // 30 steps of the slider: a 3 km circle, which the camera is fitted to once let go.
        activity.onValuesChanging(30);
        // onValuesChanging updates the label while dragging, and onValuesChanged stands for
        // letting go. At 100 m a step, 30 steps give the 3,000 m checked below.
        activity.onValuesChanged(30);
        settle(() -> adsCount(activity).matches("[1-9][0-9]* Ads"));
        assertEquals("3,000 m", activity.<TextView>findViewById(R.id.tv_distance).getText().toString());
        assertTrue(map.getCameraPosition().zoom < zoom);
        LatLngBounds visible = map.getProjection().getVisibleRegion().latLngBounds;
        // These are three times the offsets of the 1 km check (0.027 = 3 × 0.009 and 0.0295 ≈ 3 ×
        // 0.00982), now to the south and west edges.
        assertTrue(visible.contains(new LatLng(23.8103 - 0.027, 90.4125)) && visible.contains(new LatLng(23.8103, 90.4125 - 0.0295)));
        // Gulshan's listings (2 km away) are within 3 km, none of them within 1 km.
        int listings = Integer.parseInt(adsCount(activity).split(" ")[0]);
        // 10 steps bring the circle back to 1,000 m, which leaves Gulshan outside.
        activity.onValuesChanging(10);
        activity.onValuesChanged(10);
        settle(() -> adsCount(activity).equals("0 Ads"));
        // The count was read while the 3 km circle was shown, before the shrink.
        assertTrue(listings > 0);
    }

    private static MapPinLocationActivity open() throws InterruptedException {
        LocationInfo dhaka = new LocationInfo();
        dhaka.setTitleLang1("Dhaka");
        dhaka.setLatitude("23.8103");
        dhaka.setLongitude("90.4125");
        // The city goes in as a LocationInfo with string coordinates, together with an empty query
        // model and a filter string, as the screen reads its extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MapPinLocationActivity.class)
                .putExtra("search_query_model", new PropertySearchQueryModel())
                .putExtra("selected_city", dhaka)
                .putExtra("search_query_filters", "purpose:for-sale");
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<MapPinLocationActivity> controller = Robolectric.buildActivity(MapPinLocationActivity.class, intent).setup();
        // This waits only for the first search to answer, whatever its count.
        settle(() -> adsCount(controller.get()).endsWith("Ads"));
        return controller.get();
    }

    private static String adsCount(Activity activity) {
        TextView count = activity.findViewById(R.id.tv_ads_count);
        // A hidden count reads as "", so a wait cannot match text left over from an earlier
        // search.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // This allows up to 200 rounds of a 25 ms sleep, so about 5 s. The sleep lets the server's
        // answer arrive, and idle() runs the main-thread callbacks it posted.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so running out of rounds fails with
        // "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
