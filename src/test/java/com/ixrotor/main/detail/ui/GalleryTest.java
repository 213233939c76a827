/*
 * Follows a listing photo from the details screen into the image slider, and on to the agent's
 * phone screen. Each activity is built from the intent the previous one started. Before each test
 * the backend is started and the network marked connected on the app instance, so the details
 * screen can load listing 2003.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.browselisting.ui.SendPhoneActivity;
import com.ixrotor.main.host.Host;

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
 * The gallery of a listing, opened from a photo of the details screen: at that photo, swiped to
 * the next with its count; its call button opens the agent's phone screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        Host.connectNetwork(AppApplication.getInstance());
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void swipesTheListingsPhotosAndCallsTheAgent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2003");
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup().get();
        PropertyDetailsTest.await(() -> !((TextView) details.findViewById(R.id.tv_price)).getText().toString().isEmpty());
        ArrayList<View> photo = new ArrayList<>();
        // The photo is found by its text, Photo 1 of 3, which is the first of the listing's three
        // photos. Clicking it starts the slider at that photo.
        details.getWindow().getDecorView().findViewsWithText(photo, "Photo 1 of 3", View.FIND_VIEWS_WITH_TEXT);
        photo.get(0).performClick();
        ImageSliderActivity gallery = Robolectric.buildActivity(ImageSliderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        TextView count = gallery.findViewById(R.id.gallery_count);
        assertEquals("1 / 3", count.getText().toString());
        ((ViewPager) gallery.findViewById(R.id.gallery_pager)).setCurrentItem(1);
        // The pager index is zero-based while the counter is one-based, so page 1 shows 2 / 3. The
        // counter is read straight after setCurrentItem, so it must update synchronously on the
        // page change.
        assertEquals("2 / 3", count.getText().toString());
        gallery.findViewById(R.id.gallery_call).performClick();
        Intent phone = shadowOf(gallery).getNextStartedActivity();
        assertEquals(SendPhoneActivity.class.getName(), phone.getComponent().getClassName());
        SendPhoneActivity screen = Robolectric.buildActivity(SendPhoneActivity.class, phone).setup().get();
        screen.findViewById(R.id.phone_call).performClick();
        // The phone screen's call button is expected to hand off to the dialer with ACTION_DIAL
        // rather than place the call itself.
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
