/*
 * Starts the app from the manifest's launcher intent and follows the splash's hand-over to home,
 * then checks the onboarding path that a stored remote-config flag turns on. Each activity is
 * built from the intent the previous one started, since Robolectric only records starts. The
 * second test shows that passing the get-started page once keeps later splashes from showing it.
 */
package com.ixrotor.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.views.activities.SplashActivity;
import com.ixrotor.main.views.fragments.GetStartedPageFragment;
import com.talrinia.common.RemoteConfigController;
import com.talrinia.common.preference.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app started as a user does: the manifest's launcher shows the splash, which opens home and
 * closes; home shows its first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensHomeAndCloses() {
        Application app = ApplicationProvider.getApplicationContext();
        // Resolves the MAIN/LAUNCHER intent from the package manager instead of naming the class,
        // so the test also checks which activity the manifest declares as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertNotNull(splash.findViewById(R.id.splash));
        // The splash starts home itself and finishes during setup. Home is then built from that
        // recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.ixrotor.main.views.activities.HomeActivityRevision2", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivityRevision2 home = Robolectric.buildActivity(HomeActivityRevision2.class, next).setup().get();
        // Idles up to 200 times without sleeping, stopping as soon as tv_city, the marker of
        // home's first tab, exists.
        for (int i = 0; i < 200 && home.findViewById(R.id.tv_city) == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNotNull(home.findViewById(R.id.tv_city));
    }

    @Test
    public void firstRunShowsTheGetStartedPageWhereTheSettingsAskForIt() {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the start-up fetch of the remote settings
        PreferenceHandler preferences = AppApplication.getInstance().getAppSyncComponent().preferenceHandler();
        // The flag is written after the start-up fetch has run, so the fetched values cannot
        // replace it before the splash reads it.
        preferences.setRemoteConfigValue(RemoteConfigController.SHOW_ON_BOARDING_TUTORIAL, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the flag set, the splash shows the get-started fragment, starts nothing and stays
        // open.
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.onboarding_page) instanceof GetStartedPageFragment);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Tapping get started opens home and closes the splash.
        splash.findViewById(R.id.btn_get_started).performClick();
        assertEquals(HomeActivityRevision2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A later splash shows no get-started button and finishes at once, so the page counts as
        // seen.
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(next.findViewById(R.id.btn_get_started));
        assertTrue(next.isFinishing());
    }
}
