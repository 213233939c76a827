/*
 * Checks the social sign-in screen's Google path. The click's started-for-result intent is
 * replayed into SignInActivity, its result is delivered back to the screen, and the main looper is
 * polled until the screen finishes. The backend starts once for the class, and the Google account
 * comes from the two system properties.
 */
package com.ixrotor.main.accounts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.accounts.SocialLoginActivityApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.R;
import backend.BackendServer;

/** The social sign-in screen: Google's answer logs the user in at the backend and the screen closes with RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginScreenTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
        System.setProperty("signin.google.email", "rahim@example.com");
        System.setProperty("signin.google.token", "google-token-rahim");
    }

    @Test
    public void googleSignInLogsIn() throws Exception {
        Host.connectNetwork(AppApplication.getInstance());
        SocialLoginActivityApp activity = Robolectric.buildActivity(SocialLoginActivityApp.class).setup().get();
        activity.findViewById(R.id.social_google_btn).performClick();
        // Replaying the captured intent makes the screen receive exactly the result code and data
        // that SignInActivity sets.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<SignInActivity> google = Robolectric.buildActivity(SignInActivity.class, signIn.intent).setup();
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(google.get()).getResultCode(), shadowOf(google.get()).getResultIntent());
        // Up to 200 rounds of a 50 ms sleep and a main-looper idle, about 10 seconds, give the
        // off-thread log-in time to post its completion. On timeout the assertions below fail.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A stored auth key equal to the backend's shows that the log-in reached the server and
        // was persisted locally.
        assertEquals(BackendServer.accounts().user("rahim@example.com").get("authKey").getAsString(),
                AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser().getProfile().getAuthKey());
    }
}
