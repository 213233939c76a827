/*
 * Drives the map search view model and the home screen's map against local search and backend
 * servers. viewModel builds an anonymous MapSearchViewModelBase whose repository, query and metric
 * hooks come from the test. Because it is made with new rather than by injection, its network,
 * preference and currency members are injected by hand. until polls a condition while idling the
 * main looper. The first two tests check the features, the cluster lookup and the empty-result
 * event. The third walks home, the search tab, the results and the map toggle, then taps a point
 * and moves away.
 */
package com.ixrotor.main.map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import org.robolectric.Robolectric;

import java.time.Duration;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.utils.customworker.SyncRun;
import com.mapbox.geojson.Feature;
import com.talrinia.browselisting.listing.viewmodel.MapSearchViewModelBase;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import search.SearchServer;

/**
 * The map search: the search's listings become the map's point features with the list's filters, a
 * tapped cluster's listings are read from the index, and a search matching nothing reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

    @BeforeClass
    public static void search() throws Exception {
        SearchServer.start();
        BackendServer.start();
    }

    @AfterClass
    public static void stop() {
        SearchServer.stop();
        BackendServer.stop();
    }

    private static MapSearchViewModelBase viewModel(PropertySearchQueryModel search, List<ViewModelEventsEnum> events) {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        MapSearchViewModelBase viewModel = new MapSearchViewModelBase(app) {
            @Override
            public ListingRepository getListingRepository() {
                return app.getListingsComponent().listingRepository();
            }

            @Override
            public PropertySearchQueryModel getPropertySearchQueryModel() {
                return search;
            }

            // Metrics are ignored here, so nothing but the search's own answers is produced.
            @Override
            public void ingestMetrics(List<PropertyInfo> properties, MetricSourceEnum source, long date) {
            }

            @Override
            public void notifyObserver(ViewModelEventsEnum event, int code, Object data) {
                // Only events tagged MAP_SEARCH are recorded, so the assertions see just this
                // search's reports.
                if (code == MAP_SEARCH) events.add(event);
            }
        };
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, new NetworkUtils(app));
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, app.getAppSyncComponent().preferenceHandler());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, app.getAppSyncComponent().currencyRepository());
        return viewModel;
    }

    /**
     * At most 200 rounds of 25 ms. On time-out it returns quietly, and the following assertion is
     * what fails.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void theSearchsListingsArePinsAndAClustersListingsAreRead() throws Exception {
        // A to-rent search for two beds; every listing read back later must have purpose to-rent
        // and 2 rooms.
        PropertySearchQueryModel search = new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), null);
        search.getBeds().add("2");
        List<ViewModelEventsEnum> events = new ArrayList<>();
        MapSearchViewModelBase viewModel = viewModel(search, events);
        List<Feature> features = new ArrayList<>();
        // observeForever needs no lifecycle, and each delivered list is appended, so features
        // gathers every value the map receives.
        viewModel.getMapFeatureLiveData().observeForever(features::addAll);
        until(() -> !features.isEmpty());
        // An empty event list means the search reported neither no-data nor failure.
        assertEquals(List.of(), events);

        List<Integer> count = new ArrayList<>();
        // The repository's count for the same query must equal the number of features: one point
        // per listing.
        AppApplication.getInstance().getListingsComponent().listingRepository().getListingsCount(viewModel, AppApplication.getInstance(),
                search, null, null).observeForever(count::add);
        until(() -> !count.isEmpty());
        assertEquals((int) count.get(0), features.size());
        assertTrue(features.get(0).getNumberProperty("price").doubleValue() > 0);

        // Features 1 and 0 are passed in that order, yet they come back as features 0 and 1, in
        // the main list's order.
        List<Feature> cluster = viewModel.getClustersFromMainList(List.of(features.get(1), features.get(0)));
        assertEquals(features.subList(0, 2), cluster);
        // The cluster's listings are read from the index asynchronously and land in
        // getMapPropertyLiveData, which is polled next.
        viewModel.getPropertiesByFeatureList(cluster, 0);
        until(() -> viewModel.getMapPropertyLiveData().getValue() != null);
        List<String> shown = new ArrayList<>();
        for (PropertyInfo listing : viewModel.getMapPropertyLiveData().getValue()) {
            shown.add(listing.getExternalID());
            assertEquals("to-rent", listing.getPurpose());
            assertEquals(2, listing.getRooms());
        }
        assertEquals(2, shown.size());
        // A feature's object_id is matched against the listings' external ids, so the tapped
        // feature's own listing must be among the two.
        assertTrue(shown.contains(features.get(0).getStringProperty("object_id")));
    }

    @Test
    public void aSearchMatchingNothingLeavesTheMapEmpty() throws Exception {
        // A for-sale search priced between 1 and 2 matches nothing on the search server.
        PropertySearchQueryModel search = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        search.setPriceMin(1L);
        search.setPriceMax(2L);
        List<ViewModelEventsEnum> events = new ArrayList<>();
        MapSearchViewModelBase viewModel = viewModel(search, events);
        List<List<Feature>> answers = new ArrayList<>();
        viewModel.getMapFeatureLiveData().observeForever(answers::add);
        until(() -> !answers.isEmpty());
        assertTrue(answers.get(0).isEmpty());
        // The empty answer gives exactly one ON_NO_DATA_RECEIVED event and an empty feature list,
        // yet leaves showNoResultError false.
        assertEquals(List.of(ViewModelEventsEnum.ON_NO_DATA_RECEIVED), events);
        assertFalse(viewModel.showNoResultError.get());
    }

    /** Home, the search tab, its results, then the map toggle: the map holds the results' listings. */
    @Test
    public void theMapFromTheSearchTabHoldsTheSearchsListings() throws Exception {
        // The start-up sync is awaited before home is built, so the screen works on synced data.
        SyncRun.awaitSync();
        HomeActivityRevision2 home = Robolectric.buildActivity(HomeActivityRevision2.class).setup().get();
        // The search tab's view may not exist yet when setup returns, so it is polled for before
        // the click.
        until(() -> home.findViewById(R.id.bottom_nav_search_id) != null);
        home.findViewById(R.id.bottom_nav_search_id).performClick();
        until(() -> home.findViewById(R.id.search_tv) != null);
        home.findViewById(R.id.search_tv).performClick();
        TextView resultCount = home.findViewById(R.id.result_count_tv);
        // A non-empty result count means the list search has answered, so the map toggle has
        // results to show.
        until(() -> resultCount.getText().length() > 0);
        home.findViewById(R.id.tv_map_view).performClick();
        MapboxMap map = ((MapView) home.findViewById(R.id.mapView)).getMapboxMap();
        // Each round also advances the main looper by 700 ms so delayed main-thread tasks run. The
        // loop ends once the style exists and holds the cluster source.
        until(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
            return map.getStyle() != null && map.getStyle().getSource("CLUSTER_SOURCE_ID") != null;
        });
        List<Feature> features = ((GeoJsonSource) map.getStyle().getSource("CLUSTER_SOURCE_ID")).getGeoJson().features();
        TextView inView = home.findViewById(R.id.tvPropertyCount);
        // The count text reads as the number followed by " properties". That number must equal the
        // cluster source's feature count, and the in-view counter must show the same text.
        assertEquals(resultCount.getText().toString(), features.size() + " properties");
        assertEquals(resultCount.getText().toString(), inView.getText().toString());

        Point point = (Point) features.get(1).geometry();
        // The camera moves onto feature 1 at zoom 16 and the map is clicked there; the cards list
        // then fills with the listings at that point.
        map.moveByGesture(new LatLng(point.latitude(), point.longitude()), 16);
        map.clickAt(new LatLng(point.latitude(), point.longitude()));
        RecyclerView cards = home.findViewById(R.id.recyclerProperties);
        until(() -> cards.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand so that a child exists to click. Two seconds
        // of idling then let the posted work run.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 600);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        cards.getChildAt(0).performClick();
        // Clicking the card starts PropertyDetailsActivity, read back from the activity's started
        // intents.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(PropertyDetailsActivity.class.getName(), details.getComponent().getClassName());

        // After moving away to other coordinates at zoom 14 no listing is in view, and the in-view
        // counter is cleared to an empty string.
        map.moveByGesture(new LatLng(21.8, 89.2), 14);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("", inView.getText().toString());
    }
}
