/*
 * Drives the legacy log-in and forgot-password activities under Robolectric against BackendServer.
 * Each case is judged by the activity's state, the stored logged-in user and the list of calls the
 * backend recorded.
 */
package com.ixrotor.main.accounts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import account.ui.ForgotPasswordActivity;
import account.ui.LegacyLoginActivity;
import app.R;
import backend.BackendServer;

/**
 * The legacy log-in and forgot-password screens (data-bound forms) against the backend
 * replacement's user store.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountsTest {

    /**
     * The backend is started once for the whole class, before any test runs.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
    }

    /**
     * Polls the condition up to 200 times, 50 ms apart (about 10 seconds), and idles the main
     * looper each time so that posted callbacks and responses run. On timeout it returns quietly
     * and leaves the following assertion to report the failure.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Marks the network as connected before building the activity, then fills both fields and taps
     * sign-in without waiting for any response.
     */
    private static LegacyLoginActivity<?> login(String email, String password) {
        Host.connectNetwork(AppApplication.getInstance());
        LegacyLoginActivity<?> activity = Robolectric.buildActivity(LegacyLoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.email_input_legacy)).setText(email);
        ((TextView) activity.findViewById(R.id.password_input_legacy)).setText(password);
        activity.findViewById(R.id.signin_btn).performClick();
        return activity;
    }

    @Test
    public void logsInAndCloses() throws Exception {
        LegacyLoginActivity<?> activity = login("rahim@example.com", "secret123");
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A successful log-in must leave the user in the local user database, carrying the
        // backend's id for that account.
        UserDataInfo stored = AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser();
        assertEquals("101", stored.getProfile().getId());
    }

    @Test
    public void malformedEmailSendsNothing() {
        // The call count is taken before the screen is built, so any request sent by the tap would
        // show up as a difference.
        int calls = BackendServer.accounts().calls().size();
        LegacyLoginActivity<?> activity = login("rahim@", "secret123");
        // Idling runs anything the click posted before the error and the call count are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("Please enter a valid email address", ((TextInputLayout) activity.findViewById(R.id.email_layout_legacy)).getError());
        assertFalse(activity.isFinishing());
        assertEquals(calls, BackendServer.accounts().calls().size());
    }

    @Test
    public void forgotPasswordSendsTheKnownEmail() throws Exception {
        Host.connectNetwork(AppApplication.getInstance());
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.email_edit_legacy)).setText("rahim@example.com");
        activity.findViewById(R.id.send_btn).performClick();
        until(() -> BackendServer.accounts().calls().contains("ur_forgot_password"));
        // The snackbar view exists only once the answer has been shown, so this second wait covers
        // the time after the request is recorded.
        until(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("We have sent a link to reset your password to rahim@example.com",
                ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }
}
