package com.ixrotor.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import search.SearchServer;

/**
 * The location suggestions: the filters AlgoliaQueryManager builds, and the search they drive
 * against the search replacement, with its no-match path.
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

        assertEquals("level > 1 AND  NOT externalID:21 AND  NOT externalID:22",
                manager.getLocationQueryFilters(picked, "1", false, null, null));
        assertEquals("level > 1 AND level<=2",
                manager.getLocationQueryFilters(new ArrayList<>(), "1", false, "property_count", PurposeEnum.for_sale.getSlug()));
    }

    @Test
    public void typedTextSuggestsTheCitysLocationsNotYetPicked() throws Exception {
        Search search = new Search("d", List.of(location("22", "2")));

        assertEquals(List.of("Dhanmondi"), search.titles());
        assertEquals(ViewModelEventsEnum.ON_DATA_RECEIVED, search.event);
        assertEquals(List.of("Gulshan", "Dhanmondi"), new Search("", List.of(location("22", "2"))).titles());
    }

    @Test
    public void textMatchingNothingInTheCityReportsNoData() throws Exception {
        Search search = new Search("Agrabad", new ArrayList<>());

        assertTrue(search.result.isEmpty());
        assertEquals(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, search.event);
    }

    private static AppApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static LocationInfo location(String id, String level) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setCityId(level.equals("1") ? id : "2");
        location.setLevel(level);
        return location;
    }

    /** One search in Dhaka, waited for. */
    private static final class Search {
        List<LocationInfo> result;
        ViewModelEventsEnum event;

        Search(String text, List<LocationInfo> picked) throws InterruptedException {
            BaseViewModel viewModel = new BaseViewModel(app());
            BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, app().getAppSyncComponent().preferenceHandler());
            viewModel.observeEvents(org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get(),
                    new BaseViewModel.EventListener() {
                        public void onObserve(ViewModelEventsEnum e, Object data) {
                            event = e;
                        }

                        public void onObserve(ViewModelEventsEnum e, int code, Object data) {
                            event = e;
                        }
                    });
            LocationsRepositoryApp repository = app().getLocationsComponent().locationsRepository();
            LiveData<List<LocationInfo>> live = repository.searchLocations(viewModel, text, location("2", "1"), picked, null, null);
            for (int i = 0; i < 200 && (live.getValue() == null || event == null); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            result = live.getValue();
        }

        List<String> titles() {
            List<String> titles = new ArrayList<>();
            for (LocationInfo location : result) {
                titles.add(location.getTitleLang1());
            }
            return titles;
        }
    }
}
