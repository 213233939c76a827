/*
 * Checks the listing adapters against real search pages from the SearchServer, which is started
 * once for the class. The first test fetches page 0 and page 1 through ListingRepository and binds
 * page 0 in a PropertyListingAdapter inside a RecyclerView laid out tall enough to create the
 * first card. It compares that card's texts with values computed from the same listing by the
 * currency repository and the listing's own helpers. It then appends rows and replaces them with
 * addData. The second test builds a ListingRow by hand to check which view type each row model
 * maps to, and how a fat card's area text follows the listing's area.
 */
package com.ixrotor.main.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.adapters.PropertyListingAdapter;
import com.ixrotor.main.home.listing.PropertyMediaViewHolder;
import com.ixrotor.main.injection.AppSyncComponent;
import com.talrinia.browselisting.listing.enums.ListingItemEnum;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.listing.model.RowListingNoResultModel;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.ListingContactResponseModel;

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
 * The results list: a search's page of listings from the search replacement shown as the app's
 * cards (price, type, beds, address, photo count), with the progress footer last; the next page
 * appended, a new search replacing the rows; a tap on a card's heart asks for the opposite state.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsListTest {

    /**
     * Runs once before any test; the page helper depends on the server answering.
     */
    @BeforeClass
    public static void startSearch() throws Exception {
        SearchServer.start();
    }

    /**
     * Stopped once after every test in the class has run.
     */
    @AfterClass
    public static void stopSearch() {
        SearchServer.stop();
    }

    @Test
    public void aSearchPageShowsAsCardsAndTheNextPageIsAppended() throws Exception {
        // The sync component supplies the currency and area repositories, used both by the adapter
        // and for the expected texts.
        AppApplication app = ApplicationProvider.getApplicationContext();
        AppSyncComponent sync = app.getAppSyncComponent();
        PropertySearchQueryModel query = new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), null);
        ListingRepository repository = app.getListingsComponent().listingRepository();
        // The page is fetched before any view exists; the call blocks while it pumps the main
        // looper.
        List<PropertyInfo> first = page(repository, app, query, 0);
        List<String> favourites = new ArrayList<>();

        // The adapter gets a Clicks recorder as its listener, the same query the page was fetched
        // with, and null or false for the other arguments.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PropertyListingAdapter adapter = new PropertyListingAdapter(activity, null, sync.currencyRepository(), sync.areaRepository(),
                new ListingRow(), new Clicks(favourites), query, null, null, false, false, false, null, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // With true, addData sets the rows from scratch, as the replacement near the end of the
        // test shows.
        adapter.addData(first, true, list);
        // An exact 1080 by 20000 measure and layout makes the RecyclerView create and bind
        // holders, so findViewHolderForAdapterPosition(0) returns a card instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        // One item more than the listings: the footer, placed at index first.size().
        assertEquals(first.size() + 1, adapter.getItemCount());
        assertEquals(ListingItemEnum.TYPE_FOOTER.getType(), adapter.getItemViewType(first.size()));
        PropertyMediaViewHolder card = (PropertyMediaViewHolder) list.findViewHolderForAdapterPosition(0);
        PropertyInfo listing = first.get(0);
        // The expected price uses the selected currency when there is one and the default
        // otherwise, and is trimmed before comparing.
        com.talrinia.common.model.api6.CurrencyInfo currency = sync.currencyRepository().getSelectedCurrencyUnit() != null
                ? sync.currencyRepository().getSelectedCurrencyUnit() : sync.currencyRepository().getDefaultCurrencyUnit();
        assertEquals(sync.currencyRepository().convertPriceDigitToName(listing.getPrice(), currency).trim(), card.tvPrice.getText().toString());
        assertEquals(listing.getPropertyTypeInfo().getTitleLang1(), card.tvType.getText().toString());
        // Zero rooms is expected to read "Studio"; any other count reads as its number, e.g. 3
        // gives "3".
        assertEquals(listing.getRooms() == 0 ? "Studio" : String.valueOf(listing.getRooms()), card.tbBeds.getText().toString());
        // The expected address comes from the listing's own breadcrumb helper, called with a level
        // count of 1.
        assertEquals(listing.getLocationBreadCrumbByRemovingLocLevels(activity, null, 1), card.tvAddress.getText().toString());
        assertEquals(View.GONE, card.frequencyTv.getVisibility());
        assertEquals(String.valueOf(listing.getPhotoCount()), ((TextView) card.itemView.findViewById(R.id.image_count_tv)).getText().toString());

        ((ImageView) card.itemView.findViewById(R.id.favourite_cb)).performClick();
        // One tap produces exactly one callback, carrying the listing's external id and a Boolean
        // of true.
        assertEquals(List.of(listing.getExternalID() + "=true"), favourites);

        // With false, addData appends page 1 after the existing rows.
        adapter.addData(page(repository, app, query, 1), false, list);
        assertTrue(adapter.getItemCount() > first.size() + 1);
        // Index first.size(), where the footer stood before, now holds page 1's first listing,
        // which must differ from page 0's first.
        assertFalse(first.get(0).getExternalID().equals(adapter.getItem(first.size()).getExternalID()));
        // Replacing with two listings leaves those two plus the footer, so the count is 3.
        adapter.addData(first.subList(0, 2), true, list);
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void rowsTakeTheirTypeFromTheirModel() {
        AppApplication app = ApplicationProvider.getApplicationContext();
        AppSyncComponent sync = app.getAppSyncComponent();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Rows built by hand, so no search is needed: a no-result model, an ad, and a listing with
        // a deal-of-the-week id.
        ListingRow rows = new ListingRow();
        rows.getListingData().add(new RowListingNoResultModel());
        rows.getListingData().add(new AdModel("ad"));
        PropertyInfo deal = new PropertyInfo();
        deal.setExternalID("12");
        deal.setDealOfWeekId("7");
        rows.getListingData().add(deal);
        ListingAdapter adapter = new ListingAdapter(activity, null, sync.currencyRepository(), sync.areaRepository(), rows,
                null, null, null, null, false, false, false, null, null);

        // The view type follows each row's model class, in order: no-result, ad, then listing.
        assertEquals(ListingItemEnum.TYPE_NO_RESULT.getType(), adapter.getItemViewType(0));
        assertEquals(ListingItemEnum.TYPE_ITEM_ADS_REVISION_1.getType(), adapter.getItemViewType(1));
        assertEquals(ListingItemEnum.TYPE_ITEM.getType(), adapter.getItemViewType(2));
        // A deal of the week keeps an id of its own beside the same listing's card.
        assertEquals(1299999L, adapter.getItemId(2));
        // A row that is not a listing gives null from getItem.
        assertEquals(null, adapter.getItem(0));

        // A fat card shows the area only when the listing has one.
        FatCardViewHolder card = new FatCardViewHolder(android.view.LayoutInflater.from(activity).inflate(R.layout.row_listings_fat_card, null));
        // The card binds against a sale query with a default AreaUnitInfo; only the listing's area
        // changes between the two binds.
        PropertySearchQueryModel inSqft = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        inSqft.setAreaInfo(new com.talrinia.common.model.api6.AreaUnitInfo());
        deal.setArea(0);
        card.bindData(activity, new MapBoxStaticImageGeneratorBase(), deal, null, sync.currencyRepository(), sync.areaRepository(),
                inSqft, new com.bumptech.glide.request.RequestOptions(), null, false);
        // An area of 0 hides the area text.
        assertEquals(View.GONE, card.getTvArea().getVisibility());
        deal.setArea(1200);
        card.bindData(activity, new MapBoxStaticImageGeneratorBase(), deal, null, sync.currencyRepository(), sync.areaRepository(),
                inSqft, new com.bumptech.glide.request.RequestOptions(), null, false);
        // Rebinding the same card with an area of 1200 shows it again, so the visibility is reset
        // on each bind.
        assertEquals(View.VISIBLE, card.getTvArea().getVisibility());
    }

    /**
     * Fetches one page of 24 listings and waits for it. It polls up to 800 times at 25 ms each,
     * about 20 seconds, and runs queued main-looper tasks each time so the LiveData delivery
     * reaches the observer. If nothing arrives, pages.get(0) throws IndexOutOfBoundsException.
     */
    private static List<PropertyInfo> page(ListingRepository repository, AppApplication app, PropertySearchQueryModel query, int page)
            throws InterruptedException {
        List<List<PropertyInfo>> pages = new ArrayList<>();
        // The repository takes a BaseViewModel as request owner; this anonymous one is built
        // directly, so its NetworkUtils is injected by hand on the next line.
        com.talrinia.common.base.BaseViewModel owner = new com.talrinia.common.base.BaseViewModel(app) {
        };
        com.talrinia.common.base.BaseViewModel_MembersInjector.injectNetworkUtils(owner, new com.talrinia.common.util.NetworkUtils(app));
        // Area and currency come from the query as they stand, and may be null.
        repository.searchListings(owner, app, query, page, 24, query.getAreaInfo(), query.getCurrencyInfo())
                .observeForever(result -> pages.add(result.getProperties()));
        for (int i = 0; i < 800 && pages.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pages.get(0);
    }

    /** Records the heart taps. */
    private static class Clicks implements ListingAdapter.OnClickListener {
        /**
         * The same list the test reads, filled in tap order.
         */
        private final List<String> favourites;

        Clicks(List<String> favourites) {
            this.favourites = favourites;
        }

        @Override
        public void onFavoriteClick(String id, Boolean contactLoading, int currentIndex) {
            favourites.add(id + "=" + contactLoading);
        }

        @Override
        public void onItemClick(int position, PropertyInfo propertyInfo, View viewMap, View viewImage) {
        }

        @Override
        public void onItemWithLeadsButtonClick(int position, PropertyInfo propertyInfo, ListingContactResponseModel model, View layoutExpand, ImageView imageView) {
        }

        @Override
        public void onRemarketingItemClick(int position, PropertyInfo propertyInfo, View viewMap, ImageView viewImage) {
        }

        @Override
        public void onImageSwipe(PropertyInfo propertyInfo, int position) {
        }

        @Override
        public void onAdClick(String adId, AdModel adModel) {
        }

        @Override
        public void onAlertClick() {
        }

        @Override
        public void onRefreshListing(String url) {
        }

        @Override
        public void showSnackBarMessage(String message, int length) {
        }

        @Override
        public void onRefreshListingWithLocations() {
        }

        @Override
        public void onEventTriggered(String eventName) {
        }
    }
}
