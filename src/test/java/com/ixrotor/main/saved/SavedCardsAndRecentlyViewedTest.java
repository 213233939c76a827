/*
 * Renders the account's saved searches as cards and checks the recently viewed screen, with a
 * search server for the class and a fresh backend before each test. The card test loads the saved
 * searches and their locations through SavedSearchViewModel, turns them into queries, and hands
 * both lists to SavedSearchCardAdapter. The adapter sits in a RecyclerView measured and laid out
 * by hand, so a card exists to read and click. The second test opens two listings and reads their
 * order from the recently viewed fragment's adapter.
 */
package com.ixrotor.main.saved;

import static com.ixrotor.main.saved.FavouritesTest.logIn;
import static com.ixrotor.main.saved.FavouritesTest.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.browselisting.ui.SavedSearchCardAdapter;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.viewmodel.SavedSearchViewModel;
import com.ixrotor.main.views.fragments.RecentlyViewedPropertiesFragment;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.BackendServer;
import search.SearchServer;

/**
 * The saved tab's saved search cards (the account's searches as SavedSearchCardAdapter shows them,
 * run or deleted from the card) and the recently viewed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsAndRecentlyViewedTest {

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
    public void theAccountsSavedSearchesShowAsCards() throws Exception {
        logIn();
        AppApplication app = AppApplication.getInstance();
        // City 2 and area 21 are stored locally so that a card can show both titles.
        app.getAppSyncComponent().appDataBase().locationsDao().insertAll(List.of(location("2", "Dhaka"), location("21", "Gulshan")));
        SavedSearchViewModel viewModel = app.getViewModelFactory().create(SavedSearchViewModel.class);
        List<SavedSearchInfo> saved = value(viewModel.processSavedSearchesListingRequest());
        HashMap<String, LocationInfo> locations = new HashMap<>();
        // The locations are keyed by id for the conversion, and the second map is passed empty.
        for (LocationInfo location : value(viewModel.getLocationsByIdsDynamic(List.of("21", "2")))) {
            locations.put(location.getLocationId(), location);
        }
        List<PropertySearchQueryModel> queries = viewModel.convertSavedSearchesQueryModelList(new ArrayList<>(saved), locations, new HashMap<>());

        List<String> clicks = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The listener records the search name together with the tag the adapter reports, so each
        // click is checked through what the adapter passes on.
        list.setAdapter(new SavedSearchCardAdapter(activity, viewModel.getCurrencyRepository(), viewModel.getAreaRepository(),
                queries, saved, LanguageEnum.PRIMARY_LANGUAGE, (position, query, info, tag) -> clicks.add(info.getName() + ":" + tag)));
        // A plain RecyclerView has no size until it is measured. Measuring and laying it out at
        // 1080 by 1920 creates the first card as child 0.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View card = list.getChildAt(0);
        // The card shows the name, the purpose as "Buy", and the area title followed by the city
        // title.
        assertEquals("Flats in Gulshan", ((TextView) card.findViewById(R.id.tv_search_name)).getText().toString());
        assertEquals("Buy", ((TextView) card.findViewById(R.id.txtVal1)).getText().toString());
        assertEquals("Gulshan, Dhaka", ((TextView) card.findViewById(R.id.txtVal3)).getText().toString());
        // Clicking the card reports searchQuery and the delete button reports delete, recorded in
        // click order.
        card.performClick();
        card.findViewById(R.id.delete_ib).performClick();
        assertEquals(List.of("Flats in Gulshan:searchQuery", "Flats in Gulshan:delete"), clicks);
    }

    @Test
    public void theRecentlyViewedScreenListsTheOpenedListingsNewestFirst() throws Exception {
        // Two listings are opened 5 ms apart, and the later one, 2005, is expected first.
        for (String id : new String[]{"2001", "2005"}) {
            Robolectric.buildActivity(PropertyDetailsActivity.class, new Intent(AppApplication.getInstance(), PropertyDetailsActivity.class)
                    .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, id)).setup();
            Thread.sleep(5);
        }
        Intent intent = FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent(AppApplication.getInstance(), RecentlyViewedPropertiesFragment.class));
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.recyclerViewedProperties);
        until(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The adapter is cast to MultiViewListingAdapter so listings can be read by position.
            shown.add(((com.talrinia.browselisting.ui.MultiViewListingAdapter) list.getAdapter()).getItem(i).getExternalID());
        }
        assertEquals(List.of("2005", "2001"), shown);
    }

    /**
     * Every location gets city 2 with the city title "Dhaka", which the card puts after the area
     * title.
     */
    private static LocationInfo location(String id, String title) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setCityId("2");
        location.setTitleLang1(title);
        location.setCityTitleLang1("Dhaka");
        return location;
    }

    /**
     * Returns the first value seen; if nothing arrived in the wait, seen.get(0) throws.
     */
    private static <T> T value(LiveData<T> live) throws Exception {
        List<T> seen = new ArrayList<>();
        androidx.lifecycle.Observer<T> observer = seen::add;
        live.observeForever(observer);
        until(() -> !seen.isEmpty());
        live.removeObserver(observer);
        return seen.get(0);
    }
}
