/*
 * Drives the home screen under Robolectric against a local backend, with each test reaching home
 * the way the launcher does: splash first, then home built from the intent the splash started. The
 * helpers share the main looper. until polls a condition while idling it. tab clicks a
 * bottom-navigation item and reads the resulting primary fragment. logIn completes the log-in
 * screen that home requested and feeds its result back. Robolectric records activities home starts
 * but does not launch them, so each test builds them from the recorded intent and must follow the
 * order of calls home would see.
 */
package com.ixrotor.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bproperty.bpropertyapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.browselisting.ui.FavouritesAndSavedSearchFragment;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyActivityApp;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.MyPropertiesHolderFragment;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.views.activities.SplashActivity;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityApp;
import com.ixrotor.main.views.fragments.HomeFragmentRevision2;
import com.ixrotor.main.views.fragments.MoreFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Home as the launcher opens it: the bottom tabs reach their screens and back returns to home, then
 * closes the app on a second press; the More tab's log-in, log-out and language switch; the post-an-ad
 * card.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Runs once for the class, before any activity is built, so the app's network calls during
     * setup reach a listening server.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
    }

    /**
     * Tries up to 200 times, 20 ms apart (about 4 s of wall time), idling the main looper after
     * each sleep so work posted from other threads runs. When the time runs out it returns quietly
     * and leaves the following assertion to fail.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Marks the device's network as connected before anything starts. Then it sets up the splash
     * and builds home from the intent the splash started. It waits until tv_city exists, the
     * tests' sign that home's first tab is in place. It returns the controller so a caller can
     * drive home's lifecycle (pause, stop, restart).
     */
    private static ActivityController<HomeActivityRevision2> homeController() throws InterruptedException {
        Host.connectNetwork(AppApplication.getInstance());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<HomeActivityRevision2> home = Robolectric.buildActivity(HomeActivityRevision2.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        until(() -> home.get().findViewById(R.id.tv_city) != null);
        return home;
    }

    /**
     * For tests that need the activity but not its lifecycle.
     */
    private static HomeActivityRevision2 home() throws InterruptedException {
        return homeController().get();
    }

    /**
     * Clicks the bottom-navigation item with this id. The idle lets the posted fragment
     * transaction commit before the fragment manager is read, so the returned fragment is the one
     * the tab switched to.
     */
    private static Fragment tab(HomeActivityRevision2 home, int id) {
        home.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return home.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Measures and lays out the list by hand, 600 by 4000 px, because an adapter view creates its
     * row views only during layout. The tall height gives room for every row. A row matches when
     * its item_text label equals text, and the first match is clicked as an item click with its
     * position and id.
     */
    private static void tapMoreItem(HomeActivityRevision2 home, String text) {
        ExpandableListView list = home.findViewById(R.id.more_items_list);
        list.measure(0, 0);
        list.layout(0, 0, 600, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.item_text);
            if (label != null && text.contentEquals(label.getText())) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        // When no laid-out row carries the text, the test fails here instead of going on with
        // nothing tapped.
        throw new AssertionError("no More item " + text);
    }

    /** Logs in through the log-in screen that home opens (More's sign-in button, the drawer's items). */
    public static void logIn(HomeActivityRevision2 home) throws InterruptedException {
        // On the More tab the sign-in button starts the log-in. When the request came from
        // elsewhere (the drawer), the button is not in the hierarchy and the click is skipped.
        if (home.findViewById(R.id.more_user_btn) != null) {
            home.findViewById(R.id.more_user_btn).performClick();
        }
        // Precondition: home must already have started an activity for a result. The request's
        // intent is kept so the result can be matched to it later.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        LoginActivityApp login = Robolectric.buildActivity(LoginActivityApp.class, request.intent).setup().get();
        ((TextView) login.findViewById(R.id.email_et)).setText("rahim@example.com");
        ((TextView) login.findViewById(R.id.password_et)).setText("secret123");
        login.findViewById(R.id.signin_btn).performClick();
        // The click alone need not finish the log-in screen, so the loop waits until it is
        // finishing.
        until(login::isFinishing);
        // Delivers the log-in screen's result code and data to home's onActivityResult for the
        // original request. The idle then runs what home posts in response.
        shadowOf(home).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A guest picking My Properties in the drawer is first sent to log in. After the result comes
     * back, home adds the fragment tagged with that menu item's string.
     */
    @Test
    public void myPropertiesFromTheDrawerAskAGuestToLogInThenShowTheUsersProperties() throws Exception {
        HomeActivityRevision2 home = home();
        home.onNavigationDrawerItemSelected(R.string.STR_MY_PROPERTIES, null);
        logIn(home);
        // The fragment appears only after an asynchronous step, so the test polls for it by tag
        // before checking its type.
        until(() -> home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.STR_MY_PROPERTIES)) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.STR_MY_PROPERTIES)) instanceof MyPropertiesHolderFragment);
    }

    /**
     * Back from a non-home tab returns to the home fragment. On home, the first back leaves the
     * activity running and the second finishes it.
     */
    @Test
    public void tabsReachTheirScreensAndBackGoesHomeThenCloses() throws Exception {
        HomeActivityRevision2 home = home();
        assertTrue(tab(home, R.id.bottom_nav_saved_id) instanceof FavouritesAndSavedSearchFragment);
        assertTrue(tab(home, R.id.bottom_nav_more_id) instanceof MoreFragment);
        home.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragmentRevision2);
        // This first back on home must not finish the activity; only the next press does.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreLogsInThenLogsOutThroughTheConfirmation() throws Exception {
        HomeActivityRevision2 home = home();
        tab(home, R.id.bottom_nav_more_id);
        logIn(home);
        // After the result is received, the More tab's user button shows the signed-in user's
        // name.
        assertEquals("Rahim Uddin", ((TextView) home.findViewById(R.id.more_user_btn_text)).getText().toString());

        tapMoreItem(home, home.getString(R.string.more_log_out));
        // button1 is the dialog's positive button, the one that confirms the log-out.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The stored user and the label both change asynchronously, so each is polled before the
        // final checks.
        until(() -> AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser() == null);
        until(() -> "SIGN IN / SIGN UP".contentEquals(((TextView) home.findViewById(R.id.more_user_btn_text)).getText()));
        // The backend records the calls it receives, and the log-out must have reached it as
        // ur_logout_user.
        assertTrue(BackendServer.accounts().calls().contains("ur_logout_user"));
        assertEquals("SIGN IN / SIGN UP", ((TextView) home.findViewById(R.id.more_user_btn_text)).getText().toString());
    }

    @Test
    public void aGuestSwitchesToBengaliInSettingsAndHomeOpensAgainInBengali() throws Exception {
        ActivityController<HomeActivityRevision2> controller = homeController();
        HomeActivityRevision2 home = controller.get();
        tab(home, R.id.bottom_nav_more_id);
        tapMoreItem(home, home.getString(R.string.more_settings));
        // Settings is started for a result. Home is paused before settings is built and stopped
        // after, the order in which Android moves a covered activity.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        controller.pause();
        ProfileSettingsActivityApp settings = Robolectric.buildActivity(ProfileSettingsActivityApp.class, request.intent).setup().get();
        controller.stop();
        ((Spinner) settings.findViewById(R.id.language_spinner_profile)).setSelection(1); // "Bengali"
        settings.findViewById(R.id.update_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        // home comes back as the host brings it: the result (home stores the language, starts itself
        // again and finishes), then its restart, which applies the stored language
        shadowOf(home).receiveResult(request.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // The restart and resume follow the result, matching how the host delivers
        // onActivityResult before the caller comes back to the front.
        controller.restart().resume();
        shadowOf(getMainLooper()).idle();

        assertTrue(home.isFinishing());
        // Home's restart intent must carry FLAG_ACTIVITY_CLEAR_TASK. The mask keeps only that bit,
        // so any other flags do not affect the check.
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        HomeActivityRevision2 again = Robolectric.buildActivity(HomeActivityRevision2.class, restart).setup().get();
        until(() -> again.findViewById(R.id.tv_city) != null);
        Menu tabs = ((BottomNavigationView) again.findViewById(R.id.bottom_nav_view)).getMenu();
        // The new home's More tab title is the Bengali resource string, which shows the stored
        // language applied when home starts again.
        assertEquals("আরও", tabs.findItem(R.id.bottom_nav_more_id).getTitle().toString());
        // Switching the language leaves the guest logged out.
        assertNull(AppApplication.getInstance().getAppSyncComponent().userDataInfoDao().getLoggedInUser());
    }

    @Test
    public void postAnAdShowsItsWordsAndOpensTheListingFormAfterTheLogIn() throws Exception {
        HomeActivityRevision2 home = home();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the card's binding runs on the next frame
        TextView post = home.findViewById(R.id.btn_post);
        assertEquals("Post an ad", post.getText().toString());
        ((View) post.getParent()).performClick();
        logIn(home);
        Intent started;
        // Home may record several started activities by now. The loop drains them until one
        // targets AddPropertyActivityApp, and ends at null if none did.
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (started != null && !AddPropertyActivityApp.class.getName().equals(started.getComponent().getClassName()));
        assertTrue(started != null);
    }
}
