/*
 * Opens the details of listing 2001 against the local search and backend servers, taps the
 * "Listing provided by" holder and checks the seller profile that opens over the details. Each
 * step waits for the asynchronous load it depends on before it reads any view. The profile's
 * private listing list is read by reflection because its size differs from the count the label
 * shows.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.detail.ui.fragment.SellerProfileFragment;
import com.talrinia.common.model.PropertyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;
import search.SearchServer;

/**
 * The seller profile, opened from "Listing provided by" on the details: the number of the
 * agency's listings and their first page.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerProfileTest {

    @Before
    public void start() throws Exception {
        // Both servers are started before every test and stopped after it, so each test starts
        // from fresh server state.
        SearchServer.start();
        BackendServer.start();
    }

    @After
    public void stop() {
        // The servers stop in the reverse of their start order.
        BackendServer.stop();
        SearchServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void providedByOpensTheAgencysListings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2001");
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup().get();
        // The provider holder is tapped only after the price text is filled, that is, once the
        // listing has loaded.
        PropertyDetailsTest.await(() -> !((TextView) details.findViewById(R.id.tv_price)).getText().toString().isEmpty());
        details.findViewById(R.id.provided_by_info_holder).performClick();
        // The profile loads its listings after it is shown, so the wait needs both the count view
        // and at least one adapter row.
        PropertyDetailsTest.await(() -> details.findViewById(R.id.tv_property_count) != null
                && ((RecyclerView) details.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        // The profile fragment sits in the activity's root content container, not in a slot of the
        // details layout.
        SellerProfileFragment seller = (SellerProfileFragment) details.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The label gives the agency's total of 32, while the private list below holds only the
        // first page of 24.
        assertEquals("32 properties", ((TextView) details.findViewById(R.id.tv_property_count)).getText().toString());
        Field rows = SellerProfileFragment.class.getDeclaredField("mSellerPropertyList");
        rows.setAccessible(true);
        List<PropertyInfo> listings = (List<PropertyInfo>) rows.get(seller);
        assertEquals(24, listings.size());
    }
}
