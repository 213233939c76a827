/*
 * Drives RegisterActivityApp under Robolectric against BackendServer. It covers a full sign-up
 * that starts on the log-in screen, stores the new user and hands the result back. It also covers
 * a refused taken email and the form's own checks. The helpers fill the five text fields and pick
 * a role from the role dialog once its list has rows.
 */
package com.ixrotor.main.accounts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.ixrotor.main.views.activities.accounts.RegisterActivityApp;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import app.R;
import backend.BackendServer;

/**
 * The register screen against the backend replacement's user store: a role picked from the synced
 * roles and a registration that logs the user in, a taken email refused, and the form's own rules.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
    }

    /**
     * Connects the network before building the screen, as the other account tests do.
     */
    private static RegisterActivityApp open() {
        Host.connectNetwork(AppApplication.getInstance());
        return Robolectric.buildActivity(RegisterActivityApp.class).setup().get();
    }

    /**
     * Fills the name, email, password, confirmation and phone fields; it only sets text and does
     * not submit.
     */
    public static void fill(RegisterActivityApp activity, String name, String email, String password, String confirm, String phone) {
        ((TextView) activity.findViewById(R.id.reg_name_et)).setText(name);
        ((TextView) activity.findViewById(R.id.reg_email_et)).setText(email);
        ((TextView) activity.findViewById(R.id.reg_password_et)).setText(password);
        ((TextView) activity.findViewById(R.id.reg_confirm_password_et)).setText(confirm);
        ((TextView) activity.findViewById(R.id.phone_number_et)).setText(phone);
    }

    /**
     * Polls up to 200 times, 50 ms apart, and idles the main looper so that responses and posted
     * work run; it returns without failing on timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Opens the role dialog by tapping the role field, finds the dialog by the fragment tag dialog
     * and takes the second child of its root as the role list. After waiting for rows, it taps
     * every laid-out row whose second child's text equals the title, then presses done. A role
     * outside the rows laid out would not be found.
     */
    public static void pickRole(RegisterActivityApp activity, String title) throws Exception {
        activity.findViewById(R.id.reg_role_et).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) dialog.requireView()).getChildAt(1);
        // The list may have no adapter or rows yet, so the scan waits for both before it starts.
        until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.role_container) != null && row.toString() != null
                    && ((TextView) ((android.view.ViewGroup) row).getChildAt(1)).getText().toString().equals(title)) {
                row.performClick();
            }
        }
        dialog.requireView().findViewById(R.id.btn_done).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** From the log-in screen's "Sign up", as a new user goes: the log-in screen closes logged in after it. */
    @Test
    public void registersWithARoleAndLogsIn() throws Exception {
        Host.connectNetwork(AppApplication.getInstance());
        LoginActivityApp login = Robolectric.buildActivity(LoginActivityApp.class).setup().get();
        login.findViewById(R.id.lytSignup).performClick();
        // Sign-up must start the register screen for a result with request code 201. That intent
        // is reused to build the screen, so it starts as it would from the tap.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(201, request.requestCode);
        assertEquals(RegisterActivityApp.class.getName(), request.intent.getComponent().getClassName());
        RegisterActivityApp activity = Robolectric.buildActivity(RegisterActivityApp.class, request.intent).setup().get();
        // Developer is picked here, and the backend must later hold it as role number 4.
        pickRole(activity, "Developer");
        assertEquals("Developer", ((TextView) activity.findViewById(R.id.reg_role_et)).getText().toString());
        fill(activity, "Karim", "karim@example.com", "secret1", "secret1", "01711000111");
        activity.findViewById(R.id.create_acc_btn).performClick();
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        UserDataInfo user = AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser();
        // The stored logged-in user must carry the id the backend assigned to the new account.
        assertEquals(BackendServer.accounts().user("karim@example.com").get("id").getAsString(), user.getProfile().getId());
        assertEquals(4, BackendServer.accounts().user("karim@example.com").get("userRole").getAsInt());
        // The register screen's result is handed back to the log-in screen, which must then finish
        // with RESULT_OK.
        shadowOf(login).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void takenEmailIsRefused() throws Exception {
        RegisterActivityApp activity = open();
        pickRole(activity, "Developer");
        // This address belongs to the account the backend already holds, so the registration is
        // expected to be refused.
        fill(activity, "Rahim", "rahim@example.com", "secret1", "secret1", "01711000222");
        activity.findViewById(R.id.create_acc_btn).performClick();
        // Any recorded call whose name contains register counts as the request; the sleep and the
        // idle let the refusal reach the screen.
        until(() -> BackendServer.accounts().calls().stream().anyMatch(c -> c.contains("register")));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // After the refusal the screen must stay open with the create button enabled.
        assertTrue(activity.findViewById(R.id.create_acc_btn).isEnabled());
    }

    @Test
    public void formRulesSendNothing() {
        int calls = BackendServer.accounts().calls().size();
        RegisterActivityApp activity = open();
        // Submitting the empty form must raise the name, phone and role errors together.
        activity.findViewById(R.id.create_acc_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Name is required", ((TextInputLayout) activity.findViewById(R.id.reg_name_layout)).getError());
        assertEquals("Phone number is required", ((TextInputLayout) activity.findViewById(R.id.reg_phone_layout)).getError());
        assertEquals("Please select who you are", ((TextInputLayout) activity.findViewById(R.id.reg_role_layout)).getError());
        // Only the confirmation differs from the password here, and no role is picked, so this
        // pass must not send a request either.
        fill(activity, "Karim", "karim2@example.com", "secret1", "secret2", "01711000333");
        activity.findViewById(R.id.create_acc_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Passwords do not match", ((TextInputLayout) activity.findViewById(R.id.reg_confirm_password_layout)).getError());
        // Neither tap may reach the backend.
        assertEquals(calls, BackendServer.accounts().calls().size());
    }
}
