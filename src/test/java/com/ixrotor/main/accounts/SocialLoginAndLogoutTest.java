/*
 * Drives the log-in screen end to end under Robolectric against the local backend: a button click,
 * the sign-in activity's result fed back where Google is used, then a poll of the main looper
 * until the screen finishes, after which the stored logged-in user and the backend's account
 * record are compared. System properties set once for the class supply the account the sign-in
 * paths report. Tests that change those properties restore the class values in finally, so later
 * tests, in whatever order JUnit runs them, still use the first identity. The until helper is the
 * shared wait for all asynchronous steps.
 */
package com.ixrotor.main.accounts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.viewmodels.LoginViewModel;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import app.R;
import backend.BackendServer;
import okhttp3.ResponseBody;

/**
 * Google and Facebook log-ins from the log-in screen's buttons, through the sign-in stand-ins with
 * the account the run sets (a token the seed does not hold, as in the ./start runs), then the
 * log-out that the home screen's confirmation runs through UserRepository. A first Facebook log-in
 * with an email the backend does not hold opens that account.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginAndLogoutTest {

    /**
     * The backend is started once for the whole class. The Facebook email equals the Google one,
     * so facebookLogIn checks the same backend account record the Google test reads.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
        System.setProperty("signin.google.email", "rahim@example.com");
        System.setProperty("signin.google.token", "gtok1");
        System.setProperty("signin.facebook.token", "fbtok1");
        System.setProperty("signin.facebook.id", "9001");
        System.setProperty("signin.facebook.name", "Rahim");
        System.setProperty("signin.facebook.email", "rahim@example.com");
    }

    /**
     * Polls up to 200 times, with a 50 ms sleep before each main-looper idle, so a condition gets
     * about 10 seconds. The sleep lets work on other threads progress, and the idle then runs the
     * callbacks that work posted to the main thread. It returns silently on timeout, leaving the
     * next assertion to report the failure.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void googleLogInThenLogOut() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        LoginActivityApp activity = Robolectric.buildActivity(LoginActivityApp.class).setup().get();
        activity.findViewById(R.id.google_login_btn).performClick();
        // The Google button starts an activity for result. Its captured intent is replayed into a
        // real SignInActivity, so the log-in screen receives that activity's own result code and
        // data.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<SignInActivity> google = Robolectric.buildActivity(SignInActivity.class, signIn.intent).setup();
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(google.get()).getResultCode(), shadowOf(google.get()).getResultIntent());
        // Waiting on isFinishing covers the asynchronous log-in. RESULT_OK then distinguishes a
        // successful log-in from the screen closing for another reason.
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        UserDataInfoDao dao = app.getAppSyncComponent().userDataInfoDao();
        UserDataInfo user = dao.getLoggedInUser();
        assertEquals("google_user", user.getUserType());
        String authKey = user.getProfile().getAuthKey();
        // The locally stored auth key must equal the one the backend holds for that email, which
        // ties the saved session to the server account.
        assertEquals(authKey, BackendServer.accounts().user("rahim@example.com").get("authKey").getAsString());

        LoginViewModel viewModel = (LoginViewModel) app.getViewModelFactory().create(LoginViewModel.class);
        MutableLiveData<ResponseBody> loggedOut = new MutableLiveData<>();
        // The log-out is called directly with the stored key and user type. Its response body is
        // posted to loggedOut, and a non-null value there is the signal to stop waiting.
        app.getScreenComponent().userRepository().logoutApi6(viewModel, null, loggedOut, authKey, user.getUserType());
        until(() -> loggedOut.getValue() != null);
        // Log-out must reach the backend call, clear the locally logged-in user, and remove the
        // account's auth key on the server.
        assertTrue(BackendServer.accounts().calls().contains("ur_logout_user"));
        assertNull(dao.getLoggedInUser());
        assertFalse(BackendServer.accounts().user("rahim@example.com").has("authKey"));
    }

    @Test
    public void facebookLogIn() throws Exception {
        UserDataInfo user = logInWithFacebook();
        assertEquals("fb_user", user.getUserType());
        assertEquals(BackendServer.accounts().user("rahim@example.com").get("authKey").getAsString(), user.getProfile().getAuthKey());
    }

    @Test
    public void aFirstFacebookLogInOpensTheAccountWithTheNameSent() throws Exception {
        // The Facebook identity is switched to an email the backend does not yet hold, which the
        // null lookup confirms, so the log-in has to create the account with the sent name.
        System.setProperty("signin.facebook.token", "fbtok9");
        System.setProperty("signin.facebook.name", "Salma");
        System.setProperty("signin.facebook.email", "salma@example.com");
        try {
            assertNull(BackendServer.accounts().user("salma@example.com"));
            UserDataInfo user = logInWithFacebook();
            assertEquals("Salma", user.getProfile().getName());
            assertEquals(BackendServer.accounts().user("salma@example.com").get("authKey").getAsString(), user.getProfile().getAuthKey());
        } finally {
            System.setProperty("signin.facebook.token", "fbtok1");
            System.setProperty("signin.facebook.name", "Rahim");
            System.setProperty("signin.facebook.email", "rahim@example.com");
        }
    }

    @Test
    public void aFailedFacebookSignInSaysSo() throws Exception {
        // With no Facebook token the sign-in fails. The screen is expected to show the
        // no-connectivity text in a snackbar, which appears asynchronously, so the test waits for
        // that view.
        System.clearProperty("signin.facebook.token");
        try {
            Host.connectNetwork(AppApplication.getInstance());
            LoginActivityApp activity = Robolectric.buildActivity(LoginActivityApp.class).setup().get();
            activity.findViewById(R.id.fb_login_btn).performClick();
            until(() -> activity.findViewById(R.id.snackbar_text) != null);
            assertEquals(activity.getString(R.string.NO_INTERNET_CONNECTIVITY),
                    ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        } finally {
            // Restores the class token so other tests can still log in with Facebook.
            System.setProperty("signin.facebook.token", "fbtok1");
        }
    }

    /** The log-in screen's Facebook button, through to the log-in the app stores. */
    private static UserDataInfo logInWithFacebook() throws InterruptedException {
        Host.connectNetwork(AppApplication.getInstance());
        LoginActivityApp activity = Robolectric.buildActivity(LoginActivityApp.class).setup().get();
        // Unlike the Google path, no result is replayed here: the click alone carries the log-in
        // through until the screen finishes.
        activity.findViewById(R.id.fb_login_btn).performClick();
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Returns what the app persisted rather than anything the screen held, so callers check
        // the stored session.
        return AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser();
    }
}
