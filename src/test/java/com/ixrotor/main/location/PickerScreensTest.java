/*
 * Runs two picker flows with a local backend and search server up for the class. In the first,
 * home's city field asks for SelectCityActivity. The test builds that picker from the captured
 * intent and picks Sylhet. It then feeds the result back to home and checks the label and the
 * recent cities. In the second, AddLocationActivity is opened for Dhaka with request code 300. Two
 * locations are found by typed prefixes and picked, and done must hand both back in pick order
 * with the code echoed.
 */
package com.ixrotor.main.location;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.utils.customworker.SyncRun;
import com.talrinia.common.model.LocationInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import search.SearchServer;

/**
 * The app's picker screens as the app opens them: home's city choice (the city handed back, shown
 * and kept) and adding locations (the picked ones handed back with the caller's request code).
 */
@RunWith(RobolectricTestRunner.class)
public class PickerScreensTest {

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.start();
        SearchServer.start();
    }

    @AfterClass
    public static void stop() {
        BackendServer.stop();
        SearchServer.stop();
    }

    @Test
    public void homesCityChoiceShowsAndKeepsThePickedCity() throws Exception {
        AppApplication app = AppApplication.getInstance();
        SyncRun.awaitSync();
        HomeActivityRevision2 home = Robolectric.buildActivity(HomeActivityRevision2.class).setup().get();
        // Polled because the city field may not be in the view tree right after setup.
        until(() -> home.findViewById(R.id.tv_city) != null);
        home.findViewById(R.id.tv_city).performClick();
        // Robolectric records the request without launching anything, so the picker is built by
        // hand from the same intent.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), request.intent.getComponent().getClassName());

        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, request.intent).setup().get();
        // withText matches only shown views, so the wait ends when Sylhet is visible, not merely
        // inflated.
        until(() -> withText(picker.getWindow().getDecorView(), "Sylhet") != null);
        View row = withText(picker.getWindow().getDecorView(), "Sylhet");
        // The matched label may sit inside a clickable row, so the loop climbs parents until one
        // accepts clicks. It relies on some ancestor being clickable.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<LocationInfo> cities = result.getParcelableArrayListExtra("selected_cities");
        assertEquals("Sylhet", cities.get(0).getCityTitleLang1());

        // Delivers the picker's result to home through the same request intent, so home's result
        // handling matches its own request.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(getMainLooper()).idle();
        assertEquals("Sylhet", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
        LiveData<List<LocationInfo>> recent = app.getLocationsComponent().locationsRepository().getRecentCities();
        // Polls until the recent-cities data holds a value, then checks that Sylhet is first.
        until(() -> recent.getValue() != null);
        assertEquals("Sylhet", recent.getValue().get(0).getTitleLang1());
    }

    @Test
    public void addingLocationsHandsBackThePickedOnes() throws Exception {
        // The network is marked as up before the picker opens and starts searching.
        Host.connectNetwork(AppApplication.getInstance());
        LocationInfo dhaka = new LocationInfo();
        dhaka.setLocationId("2");
        dhaka.setCityId("2");
        dhaka.setLevel("1");
        Intent open = new Intent(AppApplication.getInstance(), AddLocationActivity.class)
                .putExtra(AddLocationActivity.KEY_SELECTED_CITY, dhaka)
                .putExtra(AddLocationActivity.KEY_REQUEST_CODE_LOCATION, 300);
        AddLocationActivity picker = Robolectric.buildActivity(AddLocationActivity.class, open).setup().get();
        SearchView search = picker.findViewById(R.id.type_loc_et);
        // Each pair is a typed prefix and the full name to click: "Gul" leads to Gulshan, "Ban" to
        // Banani.
        for (String[] pick : new String[][]{{"Gul", "Gulshan"}, {"Ban", "Banani"}}) {
            // false only sets the query text, without submitting it.
            search.setQuery(pick[0], false);
            until(() -> withText(picker.getWindow().getDecorView(), pick[1]) != null);
            withText(picker.getWindow().getDecorView(), pick[1]).performClick();
        }
        picker.findViewById(R.id.done_tv).performClick();

        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(300, result.getIntExtra("key_request_code_location", 0));
        List<String> picked = new ArrayList<>();
        for (LocationInfo location : result.<LocationInfo>getParcelableArrayListExtra("added_locations")) {
            picked.add(location.getTitleLang1());
        }
        // The result keeps the order of picking.
        assertEquals(List.of("Gulshan", "Banani"), picked);
    }

    /**
     * Depth-first in child order. A view matches only if it is a shown TextView whose whole text
     * equals the given text; returns null if none does.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of a 25 ms sleep then a looper drain, about 10 seconds of sleep. It
        // returns either way, without asserting, so the caller's next steps decide.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }
}
