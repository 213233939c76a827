/*
 * Tests location search against a local search server started once for the class. It checks
 * AlgoliaQueryManager's filter strings directly, then reads LocationSearchViewModel results from
 * its LiveData. viewModel builds a model searching the city with id 2; await polls the main looper
 * until a LiveData holds a value; Events records the last event the model reports. The suggestion
 * test chains picks, so each later search runs with the earlier picks left out, and a fresh model
 * afterwards reads the recent list the first model saved.
 */
package com.ixrotor.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.location.viewmodel.LocationSearchViewModel;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import search.SearchServer;

/**
 * Searching and adding locations: the filters AlgoliaQueryManager builds; the suggestions for the
 * typed text from the search replacement's locations index, several picked, handed back and kept
 * as recent; and text that matches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchTest {

    @BeforeClass
    public static void startSearch() throws Exception {
        SearchServer.start();
    }

    @AfterClass
    public static void stopSearch() {
        SearchServer.stop();
    }

    @Test
    public void filtersKeepToLowerLevelsAndLeaveOutPickedLocations() {
        AlgoliaQueryManager manager = app().getLocationsComponent().algoliaQueryManager();
        List<LocationInfo> picked = List.of(location("21", "2"), location("22", "2"));

        // Each picked location adds a NOT externalID clause after the level filter. With none
        // picked but a count field and the for-sale purpose given, an upper level bound is added
        // instead. The doubled spaces before NOT belong to the expected text.
        assertEquals("level > 1 AND  NOT externalID:21 AND  NOT externalID:22",
                manager.getLocationQueryFilters(picked, "1", false, null, null));
        assertEquals("level > 1 AND level<=2",
                manager.getLocationQueryFilters(new ArrayList<>(), "1", false, "property_count", PurposeEnum.for_sale.getSlug()));
    }

    @Test
    public void typedTextSuggestsLocationsAndThePickedOnesAreHandedBackAndKept() throws Exception {
        LocationSearchViewModel viewModel = viewModel();
        Events events = new Events(viewModel);

        List<LocationInfo> suggestions = await(viewModel.searchLocations("gu"));
        assertEquals(List.of("Gulshan"), titles(suggestions));
        assertEquals(ViewModelEventsEnum.ON_DATA_RECEIVED, events.last);
        // Once Gulshan is picked, "d" is expected to yield only Dhanmondi, and empty text only
        // Banani, which shows that picked locations are excluded from later suggestions.
        viewModel.pickLocation(suggestions.get(0), false);
        suggestions = await(viewModel.searchLocations("d"));
        assertEquals(List.of("Dhanmondi"), titles(suggestions));
        viewModel.pickLocation(suggestions.get(0), false);
        assertEquals(List.of("Banani"), titles(await(viewModel.searchLocations(""))));

        // The selection keeps pick order, while the recent list read through a new view model
        // comes back newest first.
        viewModel.saveRecentLocations();
        assertEquals(List.of("Gulshan", "Dhanmondi"), titles(viewModel.getSelectedLocationList(false)));
        assertEquals(List.of("Dhanmondi", "Gulshan"), titles(await(viewModel().getRecentLocations())));
    }

    @Test
    public void textMatchingNothingInTheCityReportsNoData() throws Exception {
        LocationSearchViewModel viewModel = viewModel();
        Events events = new Events(viewModel);

        // Text matching nothing yields an empty list rather than null, and the model reports
        // ON_NO_DATA_RECEIVED.
        assertTrue(await(viewModel.searchLocations("Agrabad")).isEmpty());
        assertEquals(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, events.last);
    }

    private static AppApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static LocationInfo location(String id, String level) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        // Level "1" makes the location its own city; any other level places it in city 2, the city
        // that viewModel searches.
        location.setCityId(level.equals("1") ? id : "2");
        location.setLevel(level);
        return location;
    }

    /** The app's location picker view model, searching in Dhaka. */
    private static LocationSearchViewModel viewModel() {
        LocationSearchViewModel viewModel = app().getViewModelFactory().create(LocationSearchViewModel.class);
        viewModel.setSearch(location("2", "1"), null, null);
        return viewModel;
    }

    /**
     * Up to 200 rounds of a 25 ms sleep and a main-looper idle, about 5 seconds. One more idle
     * after a value arrives runs callbacks posted alongside it, such as the event that Events
     * records. Returns null on timeout.
     */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    /**
     * Reads the first-language title of each location, keeping list order.
     */
    private static List<String> titles(List<LocationInfo> locations) {
        List<String> titles = new ArrayList<>();
        for (LocationInfo location : locations) {
            titles.add(location.getTitleLang1());
        }
        return titles;
    }

    /** The last event the view model reported to a started screen. */
    private static final class Events implements BaseViewModel.EventListener {
        ViewModelEventsEnum last;

        Events(BaseViewModel viewModel) {
            // Observing through a set-up AppCompatActivity gives the model a started lifecycle
            // owner to deliver events to.
            viewModel.observeEvents(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), this);
        }

        /**
         * Both callbacks keep only the event and ignore the code and the data.
         */
        public void onObserve(ViewModelEventsEnum event, Object data) {
            last = event;
        }

        public void onObserve(ViewModelEventsEnum event, int code, Object data) {
            last = event;
        }
    }
}
