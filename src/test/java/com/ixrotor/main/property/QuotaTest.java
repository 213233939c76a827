/*
 * Drives the quota screen inside a host activity against a local backend started once for the
 * class. The first test applies a product to a listing through AdManagementViewModel, waits for
 * the result, then opens QuotaFragment and checks the credits total and the first breakdown row.
 * The second test clicks Buy credits, captures the activity it starts, builds that page from the
 * captured intent and presses send. It then waits until the backend has logged a call-back request
 * from agent 501.
 */
package com.ixrotor.main.property;

import static com.ixrotor.main.property.PropertyTestSupport.await;
import static com.ixrotor.main.property.PropertyTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.viewmodels.AdManagementViewModel;
import com.ixrotor.main.views.activities.StaticInformationPageActivity;
import com.ixrotor.main.views.fragments.QuotaFragment;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The quota screen (the agent's credits left, per product what the listings use and what is left)
 * and "Buy credits", which opens the paid packages page whose button sends the call-back request.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {

    /**
     * Both tests share one server, so anything recorded by one test is still there for the other.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void quotaScreenCountsTheListingsUsingEachProduct() throws Exception {
        login("501");
        AdManagementViewModel list = AppApplication.getInstance().getViewModelFactory().create(AdManagementViewModel.class);
        AtomicReference<String> made = new AtomicReference<>();
        // Applies set_listing_hot to listing 7001 with 12 as the third argument; waiting for the
        // LiveData result means the screen opened next already counts it.
        list.makeProduct("7001", "set_listing_hot", 12, null).observeForever(made::set);
        await(() -> made.get() != null);

        Activity screen = open(QuotaFragment.class);
        // getChildCount counts only laid-out rows, so this waits until all three breakdown rows
        // are on screen.
        await(() -> ((RecyclerView) screen.findViewById(R.id.breakdown_recycler)).getChildCount() == 3);
        // After the product above, the agent has 2 credits left.
        assertEquals("2 credits left", ((TextView) screen.findViewById(R.id.txt_available_quota)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.breakdown_recycler);
        // The first row is the hot zone, with 1 used and 1 still available.
        assertEquals("hot", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_zone)).getText().toString());
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_used_quota)).getText().toString());
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_available_quota_row)).getText().toString());
    }

    @Test
    public void buyCreditsSendsTheCallBackRequestFromThePackagesPage() throws Exception {
        login("501");
        Activity screen = open(QuotaFragment.class);
        screen.findViewById(R.id.btn_buy_credits).performClick();
        // Takes the intent, with its request code, that the click recorded on the shadow activity.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(StaticInformationPageActivity.class.getName(), opened.getComponent().getClassName());

        // The started page is not created automatically, so it is built from the captured intent
        // with setup (create, start, resume).
        Activity packages = Robolectric.buildActivity(StaticInformationPageActivity.class, opened).setup().get();
        packages.findViewById(R.id.send_btn).performClick();
        // The request reaches the backend off the main thread, so the test polls until the backend
        // has logged it.
        await(() -> !BackendServer.property().callbackRequests().isEmpty());
        assertEquals("501", BackendServer.property().callbackRequests().get(0).get("user").getAsString());
        assertEquals("quota", BackendServer.property().callbackRequests().get(0).get("product").getAsString());
    }

    /**
     * Names the fragment class in an inner intent passed to FragmentHostActivity.intentFor; the
     * host is then built and set up to its resumed state.
     */
    private static Activity open(Class<?> fragment) {
        return Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent().setClassName(AppApplication.getInstance(), fragment.getName()))).setup().get();
    }
}
