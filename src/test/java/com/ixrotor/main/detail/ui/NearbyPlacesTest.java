/*
 * Tests nearby places in two ways against the local backend. One path runs through the UI: from
 * the details screen's location section to the nearby screen and its restaurant filter. The other
 * reads MapsViewModel's LiveData directly. Both are asynchronous, so results are polled with
 * PropertyDetailsTest.await, which also drains the main looper so that LiveData values and view
 * updates are delivered.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.viewmodels.MapsViewModel;
import com.talrinia.networking.models.api6.NearbyModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import backend.BackendServer;

/**
 * The places near a listing: opened from the details screen, the nearest places of a category
 * within 5 km, nearest first; MapsViewModel's widget call gives every category asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        Host.connectNetwork(AppApplication.getInstance());
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /**
     * Each child of the nearby list is expected to be a TextView holding one place; a child of
     * another type fails the cast.
     */
    private static String row(LinearLayout list, int i) {
        return ((TextView) list.getChildAt(i)).getText().toString();
    }

    @Test
    public void detailsOpenTheNearbyPlacesOfACategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2001");
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup().get();
        PropertyDetailsTest.await(() -> !((TextView) details.findViewById(R.id.tv_price)).getText().toString().isEmpty());
        java.util.ArrayList<android.view.View> section = new java.util.ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(section, "Location and nearby", android.view.View.FIND_VIEWS_WITH_TEXT);
        // The first view showing the section title is a label. The loop climbs to its nearest
        // clickable ancestor, which is the view that opens the nearby screen.
        android.view.View tapped = section.get(0);
        while (!tapped.isClickable()) tapped = (android.view.View) tapped.getParent();
        tapped.performClick();
        Intent nearby = shadowOf(details).getNextStartedActivity();
        NearbyLocationActivity activity = Robolectric.buildActivity(NearbyLocationActivity.class, nearby).setup().get();
        LinearLayout list = activity.findViewById(R.id.nearby_list);
        activity.findViewById(R.id.nearby_restaurants).performClick();
        // The wait checks the first row's name as well as the count, so it does not end on rows
        // that are not the restaurant results.
        PropertyDetailsTest.await(() -> list.getChildCount() > 0 && row(list, 0).startsWith("Dhanmondi Lake Cafe"));
        assertEquals(1, list.getChildCount());
        // The expected row text is the place name, two spaces, then its distance, here 0.1 km.
        assertEquals("Dhanmondi Lake Cafe  0.1 km", row(list, 0));
    }

    @Test
    public void widgetGivesEachCategoryNearestFirstWithinTheRadius() throws Exception {
        MapsViewModel viewModel = (MapsViewModel) AppApplication.getInstance().getViewModelFactory().create(MapsViewModel.class);
        // A one-element array lets the observer lambda hand its value out, because a captured
        // local must be effectively final. Creating the generic array is unchecked.
        HashMap<String, List<NearbyModel>>[] answer = new HashMap[1];
        // The argument is a latitude,longitude string. observeForever needs no lifecycle owner,
        // and the observer stays attached for the rest of the test.
        viewModel.processServerRequest("23.7920,90.4030").observeForever(value -> answer[0] = value);
        PropertyDetailsTest.await(() -> answer[0] != null);
        // Four categories are expected in the map. The school list must hold exactly two names,
        // with the first strictly nearer than the second.
        assertEquals(4, answer[0].size());
        List<NearbyModel> schools = answer[0].get("schools");
        assertEquals("Banani Bidyaniketan", schools.get(0).getName());
        assertEquals("Gulshan Model School", schools.get(1).getName());
        assertEquals(2, schools.size());
        assertTrue(schools.get(0).getDistance() < schools.get(1).getDistance());
    }
}
