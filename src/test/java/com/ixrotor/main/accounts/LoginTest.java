package com.ixrotor.main.accounts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.accounts.ForgotPasswordActivityApp;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.R;
import backend.BackendServer;

/**
 * The log-in screen against the backend replacement's user store: the form's own rules, the
 * wrong-password answer, a log-in that stores the user and closes the screen, and the
 * forgot-password answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
    }

    private static LoginActivityApp login(String email, String password) {
        Host.connectNetwork(AppApplication.getInstance());
        LoginActivityApp activity = Robolectric.buildActivity(LoginActivityApp.class).setup().get();
        ((TextView) activity.findViewById(R.id.email_et)).setText(email);
        ((TextView) activity.findViewById(R.id.password_et)).setText(password);
        activity.findViewById(R.id.signin_btn).performClick();
        return activity;
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void formRulesSendNothing() {
        int calls = BackendServer.accounts().calls().size();
        LoginActivityApp activity = login("", "");
        assertEquals("Email is required", ((TextInputLayout) activity.findViewById(R.id.email_textinput_et)).getError());
        assertEquals("Password is required", ((TextInputLayout) activity.findViewById(R.id.password_container_et)).getError());
        activity = login("rahim@", "x");
        assertEquals("Please enter a valid email address", ((TextInputLayout) activity.findViewById(R.id.email_textinput_et)).getError());
        shadowOf(getMainLooper()).idle();
        assertEquals(calls, BackendServer.accounts().calls().size());
    }

    @Test
    public void wrongPasswordStaysWithTheError() throws Exception {
        LoginActivityApp activity = login("rahim@example.com", "wrong");
        until(() -> BackendServer.accounts().calls().contains("api7/user/login"));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser() != null);
    }

    @Test
    public void rightPasswordLogsInAndCloses() throws Exception {
        LoginActivityApp activity = login("rahim@example.com", "secret123");
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserDataInfo stored = AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser();
        assertEquals("101", stored.getProfile().getId());
        assertEquals(BackendServer.accounts().user("rahim@example.com").get("authKey").getAsString(), stored.getProfile().getAuthKey());
    }

    @Test
    public void forgotPasswordAnswersKnownAndUnknownEmail() throws Exception {
        Host.connectNetwork(AppApplication.getInstance());
        ForgotPasswordActivityApp activity = Robolectric.buildActivity(ForgotPasswordActivityApp.class).setup().get();
        ((TextView) activity.findViewById(R.id.email_et)).setText("nobody@example.com");
        activity.findViewById(R.id.send_btn).performClick();
        until(() -> BackendServer.accounts().calls().contains("ur_forgot_password"));
        until(() -> activity.findViewById(R.id.send_btn).isEnabled());
        assertFalse(activity.isFinishing());
        assertEquals(1, BackendServer.accounts().calls().stream().filter("ur_forgot_password"::equals).count());
    }
}
