/*
 * Robolectric tests that open the filter search screen from home, or from a search page link,
 * against local search and backend servers, and check the listings, counts and error views it
 * shows. Both servers are started before and stopped after each test, with WorkManager forgotten
 * both times, so each application runs its own start-up sync, which most tests await. Screens
 * started for a result are built by hand with next() and answered with answer(), so a chain such
 * as search, location picker and map pin is driven in the app's order. await() advances the main
 * looper and fails on timeout; listings() reads the results adapter's listings.
 */
package com.ixrotor.main.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.listings.ui.activity.AddAgencyActivity;
import com.ixrotor.main.location.PickerScreensTest;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.utils.customworker.SyncRun;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.views.activities.MapPinLocationActivity;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.BackendServer;
import search.ListingsIndex;
import search.SearchServer;

/**
 * The search as home opens it (after the start-up sync): the list behind the filters asks for the
 * next page when scrolled to its end; filters set on the filter screen narrow it and "show results"
 * leaves the matching listings; a map pin's results are the listings the pin screen counted around it;
 * agencies picked on the filter screen narrow the results; a search that finds nothing shows the error view
 * and its impression throws nothing on the analytics thread, one that the search service can't answer
 * shows the error view. A search page address opens its results.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterToResultsTest {

    @Before
    public void start() throws Exception {
        SearchServer.start();
        BackendServer.start();
        // Forgotten before as well as after, so the application built in this test runs its own
        // start-up sync.
        SyncRun.forgetWorkManager();
    }

    @After
    public void stop() {
        BackendServer.stop();
        SearchServer.stop();
        SyncRun.forgetWorkManager();
    }

    @Test
    public void theListPagesOnScrollAndFiltersGiveTheMatchingListings() throws Exception {
        SyncRun.awaitSync();
        FilterSearchActivity search = openFromHome();
        RecyclerView list = search.findViewById(R.id.recycler_search_results);
        // The first page holds 24 listings; scrolling to the last row asks for the next page,
        // making 48, and the row at index 24 must differ from the first so the second page is not
        // the first repeated.
        await(() -> listings(search).size() == 24);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> listings(search).size() == 48);
        assertFalse(listings(search).get(0).getExternalID().equals(listings(search).get(24).getExternalID()));

        View rent = search.findViewById(R.id.rent_rb);
        // The rent button is marked pressed before the click, as a finger's tap would leave it.
        rent.setPressed(true);
        rent.performClick();
        await(() -> !listings(search).isEmpty() && listings(search).stream().allMatch(l -> "to-rent".equals(l.getPurpose())));
        View price = search.findViewById(R.id.price_range_selector);
        ((TextView) price.findViewById(R.id.range_min_et)).setText("20000");
        TextView max = price.findViewById(R.id.range_max_et);
        max.setText("150000");
        // The done action on the max field submits the range; the listings are then awaited to be
        // yearly rents between 20,000 and 150,000, as rentInRange checks.
        max.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> !listings(search).isEmpty() && listings(search).stream().allMatch(FilterToResultsTest::rentInRange));
        RecyclerView beds = search.findViewById(R.id.recycler_beds); // the bed chips, laid out by the list
        // The bed chips are rows of a RecyclerView, so the "2" chip is only found once the list
        // has laid it out.
        await(() -> chip(beds, "2") != null);
        chip(beds, "2").performClick();
        await(() -> !listings(search).isEmpty() && listings(search).stream().allMatch(l -> rentInRange(l) && l.getRooms() == 2));
        // The number of listings loaded must match the count on the show button, which reads "Show
        // N properties".
        String count = String.valueOf(listings(search).size());
        assertEquals("Show " + count + " properties", ((TextView) search.findViewById(R.id.search_tv)).getText().toString());

        search.findViewById(R.id.search_tv).performClick();
        // Showing the results takes the filter fragment off the top; the results header must then
        // give the same count and the listings still match every filter.
        await(() -> !search.isFilterFragmentOnTop());
        assertEquals(count + " properties", ((TextView) search.findViewById(R.id.result_count_tv)).getText().toString());
        assertTrue(listings(search).stream().allMatch(l -> rentInRange(l) && l.getRooms() == 2));
    }

    @Test
    public void resetFiltersClearsThePickedBedsAndSaysSo() throws Exception {
        SyncRun.awaitSync();
        FilterSearchActivity search = openFromHome();
        await(() -> listings(search).size() == 24);
        RecyclerView beds = search.findViewById(R.id.recycler_beds);
        await(() -> chip(beds, "2") != null);
        chip(beds, "2").performClick();
        await(() -> !listings(search).isEmpty() && listings(search).stream().allMatch(l -> l.getRooms() == 2));

        search.findViewById(R.id.tv_reset_filters).performClick();
        // The toast is asserted at once, before any looper time passes; the chip's unchecking is
        // then awaited.
        assertEquals(search.getString(R.string.STR_FIELDS_RESET), ShadowToast.getTextOfLatestToast());
        await(() -> !((Checkable) chip(beds, "2")).isChecked());
    }

    @Test
    public void aSearchPageAddressOpensItsResults() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        PropertyTypeInfo apartments = new PropertyTypeInfo();
        apartments.setTypeId(3);
        apartments.setParentId(1);
        apartments.setHtaccessLang1("apartments");
        // The apartments type (id 3, parent 1, with the path word the link uses) is written on
        // another thread and waited on with get(), so it is stored before home reads the link.
        Executors.newSingleThreadExecutor().submit(() -> app.getAppSyncComponent().appDataBase().propertyTypesDao()
                .saveOrEditPropertyTypes(List.of(apartments))).get();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homes-portal.example/en/dhaka/"
                + "2-bedroom-apartments-for-sale-in-gulshan?pagetype=alt_offerdetail&price_max=40000000"))
                .setClass(app, HomeActivityRevision2.class);
        // Home, opened with the link, starts the search screen; next(home) waits for that intent
        // and builds the screen from it.
        FilterSearchActivity search = next(Robolectric.buildActivity(HomeActivityRevision2.class, link).setup().get());

        await(() -> !listings(search).isEmpty());
        assertEquals(listings(search).size() + " properties in Dhaka", ((TextView) search.findViewById(R.id.result_count_tv)).getText().toString());
        // Every listing must match the link: for sale, 2 rooms, Gulshan as the third location
        // level and a price no higher than the price_max of 40,000,000.
        for (PropertyInfo listing : listings(search)) {
            assertEquals("for-sale", listing.getPurpose());
            assertEquals(2, listing.getRooms());
            assertEquals("Gulshan", listing.getLocation()[2].getName());
            assertTrue(listing.getPrice() <= 40_000_000);
        }

        // The address is read off the main thread: the screen may be turned, left or closed meanwhile.
        Intent address = new Intent(search.getIntent());
        // With the query model extra removed, only the address is left for the screens below to
        // build their search from.
        address.removeExtra("propertySearchQueryModel");
        ActivityController<FilterSearchActivity> turned = Robolectric.buildActivity(FilterSearchActivity.class, new Intent(address)).create().start().resume();
        // Recreated right after resume, while the address may still be being read; its listings
        // must still arrive.
        turned.recreate();
        await(() -> !listings(turned.get()).isEmpty());
        // Paused and stopped at once; the listing fragment is awaited while stopped, then the
        // screen is restarted and its listings awaited.
        ActivityController<FilterSearchActivity> left = Robolectric.buildActivity(FilterSearchActivity.class, new Intent(address)).create().start().resume().pause().stop();
        await(() -> left.get().getSupportFragmentManager().findFragmentByTag("listing") != null);
        left.restart().start().resume();
        await(() -> !listings(left.get()).isEmpty());
        FilterSearchActivity closed = Robolectric.buildActivity(FilterSearchActivity.class, new Intent(address)).create().start().resume().get();
        // Back pressed right after resume must finish the screen.
        closed.onBackPressed();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void aMapPinsResultsAreTheListingsThePinScreenCounted() throws Exception {
        SyncRun.awaitSync();
        FilterSearchActivity search = openFromHome();
        search.findViewById(R.id.search_tv).performClick();
        await(() -> PickerScreensTest.withText(search.getWindow().getDecorView(), "Location") != null);
        // Tapping the "Location" row starts the location picker for a result, which next() builds.
        PickerScreensTest.withText(search.getWindow().getDecorView(), "Location").performClick();
        AddLocationActivity locations = next(search, AddLocationActivity.class);
        locations.findViewById(R.id.map_btn).performClick();
        MapPinLocationActivity pin = next(locations, MapPinLocationActivity.class);
        MapboxMap map = pin.<MapView>findViewById(R.id.map_view).getMapboxMap();
        // The camera moves to this point at the current zoom; the pin screen then counts the ads
        // around it.
        map.moveByGesture(new LatLng(23.7925, 90.4078), map.getCameraPosition().zoom);
        TextView ads = pin.findViewById(R.id.tv_ads_count);
        // The pattern only accepts a count of at least one with no leading zero, written as "N
        // Ads"; the number is then taken from the first word.
        await(() -> ads.isShown() && ads.getText().toString().matches("[1-9][0-9]* Ads"));
        String count = ads.getText().toString().split(" ")[0];
        pin.findViewById(R.id.btn_map_pin_done).performClick();
        // Results go back innermost first: answer() requires the closed screen to be finishing,
        // and the picker is expected to finish only once it has the pin's result.
        answer(locations, pin);
        answer(search, locations);

        TextView results = search.findViewById(R.id.result_count_tv);
        // The same count must show in the results header, then on the filter screen's show button,
        // then on the map view.
        await(() -> (count + " properties").contentEquals(results.getText()));
        search.findViewById(R.id.filter_iv).performClick();
        await(() -> search.isFilterFragmentOnTop()
                && ("Show " + count + " properties").contentEquals(((TextView) search.findViewById(R.id.search_tv)).getText()));
        search.findViewById(R.id.search_tv).performClick();
        await(() -> !search.isFilterFragmentOnTop());
        search.findViewById(R.id.tv_map_view).performClick();
        await(() -> (count + " properties").contentEquals(((TextView) search.findViewById(R.id.tvPropertyCount)).getText()));
    }

    @Test
    public void agenciesPickedOnTheFilterScreenNarrowTheResults() throws Exception {
        SyncRun.awaitSync();
        FilterSearchActivity search = openFromHome();
        View agency = search.findViewById(R.id.et_agency);
        // The agency field must be visible on the filter screen before it is tapped.
        assertTrue(agency.isShown());
        agency.performClick();
        AddAgencyActivity picker = next(search, AddAgencyActivity.class);
        await(() -> PickerScreensTest.withText(picker.getWindow().getDecorView(), "Karim Estates") != null);
        PickerScreensTest.withText(picker.getWindow().getDecorView(), "Karim Estates").performClick();
        picker.findViewById(R.id.done_tv).performClick();
        answer(search, picker);

        assertTrue(PickerScreensTest.withText(search.getWindow().getDecorView(), "Karim Estates").isShown());
        Set<String> karims = new HashSet<>(); // the index's listings of Karim Estates that the search (for sale, residential) matches
        // The expected set is built from the search server's seed file: listings whose agency has
        // external id 7001, purpose for-sale and a first category slug of residential.
        for (JsonObject listing : ListingsIndex.listings(JsonParser.parseReader(new FileReader(SearchServer.DEFAULT_SEED)).getAsJsonObject())) {
            if ("7001".equals(listing.getAsJsonObject("agency").get("externalID").getAsString()) && "for-sale".equals(listing.get("purpose").getAsString())
                    && "residential".equalsIgnoreCase(listing.getAsJsonArray("category").get(0).getAsJsonObject().get("slug").getAsString())) {
                karims.add(listing.get("externalID").getAsString());
            }
        }
        // Sets of ids are compared, so order does not matter, but every expected listing must be
        // loaded and no other.
        await(() -> listings(search).stream().map(PropertyInfo::getExternalID).collect(Collectors.toSet()).equals(karims));
        String count = String.valueOf(karims.size());
        await(() -> ("Show " + count + " properties").contentEquals(((TextView) search.findViewById(R.id.search_tv)).getText()));
    }

    @Test
    public void aSearchThatFindsNothingShowsTheErrorViewAndItsImpressionThrowsNothingOnTheAnalyticsThread() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        // The default handler is swapped for one that collects exceptions from any thread, and
        // restored in finally so later tests keep the previous one.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            SyncRun.awaitSync();
            FilterSearchActivity search = openFromHome();
            View rent = search.findViewById(R.id.rent_rb);
            rent.setPressed(true);
            rent.performClick();
            View price = search.findViewById(R.id.price_range_selector);
            ((TextView) price.findViewById(R.id.range_min_et)).setText("10");
            TextView max = price.findViewById(R.id.range_max_et);
            max.setText("20");
            max.onEditorAction(EditorInfo.IME_ACTION_DONE);
            await(() -> "Show 0 properties".contentEquals(((TextView) search.findViewById(R.id.search_tv)).getText()));
            search.findViewById(R.id.search_tv).performClick();
            await(() -> !search.isFilterFragmentOnTop());
            TextView nothing = search.findViewById(R.id.search_result_error_detail_2);
            assertTrue(nothing.isShown());
            assertEquals("Nothing was found.", nothing.getText().toString());
            // the empty page's stats impression (no listing id) reaches Firebase Analytics, whose Tag Manager runs its tag at once
            await(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.startsWith("search_result_impression")
                    && item.msg.contains("event_target=stats") && !item.msg.contains("listing_id")));
            // Real time is given after the impression is logged so an exception thrown on the
            // analytics thread can reach the handler before the check.
            Thread.sleep(300);
            assertEquals(List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aSearchTheServiceCannotAnswerShowsTheErrorView() throws Exception {
        SyncRun.awaitSync();
        FilterSearchActivity search = openFromHome();
        // The server is stopped after the first results have loaded, so the search sent by the
        // rent tap fails and its error text is awaited.
        SearchServer.stop();
        View rent = search.findViewById(R.id.rent_rb);
        rent.setPressed(true);
        rent.performClick();
        await(() -> PickerScreensTest.withText(search.getWindow().getDecorView(), "The request could not be completed.") != null);
    }

    /** The screen that the given one opened for a result, as the app starts it. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // The request is only peeked, not taken, so answer() can later take the same one off the
        // queue.
        await(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        // Fails at once if the given screen opened some other activity first.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the closed screen's result to the screen that opened it. */
    private static void answer(Activity opener, Activity closed) {
        // The closed screen must have finished; its result code and intent are read from its
        // shadow.
        assertTrue(closed.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(opener).getNextStartedActivityForResult();
        // Requests are taken in order, skipping any with no component or for another screen, until
        // the one that started the closed screen.
        while (request.intent.getComponent() == null || !closed.getClass().getName().equals(request.intent.getComponent().getClassName())) {
            request = shadowOf(opener).getNextStartedActivityForResult(); // past the permission requests
        }
        shadowOf(opener).receiveResult(request.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    private static View chip(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows the list has laid out are searched, so callers await a non-null chip
            // first.
            View chip = list.getChildAt(i).findViewById(R.id.frequency_cb);
            if (chip instanceof TextView && text.contentEquals(((TextView) chip).getText())) return chip;
        }
        return null;
    }

    private static boolean rentInRange(PropertyInfo listing) {
        // A yearly rent of 100,000 passes; a monthly rent, or a yearly one of 200,000, does not.
        return "to-rent".equals(listing.getPurpose()) && "yearly".equals(listing.getRentFrequency())
                && listing.getPrice() >= 20_000 && listing.getPrice() <= 150_000;
    }

    /** Home's search box (a tap reaches its clickable frame) opens the search screen. */
    private static FilterSearchActivity openFromHome() throws InterruptedException {
        HomeActivityRevision2 home = Robolectric.buildActivity(HomeActivityRevision2.class).setup().get();
        // The box must be shown, not just inflated, before it is tapped.
        await(() -> home.findViewById(R.id.tv_search_properties) != null
                && home.findViewById(R.id.tv_search_properties).isShown());
        View box = home.findViewById(R.id.tv_search_properties);
        // The text view itself may not be clickable, so the tap goes to its first clickable
        // ancestor.
        while (!box.isClickable()) {
            box = (View) box.getParent();
        }
        box.performClick();
        FilterSearchActivity search = next(home);
        // Returns only once the first results are in the list.
        await(() -> !listings(search).isEmpty());
        return search;
    }

    private static FilterSearchActivity next(Activity from) throws InterruptedException {
        Intent[] intent = new Intent[1];
        await(() -> {
            // Each poll takes the next started intent off the queue, so intents for other screens
            // are dropped until one for the search screen comes.
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && FilterSearchActivity.class.getName().equals(started.getComponent().getClassName())) {
                intent[0] = started;
            }
            return intent[0] != null;
        });
        return Robolectric.buildActivity(FilterSearchActivity.class, intent[0]).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms real sleep plus 20 ms of main looper time, about 10 s of
        // looper time; a condition still false afterwards fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static List<PropertyInfo> listings(FilterSearchActivity search) {
        List<PropertyInfo> listings = new ArrayList<>();
        RecyclerView list = search.findViewById(R.id.recycler_search_results);
        // Only PropertyInfo rows are kept, since the adapter's data may hold other kinds of rows;
        // an absent list or another adapter gives an empty list.
        if (list != null && list.getAdapter() instanceof ListingAdapter) {
            for (Object row : ((ListingAdapter) list.getAdapter()).getData()) {
                if (row instanceof PropertyInfo) {
                    listings.add((PropertyInfo) row);
                }
            }
        }
        return listings;
    }
}
