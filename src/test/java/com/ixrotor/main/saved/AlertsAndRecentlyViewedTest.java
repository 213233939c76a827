/*
 * Tests saved searches, email alerts and the recently viewed list under Robolectric, with a search
 * server for the whole class and a fresh backend before each test. Most tests log in through
 * FavouritesTest.logIn, then either drive a screen hosted by FragmentHostActivity or call view
 * models and repositories directly. The local value helper waits on LiveData, and
 * FavouritesTest.until waits on the backend's state. Each result is checked twice: in what the app
 * returns and in what the backend recorded under user id 101.
 */
package com.ixrotor.main.saved;

import static com.ixrotor.main.saved.FavouritesTest.logIn;
import static com.ixrotor.main.saved.FavouritesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bproperty.bpropertyapp.R;
import com.google.gson.JsonObject;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.viewmodels.ManageAlertsViewModel;
import com.ixrotor.main.viewmodels.RecentlyViewedPropertiesViewModel;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.Alerts;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import search.SearchServer;

/**
 * A search saved from the save-search dialog; an email alert made from a search, its frequency
 * changed, turned off and turned back into its search; the recently viewed listings, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsAndRecentlyViewedTest {

    @BeforeClass
    public static void search() throws Exception {
        SearchServer.start();
    }

    @AfterClass
    public static void stop() {
        SearchServer.stop();
    }

    @Before
    public void backend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void theDialogSavesTheSearchWithANameAndAnAlert() throws Exception {
        logIn();
        // The dialog class is wrapped in a FragmentHostActivity intent, and a to-rent query is
        // passed under the extra key the dialog reads.
        Intent intent = FragmentHostActivity.intentFor(AppApplication.getInstance(), new Intent(AppApplication.getInstance(), SaveSearchDialog.class))
                .putExtra("propertySearchQueryModel", new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), null));
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();

        // Saving with no name shows the name error and sends nothing, so the backend still holds
        // only the one search it already had.
        host.findViewById(R.id.btn_save_search).performClick();
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_search_name_error).getVisibility());
        assertEquals(1, BackendServer.saved().savedSearches("101").size());

        ((TextView) host.findViewById(R.id.et_search_name)).setText("Rentals");
        host.findViewById(R.id.rb_alert_weekly).performClick();
        host.findViewById(R.id.btn_save_search).performClick();
        // The search just saved is at index 0 of the backend list, and its purpose_id of 2 matches
        // the to-rent query the dialog was given.
        until(() -> BackendServer.saved().savedSearches("101").size() == 2);
        JsonObject saved = BackendServer.saved().savedSearches("101").get(0).getAsJsonObject();
        assertEquals("Rentals", saved.get("name").getAsString());
        assertEquals("weekly", saved.get("frequency").getAsString());
        assertEquals("2", saved.get("purpose_id").getAsString());
    }

    @Test
    public void anAlertIsMadeChangedTurnedOffAndRunAsItsSearch() throws Exception {
        logIn();
        AppApplication app = AppApplication.getInstance();
        // The city 2 and the area 21 under it go into the local database first, so the alert title
        // can use the stored title "Area 21".
        app.getAppSyncComponent().appDataBase().locationsDao().insertAll(List.of(location("2", null), location("21", "2")));
        ManageAlertsViewModel alerts = app.getViewModelFactory().create(ManageAlertsViewModel.class);
        PropertySearchQueryModel query = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        query.setSelectedCity(location("2", null));
        query.getLocationList().add(location("21", "2"));
        query.getBeds().add("3");
        query.setPriceMax(9000000L);

        String userId = app.getAppSyncComponent().userManager().getUserId(), auth = app.getAppSyncComponent().userManager().getAuthToken();
        // The same query is created twice: the first call is accepted and the second is answered
        // with the message for an alert that already exists.
        assertEquals("Email alert created", value(app.getSavedComponent().emailAlertRepository()
                .createAlert(alerts, auth, userId, query, LanguageEnum.PRIMARY_LANGUAGE)).getMessage());
        assertEquals("An alert for this search already exists", value(app.getSavedComponent().emailAlertRepository()
                .createAlert(alerts, auth, userId, query, LanguageEnum.PRIMARY_LANGUAGE)).getMessage());

        Alerts alert = value(alerts.getEmailAlerts()).get(0);
        assertEquals("For sale in Area 21", alert.getTitle(app, LanguageEnum.PRIMARY_LANGUAGE));
        // Each update returns the changed alert, which is fed into the next call. The backend copy
        // is then checked to show that both the weekly frequency and the inactive state were kept.
        alert = value(alerts.updateAlertFrequency(alert, "weekly"));
        assertEquals("weekly", alert.getFrequency());
        assertFalse(value(alerts.updateAlertStatus(alert, false)).getActive());
        JsonObject kept = BackendServer.saved().emailAlerts("101").get(0).getAsJsonObject();
        assertEquals("weekly", kept.get("frequency").getAsString());
        assertFalse(kept.get("active").getAsBoolean());

        EmailAlertViewModel searches = app.getViewModelFactory().create(EmailAlertViewModel.class);
        // Turning the alert back into a query restores city 2, area 21, three beds and the 9000000
        // maximum set on the original query.
        PropertySearchQueryModel again = value(searches.convertEmailAlertsQueryModelList(null, alert, null));
        assertEquals("2", again.getSelectedCity().getLocationId());
        assertEquals("21", again.getLocationList().get(0).getLocationId());
        assertEquals(List.of("3"), again.getBeds());
        assertEquals(Long.valueOf(9000000L), again.getPriceMax());
        // Deleting by the alert's fields hash takes the backend's alert list back to one entry.
        value(searches.deleteEmailAlert(alert.getFieldsHash()));
        assertEquals(1, BackendServer.saved().emailAlerts("101").size());
    }

    @Test
    public void theFavouritesScreenListsTheAccountsFavourites() throws Exception {
        logIn();
        Intent intent = FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent(AppApplication.getInstance(), com.talrinia.browselisting.ui.FavouritesFragment.class));
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.recycler_favourites);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, host.findViewById(R.id.constraint_error).getVisibility());
    }

    @Test
    public void theListingsOpenedAreListedNewestFirst() throws Exception {
        // Opens 2001, 2005, 2001 and 2003, spaced 5 ms apart. The repeated 2001 is listed once, at
        // its later position, so newest first gives 2003, 2001, 2005.
        for (String id : new String[]{"2001", "2005", "2001", "2003"}) {
            Robolectric.buildActivity(PropertyDetailsActivity.class, new Intent(AppApplication.getInstance(), PropertyDetailsActivity.class)
                    .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, id)).setup();
            Thread.sleep(5);
        }
        RecentlyViewedPropertiesViewModel viewModel = AppApplication.getInstance().getViewModelFactory()
                .create(RecentlyViewedPropertiesViewModel.class);
        viewModel.getPrefViewedProperties(AppApplication.getInstance());
        List<RecentlyViewedProperty> viewed = value(viewModel.getRecentlyViewedProperties());
        List<Double> ids = new ArrayList<>();
        // Each id is turned into a Double so the list compares with the expected doubles.
        for (RecentlyViewedProperty property : viewed) ids.add(Double.valueOf(property.getPropertyId()));
        assertEquals(List.of(2003.0, 2001.0, 2005.0), ids);

        // The listings are requested in id order. With the viewed info set first,
        // setViewedProperties arranges them in viewed order, so the shown ids follow the
        // newest-first list and not the request.
        viewModel.setViewedPropertieLocalInfo(viewed);
        List<PropertyInfo> listings = value(viewModel.getPropertiesById(List.of(2001.0, 2003.0, 2005.0)));
        viewModel.setViewedProperties(listings);
        List<String> shown = new ArrayList<>();
        for (PropertyInfo listing : viewModel.getPropertiesList()) shown.add(listing.getExternalID());
        assertEquals(List.of("2003", "2001", "2005"), shown);
    }

    /**
     * The title is "Area " plus the id, and a null parent marks a top-level city.
     */
    private static LocationInfo location(String id, String parentId) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setParentId(parentId);
        location.setTitleLang1("Area " + id);
        return location;
    }

    /**
     * Waits about 5 seconds at most for an emission and then detaches the observer. It fails with
     * "no answer" if nothing came, and otherwise returns only the first value seen.
     */
    private static <T> T value(LiveData<T> live) throws Exception {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        live.observeForever(observer);
        until(() -> !seen.isEmpty());
        live.removeObserver(observer);
        assertTrue("no answer", !seen.isEmpty());
        return seen.get(0);
    }
}
