/*
 * Calls InAppUpdateManager.checkForUpdate three times on one singleton and reads the last-check
 * time stored in the preferences. The first check records a time and starts no activity for
 * result. An immediate second check leaves that time unchanged. After the time is set back 24
 * hours, a third check records a newer time. The priority passed is whatever remote config value
 * the preferences return.
 */
package com.ixrotor.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.RemoteConfigController;
import com.talrinia.common.preference.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The update check with the remote priority: Play answers that no update is available, so no update
 * flow starts; within a day of a check no other is made.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateManagerTest {

    @Test
    public void noUpdateStartsNoFlowAndTheNextCheckWaitsADay() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Idling the main looper runs any start-up work the activity posted before the first
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceHandler preferences = app.getAppSyncComponent().preferenceHandler();
        InAppUpdateManager manager = InAppUpdateManager.getInstance(app);
        long priority = preferences.getRemoteConfigLongValue(RemoteConfigController.IN_APP_UPDATE_PRIORITY);

        manager.checkForUpdate(activity, preferences, priority, app.getAnalyticsComponent().firebaseEventTracker());
        // The Play answer arrives through the main looper, so it is idled before the stored time
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        long checked = preferences.getLastUpdateCheck();
        assertTrue(checked > 0);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        manager.checkForUpdate(activity, preferences, priority, app.getAnalyticsComponent().firebaseEventTracker());
        // An unchanged time shows that the second call, made within the day, skipped the check.
        assertEquals(checked, preferences.getLastUpdateCheck());

        // Exactly 24 hours back is expected to count as old enough, so the check runs and stores
        // the current time.
        long dayAgo = System.currentTimeMillis() - Duration.ofHours(24).toMillis();
        preferences.setLastUpdateCheck(dayAgo);
        manager.checkForUpdate(activity, preferences, priority, app.getAnalyticsComponent().firebaseEventTracker());
        assertTrue(preferences.getLastUpdateCheck() > dayAgo);
    }
}
