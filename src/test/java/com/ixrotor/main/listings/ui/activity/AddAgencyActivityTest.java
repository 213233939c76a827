/*
 * Drives AddAgencyActivity for Dhaka (id "2") against a local search server. On first open the
 * list has an "All agencies" header and four agencies. Typing "ho" keeps only the header, Gulshan
 * Homes and Dhaka Home Finders. Picking Gulshan Homes and pressing done returns it with RESULT_OK.
 * After the pick is stored as recent for city "2", a second open puts a "Recent agencies" header
 * and that agency above the full list.
 */
package com.ixrotor.main.listings.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import search.SearchServer;

/**
 * The agency picker: the city's agencies from the agencies index, narrowed by the typed name; the
 * picked one is handed back and heads the list, as a recent agency, the next time.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAgencyActivityTest {

    @BeforeClass
    public static void startSearch() throws Exception {
        SearchServer.start();
    }

    @AfterClass
    public static void stopSearch() {
        SearchServer.stop();
    }

    @Test
    public void pickedAgencyIsHandedBackAndRememberedForTheCity() throws Exception {
        // open waits until more than the header row is shown.
        ActivityController<AddAgencyActivity> first = open();
        assertEquals(List.of("All agencies in Dhaka", "Karim Estates", "Gulshan Homes", "Harbour Properties", "Dhaka Home Finders"),
                rows(first.get()));
        first.get().<TextView>findViewById(com.talrinia.browselisting.R.id.agency_search_et).setText("ho");
        // Three rows means the header plus two matching agencies.
        settle(() -> rows(first.get()).size() == 3);
        assertEquals(List.of("All agencies in Dhaka", "Gulshan Homes", "Dhaka Home Finders"), rows(first.get()));

        row(first.get(), "Gulshan Homes").performClick();
        first.get().findViewById(com.talrinia.browselisting.R.id.done_tv).performClick();
        // The result carries the picks as a parcelable list under "agency"; the first one's
        // external id is checked.
        List<Agency> picked = shadowOf(first.get()).getResultIntent().getParcelableArrayListExtra("agency");
        assertEquals(Activity.RESULT_OK, shadowOf(first.get()).getResultCode());
        assertEquals("7002", picked.get(0).getExternalID());
        // Waits until the recents table holds an id for city "2", since the second open's expected
        // order depends on that write.
        settle(() -> !app().getLocationsComponent().recentDataBase().recentAgenciesDao().getIdsOfRecentAgenciesAgainstCityId("2").isEmpty());

        ActivityController<AddAgencyActivity> again = open();
        // Only the top four rows are compared: both headers, the recent agency and the first
        // full-list agency.
        assertEquals(List.of("Recent agencies in Dhaka", "Gulshan Homes", "All agencies in Dhaka", "Karim Estates"),
                rows(again.get()).subList(0, 4));
    }

    private static AppApplication app() {
        // The generic return lets the application context come back as AppApplication without a
        // cast.
        return ApplicationProvider.getApplicationContext();
    }

    private static ActivityController<AddAgencyActivity> open() throws InterruptedException {
        // The city handed to the picker under "selected_city": location and city id "2", level
        // "1", titles and slug for Dhaka.
        LocationInfo dhaka = new LocationInfo();
        dhaka.setLocationId("2");
        dhaka.setCityId("2");
        dhaka.setLevel("1");
        dhaka.setTitleLang1("Dhaka");
        dhaka.setCityTitleLang1("Dhaka");
        dhaka.setLocationSlug("/dhaka");
        Intent intent = new Intent(app(), AddAgencyActivity.class).putExtra("selected_city", dhaka);
        ActivityController<AddAgencyActivity> controller = Robolectric.buildActivity(AddAgencyActivity.class, intent).setup();
        // A lone header row is not enough; open returns only once agencies have loaded.
        settle(() -> rows(controller.get()).size() > 1);
        return controller;
    }

    /** The list's lines on screen, headers and agencies, top to bottom. */
    private static List<String> rows(Activity activity) {
        // Reads only the child views the list holds now, in order, and each must be a TextView.
        List<String> rows = new ArrayList<>();
        ViewGroup list = activity.findViewById(com.talrinia.browselisting.R.id.agencies_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Returns the first row whose text is exactly the given text; throws AssertionError if there
     * is none.
     */
    private static View row(Activity activity, String text) {
        ViewGroup list = activity.findViewById(com.talrinia.browselisting.R.id.agencies_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 25 ms sleep followed by a looper drain, about 5 seconds of sleep
        // in all.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the rounds run out, fails with "timed out" if the condition still does not hold.
        assertTrue("timed out", done.getAsBoolean());
    }
}
