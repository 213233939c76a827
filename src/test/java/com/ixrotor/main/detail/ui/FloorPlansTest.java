/*
 * Checks the floor-plan flows end to end under Robolectric, against local search and backend
 * servers that are started before each test and stopped after it. Each test builds an activity,
 * clicks a view, and builds the next activity from the intent the shadow recorded as started. This
 * runs the chains home to search, details to plans list to gallery, and details to plan to full
 * image without a real activity stack. Waits go through PropertyDetailsTest.await, which idles the
 * main looper until the network answers are delivered.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.views.activities.OpenFloorActivity;
import com.talrinia.common.model.FloorPlan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import backend.BackendServer;
import search.SearchServer;
import com.ixrotor.main.floorplan.fragment.FloorPlanHomeFragment;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanDetailActivity;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanFullImageActivity;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity;
import com.ixrotor.main.host.FragmentHostActivity;

/**
 * The floor plans of a listing, opened from the details: one row a plan; a tapped plan opens the
 * gallery at it, with every plan's image and no lead buttons. The home tab's search lists the
 * listings that have floor plans.
 */
@RunWith(RobolectricTestRunner.class)
public class FloorPlansTest {

    @Before
    public void start() throws Exception {
        // Both servers must be up before any activity is built, because the screens request data
        // as soon as they are set up. The stop method shuts them down in reverse order.
        SearchServer.start();
        BackendServer.start();
    }

    @After
    public void stop() {
        BackendServer.stop();
        SearchServer.stop();
    }

    @Test
    public void theHomeTabSearchListsTheListingsWithFloorPlans() throws Exception {
        // FragmentHostActivity is given an inner intent naming FloorPlanHomeFragment, so the home
        // tab runs on its own inside the host.
        Intent intent = FragmentHostActivity.intentFor(RuntimeEnvironment.getApplication(),
                new Intent(RuntimeEnvironment.getApplication(), FloorPlanHomeFragment.class));
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        host.findViewById(R.id.btn_search_floor_plans).performClick();
        FloorPlanSearchActivity search = Robolectric.buildActivity(FloorPlanSearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_floor_plan_listings);
        // The results list fills asynchronously, so the test polls until the adapter has at least
        // one row before it reads the fragment's data.
        PropertyDetailsTest.await(() -> list.getAdapter().getItemCount() > 0);
        // The result fragment's private listings field is read by reflection, and each entry is
        // cast to PropertyInfo and must report more than zero rooms. Renaming that field breaks
        // this test at runtime, not at compile time.
        java.lang.reflect.Field field = com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment.class.getDeclaredField("listings");
        field.setAccessible(true);
        for (Object listing : (java.util.List<?>) field.get(search.getSupportFragmentManager().findFragmentById(R.id.fl_floor_plan_search_results))) {
            assertTrue(((com.talrinia.common.model.PropertyInfo) listing).getRooms() > 0);
        }
    }

    @Test
    public void detailsOpenThePlansAndATappedPlanInTheGallery() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2002");
        ActivityController<PropertyDetailsActivity> controller = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup();
        PropertyDetailsActivity details = controller.get();
        // Waiting for a non-empty price makes sure the listing has loaded before its sections are
        // searched for text.
        PropertyDetailsTest.await(() -> !((TextView) details.findViewById(R.id.tv_price)).getText().toString().isEmpty());
        ArrayList<View> section = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(section, "Floor plans", View.FIND_VIEWS_WITH_TEXT);
        // The first view showing the text is a label. The loop climbs its parents to the nearest
        // clickable ancestor, which is the view that handles the tap.
        View tapped = section.get(0);
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        tapped.performClick();
        OpenFloorActivity plans = Robolectric.buildActivity(OpenFloorActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView list = plans.findViewById(R.id.rv_floor_plans);
        // Without a measure and layout pass the RecyclerView creates no child views, so
        // getChildAt(1) would return null. The 1000 by 2000 bounds leave room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second plan, the 3D one. Tapping it must open the gallery with
        // AdapterPosition 1 and both images, so the gallery starts at the tapped plan.
        assertEquals("3D", ((TextView) list.getChildAt(1).findViewById(R.id.tv_floor_plan_type)).getText().toString());
        list.getChildAt(1).performClick();
        Intent gallery = shadowOf(plans).getNextStartedActivity();
        assertEquals(1, gallery.getIntExtra("AdapterPosition", -1));
        assertFalse(gallery.getBooleanExtra("is-show-lead-buttons", true));
        ArrayList<FloorPlan.FloorPlanImage> images = gallery.getParcelableArrayListExtra("images");
        assertEquals(2, images.size());
        assertEquals("1 bed apartment, 2900 sq ft (3D)", images.get(1).getLabel());
        controller.pause().stop().destroy(); // a late answer to its listing rows would lay them out in the next test's start
    }

    @Test
    public void detailsOpenTheListingsPlanAndAnImageOfItFullSize() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2002");
        ActivityController<PropertyDetailsActivity> controller = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup();
        PropertyDetailsActivity details = controller.get();
        // The linked plan section stays hidden until the listing arrives, so its visibility serves
        // as the readiness signal here.
        PropertyDetailsTest.await(() -> details.findViewById(R.id.cl_linked_floor_plan_section).getVisibility() == View.VISIBLE);
        assertEquals("1 bed apartment, 2900 sq ft (2D)", ((TextView) details.findViewById(R.id.tv_lbl_floor_plans)).getText().toString());
        details.findViewById(R.id.cl_linked_floor_plan_section).performClick();
        FloorPlanDetailActivity plan = Robolectric.buildActivity(FloorPlanDetailActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        android.widget.LinearLayout images = plan.findViewById(R.id.ll_floor_plan_images);
        // The plan screen lays out one child per image, two here. Tapping the second must show the
        // 3D image's label and the count 2/2, a one-based position over the total.
        assertEquals(2, images.getChildCount());
        images.getChildAt(1).performClick();
        FloorPlanFullImageActivity image = Robolectric.buildActivity(FloorPlanFullImageActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        assertEquals("1 bed apartment, 2900 sq ft (3D)", ((TextView) image.findViewById(R.id.tv_floor_plan_image_label)).getText().toString());
        assertEquals("2/2", ((TextView) image.findViewById(R.id.tv_floor_plan_image_count)).getText().toString());
        controller.pause().stop().destroy(); // a late answer to its listing rows would lay them out in the next test's start
    }
}
