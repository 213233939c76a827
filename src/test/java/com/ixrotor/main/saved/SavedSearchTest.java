/*
 * Covers saved searches from start to finish, and the rules for turning a stored saved search back
 * into a query. The first test logs in and saves through SavedSearchViewModel. It then lists the
 * searches, converts the new one back using locations from the local database, and runs it through
 * the listing repository. Last it changes the alert, clears it and deletes the search, checking
 * the backend's copy after each step. The second test works only on a SavedSearchInfo built in the
 * test and the query toQueryModel makes from it.
 */
package com.ixrotor.main.saved;

import static com.ixrotor.main.saved.FavouritesTest.logIn;
import static com.ixrotor.main.saved.FavouritesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.viewmodel.SavedSearchViewModel;
import com.talrinia.browselisting.detail.events.LiveDataApiHandleEvent;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.BackendServer;
import search.SearchServer;

/**
 * Saved searches: saved with a name and an alert frequency (a blank name refused), listed, turned
 * back into the search and run, the alert changed and turned off, deleted; and the rules that turn
 * a saved search back into a query.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchTest {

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
    public void saveListRunChangeAlertAndDelete() throws Exception {
        logIn();
        AppApplication app = AppApplication.getInstance();
        app.getAppSyncComponent().appDataBase().locationsDao().insertAll(List.of(location("2", null), location("21", "2")));
        SavedSearchViewModel viewModel = app.getViewModelFactory().create(SavedSearchViewModel.class);

        PropertySearchQueryModel query = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        query.setSelectedCity(location("2", null));
        query.getLocationList().add(location("21", "2"));
        query.getBeds().add("3");
        // A name of only spaces is refused. saveSearch returns null instead of a LiveData, and the
        // backend keeps its one existing search.
        assertNull(viewModel.saveSearch(query, "  ", "daily", null));
        assertEquals(1, BackendServer.saved().savedSearches("101").size());

        SavedSearchInfo saved = value(viewModel.saveSearch(query, "Gulshan flats", "daily", null));
        JsonObject stored = BackendServer.saved().savedSearches("101").get(0).getAsJsonObject();
        assertEquals("Gulshan flats", stored.get("name").getAsString());
        assertEquals("daily", stored.get("frequency").getAsString());
        // Saving with a frequency also stores emailAlert as true.
        assertTrue(stored.get("emailAlert").getAsBoolean());

        List<SavedSearchInfo> listed = value(viewModel.processSavedSearchesListingRequest());
        assertEquals(2, listed.size());
        HashMap<String, LocationInfo> locations = new HashMap<>();
        for (LocationInfo location : value(viewModel.getLocationsByIdsDynamic(List.of("21", "2")))) {
            locations.put(location.getLocationId(), location);
        }
        // The first listed search is the one just saved, so its id matches.
        PropertySearchQueryModel reopened = viewModel.convertSavedSearchesQueryModelList(new ArrayList<>(listed), locations, new HashMap<>()).get(0);
        assertEquals(saved.getSearchId(), reopened.getId());
        assertEquals("2", reopened.getSelectedCity().getLocationId());
        assertEquals("21", reopened.getLocationList().get(0).getLocationId());
        // Every result must have three rooms and be for sale, which shows that the bed filter and
        // the purpose survived the round trip.
        List<PropertyInfo> results = value(app.getListingsComponent().listingRepository().searchListings(viewModel,
                app, reopened, 0, 50, null, null)).getProperties();
        assertFalse(results.isEmpty());
        for (PropertyInfo listing : results) {
            assertEquals(3, listing.getRooms());
            assertEquals("for-sale", listing.getPurpose());
        }

        value(viewModel.updateAlert(saved, "weekly"));
        assertEquals("weekly", BackendServer.saved().savedSearches("101").get(0).getAsJsonObject().get("frequency").getAsString());
        // A null frequency turns the alert off, so emailAlert becomes false.
        value(viewModel.updateAlert(saved, null));
        assertFalse(BackendServer.saved().savedSearches("101").get(0).getAsJsonObject().get("emailAlert").getAsBoolean());

        // The event passed to the delete call is marked handled once the answer arrives.
        LiveDataApiHandleEvent event = new LiveDataApiHandleEvent();
        value(viewModel.processDeleteSavedSearcheRequest(app.getAppSyncComponent().userManager().getAuthToken(), saved.getSearchId(), event));
        assertTrue(event.getHasBeenHandled());
        assertEquals(1, BackendServer.saved().savedSearches("101").size());
    }

    @Test
    public void savedSearchTurnsBackIntoItsQuery() throws Exception {
        SavedSearchViewModel viewModel = AppApplication.getInstance().getViewModelFactory().create(SavedSearchViewModel.class);
        SavedSearchInfo saved = new SavedSearchInfo();
        saved.setPurposeId("2");
        saved.setRentFrequency("monthly");
        saved.setBedsIn("-1,2");
        saved.setBathsMin("0");
        saved.setBathsMax("3");
        saved.setPriceFrom("0");
        saved.setCategory("21,99");
        saved.setAgentId("7");
        HashMap<String, LocationInfo> locations = new HashMap<>();
        locations.put("21", location("21", "2"));
        HashMap<String, Agency> agencies = new HashMap<>();
        // Purpose 2 maps to to-rent, and beds "-1,2" become [0, 2]. Baths with a minimum of 0 and
        // a maximum of 3 give only [3]. A price from 0 is kept as a minimum of 0. Only 21 is in
        // the location map, giving one location, and agent 7 with an empty agency map leaves the
        // agency list empty.
        PropertySearchQueryModel query = viewModel.toQueryModel(saved, locations, agencies);
        assertEquals(PurposeEnum.to_rent.getId(), query.getPurpose().getId());
        assertEquals("monthly", query.getFrequency());
        assertEquals(List.of("0", "2"), query.getBeds());
        assertEquals(List.of("3"), query.getBaths());
        assertEquals(0L, (long) query.getPriceMin());
        assertEquals(1, query.getLocationList().size());
        assertTrue(query.getAgencyList().isEmpty());

        saved.setPurposeId("4");
        saved.setBedsIn(null);
        saved.setBedsMin("2");
        saved.setBedsMax("4");
        // With bedsIn cleared, a minimum of 2 and a maximum of 4 give [2, 4], and purpose 4 maps
        // to for-sale.
        query = viewModel.toQueryModel(saved, locations, agencies);
        assertEquals(PurposeEnum.for_sale.getId(), query.getPurpose().getId());
        assertEquals(List.of("2", "4"), query.getBeds());
        // On the info itself, getBeds gives "2" both when the minimum and maximum are 2 and when
        // the maximum is 0.
        saved.setBedsMax("2");
        assertEquals("2", saved.getBeds());
        saved.setBedsMax("0");
        assertEquals("2", saved.getBeds());
    }

    /**
     * A null cityId makes a level-1 city that is its own city; otherwise the location is a level-2
     * area under the given city, with a matching slug.
     */
    static LocationInfo location(String id, String cityId) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setCityId(cityId == null ? id : cityId);
        location.setLocationSlug(cityId == null ? "/dhaka" : "/dhaka/gulshan");
        location.setLevel(cityId == null ? "1" : "2");
        return location;
    }

    /**
     * Returns null when nothing arrives in time; the matching helpers in the other classes throw
     * instead.
     */
    private static <T> T value(LiveData<T> live) throws Exception {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        live.observeForever(observer);
        until(() -> !seen.isEmpty());
        live.removeObserver(observer);
        return seen.isEmpty() ? null : seen.get(0);
    }
}
