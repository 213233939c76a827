/*
 * Robolectric tests that drive home's saved tab, the More tab's manage-alerts row and a listing's
 * details heart against local search and backend servers, comparing the screens with what the
 * backend recorded. Each test builds home with home(), which first waits for the bottom-navigation
 * remote config flag. Tests poll with until(), which advances the paused main looper and returns
 * quietly on timeout, so the next assertion reports the failure. The search server runs for the
 * whole class; the backend is started before each test and WorkManager is forgotten after it.
 * favourites() reads listing ids from the favourites page's adapter; text() finds a view by its
 * shown text.
 */
package com.ixrotor.main.saved;

import static com.ixrotor.main.saved.FavouritesTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bproperty.bpropertyapp.R;
import com.google.gson.JsonObject;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.accounts.RegisterTest;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.home.HomeTabsTest;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.viewmodels.OfflineFavouritesViewModel;
import com.ixrotor.main.utils.customworker.SyncRun;
import com.ixrotor.main.viewmodel.SavedSearchViewModel;
import com.ixrotor.main.views.activities.ContainerActivity;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.views.activities.accounts.RegisterActivityApp;
import com.talrinia.browselisting.ui.FavouritesFragment;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.model.UserRoles;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import search.SearchServer;

/**
 * The saved tab as home opens it (logged out: its log-in, which brings back the account's saved
 * searches), manage alerts from the More tab (an alert turned off), and
 * the favourite heart on a listing's details.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedTabTest {

    /**
     * Runs once before any test, so the property and the search server are in place before the
     * first activity is built; the server is shared by all tests and stopped by stop() after the
     * last.
     */
    @BeforeClass
    public static void search() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // as the start host: the alert row's spinner
        SearchServer.start();
    }

    @AfterClass
    public static void stop() {
        SearchServer.stop();
    }

    /**
     * Runs before each test: starts the backend, then marks the application's network connected
     * through Host, before any screen of the test is built.
     */
    @Before
    public void backend() throws Exception {
        BackendServer.start();
        Host.connectNetwork(AppApplication.getInstance());
    }

    /** WorkManager is one per process: forgotten, the next test's application runs its own start-up sync. */
    @After
    public void forgetWorkManager() {
        SyncRun.forgetWorkManager();
    }

    @Test
    public void savedTabLogsInAndShowsTheAccountsSearches() throws Exception {
        // The favourite is kept offline before log-in; the assertions below expect log-in to put
        // it at the front of account 101's list, ahead of 2003 and 2010, both on the backend and
        // on the favourites page.
        AppApplication.getInstance().getViewModelFactory().create(OfflineFavouritesViewModel.class).toggleFavorite("2031", true);
        HomeActivityRevision2 home = home();
        home.findViewById(R.id.bottom_nav_saved_id).performClick();
        // While logged out the tab shows a log-in prompt; it is polled for because the tab's page
        // is laid out on later looper frames.
        until(() -> home.findViewById(R.id.tvLogin) != null);
        home.findViewById(R.id.tvLogin).performClick();
        HomeTabsTest.logIn(home);

        // The search card's name only appears once log-in has finished and the account's saved
        // searches have loaded.
        until(() -> home.findViewById(R.id.tv_search_name) != null);
        assertEquals("Flats in Gulshan", ((TextView) home.findViewById(R.id.tv_search_name)).getText().toString());
        until(() -> favourites(home).size() == 3);
        assertEquals(List.of("2031", "2003", "2010"), BackendServer.saved().favourites("101"));
        assertEquals(List.of("2031", "2003", "2010"), favourites(home));
    }

    @Test
    public void signUpOnTheSavedTabSendsTheKeptFavourite() throws Exception {
        AppApplication.getInstance().getAppSyncComponent().appDataBase().userRolesDao().insertAll(List.of(
                new UserRoles(4, "Developer", "Developer", "company", "company"))); // as the start-up sync stores it
        AppApplication.getInstance().getViewModelFactory().create(OfflineFavouritesViewModel.class).toggleFavorite("2031", true);
        HomeActivityRevision2 home = home();
        home.findViewById(R.id.bottom_nav_saved_id).performClick();
        // The sign-up button appears on the logged-out saved tab; tapping it starts the register
        // screen for a result.
        until(() -> home.findViewById(R.id.btn_sign_up) != null);
        home.findViewById(R.id.btn_sign_up).performClick();
        // Robolectric only records started activities, so the register screen is built by hand
        // from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        RegisterActivityApp register = Robolectric.buildActivity(RegisterActivityApp.class, request.intent).setup().get();
        RegisterTest.pickRole(register, "Developer");
        RegisterTest.fill(register, "Nadia Islam", "nadia@example.com", "secret456", "secret456", "01811223344");
        register.findViewById(R.id.create_acc_btn).performClick();
        until(register::isFinishing);
        // Register finishes once the account is created; its result code and intent are then
        // delivered to home as the framework would, which lets home react to the new account.
        shadowOf(home).receiveResult(request.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());

        // The new account's id comes from the backend, so it is looked up by the e-mail entered
        // above.
        String user = BackendServer.accounts().user("nadia@example.com").get("id").getAsString();
        // The kept favourite reaches the backend asynchronously after sign-up; only then is the
        // list compared.
        until(() -> !BackendServer.saved().favourites(user).isEmpty());
        assertEquals(List.of("2031"), BackendServer.saved().favourites(user));
        ViewPager2 tabs = home.findViewById(R.id.viewPager);
        until(() -> tabs.getCurrentItem() == 1 && favourites(home).size() == 1); // the tabs rebuilt for the account, searches shown
        assertEquals(List.of("2031"), favourites(home));
    }

    @Test
    public void aSavedSearchOpensItsResults() throws Exception {
        logIn();
        AppApplication.getInstance().getAppSyncComponent().appDataBase().locationsDao().insertAll(List.of(
                SavedSearchTest.location("2", null), SavedSearchTest.location("21", "2"))); // as the start-up sync stores them
        HomeActivityRevision2 home = home();
        home.findViewById(R.id.bottom_nav_saved_id).performClick();
        until(() -> home.findViewById(R.id.tv_search_name) != null);
        ((RecyclerView) home.findViewById(R.id.recycler_saved_searches)).getChildAt(0).performClick();
        until(() -> home.findViewById(R.id.result_count_tv) != null && ((TextView) home.findViewById(R.id.result_count_tv)).getText().length() > 0);
        assertEquals("2 properties", ((TextView) home.findViewById(R.id.result_count_tv)).getText().toString());
    }

    @Test
    public void aSearchWithAnAreaShowsItOnItsCard() throws Exception {
        SyncRun.awaitSync(); // the locations, the units and the default unit
        logIn();
        AppApplication app = AppApplication.getInstance();
        SavedSearchInfo withArea = new SavedSearchInfo(); // as the website saves one
        withArea.setName("Large flats in Gulshan");
        withArea.setPurposeId("2");
        withArea.setRentFrequency("monthly");
        withArea.setPriceFrom("20000");
        withArea.setPriceTo("150000");
        withArea.setAreaFrom("500");
        withArea.setAreaTo("1500");
        withArea.setCityId("2");
        withArea.setCategory("21");
        SavedSearchViewModel viewModel = app.getViewModelFactory().create(SavedSearchViewModel.class);
        SavedSearchInfo[] saved = new SavedSearchInfo[1];
        // The search is saved through the repository with the current auth token for account 101;
        // with no lifecycle owner in a test the LiveData is observed forever, and the one-element
        // array lets the lambda store the answer.
        viewModel.savedSearchRepository.saveSearch(viewModel, app.getAppSyncComponent().userManager().getAuthToken(), "101", withArea)
                .observeForever(answer -> saved[0] = answer);
        until(() -> saved[0] != null);

        HomeActivityRevision2 home = home();
        app.getAppSyncComponent().preferenceHandler().setRemoteConfigValue("is_bottom_navigation_enabled", false); // the drawer's cards
        home.findViewById(R.id.bottom_nav_saved_id).performClick();
        // Two cards are expected: the account's existing search and the one just saved.
        until(() -> home.findViewById(R.id.recycler_saved_searches) != null
                && ((RecyclerView) home.findViewById(R.id.recycler_saved_searches)).getChildCount() == 2);
        RecyclerView cards = home.findViewById(R.id.recycler_saved_searches);
        // Card order is not assumed; whichever card carries the new search's name is checked.
        View card = "Large flats in Gulshan".equals(((TextView) cards.getChildAt(0).findViewById(R.id.tv_search_name)).getText().toString())
                ? cards.getChildAt(0) : cards.getChildAt(1);
        assertEquals("Large flats in Gulshan", ((TextView) card.findViewById(R.id.tv_search_name)).getText().toString());
        // The area range 500 to 1500 saved above is shown on this card with a thousands separator
        // and the unit.
        assertEquals("500 - 1,500 sqft", ((TextView) card.findViewById(R.id.txtVal4)).getText().toString());
    }

    @Test
    public void manageAlertsTurnsTheAlertOff() throws Exception {
        logIn();
        HomeActivityRevision2 home = home();
        home.findViewById(R.id.bottom_nav_more_id).performClick();
        until(() -> home.findViewById(R.id.more_user_btn_text) != null);
        // The manage-alerts row is found by its text, then walked up to the direct child of the
        // AdapterView, since performItemClick needs that row and its position.
        View row = text(home.findViewById(android.R.id.content), home.getString(R.string.more_manage_alerts));
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        // The item click starts the alerts container; the test builds it from the recorded intent.
        Intent opened = shadowOf(home).getNextStartedActivity();
        ContainerActivity alerts = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        until(() -> alerts.findViewById(R.id.switch_alert) != null);
        alerts.findViewById(R.id.switch_alert).performClick();
        // Toggling the switch turns account 101's first e-mail alert inactive on the backend while
        // its daily frequency stays.
        until(() -> !alert().get("active").getAsBoolean());
        assertFalse(alert().get("active").getAsBoolean());
        assertEquals("daily", alert().get("frequency").getAsString());
    }

    @Test
    public void theDetailsHeartAddsThenRemovesTheFavourite() throws Exception {
        logIn();
        HomeActivityRevision2 home = home();
        home.findViewById(R.id.bottom_nav_saved_id).performClick();
        // The logged-in account starts with two favourites on the saved tab.
        until(() -> favourites(home).size() == 2);
        // Details are opened directly for listing 2001, which is not among them.
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class, new Intent(AppApplication.getInstance(),
                PropertyDetailsActivity.class).putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, "2001")).setup().get();
        View heart = details.findViewById(R.id.cb_fav);
        // The heart gets its listener only once the details have loaded, so it is waited for
        // before tapping.
        until(() -> heart.hasOnClickListeners());
        heart.performClick();
        until(heart::isSelected);
        // The added favourite goes to the front of the backend's list; the second tap below
        // removes it again.
        assertEquals(List.of("2001", "2003", "2010"), BackendServer.saved().favourites("101"));
        until(() -> favourites(home).size() == 3); // the favourites page below follows the heart
        heart.performClick();
        until(() -> !heart.isSelected());
        assertEquals(List.of("2003", "2010"), BackendServer.saved().favourites("101"));
        until(() -> favourites(home).size() == 2);
        assertEquals(List.of("2003", "2010"), favourites(home));
    }

    /** The listings on the saved tab's favourites page. */
    private static List<String> favourites(HomeActivityRevision2 home) {
        RecyclerView list = null;
        // The page is found under the saved tab's fragment tag; any missing tab, page, view or
        // adapter gives an empty list, so until() conditions can call this before the tab exists
        // without throwing.
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("FavouritesAndSavedSearch");
        for (Fragment page : tab == null ? List.<Fragment>of() : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof FavouritesFragment && page.getView() != null) list = page.getView().findViewById(R.id.recycler_favourites);
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Ids are returned in adapter order, which the assertions compare with the backend's
            // order.
            ids.add(((MultiViewListingAdapter) list.getAdapter()).getItem(i).getExternalID());
        }
        return ids;
    }

    private static HomeActivityRevision2 home() throws Exception {
        // Home is built only after the bottom-navigation flag reads true, so the bottom
        // navigation's tab ids the tests click are present.
        until(() -> AppApplication.getInstance().getAppSyncComponent().preferenceHandler()
                .getRemoteConfigBooleanValue("is_bottom_navigation_enabled"));
        HomeActivityRevision2 home = Robolectric.buildActivity(HomeActivityRevision2.class).setup().get();
        until(() -> home.findViewById(R.id.bottom_nav_saved_id) != null);
        return home;
    }

    /** Lets the main looper's time pass (frames, layout) until done. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds: each sleeps 25 ms of real time for background work, then moves the
        // main looper's clock on 50 ms to run posted frames, about 10 s of looper time in all; a
        // timeout returns silently.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static JsonObject alert() {
        // The backend's first e-mail alert for account 101, looked up on each call so polling sees
        // updates.
        return BackendServer.saved().emailAlerts("101").get(0).getAsJsonObject();
    }

    private static TextView text(View view, String shown) {
        // Depth-first search of the view tree: the first TextView in child order whose text equals
        // the given string, or null.
        if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((android.view.ViewGroup) view).getChildAt(i), shown);
            if (found != null) return found;
        }
        return null;
    }
}
