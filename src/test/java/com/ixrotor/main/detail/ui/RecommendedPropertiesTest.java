/*
 * Checks the recommended listings for listing 2001 in two ways: through
 * RecommendedPropertiesViewModel's LiveData, and through the strip on the details screen. The
 * search and backend servers are started before each test and stopped after it, with the network
 * marked connected. Answers arrive asynchronously and are polled with PropertyDetailsTest.await.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.viewmodels.RecommendedPropertiesViewModel;
import com.talrinia.common.model.PropertyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import search.SearchServer;

/**
 * The recommender's listings for a listing, through the app's view model: the listings of its
 * purpose in its city, nearest in price first, without the listing itself.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedPropertiesTest {

    @Before
    public void start() throws Exception {
        SearchServer.start();
        BackendServer.start();
        Host.connectNetwork(AppApplication.getInstance());
    }

    @After
    public void stop() {
        BackendServer.stop();
        SearchServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recommendationsShareThePurposeAndCityNearestInPriceFirst() throws Exception {
        RecommendedPropertiesViewModel viewModel = (RecommendedPropertiesViewModel) AppApplication.getInstance()
                .getViewModelFactory().create(RecommendedPropertiesViewModel.class);
        // A one-element array lets the observer lambda hand its value out, because a captured
        // local must be effectively final.
        List<PropertyInfo>[] answer = new List[1];
        viewModel.getRecommendedProperties("2001").observeForever(value -> answer[0] = value);
        PropertyDetailsTest.await(() -> answer[0] != null);
        // Exactly 10 listings are expected. Each must differ from 2001, be for sale and have Dhaka
        // at location index 1. Their distance from 40,300,000 must never decrease along the list,
        // and because previous starts at 0 the first always passes. For example, prices of 40.5M
        // then 40.0M give distances of 200000 then 300000, which is in order.
        assertEquals(10, answer[0].size());
        double previous = 0;
        for (PropertyInfo listing : answer[0]) {
            assertFalse("2001".equals(listing.getExternalID()));
            assertEquals("for-sale", listing.getPurpose());
            assertEquals("Dhaka", listing.getLocation()[1].getName());
            double distance = Math.abs(listing.getPrice() - 40_300_000);
            assertTrue(distance >= previous);
            previous = distance;
        }
    }

    @Test
    public void theDetailsShowTheListingsRecommendedStrip() throws Exception {
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class,
                new Intent(AppApplication.getInstance(), PropertyDetailsActivity.class)
                        .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2001")).setup().get();
        PropertyDetailsTest.await(() -> details.findViewById(R.id.rv_recommended_properties) != null
                && ((RecyclerView) details.findViewById(R.id.rv_recommended_properties)).getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_recommended_title).getVisibility());
        // isShown on the title's parent fails if any ancestor is hidden, so the whole strip must
        // be on screen, not just the title marked visible.
        assertTrue(((View) details.findViewById(R.id.tv_recommended_title).getParent()).isShown());
    }
}
