/*
 * Checks the listing search, from filter set to results, against the SearchServer started once for
 * the class. The query manager turns a PropertySearchQueryModel into a filter string and an index
 * name. The Search helper runs one page through ListingRepository, waits on the main looper, and
 * keeps the first event the view model reported. A search page address is read by
 * PropertySearchUrlParser off the main thread, after a property type has been saved to the
 * database. The expected ids, counts and location ids depend on the listings the SearchServer
 * serves.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.AlgoliaQueryManager;
import com.ixrotor.main.helpers.PropertySearchUrlParser;
import com.ixrotor.main.injection.AppSyncComponent;
import com.ixrotor.main.injection.LocationsComponent;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Configuration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import search.SearchServer;

/**
 * The listing search: a filter set to the filters the query gets, to the listings of the search
 * replacement's index for the sort, a page at a time; a search page address read by
 * PropertySearchUrlParser into its search and listings; and the no-match path.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingSearchTest {

    @BeforeClass
    public static void startSearch() throws Exception {
        SearchServer.start();
    }

    @AfterClass
    public static void stopSearch() {
        SearchServer.stop();
    }

    @Test
    public void filterSetGivesTheQueryItsFilters() {
        // The base model is Dhaka apartments for sale priced 5,000,000 to 40,000,000 with beds 2
        // and 4+; this adds baths 3+ and the off-plan status.
        PropertySearchQueryModel model = dhakaApartmentsForSale();
        model.getBaths().add("3+");
        model.setCompletionStatus("off-plan");

        // Each filter becomes one clause joined by AND: beds 2 and 4+ give rooms=2 OR rooms>=4,
        // baths 3+ gives baths>=3, and type id 3 gives category.externalID "3". The double spaces
        // around the grouped clauses are part of the expected string.
        assertEquals("purpose:\"for-sale\" AND price>=5000000 AND price<=40000000 AND location.slug:/dhaka"
                        + " AND  ( rooms=2 OR rooms>=4 )  AND  ( baths>=3 )  AND category.externalID:\"3\""
                        + " AND  ( completionStatus:\"off-plan\" ) ",
                manager().makeAlgoliaSearchQuery(app(), model, null, null));
        // Sorting by price from low to high picks the price-asc index, with the language code
        // passed in, here en, at the end.
        model.setSort(Configuration.PRICE_LOW_TO_HIGH);
        assertEquals("bproperty-production-ads-price-asc-en", manager().makeAlgoliaIndex(model, app(), "en"));
    }

    @Test
    public void filtersGiveTheMatchingListingsPageByPage() throws Exception {
        PropertySearchQueryModel model = dhakaApartmentsForSale();
        model.setSort(Configuration.PRICE_LOW_TO_HIGH);

        // Page 0 with three hits per page.
        Search first = new Search(model, 0, 3);
        // A first page reports ON_FIRST_PAGE_LOAD as its first event.
        assertEquals(ViewModelEventsEnum.ON_FIRST_PAGE_LOAD, first.event);
        // Every returned listing must meet every filter of the base model.
        for (PropertyInfo property : first.page.getProperties()) {
            assertEquals("for-sale", property.getPurpose());
            assertEquals(Integer.valueOf(3), property.getPropertyTypeInfo().getTypeId());
            assertEquals("Dhaka", property.getCityLevelLocation("en"));
            assertTrue(property.getRooms() == 2 || property.getRooms() >= 4);
            assertTrue(property.getPrice() >= 5_000_000 && property.getPrice() <= 40_000_000);
        }
        Search second = new Search(model, 1, 3);
        List<PropertyInfo> both = new ArrayList<>(first.page.getProperties());
        both.addAll(second.page.getProperties());
        // Both pages report the same total, 7 matching listings, of which these two pages fetch
        // six.
        assertEquals(first.page.getTotalCount(), second.page.getTotalCount());
        assertEquals(7, first.page.getTotalCount());
        // Prices never decrease across the join, so page 1 carries on where page 0 stopped.
        for (int i = 1; i < both.size(); i++) {
            assertTrue(both.get(i - 1).getPrice() <= both.get(i).getPrice());
        }
        // Three ids per page, in price order.
        assertEquals(List.of("2061", "2091", "2026", "2105", "2077", "2111"), ids(both));
    }

    @Test
    public void listingsAreFoundByTheirIds() throws Exception {
        MutableLiveData<List<PropertyInfo>> live = new MutableLiveData<>();
        BaseViewModel viewModel = new BaseViewModel(app());
        // The ids are passed as doubles into a LiveData the test owns; the expected result order,
        // 2077 then 2026, is the reverse of the request.
        app().getListingsComponent().listingRepository().getPropertiesByObjectIdsFromAlgolia(viewModel, List.of(2026d, 2077d), live);
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("2077", "2026"), ids(live.getValue()));
    }

    @Test
    public void minimumPriceAboveMaximumMatchesNothing() throws Exception {
        PropertySearchQueryModel model = dhakaApartmentsForSale();
        // Here the bounds go straight to the repository, without the view model's validation, so a
        // minimum above the maximum matches nothing.
        model.setPriceMin(40_000_000L);
        model.setPriceMax(5_000_000L);

        Search search = new Search(model, 0, 10);
        assertEquals(0, search.page.getTotalCount());
        // With nothing found, the first event is ON_NO_DATA_RECEIVED rather than
        // ON_FIRST_PAGE_LOAD.
        assertEquals(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, search.event);
    }

    @Test
    public void searchPageAddressGivesItsFiltersAndItsListings() throws Exception {
        AppApplication app = ApplicationProvider.getApplicationContext();
        AppSyncComponent sync = app.getAppSyncComponent();
        // Type 3 with parent 1 and the slug "apartments" is what the address's path names.
        PropertyTypeInfo apartments = new PropertyTypeInfo();
        apartments.setTypeId(3);
        apartments.setParentId(1);
        apartments.setHtaccessLang1("apartments");
        LocationsComponent locations = app.getLocationsComponent();

        // The reading waits for the database and the search service, so it runs off the main thread.
        PropertySearchQueryModel model = Executors.newSingleThreadExecutor().submit(() -> {
            // Saved inside the same background task, so the type is stored before parsing starts.
            sync.appDataBase().propertyTypesDao().saveOrEditPropertyTypes(List.of(apartments));
            // The query string holds a price maximum, a list of baths, a status, a sort, an empty
            // rent frequency and an agent id.
            return new PropertySearchUrlParser().mapSearchQueryModel(app,
                Uri.parse("https://www.bproperty.com/en/dhaka/2-bedroom-apartments-for-sale-in-gulshan"
                        + "?price_max=40000000&baths_in=1,2&completion_status=off-plan&sort=verified&rent_frequency=&agent_id=601"),
                sync.currencyRepository(), sync.areaRepository(), sync.propertyTypesRepository(),
                locations.locationsRepository(), locations.agencyRepository(), null);
        }).get();

        // The purpose comes from "for-sale" in the path and the beds from "2-bedroom"; the baths
        // list "1,2" is split into two entries.
        assertEquals(PurposeEnum.for_sale.getSlug(), model.getPurpose().getSlug());
        assertEquals(List.of("2"), model.getBeds());
        assertEquals(List.of("1", "2"), model.getBaths());
        assertEquals(Integer.valueOf(3), model.getPropertyType().getTypeId());
        assertEquals(1, model.getTypeParentId());
        // Gulshan becomes the applied location, and the "dhaka" segment becomes the selected city.
        assertEquals("21", model.getLocationList().get(0).getLocationId());
        assertEquals("2", model.getSelectedCity().getLocationId());
        assertEquals(40_000_000L, (long) model.getPriceMax());
        assertEquals("off-plan", model.getCompletionStatus());
        // The value "verified" maps to TRUCHECK_SORT and also switches the model's trucheck flag
        // on.
        assertEquals(Configuration.TRUCHECK_SORT, model.getSort());
        assertTrue(model.isTrucheckEnabled());
        // The agent id in the address leads to an agency entry; its external id is the one
        // checked.
        assertEquals("7001", model.getAgencyList().get(0).getExternalID());

        // The parsed model, searched as it is, matches exactly one listing, whose third location
        // level (index 2) is Gulshan.
        Search search = new Search(model, 0, 20);
        assertEquals(List.of("2026"), ids(search.page.getProperties()));
        PropertyInfo listing = search.page.getProperties().get(0);
        assertEquals("Gulshan", listing.getLocation()[2].getName());
        assertEquals(2, listing.getRooms());
        assertEquals("off-plan", listing.getCompletionStatus());

        // A studio address has no bedroom word; its beds are the studio's "0".
        PropertySearchQueryModel studio = Executors.newSingleThreadExecutor().submit(() -> new PropertySearchUrlParser().mapSearchQueryModel(app,
                Uri.parse("https://www.homes-portal.example/en/dhaka/studio-apartments-for-rent-in-gulshan"), sync.currencyRepository(),
                sync.areaRepository(), sync.propertyTypesRepository(), locations.locationsRepository(), locations.agencyRepository(), null)).get();
        assertEquals(List.of("0"), studio.getBeds());
        // "for-rent" in the path gives the rental purpose, and the type still resolves to the
        // saved id 3.
        assertEquals(PurposeEnum.to_rent.getSlug(), studio.getPurpose().getSlug());
        assertEquals(Integer.valueOf(3), studio.getPropertyType().getTypeId());
    }

    /**
     * A new model on each call, so a test can add filters without affecting the others: for sale,
     * 5,000,000 to 40,000,000, Dhaka with id 2 and slug "/dhaka", apartment type 3 with parent 1,
     * and beds 2 and 4+.
     */
    private static PropertySearchQueryModel dhakaApartmentsForSale() {
        PropertySearchQueryModel model = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        model.setPriceMin(5_000_000L);
        model.setPriceMax(40_000_000L);
        LocationInfo dhaka = new LocationInfo();
        dhaka.setLocationId("2");
        dhaka.setLocationSlug("/dhaka");
        model.setSelectedCity(dhaka);
        PropertyTypeInfo apartments = new PropertyTypeInfo();
        apartments.setTypeId(3);
        apartments.setParentId(1);
        model.setPropertyType(apartments);
        model.getBeds().add("2");
        model.getBeds().add("4+");
        return model;
    }

    /**
     * External ids in the same order as the listings.
     */
    private static List<String> ids(List<PropertyInfo> properties) {
        List<String> ids = new ArrayList<>();
        for (PropertyInfo property : properties) {
            ids.add(property.getExternalID());
        }
        return ids;
    }

    private static AppApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * The query manager is taken from the locations component for each call.
     */
    private static AlgoliaQueryManager manager() {
        return app().getLocationsComponent().algoliaQueryManager();
    }

    /** One page of a search through the app's listing repository, waited for. */
    private static final class Search {
        /**
         * Null if the page did not arrive in time.
         */
        ListingRepository.ListingPage page;
        /**
         * The first event only.
         */
        ViewModelEventsEnum event;

        Search(PropertySearchQueryModel model, int pageNo, int hitsPerPage) throws InterruptedException {
            BaseViewModel viewModel = new BaseViewModel(app());
            // Built directly rather than through injection, so NetworkUtils is supplied by hand.
            BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, new com.talrinia.common.util.NetworkUtils(app()));
            // A freshly set-up activity serves as the lifecycle owner for the view model's events.
            viewModel.observeEvents(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                    new BaseViewModel.EventListener() {
                        public void onObserve(ViewModelEventsEnum e, Object data) {
                            // Later events are ignored, so the page's first event is the one kept.
                            if (event == null) {
                                event = e;
                            }
                        }

                        // The variant with a code forwards to the one without it and drops the
                        // code.
                        public void onObserve(ViewModelEventsEnum e, int code, Object data) {
                            onObserve(e, data);
                        }
                    });
            ListingRepository repository = app().getListingsComponent().listingRepository();
            // Null area and currency units are passed, unlike the results list's fetch, which uses
            // the query's own.
            LiveData<ListingRepository.ListingPage> live = repository.searchListings(viewModel, app(), model,
                    pageNo, hitsPerPage, null, null);
            // Polls up to 200 times at 25 ms each, running main-looper tasks so the LiveData value
            // gets set.
            for (int i = 0; i < 200 && live.getValue() == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            page = live.getValue();
        }
    }
}
