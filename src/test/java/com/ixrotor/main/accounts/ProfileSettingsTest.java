/*
 * Checks ProfileSettingsActivityApp under Robolectric after a log-in made before each test. The
 * screen must show the stored name and mobile. An update must send the edited name, mobile and
 * area unit to BackendServer and write them to the local user. The form's checks must refuse bad
 * input without sending a request.
 */
package com.ixrotor.main.accounts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityApp;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.R;
import backend.BackendServer;

/**
 * Profile settings after a log-in: the user's details shown, an edited name, mobile and area unit
 * sent to the backend and stored in the user database; the form's rules refuse an empty name and a
 * malformed mobile without sending anything.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
    }

    /**
     * Polls up to 200 times, 50 ms apart, and idles the main looper between checks so responses
     * and posted work run.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Logs in through LoginActivityApp and waits until that screen finishes, so the profile screen
     * opens with a stored user.
     */
    @Before
    public void logIn() throws Exception {
        Host.connectNetwork(AppApplication.getInstance());
        LoginActivityApp login = Robolectric.buildActivity(LoginActivityApp.class).setup().get();
        ((TextView) login.findViewById(R.id.email_et)).setText("rahim@example.com");
        ((TextView) login.findViewById(R.id.password_et)).setText("secret123");
        login.findViewById(R.id.signin_btn).performClick();
        until(login::isFinishing);
    }

    private static ProfileSettingsActivityApp open() {
        return Robolectric.buildActivity(ProfileSettingsActivityApp.class).setup().get();
    }

    /**
     * The phone_number_et field is looked up inside the mobile_et_profile view rather than across
     * the whole screen.
     */
    private static TextView mobile(ProfileSettingsActivityApp activity) {
        return activity.findViewById(R.id.mobile_et_profile).findViewById(R.id.phone_number_et);
    }

    @Test
    public void savesTheEditedProfile() throws Exception {
        ProfileSettingsActivityApp activity = open();
        assertEquals("Rahim Uddin", ((TextView) activity.findViewById(R.id.name_et_profile)).getText().toString());
        // The starting values come from the logged-in user's stored profile.
        assertEquals("01711000001", mobile(activity).getText().toString());
        ((TextView) activity.findViewById(R.id.name_et_profile)).setText("Rahim Khan");
        mobile(activity).setText("01811222333");
        ((AppCompatSpinner) activity.findViewById(R.id.area_spinner_profile)).setSelection(1);
        activity.findViewById(R.id.update_btn).performClick();
        // The test waits for the screen to close before it reads what the backend and the local
        // database hold.
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("Rahim Khan", BackendServer.accounts().user("rahim@example.com").get("name").getAsString());
        assertEquals("01811222333", BackendServer.accounts().user("rahim@example.com").get("mobile").getAsString());
        UserDataInfo stored = AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser();
        assertEquals("Rahim Khan", stored.getProfile().getName());
        assertEquals("01811222333", stored.getProfile().getPhoneNumber().getMobile());
        // Spinner position 1 must be stored as the area value katha.
        assertEquals("katha", stored.getArea());
    }

    @Test
    public void formRulesSendNothing() {
        int calls = BackendServer.accounts().calls().size();
        ProfileSettingsActivityApp activity = open();
        ((TextView) activity.findViewById(R.id.name_et_profile)).setText("");
        // A two-digit number fails the format check, while the empty name fails the required check
        // on the same tap.
        mobile(activity).setText("12");
        activity.findViewById(R.id.update_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Name is required", ((TextInputLayout) activity.findViewById(R.id.name_layout_profile)).getError());
        assertEquals("Please enter a valid phone number", ((TextInputLayout) activity.findViewById(R.id.mobile_layout_profile)).getError());
        // Clearing the mobile turns the format error into the required error, so both mobile
        // messages are covered.
        mobile(activity).setText("");
        activity.findViewById(R.id.update_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Mobile number is required", ((TextInputLayout) activity.findViewById(R.id.mobile_layout_profile)).getError());
        assertFalse(activity.isFinishing());
        // Neither tap may reach the backend: the count taken before the screen opened must be
        // unchanged.
        assertEquals(calls, BackendServer.accounts().calls().size());
    }
}
