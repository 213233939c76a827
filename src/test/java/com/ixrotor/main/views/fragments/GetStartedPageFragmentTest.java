/*
 * Hosts GetStartedPageFragment inside FragmentHostActivity with the arguments built by
 * newInstance, and checks that its heading and description views show the two strings of the
 * GetStartedData.
 */
package com.ixrotor.main.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.home2.GetStartedData;
import com.ixrotor.main.host.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page of the get-started introduction shows the heading and description it is given. */
@RunWith(RobolectricTestRunner.class)
public class GetStartedPageFragmentTest {

    @Test
    public void thePageShowsItsHeadingAndDescription() {
        AppApplication app = AppApplication.getInstance();
        // The fragment is named by class in an inner intent, and the bundle from newInstance is
        // copied into the host's extras so that it reaches the hosted fragment.
        Intent intent = FragmentHostActivity.intentFor(app, new Intent().setClassName(app, GetStartedPageFragment.class.getName()))
                .putExtras(GetStartedPageFragment.newInstance(new GetStartedData("Find your home", "Search listings across Bangladesh")).getArguments());
        AppCompatActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Pending main-thread work, such as the fragment's transaction, runs before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Find your home", ((TextView) activity.findViewById(R.id.tv_get_started_heading)).getText().toString());
        assertEquals("Search listings across Bangladesh", ((TextView) activity.findViewById(R.id.tv_get_started_description)).getText().toString());
    }
}
