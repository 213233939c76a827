/*
 * Checks favourites before and after log-in, with a search server for the class and a fresh
 * backend before each test. It also holds two helpers the other saved tests import. logIn signs in
 * through the login screen, and until is the bounded poll that idles the main looper. The expected
 * backend lists include 2003 and 2010 besides the ids the tests add.
 */
package com.ixrotor.main.saved;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.viewmodels.LoginViewModel;
import com.ixrotor.main.viewmodels.OfflineFavouritesViewModel;
import com.ixrotor.main.views.activities.accounts.LoginActivityApp;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.model.PropertyInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import search.SearchServer;

/**
 * Favourites: kept on the device before a log-in and sent to the account at log-in; a logged-in
 * user's toggle reaches the backend, the list shows the listings (from the listings index) and a
 * removal takes one out of the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @BeforeClass
    public static void search() throws Exception {
        SearchServer.start();
    }

    @Before
    public void backend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stop() {
        SearchServer.stop();
    }

    @Test
    public void offlineFavouriteIsSentToTheAccountAtLogIn() throws Exception {
        OfflineFavouritesViewModel favourites = viewModel(OfflineFavouritesViewModel.class);
        // Before log-in the toggle answers at once, and the id is kept only on the device.
        assertTrue(favourites.toggleFavorite("2001", true).getValue());
        assertEquals(List.of("2001"), ids(favourites.getOfflineFavouriteModelLiveData()));

        logIn();
        // Pushing after log-in moves the device favourite into the account and leaves the local
        // list empty.
        LiveData<Boolean> pushed = viewModel(LoginViewModel.class).pushLocalFavoritesToServer();
        until(() -> pushed.getValue() != null);
        assertTrue(pushed.getValue());
        assertEquals(List.of("2001", "2003", "2010"), BackendServer.saved().favourites("101"));
        assertEquals(List.of(), ids(favourites.getOfflineFavouriteModelLiveData()));
    }

    @Test
    public void loggedInToggleListAndRemove() throws Exception {
        logIn();
        OfflineFavouritesViewModel favourites = viewModel(OfflineFavouritesViewModel.class);
        // Each toggle is awaited before the next one. The newest addition leads the backend list,
        // and adding 2003 again leaves a single 2003.
        for (String id : new String[] {"2003", "2007"}) {
            LiveData<Boolean> added = favourites.toggleFavorite(id, true);
            until(() -> added.getValue() != null);
        }
        assertEquals(List.of("2007", "2003", "2010"), BackendServer.saved().favourites("101"));

        LiveData<List<FavouritesModel>> listed = favourites.getFavouriteModelLiveData();
        until(() -> listed.getValue() != null);
        favourites.setFavoritesModelsList(listed.getValue());
        // The favourite models are set before the page request, so the listings come back in
        // favourites order; all three fit on one page, so the last page is flagged as loaded.
        LiveData<List<PropertyInfo>> page = favourites.processFavouritesAlgoliaRequest(true);
        until(() -> page.getValue() != null);
        favourites.setPropertyInfoList(page.getValue());
        List<String> shown = new ArrayList<>();
        favourites.getPropertyInfoList().forEach(info -> shown.add(info.getExternalID()));
        assertEquals(List.of("2007", "2003", "2010"), shown);
        assertTrue(favourites.isLastPageLoaded());

        // Removing 2007 takes it out of both the backend and the favourites LiveData.
        LiveData<Boolean> removed = favourites.toggleFavorite("2007", false);
        until(() -> removed.getValue() != null);
        assertTrue(removed.getValue());
        assertEquals(List.of("2003", "2010"), BackendServer.saved().favourites("101"));
        assertEquals(List.of("2003", "2010"), ids(favourites.getFavLiveData()));
    }

    private static <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> type) {
        return AppApplication.getInstance().getViewModelFactory().create(type);
    }

    /**
     * Connects the emulated network and types the credentials. A finishing login screen is taken
     * as a completed sign-in.
     */
    static void logIn() throws Exception {
        Host.connectNetwork(AppApplication.getInstance());
        LoginActivityApp activity = Robolectric.buildActivity(LoginActivityApp.class).setup().get();
        ((TextView) activity.findViewById(R.id.email_et)).setText("rahim@example.com");
        ((TextView) activity.findViewById(R.id.password_et)).setText("secret123");
        activity.findViewById(R.id.signin_btn).performClick();
        until(activity::isFinishing);
    }

    /**
     * Returns the ids of the last list seen in the waiting window, not the first.
     */
    private static List<String> ids(LiveData<List<FavouritesModel>> live) throws Exception {
        List<List<FavouritesModel>> seen = new ArrayList<>();
        androidx.lifecycle.Observer<List<FavouritesModel>> observer = seen::add;
        live.observeForever(observer);
        until(() -> !seen.isEmpty());
        live.removeObserver(observer);
        List<String> ids = new ArrayList<>();
        seen.get(seen.size() - 1).forEach(favourite -> ids.add(favourite.getListingId()));
        return ids;
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the main looper each time
     * so posted work and LiveData updates run. On timeout it returns quietly and leaves the
     * failure to the caller's assertions.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }
}
