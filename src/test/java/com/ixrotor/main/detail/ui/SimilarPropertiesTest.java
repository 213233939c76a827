/*
 * Opens the details of listing 2001 and checks the similar listings section below them. The test
 * waits for the section to fill, then reads the fragment's private list by reflection and checks
 * every entry against the shown listing: same purpose, same type title in the first language and
 * same city, a different id, and no more than ten entries.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.detail.ui.fragment.SimilarPropertiesFragment;
import com.talrinia.common.model.PropertyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import search.SearchServer;

/**
 * The similar listings under the details: listings of the same purpose and type in the same city,
 * without the one shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SimilarPropertiesTest {

    @Before
    public void start() throws Exception {
        SearchServer.start();
        // The backend starts after the search server, and the stop method shuts them down in
        // reverse order.
        BackendServer.start();
    }

    @After
    public void stop() {
        BackendServer.stop();
        SearchServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void detailsShowListingsOfTheSamePurposeTypeAndCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2001");
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup().get();
        // The similar section's list is created and filled after the details load, so the wait
        // needs both the view and at least one row.
        PropertyDetailsTest.await(() -> details.findViewById(R.id.rv_similar_properties) != null
                && ((RecyclerView) details.findViewById(R.id.rv_similar_properties)).getAdapter().getItemCount() > 0);
        // The section is hosted in the rl_featured_properties slot, and its root view must be
        // visible.
        SimilarDetailFragment similar = (SimilarDetailFragment) details.getSupportFragmentManager().findFragmentById(R.id.rl_featured_properties);
        assertEquals(View.VISIBLE, similar.getView().getVisibility());
        assertEquals("Similar properties", ((TextView) details.findViewById(R.id.tv_similar_title)).getText().toString());
        // The field is declared on SimilarPropertiesFragment and read from the fragment that is
        // hosted in that slot.
        java.lang.reflect.Field field = SimilarPropertiesFragment.class.getDeclaredField("similarProperties");
        field.setAccessible(true);
        java.util.List<PropertyInfo> listings = (java.util.List<PropertyInfo>) field.get(similar);
        assertFalse(listings.isEmpty());
        // An empty list is rejected just before this loop, so the loop always checks at least one
        // listing.
        for (PropertyInfo listing : listings) {
            assertEquals("for-sale", listing.getPurpose());
            assertEquals("Office", listing.getPropertyTypeInfo().getTitleLang1());
            // The city is checked at index 1 of each listing's location path.
            assertEquals("Dhaka", listing.getLocation()[1].getName());
            assertFalse("2001".equals(listing.getExternalID()));
        }
        // At most ten similar listings are kept.
        assertTrue(listings.size() <= 10);
    }
}
