/*
 * Starts and hosts the search results and filter screens as one listing fragment in the activity's
 * container. The static open methods pack a search model and display options into intent extras.
 * onCreate either builds the fragment from those extras at once or, for a launch carrying only an
 * address, first resolves the address to a model on a background thread and writes it back into
 * the intent. After a recreation the fragment is found again by its tag, and the remaining public
 * methods forward to it.
 */
package com.talrinia.browselisting.listing.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bproperty.bpropertyapp.R;

import com.ixrotor.main.browselisting.ui.PropertyListingFragment;
import com.ixrotor.main.viewmodels.PropertySearchViewModel;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.browselisting.listing.ui.fragment.FilterSearchBaseFragment;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * The screen of the filters and the search results, opened with a search (or a search page address
 * as its data). It hosts the listing fragment (FilterSearchBaseFragment, which holds the filter and
 * results screens in its own container) with the search and the options its callers pass, and hands
 * the calls its child screens make on it to that fragment.
 */
public class FilterSearchActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {

    /**
     * Extra keys read back in addListing; the last-search flag is put only by the Context open, so
     * Fragment launches read it as false.
     */
    private static final String KEY_QUERY_MODEL = "propertySearchQueryModel";
    private static final String KEY_OPEN_RESULTS = "isToOpenResultScreen";
    private static final String KEY_ALLOW_FILTER = "isToAllowOpenFilterScreen";
    private static final String KEY_SIMPLE_ANIMATE = "isToSimpleAnimate";
    private static final String KEY_LAST_SEARCH = "isLandingOnLastSearch";
    /**
     * Tag given to the listing fragment in addListing, so onCreate can find the restored fragment
     * after a recreation.
     */
    private static final String TAG_LISTING = "listing";

    /**
     * Null until addListing runs or onCreate finds a restored fragment; for an address launch that
     * happens only after the background search finishes.
     */
    private FilterSearchBaseFragment<?> listingFragment;
    /**
     * Set and read by child screens through the accessors; this class doesn't put it into saved
     * state, so a recreated activity starts with null.
     */
    private QuickFilter openedQuickFilter;

    public static void open(Context context, PropertySearchQueryModel model, boolean isToOpenResultScreen,
                            boolean isToAllowOpenFilterScreen, boolean isToSimpleAnimate, SavedSearchInfo savedSearchInfo,
                            String screenName, boolean isLandingOnLastSearch, String flowType,
                            Class<? extends FilterSearchActivity> className) {
        context.startActivity(intent(context, model, isToOpenResultScreen, isToAllowOpenFilterScreen, isToSimpleAnimate,
                savedSearchInfo, screenName, flowType, className).putExtra(KEY_LAST_SEARCH, isLandingOnLastSearch));
    }

    /**
     * Delivers the result to the given fragment under requestCode, and always marks the launch as
     * coming from a saved search.
     */
    public static void open(Fragment fragment, PropertySearchQueryModel model, boolean isToOpenResultScreen,
                            boolean isToAllowOpenFilterScreen, boolean isToSimpleAnimate, SavedSearchInfo savedSearchInfo,
                            String screenName, int requestCode, String flowType,
                            Class<? extends FilterSearchActivity> className) {
        fragment.startActivityForResult(intent(fragment.requireContext(), model, isToOpenResultScreen, isToAllowOpenFilterScreen,
                isToSimpleAnimate, savedSearchInfo, screenName, flowType, className)
                .putExtra(FilterSearchBaseFragment.IS_FROM_SAVED_SEARCH, true), requestCode);
    }

    private static Intent intent(Context context, PropertySearchQueryModel model, boolean isToOpenResultScreen,
                                 boolean isToAllowOpenFilterScreen, boolean isToSimpleAnimate, SavedSearchInfo savedSearchInfo,
                                 String screenName, String flowType, Class<? extends FilterSearchActivity> className) {
        Intent intent = new Intent(context, className);
        intent.putExtra(KEY_QUERY_MODEL, model);
        intent.putExtra(KEY_OPEN_RESULTS, isToOpenResultScreen);
        intent.putExtra(KEY_ALLOW_FILTER, isToAllowOpenFilterScreen);
        intent.putExtra(KEY_SIMPLE_ANIMATE, isToSimpleAnimate);
        intent.putExtra(FilterSearchBaseFragment.SAVED_SEARCH_INFO_KEY, savedSearchInfo);
        intent.putExtra(FilterSearchBaseFragment.SCREEN_NAME, screenName);
        intent.putExtra(FilterSearchBaseFragment.FLOW_TYPE, flowType);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // isn't an Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_container;
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SEARCH_RESULTS.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first launch with an address as data but no model extra has nothing to build the
        // fragment from yet, so the address is resolved first.
        if (savedInstanceState == null && getIntent().getData() != null && getIntent().getParcelableExtra(KEY_QUERY_MODEL) == null) {
            openSearchOfAddress(getIntent().getData());
        } else if (savedInstanceState == null) {
            addListing();
        } else {
            // The fragment manager restores the fragment itself; adding a new one would stack a
            // second listing in the container.
            listingFragment = (FilterSearchBaseFragment<?>) getSupportFragmentManager().findFragmentByTag(TAG_LISTING);
            // No restored fragment means none was ever added, for example when the activity was
            // destroyed before the background search returned and the isDestroyed check skipped
            // the add.
            if (listingFragment == null) {
                openSearchOfAddress(getIntent().getData());
            }
        }
    }

    /**
     * A search page address: its search is read (from the stored types and locations and the
     * search service, so off the main thread), then the results open with it.
     */
    private void openSearchOfAddress(Uri address) {
        SearchResultsViewModelBase search = new ViewModelProvider(this, viewModelFactory).get(PropertySearchViewModel.class);
        // The view model comes from this activity's provider with the inherited factory. Mapping
        // the address reads the currency, area, type, location and agency repositories, so it runs
        // on a new background thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            PropertySearchQueryModel model = search.getMapSearchQueryHelper().mapSearchQueryModel(this, address,
                    search.getCurrencyRepository(), search.getAreaRepository(), search.getPropertyTypesRepository(),
                    search.getLocationsRepository(), search.agencyRepository, null);
            runOnUiThread(() -> {
                // A fragment commit on a destroyed activity would throw, so a result that arrives
                // after closing is dropped.
                if (isDestroyed()) {
                    return;
                }
                // Writing the model into the launch intent lets addListing read it like a normal
                // launch; the results screen is forced open and the screen name marks a deep link.
                getIntent().putExtra(KEY_QUERY_MODEL, model).putExtra(KEY_OPEN_RESULTS, true)
                        .putExtra(FilterSearchBaseFragment.SCREEN_NAME, FilterSearchBaseFragment.DEEPLINK_OPEND_FROM);
                addListing();
            });
        });
    }

    private void addListing() {
        Intent intent = getIntent();
        // Missing extras default to: no results screen, filter screen allowed, no simple
        // animation, not landing on last search, not from a saved search. The model and saved
        // search info stay null.
        listingFragment = FilterSearchBaseFragment.Companion.getInstance(
                intent.getParcelableExtra(KEY_QUERY_MODEL),
                intent.getBooleanExtra(KEY_OPEN_RESULTS, false),
                intent.getBooleanExtra(KEY_ALLOW_FILTER, true),
                intent.getBooleanExtra(KEY_SIMPLE_ANIMATE, false),
                intent.getParcelableExtra(FilterSearchBaseFragment.SAVED_SEARCH_INFO_KEY),
                intent.getStringExtra(FilterSearchBaseFragment.SCREEN_NAME),
                intent.getBooleanExtra(KEY_LAST_SEARCH, false),
                intent.getStringExtra(FilterSearchBaseFragment.FLOW_TYPE),
                intent.getBooleanExtra(FilterSearchBaseFragment.IS_FROM_SAVED_SEARCH, false),
                new PropertyListingFragment());
        // Committed synchronously so the fragment is attached when this returns. Allowing state
        // loss keeps the late add from the address path from throwing if the state was already
        // saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, listingFragment, TAG_LISTING).commitNowAllowingStateLoss();
    }

    /** Opened from a search page address (HomeActivity sets it as the data). */
    public boolean isFromDeeplink() {
        return getIntent().getData() != null;
    }

    /**
     * This and the following forwarding methods dereference listingFragment unchecked, so they
     * throw a NullPointerException if called before addListing has run.
     */
    public boolean isFilterFragmentOnTop() {
        return listingFragment.isFilterFragmentOnTop();
    }

    public boolean isMapButtonVisible() {
        return listingFragment.isMapButtonVisible();
    }

    public void animationMapButton() {
        listingFragment.animationMapButton();
    }

    public void changeMapListingBtnVisibility(int visibility) {
        listingFragment.changeMapListingBtnVisibility(visibility);
    }

    public void pushImpressionPagewise(PropertySearchQueryModel propertySearchQueryModel, List<PropertyInfo> propertyInfoList) {
        listingFragment.pushImpressionPagewise(propertySearchQueryModel, propertyInfoList);
    }

    public Fragment getFilterFragment() {
        return listingFragment.getFilterFragment();
    }

    public void replaceFragment(Fragment fragment, String fragmentTag, boolean slideOnTransition, boolean shouldAddToStack) {
        listingFragment.replaceFragment(fragment, fragmentTag, slideOnTransition, shouldAddToStack);
    }

    public void onClose(View view) {
        listingFragment.onClose(view);
    }

    public void onSave(View view) {
        listingFragment.onSave(view);
    }

    public QuickFilter getOpenedQuickFilter() {
        return openedQuickFilter;
    }

    public void setOpenedQuickFilter(QuickFilter openedQuickFilter) {
        this.openedQuickFilter = openedQuickFilter;
    }

    /**
     * The listing fragment gets the first chance to consume back; the activity's own handling runs
     * only when it declines or isn't added yet.
     */
    @Override
    public void onBackPressed() {
        if (listingFragment == null || !listingFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
