/*
 * Checks ProfileSettingsActivityRevision1App under Robolectric. Each test first logs in through
 * LoginActivityApp, then opens the profile screen, which must show the stored user's details.
 * Saving sends the new name and area unit to BackendServer and writes them to the local user. An
 * empty name is refused and no request is sent.
 */
package com.ixrotor.main.accounts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityRevision1App;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.R;
import backend.BackendServer;

/**
 * The second profile screen after a log-in: an edited name and an area unit picked in the bottom
 * sheet are sent to the backend and stored; the form's rules refuse an empty name without sending.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /**
     * The backend starts once for the class, before the per-test log-in needs it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Runs before every test and waits until the log-in screen finishes, so the logged-in user is
     * stored before the profile screen reads it.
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

    @Test
    public void savesTheEditedProfile() throws Exception {
        ProfileSettingsActivityRevision1App activity = Robolectric.buildActivity(ProfileSettingsActivityRevision1App.class).setup().get();
        // The form is filled from the stored user when the activity is set up.
        assertEquals("Rahim Uddin", ((TextView) activity.findViewById(R.id.name_et)).getText().toString());
        assertEquals("Sq Ft", ((TextView) activity.findViewById(R.id.area_unit_et)).getText().toString()); // stored "Sq Ft"
        activity.findViewById(R.id.area_unit_et).performClick();
        // Idling lets the area-unit bottom sheet show before it is fetched as the latest dialog.
        shadowOf(getMainLooper()).idle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.options_list);
        // The second option (index 1) is the one whose label reads Katha, as the next check shows.
        options.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Katha", ((TextView) activity.findViewById(R.id.area_unit_et)).getText().toString());
        ((TextView) activity.findViewById(R.id.name_et)).setText("Rahim Khan");
        activity.findViewById(R.id.update_btn).performClick();
        // The test waits for the screen to close before it reads the backend and the local data.
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("Rahim Khan", BackendServer.accounts().user("rahim@example.com").get("name").getAsString());
        UserDataInfo stored = AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser();
        assertEquals("Rahim Khan", stored.getProfile().getName());
        // The local user keeps the unit as the lower-case value katha, while the field shows the
        // label Katha.
        assertEquals("katha", stored.getArea());
    }

    @Test
    public void emptyNameSendsNothing() {
        // The count is taken before the screen opens, so any request from the refused tap would
        // change it.
        int calls = BackendServer.accounts().calls().size();
        ProfileSettingsActivityRevision1App activity = Robolectric.buildActivity(ProfileSettingsActivityRevision1App.class).setup().get();
        ((TextView) activity.findViewById(R.id.name_et)).setText("");
        activity.findViewById(R.id.update_btn).performClick();
        // Idling runs anything the tap posted before the error and the call count are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("Name is required", ((TextInputLayout) activity.findViewById(R.id.name_textinput_layout)).getError());
        assertFalse(activity.isFinishing());
        assertEquals(calls, BackendServer.accounts().calls().size());
    }
}
