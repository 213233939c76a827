/*
 * Opens the details of listing 2001 with Katha chosen as the area unit, taps the Trends entry, and
 * builds the trends screen from the intent the tap started. It checks the title, the property line
 * and the first monthly row for the listing's own type. It then picks Apartment and checks that
 * the same list view is refilled with a single row.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.utils.customworker.SyncRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

/**
 * The price trends of a listing's area, opened from the details' trends entry: those of the
 * listing's type first, then of another type picked; areas and prices per area in the user's unit.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        // The network is connected after the backend has started.
        Host.connectNetwork(AppApplication.getInstance());
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    private static String text(View view) {
        // The cast fails with ClassCastException for any view that is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /**
     * Finds views whose text contains the label (findViewsWithText matches ignoring case) and
     * climbs from the first match to its nearest clickable ancestor, because a label is often
     * drawn inside a clickable row. If nothing matches, get(0) throws.
     */
    private static View tappable(android.app.Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    @Test
    public void detailsOpenTheTrendsOfTheListingsTypeThenOfAnotherInTheUsersUnit() throws Exception {
        // The unit is chosen only after the sync finishes and before the details open, so both
        // screens show areas in Katha.
        SyncRun.awaitSync();
        AppApplication.getInstance().getAppSyncComponent().areaRepository().updateSelectedAreaUnit("Katha");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2001");
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup().get();
        PropertyDetailsTest.await(() -> !text(details.findViewById(R.id.tv_price)).isEmpty());
        // Under Robolectric the tap only records the intent it starts, so the next line builds the
        // trends activity from that intent.
        tappable(details, "Trends").performClick();
        TrendsIndexActivityNew trends = Robolectric.buildActivity(TrendsIndexActivityNew.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        LinearLayout list = trends.findViewById(R.id.trends_list);
        // Trend rows are added asynchronously, so the checks start only once the list has at least
        // one child.
        PropertyDetailsTest.await(() -> list.getChildCount() > 0);
        assertEquals("For Sale prices of Office in Dhanmondi", text(trends.findViewById(R.id.trends_title)));
        assertEquals("office in Dhanmondi: 1.6 Katha", text(trends.findViewById(R.id.trends_property)));
        assertEquals("2023-11: Taka 13,284,475 per Katha, from 6 listings", text(list.getChildAt(0)));

        tappable(trends, "Apartment").performClick();
        // The new type is confirmed by waiting until the title names Apartment. The list is then
        // read again: its old rows are gone and one row for Apartment is left.
        PropertyDetailsTest.await(() -> text(trends.findViewById(R.id.trends_title)).contains("Apartment"));
        assertEquals(1, list.getChildCount());
        assertEquals("2023-11: Taka 11,392,265 per Katha, from 6 listings", text(list.getChildAt(0)));
    }
}
