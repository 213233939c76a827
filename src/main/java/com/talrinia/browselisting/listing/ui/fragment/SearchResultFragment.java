package com.talrinia.browselisting.listing.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingItemEnum;
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener;
import com.talrinia.browselisting.listing.interfaces.RecyclerViewLayoutCompleteListener;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.listing.model.InlineAlertButtonModel;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.browselisting.listing.model.RowListingNoResultModel;
import com.talrinia.browselisting.listing.model.StringItemModel;
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.listing.ui.adapter.AppliedFilterChipItemsAdapter;
import com.talrinia.browselisting.listing.ui.adapter.AppliedFilterLinearLayoutManager;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.listing.ui.adapter.QuickFiltersAdapter;
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertySortBottomSheet;
import com.talrinia.browselisting.listing.ui.dialog.PropertySortDialog;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.browselisting.ui.SendEmailActivity;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.FirstRunWizardEnum;
import com.talrinia.common.enums.FurnishingStatus;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.ui.dialog.ActionDialog;
import com.talrinia.common.util.AnimationUtils;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.common.util.FirstRunWizardController;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.NonPredictiveAnimLayoutManager;
import com.talrinia.common.util.ShowHideOnScrollHelper;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the view model type so that subclasses can bind a richer
 * SearchResultsViewModelBase. The fragment itself is the quick filter listener for both chip
 * adapters and the leads button listener handed to ListingAdapter in setListingAdapter.
 */
public class SearchResultFragment<VM extends SearchResultsViewModelBase> extends BaseFragment<VM, ViewDataBinding> implements QuickFilterEventsListener, StatusBarStyleListener, LeadsButtonViewMain.LeadButtonClickEventsListener {
    /**
     * Used as the log tag when initUI catches an exception.
     */
    public static final String TAG = SearchResultFragment.class.getSimpleName();
    /**
     * Created lazily by setListingAdapter on the first non-empty result or when the remarketing
     * property arrives. It therefore stays null after an empty or failed first load, which is why
     * most callers null-check it.
     */
    public ListingAdapter listingAdapter = null;
    /**
     * Not assigned in this class. initRequest reads its alert position and inserts it whenever
     * viewModel.isShowAlert() is true, so it must be set before a fresh page arrives in that case.
     */
    public InlineAlertButtonModel inlineAlertButtonModel;
    /**
     * App bar holding the status radio groups. The full-screen error states hide it; data received
     * and pull to refresh show it again. Its scroll offset also decides whether pull to refresh is
     * enabled.
     */
    AppBarLayout appbarPropertyStatus;
    /**
     * Banner animated in and out by setContinuingYourLastSearchLabel. When the layout lacks it,
     * the field is null and the banner is skipped.
     */
    TextView tvContinuingLastSearch;
    ListingContactManager listingContactManager;
    CommunicationManager communicationManager;
    NetworkUtils networkUtils;
    /**
     * Paging guard read by the endless scroll listener. It is true while a page, a remarketing
     * load or an inline location reload is in flight. It is cleared when initRequest's observer or
     * populateListings handles results, and by the failure and no-internet events.
     */
    boolean isLoading;
    /**
     * Set in onAttach from the host activity, or else from a FilterSearchBaseFragment parent. It
     * stays null when neither implements the interface, and every use checks for null.
     */
    SearchResultEventCallback searchResultEventCallback;
    protected LinearLayout headingContainer;
    /**
     * Pull-to-refresh wrapper around the result list. Its listener is set in initUI. It is
     * disabled in remarketing mode until setFilterValues runs, and it is also the anchor for every
     * snack bar.
     */
    protected PullToRefreshView pullToRefresh;
    /**
     * Placeholder shown while a first page loads. It is assigned when setupShimmerLayout inflates
     * the view stub, and openFilter replaces it with the fat-card container when leaving
     * remarketing mode.
     */
    protected ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Only read in this class; while it is null, the header shimmer calls do nothing.
     */
    protected ShimmerFrameLayout mShimmerHeaderContainer;
    /**
     * Request code passed to startLoginFlow when a logged-out user taps favourite.
     * onActivityResult matches it and replays the favourite for the stored listing position.
     */
    protected static final int ACTION_FAVOURITE = 110;
    /**
     * Label logged through logCompletionStatusChangeEven when the ready button changes the status;
     * OFF_PLAN below is used the same way for the off-plan button.
     */
    public static String READY = "Ready";
    public static String OFF_PLAN = "Off-Plan";
    /**
     * The single ListingRow given to the adapter in setListingAdapter. This class reads its
     * listing data to decide where headings, the remarketing card and ads go, and to find the row
     * a detail screen returns to.
     */
    private final ListingRow listingItems = new ListingRow();
    /**
     * When a page brings fewer than this many results, initRequest asks for recommended property
     * ids to append below. This also needs the resource flag and at least one location.
     */
    private static final int THREASHOLD_TO_SHOW_RECOMMENDED_PROPERTIES = 5;
    /**
     * Request code for the detail screen. On RESULT_OK, onActivityResult uses the returned
     * "listing_index" to refresh that row.
     */
    public static final int REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT = 30000;
    /**
     * Request code for the location picker opened by onLocationQuickFilterSelected. Its result
     * replaces the included and excluded locations of the query.
     */
    private static final int REQUEST_CODE_ADD_LOCATIONS = 112;
    private RecyclerView recyclerSearchResults;
    /**
     * Built in addPropertySearchQueryObserver and registered on viewModel.propertySearchQueryModel
     * by setQueryModelObserver. Every query change in a normal search passes through it.
     */
    private Observer<PropertySearchQueryModel> observer;
    private RecyclerView appliedFilterChipsList;
    /**
     * Adapter over the view model's applied filter list. addOrUpdateAppliedFilter rebuilds it when
     * that list is empty.
     */
    private AppliedFilterChipItemsAdapter appliedFilterChipItemsAdapter;
    private QuickFiltersAdapter quickFiltersAdapter;
    private RecyclerView quickFiltersList;
    /**
     * Created together with the adapter. Its onLoadMore drives paging, and resetState or
     * resetPreviousTotal is called whenever the list restarts or a request fails.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private TextView propertyTextTv, propValueTv;
    private ImageButton btnBack;
    protected TextView saveTextTb;
    /**
     * sortIv is hidden on some recommended-results paths and restored by showHideFilterButtons
     * when the filter opens.
     */
    private View progressBarLoading, viewFilterAndSort, alertView, filterIv, sortIv;
    private RadioGroup rgCompletionStatus;
    private RadioGroup rgFurnished;
    private View parentLayout;
    /**
     * Cleared by pull to refresh so that ON_FIRST_PAGE_LOAD does not show the progress bar while
     * the refresh indicator is running. It is set back to true on ON_API_CALL_STOP.
     */
    private boolean isShowProgressBar = true;
    public static final String EMAIL_KEY = "alert_dialog_email";
    /**
     * Index among the property rows at which the next ad goes. It starts at 5, grows by
     * AdModel.ADS_PAGESIZE after each insertion and returns to 5 in reinitiateAdsVariables.
     */
    int adCurrentIndex = 5;
    /**
     * Set from the result of the chip adapter's addOrUpdate. The chip layout manager's
     * layout-complete callback consumes it once and scrolls the chips back to the first one.
     */
    boolean appliedChipUpdated = false;
    /**
     * Size of the last list delivered to initRequest or to the recommended path. reInitiateRequest
     * resets it to 0 whenever a new search starts.
     */
    int lastCount = 0;


    /**
     * Host contract. For logged-out users, the host opens the email alert dialog or the login
     * screen. It also receives the title computed in onResume and performs the alert action for
     * logged-in users through handleAction.
     */
    public interface SearchResultEventCallback {
        void openAlertDialog();

        void openLoginScreen();

        void setTitle(String title);

        void handleAction();
    }

    /**
     * Empty hook called by onFavoriteActionSuccess after a successful favourite.
     */
    public void showFavoriteSnackBar() {

    }

    /**
     * Returns the base class object under an unchecked cast, so the view model class is
     * SearchResultsViewModelBase unless a subclass overrides this.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) SearchResultsViewModelBase.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_result;
    }

    /**
     * Resolves the host callback. The context wins when it implements SearchResultEventCallback;
     * otherwise the parent fragment is used, but only when it is a FilterSearchBaseFragment. An
     * exception thrown here leaves the callback unset.
     */
    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            if (context instanceof SearchResultEventCallback)
                searchResultEventCallback = (SearchResultEventCallback) context;
            else {
                if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment)
                    searchResultEventCallback = (FilterSearchBaseFragment) getParentFragment();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * View setup comes first, because setupShimmerLayout, initUI and the loaders all dereference
     * the views that initViews finds. Then one of three modes starts: remarketing around a single
     * property, recommended properties by id, or a normal search. In a normal search the ads and
     * result observers are attached before the query observer.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(getView());
        setupShimmerLayout(view);
        initUI();


        if (viewModel.isRemarketingCampaign()) {
            // The count labels stay hidden in remarketing mode; setFilterValues shows them again
            // when the user leaves that mode through the filter screen.
            propValueTv.setVisibility(View.INVISIBLE);
            propertyTextTv.setVisibility(View.INVISIBLE);
            getRemarketingPropertyById(viewModel.getRemarketingPropertyId());
        } else if (viewModel.loadRecommendedProperties()) {
            getRecommendedPropertiesByIds(viewModel.getRecommendedPropertiesIds());
        } else {
            initAds();
            initRequest();
            addPropertySearchQueryObserver();
            viewModel.reloadRecentViewedProperties();

        }

    }

    /**
     * Registration is paired with onStop, so EventBus events arrive only while the fragment is
     * started. A sticky PropertyUnFavoriteEvent posted while the fragment was stopped is delivered
     * on the next register.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops the shimmers and derives the title handed to the host. When the filter screen may be
     * opened, the title is the generic search result title. Otherwise it is the first location's
     * title in the configured language, or empty when there are no locations. Recommended mode
     * overrides both titles, and in the second branch that title is also pushed to the action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mShimmerViewContainer != null) {
            mShimmerViewContainer.stopShimmer();
        }
        if (mShimmerHeaderContainer != null) {
            mShimmerHeaderContainer.stopShimmer();
            setHeadingTextVisibility(View.VISIBLE);
        }
        String title;
        if (viewModel.getToAllowOpenFilter()) {
            title = getString(R.string.STR_SEARCH_RESULT);
            if (viewModel.loadRecommendedProperties()) {
                title = getString(R.string.STR_RECOMMENDED_PROPERTIES);
            }
        } else {
            PropertySearchQueryModel propertySearchQueryModel = viewModel.getPropertySearchQueryModel();
            if (propertySearchQueryModel != null && propertySearchQueryModel.getLocationList() != null
                    && propertySearchQueryModel.getLocationList().size() > 0) {
                title = ((LocationInfo) propertySearchQueryModel.getLocationList().get(0))
                        .getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue());
            } else {
                title = "";
            }
            if (viewModel.loadRecommendedProperties()) {
                title = getString(R.string.STR_RECOMMENDED_PROPERTIES);
                viewModel.setActionBarTitle(title);
            }
        }
        if (searchResultEventCallback != null) {
            searchResultEventCallback.setTitle(title);
        }
    }

    /**
     * Stops and hides both shimmers so a paused screen keeps no placeholders animating, and shows
     * the heading again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mShimmerViewContainer != null) {
            mShimmerViewContainer.stopShimmer();
            mShimmerViewContainer.setVisibility(View.GONE);
        }
        if (mShimmerHeaderContainer != null) {
            mShimmerHeaderContainer.stopShimmer();
            mShimmerHeaderContainer.setVisibility(View.GONE);
            setHeadingTextVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the favourite flag on loaded properties after another screen unfavourites them. The
     * work runs 600 ms after delivery. Each loaded property whose external id is contained in the
     * event's id is updated and its adapter row refreshed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnFavoriteEvent(final PropertyUnFavoriteEvent propertyUnFavoriteEvent) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewModel.getPropertyInfoList() != null && viewModel.getPropertyInfoList().getValue() != null && viewModel.getPropertyInfoList().getValue().size() > 0) {
                    List<PropertyInfo> resultsModels = viewModel.getPropertyInfoList().getValue();
                    for (PropertyInfo listItem : resultsModels) {
                        if (propertyUnFavoriteEvent.getExternalId().contains(listItem.getExternalID())) {
                            // The position is looked up in the adapter's own data, which also
                            // holds heading, filter and ad rows, so it can differ from the item's
                            // index in the property list.
                            int position = listingAdapter.getData().indexOf(listItem);
                            listItem.setIsFavourite(false);
                            listingAdapter.notifyItemChange(position);
                        }
                    }
                }
            }
        }, 600);
    }

    /**
     * Loads recommended properties by id and shows them in one of two ways. In recommended mode
     * they replace the list, with sort and save hidden and the count recorded. Otherwise they are
     * appended below the current results under a heading. A null or empty list changes nothing.
     */
    private void getRecommendedPropertiesByIds(List<Double> recommendedPropertiesIds) {
        viewModel.getRecommendedListingByIds(recommendedPropertiesIds).observe(getViewLifecycleOwner(), propertyInfoList -> {
            if (propertyInfoList != null && propertyInfoList.size() > 0) {

                // Recommended results start a fresh page count for the endless scroll listener.
                if (scrollListener != null) {
                    scrollListener.resetPreviousTotal();
                }
                if (listingAdapter == null) {
                    setListingAdapter();
                }
                recyclerSearchResults.setVisibility(View.VISIBLE);

                errorViewHelper.setErrorViewVisibility(View.GONE);
                hideProgress();
                pullToRefresh.setRefreshing(false);
                pullToRefresh.setVisibility(View.VISIBLE);
                if (progressBarLoading != null)
                    progressBarLoading.setVisibility(View.GONE);
                isViewShimmer(false);
                isViewHeaderShimmer(false);

                if (viewModel.loadRecommendedProperties()) {
                    if (sortIv != null)
                        sortIv.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        if (saveTextTb != null)
                            saveTextTb.setVisibility(View.GONE);
                    }

                    // addData with true replaces the content. The full refresh and the layout
                    // animation are then posted through runOnUiThread.
                    listingAdapter.addData(propertyInfoList, true, recyclerSearchResults);
                    lastCount = propertyInfoList.size();
                    viewModel.setNoOfProperties(lastCount);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listingAdapter != null) {
                                    listingAdapter.notifyDataSetChanged();
                                    recyclerSearchResults.scheduleLayoutAnimation();
                                }
                            }
                        });
                    }

                } else {
                    propertyTextTv.setVisibility(View.VISIBLE);
                    propValueTv.setVisibility(View.VISIBLE);
                    String propertyText = viewModel.getPropertyText();
                    // A null property text, or a bare RESIDENTIAL or COMMERCIAL name compared
                    // ignoring case, is replaced by the generic properties label. For example,
                    // "commercial" becomes that label, while any more specific type text is kept.
                    if (propertyText == null || propertyText.equalsIgnoreCase(PropertyTypeEnum.RESIDENTIAL.name())
                            || propertyText.equalsIgnoreCase(PropertyTypeEnum.COMMERCIAL.name()))
                        propertyText = getString(R.string.lbl_properties);
                    propertyTextTv.setText(propertyText);
                    viewModel.setPropertyType(propertyText);
                    String formattedLocationValue;
                    String formattedPropertyType = propertyText;
                    if (viewModel.getPropertySearchQueryModel().getLocationList() != null && viewModel.getPropertySearchQueryModel().getLocationList().size() > 0)
                        formattedLocationValue = ((LocationInfo) viewModel.getPropertySearchQueryModel().getLocationList().get(0)).getTitle(viewModel.getPreferenceHandler().getLanguage());
                    else
                        formattedLocationValue = "";
                    String finalPropertyText = formattedPropertyType;
                    String finalLocationValue = formattedLocationValue;
                    // Worked example: with 8 rows already listed, the heading goes in at index 8
                    // and 5 recommended properties are appended, so the announced inserted range
                    // starts at 9 with 5 items. With no rows yet, the sort icon is hidden.
                    int currentItemCount = listingItems.getListingData().size();
                    if (currentItemCount == 0) {
                        sortIv.setVisibility(View.GONE);
                    }
                    listingAdapter.addDataAtPosition(currentItemCount, new StringItemModel(ListingItemEnum.TYPE_TEXT_HEADING,
                            String.format(getString(R.string.search_listing_lbl_recommended_properties), finalPropertyText, finalLocationValue)), true);

                    listingAdapter.addData(propertyInfoList, false, recyclerSearchResults);
                    listingAdapter.notifyItemRangeInserted(currentItemCount + 1, propertyInfoList.size());

                }
            }
        });
    }

    /**
     * Fetches recommended properties around the remarketing property and relaxes the query until
     * the first page has at least 10 results. Each call stores a new LiveData in
     * viewModel.recommendedPropertiesObserver and attaches the observer only if nothing observes
     * it yet. On page 0 with under 10 results, the fallback order is: level 3 is retried at level
     * 2, then any agency or product tier is cleared and retried, and otherwise the property's
     * detail screen opens and the host activity finishes. Enough results, or later pages, go to
     * populateListings.
     */
    private void initiateRecommendedPropertiesCall(PropertyInfo propertyInfoModel) {
        viewModel.recommendedPropertiesObserver = viewModel.getRecommendedProperties(propertyInfoModel);

        // The save action stays hidden for the whole remarketing flow.
        hideSaveButton();
        Observer<List<PropertyInfo>> recommendedObserver = propertyInfoList -> {
            if (propertyInfoList != null &&
                    propertyInfoList.size() < 10 &&
                    StringUtils.toInt(viewModel.getCurrentLevel(), 0) == 3 &&
                    viewModel.getCurrentPageNumber() == 0
            ) {
                // too few results on this location level, retry one level up
                populateQueryModelData(propertyInfoModel, 2);
                initiateRecommendedPropertiesCall(propertyInfoModel);
            } else if (propertyInfoList != null && propertyInfoList.size() < 10 &&
                    (viewModel.getPropertySearchQueryModel().getAgencyTier() != null ||
                            viewModel.getPropertySearchQueryModel().getProductTier() != null)
                    && viewModel.getCurrentPageNumber() == 0) {
                viewModel.getPropertySearchQueryModel().setAgencyTier(null);
                viewModel.getPropertySearchQueryModel().setProductTier(null);
                initiateRecommendedPropertiesCall(propertyInfoModel);
            } else if (propertyInfoList != null && propertyInfoList.size() < 10 && viewModel.getCurrentPageNumber() == 0) {
                // The listing observers are removed before leaving, so no later result is handled
                // while the activity finishes.
                viewModel.getPropertyInfoList().removeObservers(getViewLifecycleOwner());

                Intent filterIntent = PropertyDetailsActivity.newIntent(getContext(),
                        propertyInfoModel, -1,
                        viewModel.getPropertySearchQueryModel(),
                        false, getPropertyDetailClass());
                // The extra marks the detail screen as opened from this remarketing fallback.
                filterIntent.putExtra("remarketing_page", true);
                startActivity(filterIntent);

                if (getActivity() != null)
                    getActivity().finish();
            } else {
                // A null list from the view model does nothing here.
                if (propertyInfoList != null) {
                    populateListings(propertyInfoModel, propertyInfoList);

                }


            }

        };
        if (!viewModel.recommendedPropertiesObserver.hasObservers())
            viewModel.recommendedPropertiesObserver.observe(getViewLifecycleOwner(), recommendedObserver);
    }

    private void hideSaveButton() {
        if (getActivity() != null) {
            if (saveTextTb != null)
                saveTextTb.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the recommended results, then keeps the remarketing property as a card at index 0 and a
     * heading at index 1. The card is inserted when the list is empty or its first row, cast to
     * PropertyInfo, is not already of the remarketing type. The heading uses the view model's
     * property count and is added only when index 1 is not already a StringItemModel, so later
     * pages do not duplicate it. Only then does the onRemarketingItemAdded hook run. Example: 12
     * results give the card at 0, the heading at 1 and results at 2 to 13.
     */
    private void populateListings(PropertyInfo propertyInfoModel, List<PropertyInfo> propertyInfoList) {
        listingAdapter.addData(propertyInfoList,
                viewModel.isToClearLastLoadedContent(), recyclerSearchResults);
        if (listingItems.getListingData().size() == 0) {
            propertyInfoModel.setItemType(ListingItemEnum.TYPE_ITEM_REMARKETING.getType());
            listingAdapter.addDataAtPosition(0, propertyInfoModel, true);

        } else if (listingItems.getListingData().size() > 0 && ((PropertyInfo) listingItems.getListingData().get(0)).getItemType() != ListingItemEnum.TYPE_ITEM_REMARKETING.getType()) {
            propertyInfoModel.setItemType(ListingItemEnum.TYPE_ITEM_REMARKETING.getType());
            listingAdapter.addDataAtPosition(0, propertyInfoModel, true);
        }

        if (listingItems.getListingData().size() > 1 && !(listingItems.getListingData().get(1) instanceof StringItemModel)) {
            String heading = getHeadingForRecommendedProperties(viewModel.getNoOfProperties(), propertyInfoModel);
            listingAdapter.addDataAtPosition(1, new StringItemModel(ListingItemEnum.TYPE_TEXT_HEADING, heading), true);
            onRemarketingItemAdded(propertyInfoModel);
        }

        // Clearing the flag lets the endless scroll listener request the next page.
        isLoading = false;

        listingAdapter.notifyDataSetChanged();

    }

    /**
     * Looks up the campaign property by id. When it is found, the method builds the adapter,
     * narrows the query to level 3 around the property, marks loading and starts the recommended
     * call. Pull to refresh is shown but disabled in this mode until setFilterValues re-enables
     * it. A null result leaves the screen as it is.
     */
    private void getRemarketingPropertyById(String id) {
        viewModel.getPropertyAgainstIdFromAlgolia(id).observe(getViewLifecycleOwner(), propertyInfoModel -> {
            if (propertyInfoModel != null) {
                if (listingAdapter == null) {
                    setListingAdapter();
                }
                populateQueryModelData(propertyInfoModel, 3);
                this.isLoading = true;
                initiateRecommendedPropertiesCall(propertyInfoModel);
                recyclerSearchResults.setVisibility(View.VISIBLE);
                errorViewHelper.setErrorViewVisibility(View.GONE);
                pullToRefresh.setVisibility(View.VISIBLE);
                pullToRefresh.setEnabled(false);
                pullToRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Fills the query from the property at the given level, then resolves that level's location
     * id. When the location arrives, the query's location list is replaced by that single
     * location; a null id keeps the current list. The replacement happens only when the LiveData
     * delivers, which can be after the caller has already started its request.
     */
    public void populateQueryModelData(PropertyInfo propertyInfoModel, int level) {
        viewModel.populateQueryModel(propertyInfoModel, level);
        String locationId = viewModel.getLocationIdFromProperty(propertyInfoModel.getLocation(), level);
        if (locationId != null) {
            viewModel.getLocationAgainstId(locationId).observe(getViewLifecycleOwner(), new Observer<LocationInfo>() {
                @Override
                public void onChanged(LocationInfo locationInfo) {
                    if (locationInfo != null) {
                        List<LocationInfo> locationInfoList = new ArrayList<>();
                        locationInfoList.add(locationInfo);
                        viewModel.getPropertySearchQueryModel().setLocationList(locationInfoList);
                    }
                }
            });
        }
    }

    /**
     * Formats the custom heading with four values. They are the count as text, and the property
     * type's plural title in the configured language, lowercased, with the generic label if the
     * type is missing. Next comes the purpose text, lowercased. Last is the location title at the
     * view model's current level, parsed as an int with 0 when it is not numeric.
     */
    private String getHeadingForRecommendedProperties(int count, PropertyInfo propertyInfoModel) {
        String customHeading = getResources().getString(R.string.recommended_properties_custom_heading);
        String customPropertyTypeHeading = getResources().getString(R.string.lbl_properties);
        if (propertyInfoModel.getPropertyTypeInfo() != null) {
            customPropertyTypeHeading = propertyInfoModel.getPropertyTypeInfo().getPluralTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())).toLowerCase();
        }

        String formattedHeading = String.format(customHeading, String.valueOf(count),
                customPropertyTypeHeading,
                propertyInfoModel.getPurposeString(getContext()).toLowerCase(),
                viewModel.getLocationTitleFromProperty(propertyInfoModel.getLocation(), StringUtils.toInt(viewModel.getCurrentLevel(), 0)));
        return formattedHeading;
    }

    /**
     * Tries the activity host first and the parent fragment second; with neither host the call
     * does nothing.
     */
    private void setMapButtonVisibility(int visibility) {
        if (getActivity() != null && getActivity() instanceof FilterSearchActivity) {
            ((FilterSearchActivity) getActivity()).changeMapListingBtnVisibility(visibility);
        } else {
            if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                FilterSearchBaseFragment filterSearchBaseFragment = (FilterSearchBaseFragment) getParentFragment();
                if (filterSearchBaseFragment != null)
                    filterSearchBaseFragment.changeMapListingBtnVisibility(visibility);
            }
        }
    }

    /**
     * Builds the query observer and registers it only when the query LiveData has no observer yet,
     * so repeated calls, such as those from openFilter, do not stack observers. The radio groups
     * are synced first because they normalise the completion and furnishing values stored in the
     * query. Then the inline filter models take the query and the list restarts. Finally the quick
     * filter tabs, chips, excluded count, title, save button and browse-by-category data are
     * updated.
     */
    private void addPropertySearchQueryObserver() {
        observer = propertySearchQueryModel -> {
            setCompletionStatusCheckedButton();
            setFurnishingStatusCheckedButton();

            // All three inline filter models share the view model's current query object.
            viewModel.getInlineLocationsFiltersModel().setPropertySearchQueryModel(viewModel.getPropertySearchQueryModel());
            viewModel.getInlinePriceFiltersModel().setPropertySearchQueryModel(viewModel.getPropertySearchQueryModel());
            viewModel.getInlineBedsFiltersModel().setPropertySearchQueryModel(viewModel.getPropertySearchQueryModel());
            if (listingAdapter != null) {
                listingAdapter.setRemarketingCampaign(viewModel.isRemarketingCampaign());
            }
            if (!viewModel.isRemarketingCampaign()) {
                // Passing false keeps loadInlineFilterLocations from reloading the listing itself,
                // since reInitiateRequest right below already does that.
                loadInlineFilterLocations(false);
            }

            reInitiateRequest();
            // Map results are fetched as well, but only when the remote flag is on.
            if (viewModel.getRemoteConfigBooleanValue("is_show_map_search")) {
                viewModel.getMapBaseSearchResult();
            }
            updateQFilterTabAccordingPropertyType();
            if (appliedFilterChipItemsAdapter != null)
                addOrUpdateAppliedFilter(viewModel.getNewAppliedFilters());
            if (propertySearchQueryModel != null && propertySearchQueryModel.getExcludedLocationsList() != null) {
                // The excluded count feeds isShowSaveButton below, so it has to be updated before
                // the save button visibility is decided.
                viewModel.setExcludedLocationsCount(propertySearchQueryModel.getExcludedLocationsList().size());
            }
            viewModel.setActionBarTitle(viewModel.getPropertyText());

            if (isShowSaveButton()) {
                if (saveTextTb != null)
                    saveTextTb.setVisibility(View.VISIBLE);
            } else {
                if (saveTextTb != null)
                    saveTextTb.setVisibility(View.GONE);
            }
            // Reloads category data only when the selected city has changed since the cached copy.
            loadBrowseByCategoryData();
        };

        if (!viewModel.propertySearchQueryModel.hasObservers())
            setQueryModelObserver();
    }

    protected void updateTitle() {
    }

    public void updateSaveText() {

    }

    /**
     * Save is offered only when the resource flag is true, no locations are excluded, a query
     * exists and that query has no pin map location.
     */
    private boolean isShowSaveButton() {
        return getResources().getBoolean(R.bool.is_managing_user_user) && viewModel.excludedLocationsCount() <= 0 && viewModel.getPropertySearchQueryModel() != null && !viewModel.getPropertySearchQueryModel().hasPinMapLocation();
    }

    /**
     * Attaches the stored observer; before addPropertySearchQueryObserver has built it, nothing
     * happens.
     */
    private void setQueryModelObserver() {
        if (observer != null) {
            viewModel.propertySearchQueryModel.observe(getViewLifecycleOwner(), observer);
        }
    }

    /**
     * Loads browse-by-category data for the selected city and caches it in the shared LiveData,
     * tagged with that city id. It returns early when no city is selected, when the cached data
     * already belongs to the selected city, or when the view model returns no LiveData. Example:
     * cached city A with selected city A skips the load; selected city B reloads it.
     */
    private void loadBrowseByCategoryData() {
        if (viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().getSelectedCity() != null) {
            // skip loading when the categories of the selected city are already loaded
            if (viewModel.browseByCategoryModelMutableLiveData != null && viewModel.browseByCategoryModelMutableLiveData.getValue() != null) {
                String cityId = viewModel.browseByCategoryModelMutableLiveData.getValue().getCityId();
                if (!TextUtils.isEmpty(cityId) && viewModel.getPropertySearchQueryModel().getSelectedCity().getCityId().equals(cityId)) {
                    return;
                }
            }
            LiveData<BrowseByCategoryModel> browseByCategoryLiveData = viewModel.loadBrowseByCategoryData();
            if (browseByCategoryLiveData == null) {
                return;
            }
            browseByCategoryLiveData.observe(getViewLifecycleOwner(), new Observer<BrowseByCategoryModel>() {
                @Override
                public void onChanged(BrowseByCategoryModel browseByCategoryModel) {
                    if (browseByCategoryModel != null && viewModel.getPropertySearchQueryModel() != null
                            && viewModel.getPropertySearchQueryModel().getSelectedCity() != null) {
                        // Tagging the data with the current city is what the early-return check
                        // above compares against on the next call.
                        browseByCategoryModel.setCityId(viewModel.getPropertySearchQueryModel().getSelectedCity().getCityId());
                        viewModel.browseByCategoryModelMutableLiveData.postValue(browseByCategoryModel);
                    }
                }
            });
        }
    }

    /**
     * Sets up quick filters, list animation, the alert layout, pull to refresh and the status
     * radio groups. Any exception is caught and logged with TAG. openFilter calls this again when
     * leaving remarketing mode, which sets the same listeners once more.
     */
    protected void initUI() {
        try {
            loadBrowseByCategoryData();
            initQuickFilters();

            ((SimpleItemAnimator) recyclerSearchResults.getItemAnimator()).setSupportsChangeAnimations(false);

            // This layout is made visible in the empty no-results state. Tapping it dims it to 0.7
            // alpha, logs a setup-alert click when there are no results and runs manageAlert.
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.7f);
                    parentLayout.startAnimation(anim);
                    if (viewModel.getCurrentPropertiesCount() == 0 && viewModel.isNoResultFound()) {
                        viewModel.logClickEventOnNoDataReceived(FirebaseEventsEnums.EVENT_SETUP_ALERT.getValue(), viewModel.getFlowType());
                    }
                    manageAlert();
                }
            });

            // In recommended mode this reloads the same ids. Otherwise the app bar hidden by an
            // error is restored, the progress bar is suppressed in favour of the refresh
            // indicator, and both the search and the ad state restart.
            pullToRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (viewModel.loadRecommendedProperties()) {
                        getRecommendedPropertiesByIds(viewModel.getRecommendedPropertiesIds());
                    } else {
                        if (appbarPropertyStatus != null && appbarPropertyStatus.getVisibility() == View.GONE)
                            appbarPropertyStatus.setVisibility(View.VISIBLE);

                        isShowProgressBar = false;
                        reInitiateRequest();
                        reinitiateAdsVariables();
                    }

                }
            });
            rgCompletionStatus = getView().findViewById(R.id.rg_completion_status);

            if (rgCompletionStatus != null) {
                setCompletionStatusCheckedButton();
                // setCompletionStatusCheckedButton, called just above, always leaves a non-null
                // status when a query exists, so these guards mostly skip taps on the option
                // already selected. Each real change goes to the view model and the
                // onCompletionStatusChanged hook. The ready and off-plan changes are also logged
                // with their labels.
                getView().findViewById(R.id.rb_ready).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewModel.getPropertySearchQueryModel() != null &&
                                viewModel.getPropertySearchQueryModel().getCompletionStatus() != null &&
                                !viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.READY.getValue())) {
                            viewModel.updateFilterCompletionStatus(CompletionStatusEnum.READY.getValue());
                            onCompletionStatusChanged();
                            viewModel.logCompletionStatusChangeEven(READY);
                        }
                    }
                });
                getView().findViewById(R.id.rb_off_plan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewModel.getPropertySearchQueryModel() != null &&
                                viewModel.getPropertySearchQueryModel().getCompletionStatus() != null &&
                                !viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.OFF_PLAN.getValue())) {
                            viewModel.updateFilterCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
                            onCompletionStatusChanged();
                            viewModel.logCompletionStatusChangeEven(OFF_PLAN);
                        }
                    }
                });
                getView().findViewById(R.id.rb_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewModel.getPropertySearchQueryModel() != null &&
                                viewModel.getPropertySearchQueryModel().getCompletionStatus() != null &&
                                !viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.ALL.getValue())) {
                            // Choosing all updates the view model and runs the hook but logs no
                            // label.
                            viewModel.updateFilterCompletionStatus(CompletionStatusEnum.ALL.getValue());
                            onCompletionStatusChanged();
                        }
                    }
                });

                setCompletionStatusCheckedButton();
            }
            // Runs after the completion group so both groups are synced before the first query
            // change.
            setFurnishingStatusRadioGroup();

        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }

    /**
     * Follows the same pattern as the completion group, using the furnishing values. Furnished and
     * unfurnished changes are logged with their status value; no hook is called for any furnishing
     * change.
     */
    private void setFurnishingStatusRadioGroup() {
        if (rgFurnished != null) {
            setFurnishingStatusCheckedButton();
            getView().findViewById(R.id.rb_furnished).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewModel.getPropertySearchQueryModel() != null &&
                            viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null &&
                            !viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.FURNISHED.getFurnishingStatus())) {
                        viewModel.updateFilterFurnishingStatus(FurnishingStatus.FURNISHED.getFurnishingStatus());
                        viewModel.logFurnishingStatusChangeEven(FurnishingStatus.FURNISHED.getFurnishingStatus());
                    }
                }
            });
            getView().findViewById(R.id.rb_unfurnished).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewModel.getPropertySearchQueryModel() != null &&
                            viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null &&
                            !viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.UNFURNISHED.getFurnishingStatus())) {
                        viewModel.updateFilterFurnishingStatus(FurnishingStatus.UNFURNISHED.getFurnishingStatus());
                        viewModel.logFurnishingStatusChangeEven(FurnishingStatus.UNFURNISHED.getFurnishingStatus());
                    }
                }
            });
            getView().findViewById(R.id.rb_all_furnishing_status).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewModel.getPropertySearchQueryModel() != null &&
                            viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null &&
                            !viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.ALL.getFurnishingStatus())) {
                        viewModel.updateFilterFurnishingStatus(FurnishingStatus.ALL.getFurnishingStatus());
                    }
                }
            });
        }
    }

    private void setHeadingTextVisibility(int visibility) {
        if (headingContainer != null) {
            headingContainer.setVisibility(visibility);
        }
    }

    /**
     * Called from the delayed runnable in initViews, 100 ms after the views are found. The error
     * view's action button routes to retry.
     */
    private void setListeners() {
        if (sortIv != null) {
            sortIv.setOnClickListener(view -> openSortDialog(view));
        }
        if (filterIv != null) {
            filterIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewModel.getCurrentPropertiesCount() == 0 && viewModel.isNoResultFound()) {
                        viewModel.logClickEventOnNoDataReceived(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), viewModel.getFlowType());
                    }
                    openFilter(v);
                }
            });
        }
        // errorViewHelper comes from the base fragment and must exist by the time this runs.
        errorViewHelper.setActionButtonListener(view -> retry(view));
        if (viewFilterAndSort != null) {
            viewFilterAndSort.setOnClickListener(view -> openFilter(view));
        }
    }

    /**
     * Builds the adapter over the shared listingItems and routes every adapter callback to this
     * class's protected hooks. It then sets a NonPredictiveAnimLayoutManager, which the endless
     * scroll listener casts to LinearLayoutManager. onLoadMore starts the next page only when the
     * last page is not yet loaded and nothing is loading. The footer shows only while connected
     * and is hidden whenever no request starts.
     */
    private void setListingAdapter() {
        FragmentActivity activity = getActivity();
        MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator = viewModel.getMapBoxStaticImageGenerator();
        CurrencyRepository currencyRepository = viewModel.getCurrencyRepository();
        AreaRepository areaRepository = viewModel.getAreaRepository();
        ListingAdapter.OnClickListener onClickListener = new ListingAdapter.OnClickListener() {
            @Override
            public void onAdClick(String type, AdModel adModel) {
                onAdClicked(type, adModel);
            }

            @Override
            public void onAlertClick() {
                // An alert row tap runs the alert flow first and then the onAlertSelected hook.
                manageAlert();
                onAlertSelected();
            }

            @Override
            public void onEventTriggered(String event) {
                onInlineEventTriggered(event);
            }

            @Override
            public void onFavoriteClick(String externalID, Boolean isFavorite, int position) {
                onPropertyFavoriteClicked(externalID, isFavorite, position);
            }

            @Override
            public void onImageSwipe(PropertyInfo propertyInfo, int imagePosition) {
                onSwipeEvent(propertyInfo, imagePosition);
            }

            // The detail screen opens only when the host BaseActivity's isAlreadyInteracted
            // accepts the view. Its result comes back with
            // REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT and the row position.
            @Override
            public void onItemClick(int position, PropertyInfo propertyInfo, View view, View sharedView) {
                if (getActivity() != null && ((BaseActivity) getActivity()).isAlreadyInteracted(view)) {
                    onPropertyClicked(position, propertyInfo, viewModel.getPropertySearchQueryModel());
                    PropertyDetailsActivity.openActivityForResult(getActivity(), propertyInfo, sharedView,
                            REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT, position, false,
                            viewModel.getPropertySearchQueryModel(), getPropertyDetailClass());
                }
            }

            @Override
            public void onItemWithLeadsButtonClick(int position, PropertyInfo propertyInfo, ListingContactResponseModel listingContactResponseModel,
                                                   View view, ImageView sharedView) {
                if (getActivity() != null && ((BaseActivity) getActivity()).isAlreadyInteracted(view)) {
                    onPropertyClicked(position, propertyInfo, viewModel.getPropertySearchQueryModel());
                    PropertyDetailsActivity.openActivityForResult(getActivity(), propertyInfo, sharedView,
                            REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT, position, false,
                            viewModel.getPropertySearchQueryModel(), getPropertyDetailClass());
                }
            }

            // The list is cleared and shimmered before updatePropertyListing restarts the search
            // and the ads.
            @Override
            public void onRefreshListing(String screenName) {
                isViewShimmer(true);
                if (appbarPropertyStatus != null)
                    appbarPropertyStatus.setExpanded(true, true);
                clearSearchResults();
                updatePropertyListing(screenName);
            }

            // The query is saved before the inline locations reload, which refreshes the listing
            // once it finishes.
            @Override
            public void onRefreshListingWithLocations() {
                viewModel.saveSearchQuery();
                loadInlineFilterLocations(true);
            }

            // Remarketing card taps go to their own hook instead of onPropertyClicked, then open
            // the same detail screen.
            @Override
            public void onRemarketingItemClick(int position, PropertyInfo propertyInfo, View view, ImageView sharedView) {
                if (getActivity() != null && ((BaseActivity) getActivity()).isAlreadyInteracted(view)) {
                    onRemarketingPropertyClick(propertyInfo, position);
                    PropertyDetailsActivity.openActivityForResult(getActivity(), propertyInfo, sharedView,
                            REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT, position, false,
                            viewModel.getPropertySearchQueryModel(), getPropertyDetailClass());
                }
            }

            @Override
            public void showSnackBarMessage(String message, int color) {
                showSnack(message, color);
            }
        };
        listingAdapter = getListingAdapter(activity, mapBoxStaticImageGenerator, currencyRepository, areaRepository,
                listingItems, onClickListener, viewModel.getPropertySearchQueryModel(),
                viewModel.recentlyViewedHelper,
                viewModel.getAreaUnitConstraints(),
                viewModel.getRemoteConfigBooleanValue("is_leads_on_listing_card_enabled"),
                viewModel.getRemoteConfigBooleanValue("enable_whatsapp_lead"),
                viewModel.isRemarketingCampaign(),
                viewModel.getRangeGenerator(),
                viewModel.getStringResourceFormatter());
        // The layout manager must extend LinearLayoutManager, because the scroll listener below
        // casts it to that type.
        NonPredictiveAnimLayoutManager layoutManager = new NonPredictiveAnimLayoutManager(getContext());
        recyclerSearchResults.setLayoutManager(layoutManager);
        listingAdapter.setLeadsButtonClickListener(this);
        recyclerSearchResults.setAdapter(listingAdapter);
        scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerSearchResults.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // isLoading is read through SearchResultFragment.this, so the flag is shared with
                // initRequest and the event handlers.
                if (!viewModel.isLastPageLoaded() && !SearchResultFragment.this.isLoading) {
                    SearchResultFragment.this.isLoading = true;
                    processNextRequest();
                    // The footer spinner appears only when a request can actually go out.
                    if (networkUtils.isConnectedToInternet()) {
                        listingAdapter.setFooterVisibility(View.VISIBLE);
                    }
                    return;
                }
                listingAdapter.setFooterVisibility(View.GONE);
            }
        };
        recyclerSearchResults.addOnScrollListener(scrollListener);
    }

    /**
     * Factory hook; subclasses can return an adapter subclass built from the same arguments.
     */
    protected ListingAdapter getListingAdapter(FragmentActivity activity, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                               CurrencyRepository currencyRepository, AreaRepository areaRepository, ListingRow listingItems,
                                               ListingAdapter.OnClickListener onClickListener, PropertySearchQueryModel propertySearchQueryModel,
                                               RecentlyViewedHelper recentlyViewedHelper, BaseFilterConstrainsts areaUnitConstraints,
                                               boolean isLeadsOnListingCardEnabled, boolean isWhatsappLeadEnabled, boolean isRemarketingCampaign,
                                               RangeGeneratorBase rangeGenerator, BaseStringResourceFormatter stringResourceFormatter) {
        return new ListingAdapter(activity, mapBoxStaticImageGenerator, currencyRepository, areaRepository, listingItems,
                onClickListener, propertySearchQueryModel, recentlyViewedHelper, areaUnitConstraints, isLeadsOnListingCardEnabled,
                isWhatsappLeadEnabled, isRemarketingCampaign, rangeGenerator, stringResourceFormatter);
    }

    /**
     * Runs only under the inline filters remote flag. It marks loading, removes the old inline
     * location row, clears the list under shimmer and fetches nearby locations for the query. A
     * non-empty answer is sorted and trimmed, resolved to LocationInfo objects and stored in the
     * inline model, whose row is then refreshed. An empty answer removes the row and stores null.
     * With refreshListing true, the listing reloads through updatePropertyListing("Location").
     */
    public void loadInlineFilterLocations(boolean refreshListing) {
        if (viewModel.getRemoteConfigBooleanValue("is_show_inline_filters")) {
            isLoading = true;
            removeInlineLocationFilterView();
            isViewShimmer(true);
            if (appbarPropertyStatus != null)
                appbarPropertyStatus.setExpanded(true, true);
            clearSearchResults();

            viewModel.getInlineFiltersLocations(viewModel.getPropertySearchQueryModel()).observe(getViewLifecycleOwner(), new Observer<List<InlineLocationObjectModel>>() {
                @Override
                public void onChanged(List<InlineLocationObjectModel> inlineLocationObjectModels) {
                    if (inlineLocationObjectModels != null && inlineLocationObjectModels.size() != 0) {
                        List<InlineLocationObjectModel> updatedCityModelList = viewModel.sortAndTrimVideos(inlineLocationObjectModels);
                        viewModel.getLocationsListAgainstSlugs(updatedCityModelList, viewModel.getPropertySearchQueryModel()).observe(getViewLifecycleOwner(), new Observer<List<LocationInfo>>() {
                            @Override
                            public void onChanged(List<LocationInfo> locationInfoList) {
                                viewModel.getInlineLocationsFiltersModel().setNearbyLocationsList(locationInfoList);
                                if (refreshListing)
                                    updatePropertyListing("Location");
                                if (listingAdapter != null) {
                                    // The row is refreshed at the position the inline locations
                                    // model records for itself.
                                    listingAdapter.notifyItemChange(viewModel.getInlineLocationsFiltersModel().getFilterPosition());
                                }
                            }
                        });
                    } else {
                        removeInlineLocationFilterView();
                        viewModel.getInlineLocationsFiltersModel().setNearbyLocationsList(null);
                        if (refreshListing)
                            updatePropertyListing("Location");

                    }
                }
            });
        }
    }

    private void removeInlineLocationFilterView() {
        if (listingAdapter != null) {
            listingAdapter.removeLocationFilters(viewModel.getInlineLocationsFiltersModel().getFilterPosition());
        }
    }

    /**
     * A missing user id sends the user to the email alert dialog or to login. A logged-in user's
     * alert is handled by the host through handleAction. Without a host callback, nothing happens.
     */
    public void manageAlert() {
        if (viewModel.getUserManager().getUserId() == null) {
            openEamilAlertOrLoginScreenFromActivity();
        } else {
            if (searchResultEventCallback != null)
                searchResultEventCallback.handleAction();
        }
    }

    protected void onManageAlertClicked() {
        manageAlert();
    }

    public void openEamilAlertOrLoginScreenFromActivity() {
        if (searchResultEventCallback != null) {
            // The resource flag chooses the soft sign-up email alert dialog over the login screen.
            if (getContext().getResources().getBoolean(R.bool.is_required_soft_sign_up_email_alerts)) {
                searchResultEventCallback.openAlertDialog();
            } else {
                searchResultEventCallback.openLoginScreen();
            }
        }
    }

    /**
     * A null property is ignored. The email inquiry text is built from the property and the string
     * formatter, and the search source metric is passed along.
     */
    protected void openEmailActivity(PropertyInfo propertyInfoModel) {
        if (propertyInfoModel != null) {
            SendEmailActivity.open(getContext(), propertyInfoModel, viewModel.getPropertySearchQueryModel(),
                    viewModel.getUserManager(), MetricSourceEnum.SEARCH.getValue(),
                    propertyInfoModel.getEmailInquiry(getContext(), viewModel.getStringResourceFormatter()), getSendEmailClassName());
        }
    }

    /**
     * Hook that lets subclasses open their own email activity.
     */
    protected Class<? extends SendEmailActivity> getSendEmailClassName() {
        return SendEmailActivity.class;
    }

    protected void onPropertyClicked(int position, PropertyInfo propertyInfo, PropertySearchQueryModel propertySearchQueryModel) {
    }

    /**
     * Restores the sort icon that the recommended results paths hide.
     */
    private void showHideFilterButtons() {
        if (sortIv != null && sortIv.getVisibility() == View.GONE)
            sortIv.setVisibility(View.VISIBLE);
    }


    /**
     * Switches the quick filter set only when the query's parent type crosses between residential
     * and commercial. Plots or commercial while residential filters are showing selects the
     * commercial set. Residential while commercial filters are showing selects the residential
     * set. Any other type keeps the current set, and the tab state is refreshed afterwards when
     * the list exists.
     */
    private boolean updateQFilterTabAccordingPropertyType() {
        // updating quick filters
        boolean previousTabState = viewModel.isShowingResidentialQuickFilters();
        int propertyTypeId = viewModel.getPropertySearchQueryModel().getTypeParentId();
        // switch to commercial quick filters for plots or commercial types, and back to residential ones for residential types
        if ((propertyTypeId == PropertyTypeEnum.PLOTS.getTypeId(getContext()) ||
                propertyTypeId == PropertyTypeEnum.COMMERCIAL.getTypeId(getContext())) &&
                previousTabState) {
            viewModel.updateQuickFilterList(false);
        } else if (propertyTypeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()) && !previousTabState) {
            viewModel.updateQuickFilterList(true);
        }

        if (quickFiltersList != null)
            updateQuickFilterState();


        return true;
    }

    protected void onEmailAlreadyExist(String alert) {

    }

    /**
     * The applied flag is simply whether the list is non-empty, and the filter/sort background
     * follows it. When the chip adapter is missing or the view model's applied list is empty, the
     * new filters are appended to that list and a fresh adapter is built over it. Otherwise the
     * adapter merges them and the results app bar expands. The merge result later triggers a
     * scroll back to the first chip.
     */
    private void addOrUpdateAppliedFilter(List<QuickFilter> quickFilters) {
        viewModel.setIsFiltersApplied(quickFilters.size() > 0);
        if (viewFilterAndSort != null) {
            if (viewModel.isFiltersApplied()) {
                viewFilterAndSort.setBackgroundResource(R.drawable.bg_card_view_quick_filter_selected);
            } else {
                viewFilterAndSort.setBackgroundResource(R.drawable.bg_card_view_quick_filter_un_selected);
            }
        }


        if (appliedFilterChipsList == null)
            return;

        // Starting from an empty list, addAll plus a new adapter is how the first set of chips
        // appears.
        if (appliedFilterChipItemsAdapter == null || viewModel.getAppliedFiltersAdapterList().size() == 0) {
            viewModel.getAppliedFiltersAdapterList().addAll(quickFilters);
            appliedFilterChipItemsAdapter = null;
            appliedFilterChipItemsAdapter = new AppliedFilterChipItemsAdapter(viewModel.getAppliedFiltersAdapterList(),
                    this, viewModel.getPreferenceHandler().getLanguage());
            appliedFilterChipsList.setAdapter(appliedFilterChipItemsAdapter);
        } else {
            appliedChipUpdated = appliedFilterChipItemsAdapter.addOrUpdate(quickFilters);
            AppBarLayout appBarLayout = (AppBarLayout) getView().findViewById(R.id.appBarResults);
            if (appBarLayout != null)
                appBarLayout.setExpanded(true, true);
        }
        updateQuickFilterState();
    }

    /**
     * Sort changes from the dialog restart the search from page one and are tracked for
     * recommendations.
     */
    protected void onSortSelectionChanged() {
        reInitiateRequest();
        viewModel.trackSearchInteractionForRecommendation();
    }

    /**
     * The bottom sheet is opened from the quick filter row, so the tab state is refreshed as well.
     */
    protected void onSortBottomSheetSelectionChanged() {
        reInitiateRequest();
        updateQuickFilterState();

        viewModel.trackSearchInteractionForRecommendation();
    }

    /**
     * The view model recomputes the tab states in its list, and the adapter then redraws every
     * tab.
     */
    private void updateQuickFilterState() {
        viewModel.updateQuickFilterTabsState();
        if (quickFiltersAdapter != null)
            quickFiltersAdapter.notifyDataSetChanged();
    }

    /**
     * Wires the two horizontal chip rows when the layout has them. Applied chips use
     * AppliedFilterLinearLayoutManager, whose layout-complete callback scrolls to the first chip
     * once after an update flagged by appliedChipUpdated. The quick filter row gets the initial
     * tab list. When a tvFilters label exists, ShowHideOnScrollHelper shows or hides it as the row
     * scrolls, using the layout direction; the guards skip visibility changes that are already in
     * place.
     */
    private void initQuickFilters() {
        appliedFilterChipsList = getView().findViewById(R.id.appliedFilterChips);
        if (appliedFilterChipsList != null) {
            appliedFilterChipItemsAdapter = new AppliedFilterChipItemsAdapter(viewModel.getAppliedFiltersAdapterList(),
                    this, viewModel.getPreferenceHandler().getLanguage());
            appliedFilterChipsList.setLayoutManager(new AppliedFilterLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false, new RecyclerViewLayoutCompleteListener() {
                @Override
                public void onLayoutCompleted() {
                    if (appliedChipUpdated) {
                        if (((LinearLayoutManager) appliedFilterChipsList.getLayoutManager()) != null) {
                            ((LinearLayoutManager) appliedFilterChipsList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                        }
                        appliedChipUpdated = false;
                    }
                }
            }));
            appliedFilterChipsList.setAdapter(appliedFilterChipItemsAdapter);
        }
        quickFiltersList = (RecyclerView) getView().findViewById(R.id.quickFiltersList);

        if (quickFiltersList != null) {
            quickFiltersList.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            quickFiltersAdapter = new QuickFiltersAdapter(viewModel.getQuickFiltersTabList(false), this);
            quickFiltersList.setAdapter(quickFiltersAdapter);
            final View tvFilters = getView().findViewById(R.id.tvFilters);
            if (tvFilters != null) {
                new ShowHideOnScrollHelper(quickFiltersList, viewModel.isLtr()) {
                    @Override
                    public void show() {
                        if (tvFilters.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        tvFilters.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hide() {
                        if (tvFilters.getVisibility() == View.GONE) {
                            return;
                        }
                        tvFilters.setVisibility(View.GONE);
                    }
                };
            }

        }

    }

    /**
     * Hook for the detail activity class used by every detail screen this fragment opens.
     */
    protected Class<? extends PropertyDetailsActivity> getPropertyDetailClass() {
        return PropertyDetailsActivity.class;
    }

    /**
     * Observes the multi-page result stream. For each non-empty delivery, the adapter is created
     * on demand and the results are added, replacing the content when the view model says a new
     * search started. For a fresh list, the continue-last-search row, the inline location, price
     * and bed filters, the alert row and the ads are then inserted in that order. Loading views
     * are hidden afterwards, impressions are reported per page, lastCount and isLoading are
     * updated, and recommendations may be fetched.
     */
    public void initRequest() {

        isViewShimmer(true);
        isViewHeaderShimmer(true);
        viewModel.initializeMultiPageRequest().observe(getViewLifecycleOwner(), propertyInfoList -> {
            if (propertyInfoList != null && propertyInfoList.size() > 0) {
                // Only a restarted search resets the scroll listener's previous total; appended
                // pages keep it.
                if (viewModel.isToClearLastLoadedContent()) {
                    if (scrollListener != null) {
                        scrollListener.resetPreviousTotal();
                    }

                }
                if (listingAdapter == null) {
                    setListingAdapter();
                }
                listingAdapter.addData(propertyInfoList, viewModel.isToClearLastLoadedContent(), recyclerSearchResults);

                // Only the first page expands the app bar, so appended pages leave the scroll
                // position alone.
                if (appbarPropertyStatus != null && viewModel.getCurrentPageNumber() == 1)
                    appbarPropertyStatus.setExpanded(true);
                // This row needs both the remote flag and the landing-on-last-search state, and it
                // goes to index 0 ahead of the inline filters.
                if (viewModel.getRemoteConfigBooleanValue("is_land_on_last_search_on_home_enabled")
                        && viewModel.isLandingOnLastSearchEnabled() && viewModel.isToClearLastLoadedContent()) {
                    listingAdapter.addDataAtPosition(0, new StringItemModel(ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH, "111"), true);
                }
                setContinuingYourLastSearchLabel();
                if (viewModel.isToClearLastLoadedContent()) {
                    if (viewModel.getRemoteConfigBooleanValue("is_show_inline_filters")) {
                        // Each inline filter decides from the current property count whether it is
                        // shown. The price and bed positions depend on the adapter's data and on
                        // the earlier filters' positions, so the location row must be inserted
                        // first.
                        if (viewModel.getInlineLocationsFiltersModel().addInlineLocationFilter(viewModel.getCurrentPropertiesCount()))
                            listingAdapter.addDataAtPosition(viewModel.getInlineLocationsFiltersModel().getLocationsFilterPosition(), viewModel.getInlineLocationsFiltersModel(), false);

                        if (viewModel.getInlinePriceFiltersModel().addInlinePriceFilter(viewModel.getCurrentPropertiesCount()))
                            listingAdapter.addDataAtPosition(viewModel.getInlinePriceFiltersModel()
                                            .getPriceFilterPosition(listingAdapter.getData(), viewModel.getInlineLocationsFiltersModel().getFilterPosition()),
                                    viewModel.getInlinePriceFiltersModel(), false);

                        if (viewModel.getInlineBedsFiltersModel().addInlineBedsFilter(getContext(), viewModel.getCurrentPropertiesCount()))
                            listingAdapter.addDataAtPosition(viewModel.getInlineBedsFiltersModel()
                                            .getBedsFilterPosition(listingAdapter.getData(), viewModel.getInlineLocationsFiltersModel().getFilterPosition(),
                                                    viewModel.getInlinePriceFiltersModel().getFilterPosition()),
                                    viewModel.getInlineBedsFiltersModel(), false);
                    }

                    // The alert row's position is computed from the adapter data and the location
                    // filter position, after the inline filters are in place.
                    if (viewModel.isShowAlert())
                        listingAdapter.addDataAtPosition(inlineAlertButtonModel.getAlertButtonPosition(listingAdapter.getData(), viewModel.getInlineLocationsFiltersModel().getFilterPosition()),
                                inlineAlertButtonModel, false);
                    // The ad state restarts for a fresh list before a new ad is created.
                    reinitiateAdsVariables();
                    viewModel.createAd(getContext());
                }
                // Ads load only when the result screen is in front. That means a visible fragment
                // in a FilterSearchActivity whose filter fragment is not on top, or a parent
                // fragment whose filter fragment is not on top.
                if (getActivity() != null && (isVisible() && getActivity() instanceof FilterSearchActivity
                        && !((FilterSearchActivity) getActivity()).isFilterFragmentOnTop()
                        || (getParentFragment() != null && !((FilterSearchBaseFragment) getParentFragment()).isFilterFragmentOnTop()))) {
                    viewModel.loadAds();
                }

                recyclerSearchResults.setVisibility(View.VISIBLE);

                errorViewHelper.setErrorViewVisibility(View.GONE);
                pullToRefresh.setVisibility(View.VISIBLE);
                if (progressBarLoading != null)
                    progressBarLoading.setVisibility(View.GONE);
                hideProgress();
                isViewShimmer(false);
                isViewHeaderShimmer(false);
                pullToRefresh.setRefreshing(false);

                viewModel.setPropertyType(viewModel.getPropertyText());


                try {
                    new ArrayList<>(propertyInfoList.subList(lastCount, propertyInfoList.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Page impressions go to whichever host exists, trying the activity first.
                if (getActivity() != null && getActivity() instanceof FilterSearchActivity) {
                    ((FilterSearchActivity) getActivity()).pushImpressionPagewise(viewModel.getPropertySearchQueryModel(), propertyInfoList);
                } else {
                    if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                        FilterSearchBaseFragment filterSearchBaseFragment = (FilterSearchBaseFragment) getParentFragment();
                        if (filterSearchBaseFragment != null)
                            filterSearchBaseFragment.pushImpressionPagewise(viewModel.getPropertySearchQueryModel(), propertyInfoList);
                    }
                }

                // Recorded for the next delivery; reInitiateRequest sets it back to 0.
                lastCount = propertyInfoList.size();
                isLoading = false;

                // Example: a first page with 3 results, the resource flag true and one location
                // selected fetches recommended ids. getRecommendedPropertiesByIds then appends
                // those properties under a heading.
                if (propertyInfoList.size() < THREASHOLD_TO_SHOW_RECOMMENDED_PROPERTIES && getContext() != null && getResources().getBoolean(R.bool.is_show_recommended_properties_for_empty_search_result)
                        && viewModel.getPropertySearchQueryModel().getLocationList().size() > 0) {
                    fetchRecommendedPropertiesIds();
                }
            }

            // This check runs for null and empty deliveries too, but saving needs more than 2
            // results and a parent fragment whose filter is not on top.
            if (getParentFragment() != null && !((FilterSearchBaseFragment) getParentFragment()).isFilterFragmentOnTop() && propertyInfoList != null && propertyInfoList.size() > 2) {
                viewModel.saveLastSearch();
            }
        });
    }

    /**
     * Shows the continue-your-last-search banner once. It needs the bottom navigation flag, the
     * landing-on-last-search state and an existing banner view. With a positive duration such as
     * "5", the banner expands over 200 ms and collapses 5000 ms later, and landing is switched off
     * so later pages do not show it again. An empty or non-positive value shows nothing and leaves
     * the landing state on.
     */
    public void setContinuingYourLastSearchLabel() {
        if (viewModel.getRemoteConfigBooleanValue("is_bottom_navigation_enabled")
                && viewModel.isLandingOnLastSearchEnabled() && tvContinuingLastSearch != null) {
            // banner duration in seconds
            String bannerDuration = viewModel.getPreferenceHandler().getString("last_search_banner_duration", "");
            if (bannerDuration != null && bannerDuration.length() > 0 && Integer.parseInt(bannerDuration) > 0) {
                AnimationUtils.expand(tvContinuingLastSearch, 200);
                tvContinuingLastSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtils.collapse(tvContinuingLastSearch, 200);
                    }
                }, Integer.parseInt(bannerDuration) * 1000);
                viewModel.setLandingOnLastSearchEnabled(false);
            }
        }
    }

    /**
     * Null or empty id lists are ignored; otherwise the ids are loaded through
     * getRecommendedPropertiesByIds.
     */
    private void fetchRecommendedPropertiesIds() {
        viewModel.fetchRecommendedPropertiesIds().observe(getViewLifecycleOwner(), new Observer<List<Double>>() {
            @Override
            public void onChanged(List<Double> recommendedPropertiesIds) {
                if (recommendedPropertiesIds != null && recommendedPropertiesIds.size() > 0) {
                    getRecommendedPropertiesByIds(recommendedPropertiesIds);
                }
            }
        });
    }

    /**
     * The emitted value is not used directly. Each change re-reads the count, both visibility
     * values and the property type from the view model. The count is shown with delimiters, and
     * the type falls back to the generic label.
     */
    private void setPropertyCount() {
        if (propValueTv != null && propertyTextTv != null) {
            viewModel.getNoOfPropertiesLiveData().observe(getViewLifecycleOwner(), noOfProperties -> {
                propValueTv.setText(StringUtils.getDelimeterString(String.valueOf(viewModel.getNoOfProperties())));
                propValueTv.setVisibility(viewModel.getPropertyCountVisibility());
                propertyTextTv.setText(viewModel.getPropertyType().get() != null ? viewModel.getPropertyType().get() : getString(R.string.STR_PROPERTIES));
                propertyTextTv.setVisibility(viewModel.getPropertyTypeTextVisibility());
            });
        }
    }

    /**
     * Clears chips only when the chip adapter exists.
     */
    public void clearAppliedFilters() {
        if (appliedFilterChipItemsAdapter != null)
            appliedFilterChipItemsAdapter.clearAppliedFilters();
    }

    /**
     * The chip row is visible only while the adapter has at least one chip; ON_DATA_RECEIVED calls
     * this.
     */
    private void updateFiltersChipsVisibility() {
        if (appliedFilterChipsList != null) {
            if (appliedFilterChipItemsAdapter != null && appliedFilterChipItemsAdapter.getItemCount() > 0)
                appliedFilterChipsList.setVisibility(View.VISIBLE);
            else
                appliedFilterChipsList.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views and applies fat-card margins when any of the three fat card flags is on. It
     * wires back and save to the host, trying the activity first and the parent fragment second,
     * and sets visibilities from the view model. 100 ms later, it attaches the click listeners,
     * the count observer and a back-key handler.
     */
    protected void initViews(View mView) {
        recyclerSearchResults = mView.findViewById(R.id.recycler_search_results);

        parentLayout = mView.findViewById(R.id.parent_layout);
        pullToRefresh = mView.findViewById(R.id.pull_to_refresh);

        progressBarLoading = mView.findViewById(R.id.progress_bar_loading);

        viewFilterAndSort = mView.findViewById(R.id.view_filter_and_sort);

        propertyTextTv = mView.findViewById(R.id.property_text_tv);
        propValueTv = mView.findViewById(R.id.prop_value_tv);
        sortIv = mView.findViewById(R.id.sort_iv);
        filterIv = mView.findViewById(R.id.filter_iv);
        rgFurnished = mView.findViewById(R.id.rg_furnishing_status);
        rgCompletionStatus = mView.findViewById(R.id.rg_completion_status);

        alertView = mView.findViewById(R.id.l_alert);
        btnBack = mView.findViewById(R.id.cancel_ib_tb);
        saveTextTb = mView.findViewById(R.id.save_text_tb);
        appbarPropertyStatus = mView.findViewById(R.id.appbarPropertyStatus);
        tvContinuingLastSearch = mView.findViewById(R.id.tvContinueYourLastSearch);
        if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_enabled")
                || viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision2_enabled")
                || viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision1_enabled")) {
            // The toolbar's end side, the start side of the count and back button, and both sides
            // of the status groups get the fat card margin. The padding of the count, back button
            // and save text is cleared.
            int padding = getResources().getDimensionPixelSize(R.dimen.fat_card_margin);
            updateConstraintMargins(saveTextTb, padding, false, true);
            updateConstraintMargins(filterIv, padding, false, true);
            updateConstraintMargins(propValueTv, padding, true, false);
            updateConstraintMargins(btnBack, padding, true, false);
            if (rgCompletionStatus != null)
                updateLinearMargins(rgCompletionStatus, padding, true, true);
            if (rgFurnished != null)
                updateLinearMargins(rgFurnished, padding, true, true);
            propValueTv.setPadding(0, 0, 0, 0);
            btnBack.setPadding(0, 0, 0, 0);
            saveTextTb.setPadding(0, 0, 0, 0);
        }

        // The enable test reduces to an offset of 0. Example: with a scroll range of 300, offset 0
        // gives -300 <= -300 and enables refresh, while offset -10 gives -290 and disables it.
        if (appbarPropertyStatus != null)
            appbarPropertyStatus.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // allow pull to refresh only while the app bar is fully expanded
                    pullToRefresh.setEnabled(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() <= -appBarLayout.getTotalScrollRange());

                }
            });

        // Inside a parent fragment, the back button is hidden unless a saved search is being
        // shown. A parent fragment, when present, must be a FilterSearchBaseFragment for this
        // cast.
        FilterSearchBaseFragment filterSearchBaseFragment = (FilterSearchBaseFragment) getParentFragment();
        if (filterSearchBaseFragment != null && viewModel.getSavedSearchInfo() == null)
            btnBack.setVisibility(View.GONE);
        if (btnBack != null) {
            btnBack.setOnClickListener(view -> {
                if (getActivity() instanceof FilterSearchActivity)
                    ((FilterSearchActivity) getActivity()).onClose(view);
                else {
                    if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                        FilterSearchBaseFragment filterSearchBaseFragment1 = (FilterSearchBaseFragment) getParentFragment();
                        if (filterSearchBaseFragment1 != null)
                            filterSearchBaseFragment1.onClose(view);
                    }
                }
            });
        }

        if (saveTextTb != null) {
            saveTextTb.setOnClickListener(view -> {
                if (getActivity() instanceof FilterSearchActivity)
                    ((FilterSearchActivity) getActivity()).onSave(view);
                else {
                    if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                        FilterSearchBaseFragment filterSearchBaseFragment1 = (FilterSearchBaseFragment) getParentFragment();
                        if (filterSearchBaseFragment1 != null)
                            filterSearchBaseFragment1.onSave(view);
                    }
                }
            });
        }
        // The error view's action and the sort and filter icons are offered only when the filter
        // screen may be opened.
        errorViewHelper.setActionButtonVisibility(viewModel.getToAllowOpenFilter() ? View.VISIBLE : View.INVISIBLE);

        // The alert layout follows the view model's alert setting, and its icon is set to the bell
        // drawable at the start side.
        alertView.setVisibility(viewModel.isShowAlert() ? View.VISIBLE : View.GONE);
        TextView tvIcon = alertView.findViewById(R.id.tv_icon);
        tvIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_alert_bell), null, null, null);

        recyclerSearchResults.setBackgroundResource(viewModel.getBackgroundColor());
        // Completion status applies to sale searches and furnishing to rent searches. Both groups
        // stay hidden in remarketing mode.
        if (rgCompletionStatus != null && viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().getPurpose() != null) {
            rgCompletionStatus.setVisibility(viewModel.getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.for_sale.getValue().getSlug()) && !viewModel.isRemarketingCampaign() ? View.VISIBLE : View.GONE);
            if (rgFurnished != null)
                rgFurnished.setVisibility(viewModel.getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.to_rent.getValue().getSlug()) && !viewModel.isRemarketingCampaign() ? View.VISIBLE : View.GONE);
        }
        if (sortIv != null)
            sortIv.setVisibility(viewModel.getToAllowOpenFilter() ? View.VISIBLE : View.GONE);
        if (filterIv != null)
            filterIv.setVisibility(viewModel.getToAllowOpenFilter() ? View.VISIBLE : View.INVISIBLE);

        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                setListeners();
                setPropertyCount();
                // The root view takes focus so its key listener receives the back key. Only a back
                // key-down is consumed, and it closes through the host just like the back button.
                mView.setFocusableInTouchMode(true);
                mView.requestFocus();
                mView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (getActivity() instanceof FilterSearchActivity)
                                    ((FilterSearchActivity) getActivity()).onClose(v);
                                else {
                                    if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                                        FilterSearchBaseFragment filterSearchBaseFragment1 = (FilterSearchBaseFragment) getParentFragment();
                                        if (filterSearchBaseFragment1 != null)
                                            filterSearchBaseFragment1.onClose(v);
                                    }
                                }
                                return true;

                            }
                            return false;
                        } else
                            return false;
                    }
                });

            }
        }, 100);
    }

    /**
     * The cast requires the view to sit in a ConstraintLayout. setLayoutParams is what applies the
     * changed margins, and isStart and isEnd choose which sides change.
     */
    public void updateConstraintMargins(View view, int margin, boolean isStart, boolean isEnd) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isStart) {
            layoutParams.setMarginStart(margin);
        }
        if (isEnd) {
            layoutParams.setMarginEnd(margin);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same as updateConstraintMargins, for a view inside a LinearLayout.
     */
    public void updateLinearMargins(View view, int margin, boolean isStart, boolean isEnd) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (isStart) {
            layoutParams.setMarginStart(margin);
        }
        if (isEnd) {
            layoutParams.setMarginEnd(margin);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only RESULT_OK results are handled, dispatched by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT) {

                // For the detail screen, recently viewed data reloads first. The returned property
                // replaces the row at "listing_index" when that index is inside the list, keeping
                // the photos already loaded for the row and refreshing its viewed status. Example:
                // index 4 in a 10-row list updates row 4.
                viewModel.reloadRecentViewedProperties();
                PropertyInfo propertyInfoModelServer = data.getParcelableExtra("propertyInfo");
                if (propertyInfoModelServer != null && listingItems.getListingData().size() > data.getIntExtra("listing_index", -1)) {
                    if (listingItems.getListingData().get(data.getIntExtra("listing_index", -1)) instanceof PropertyInfo) {
                        PropertyInfo propertyInfoModelPhotos = (PropertyInfo) listingItems.getListingData().get(data.getIntExtra("listing_index", -1));
                        if (propertyInfoModelPhotos != null && propertyInfoModelPhotos.getPhotos() != null) {
                            propertyInfoModelServer.setPhotos(propertyInfoModelPhotos.getPhotos());
                        }
                    }


                    // The viewed status comes from the view model's local record, not from the
                    // returned object.
                    propertyInfoModelServer.setPropertyViewedStatusEnum(viewModel.getPropertyViewedStatus(propertyInfoModelServer.getExternalID()));
                    if (listingAdapter != null) {
                        listingAdapter.updateDataAtPosition(data.getIntExtra("listing_index", -1), propertyInfoModelServer);
                    }
                }

            } else if (requestCode == ACTION_FAVOURITE) {
                // After login, the stored position is replayed as a favourite, always with true.
                if (data != null && data.hasExtra("listing_position")) {
                    int position = data.getIntExtra("listing_position", -1);
                    performPropertyFavoriteAction(true, position);
                }
            } else if (requestCode == REQUEST_CODE_ADD_LOCATIONS) {
                // For the location picker, non-null added and excluded lists replace the query's
                // lists. Re-posting the same query object runs the query observer, which restarts
                // the search.
                ArrayList<LocationInfo> addedLocations = data.<LocationInfo>getParcelableArrayListExtra("added_locations");
                ArrayList<LocationInfo> addedLocationsList = null;
                ArrayList<LocationInfo> excludedLocations = null;
                if (addedLocations != null)
                    addedLocationsList = data.<LocationInfo>getParcelableArrayListExtra("added_locations");
                if (data.<LocationInfo>getParcelableArrayListExtra("excluded_locations") != null)
                    excludedLocations = data.<LocationInfo>getParcelableArrayListExtra("excluded_locations");
                if (viewModel.getPropertySearchQueryModel() != null) {
                    if (addedLocationsList != null)
                        viewModel.getPropertySearchQueryModel().setLocationList((ArrayList<LocationInfo>) addedLocationsList);
                    if (excludedLocations != null) {
                        viewModel.getPropertySearchQueryModel().setExcludedLocationsList((ArrayList<LocationInfo>) excludedLocations);
                    }
                    viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
                }
            } else if (requestCode == 305) {
                // Result of the agency picker opened in onAgencyQuickFilterClicked, which uses
                // this request code. The chosen list replaces the query's agencies, the query is
                // re-posted, and a non-empty choice is logged.
                ArrayList<Agency> agencies;
                ArrayList<Agency> addedAgency = data.<Agency>getParcelableArrayListExtra("agency");
                if (addedAgency != null) {
                    agencies = data.getParcelableArrayListExtra("agency");
                    if (agencies != null && viewModel.getPropertySearchQueryModel() != null) {
                        viewModel.getPropertySearchQueryModel().setAgencyList((ArrayList<Agency>) agencies);
                        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
                        if (agencies.size() > 0)
                            logOnAgencySelectedEvent(agencies, GADataLayerEnums.SEARCH_RESULTS);
                    }
                }
            }
        }
    }

    /**
     * Empty hook for agency selection analytics.
     */
    protected void logOnAgencySelectedEvent(List<Agency> agencyList, GADataLayerEnums screenEnums) {

    }

    /**
     * Optimistic toggle: the row changes immediately and is reverted if the view model reports
     * failure, while success goes to onFavoriteActionSuccess. The row at the given position is
     * cast to PropertyInfo, so it must be a property row. The callback does nothing once the
     * adapter's data is empty.
     */
    protected void performPropertyFavoriteAction(Boolean isFavorite, int position) {

        if (listingAdapter != null && listingAdapter.getData() != null) {
            PropertyInfo propertyInfoModel = (PropertyInfo) listingAdapter.getData().get(position);
            propertyInfoModel.setIsFavourite(isFavorite);
            listingAdapter.notifyItemChanged(position);

            viewModel.toggleFavorite(propertyInfoModel.getExternalID(), isFavorite).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isSuccess) {
                    if (listingAdapter != null && listingAdapter.getData().size() > 0) {
                        if (isSuccess) {
                            onFavoriteActionSuccess(propertyInfoModel, viewModel.getPropertySearchQueryModel(), isFavorite, position);
                        } else {
                            propertyInfoModel.setIsFavourite(!isFavorite);
                            listingAdapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        }
    }

    public Class<? extends AddAgencyActivity> getAddAgencyClass() {
        return AddAgencyActivity.class;
    }

    /**
     * Open Filter screen.
     */
    public void openFilter(View v) {
        if (getActivity() instanceof FilterSearchActivity) {
            ((FilterSearchActivity) getActivity()).setOpenedQuickFilter(null);
        }
        if (viewModel.propertySearchQueryModel != null && viewModel.propertySearchQueryModel.getValue() != null) {

            if (getActivity() != null) {
                if (getActivity() instanceof FilterSearchActivity) {
                    if (((BaseActivity) getActivity()).isAlreadyInteracted(v)) {
                        ((FilterSearchActivity) getActivity()).replaceFragment(getFilterFragment()
                                , getString(R.string.STR_FILTERS), true, true);

                    }
                } else {
                    if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                        FilterSearchBaseFragment filterSearchBaseFragment = (FilterSearchBaseFragment) getParentFragment();
                        if (filterSearchBaseFragment != null)
                            filterSearchBaseFragment.changeMapListingBtnVisibility(View.GONE);

                        ((FilterSearchBaseFragment) getParentFragment()).replaceFragment(getFilterFragment()
                                , getString(R.string.STR_FILTERS), true, true);

                    }
                }
            }
            showHideFilterButtons();
            if (viewModel.loadRecommendedProperties()) {
                viewModel.clearRecommendedIds();
                initRequest();
                addPropertySearchQueryObserver();

            } else if (viewModel.isRemarketingCampaign()) {
                // The fat card shimmer is searched from the root view, since it lies outside this
                // fragment's own layout.
                if (getView() != null && getView().getRootView() != null)
                    mShimmerViewContainer = getView().getRootView().findViewById(R.id.layout_shimmer_fat_card);
                setFilterValues();
                initRequest();
                addPropertySearchQueryObserver();
                // LiveData ignores a second observe of the same observer with the same owner, so
                // this registration after addPropertySearchQueryObserver does not duplicate
                // deliveries.
                setQueryModelObserver();
                initUI();

            }

            onFilterOpened();

            if (errorViewHelper != null)
                errorViewHelper.setErrorViewVisibility(View.GONE);


        }

    }

    /**
     * Empty hook run after the filter screen is opened.
     */
    protected void onFilterOpened() {

    }

    /**
     * Factory hook for the filter screen, used by both openFilter overloads.
     */
    protected Fragment getFilterFragment() {
        return new FilterFragment();
    }

    /**
     * Leaves remarketing mode. It detaches the recommended observer, clears the query's property
     * id and the remarketing id, and shows the count labels. It also makes the next delivery
     * replace the list and re-enables pull to refresh.
     */
    private void setFilterValues() {
        if (viewModel.recommendedPropertiesObserver != null) {
            viewModel.recommendedPropertiesObserver.removeObservers(getViewLifecycleOwner());

        }
        if (viewModel.getPropertySearchQueryModel() != null) {
            if (viewModel.getPropertySearchQueryModel().getPropertyId() != null) {
                viewModel.getPropertySearchQueryModel().setPropertyId(null);
            }
        }
        viewModel.setRemarketingPropertyId(null);
        propertyTextTv.setVisibility(View.VISIBLE);
        propValueTv.setVisibility(View.VISIBLE);
        viewModel.setToClearLastLoadedContent(true);
        pullToRefresh.setEnabled(true);

    }

    /**
     * Empty hook for the area quick filter; subclasses open their own picker.
     */
    protected void onAreaQuickFilterSelected() {

    }

    /**
     * Empty hook for the price quick filter.
     */
    protected void onPriceQuickFilterSelected() {

    }

    /**
     * Empty hook for the bed and bath quick filters; the flag is true for beds and false for
     * baths.
     */
    protected void onBedBathQuickFilterSelected(boolean isBedfilter) {

    }

    /**
     * Opens the agency picker with the selected city and the current agencies. Its result returns
     * with the same request code that onActivityResult handles.
     */
    protected void onAgencyQuickFilterClicked(View view) {
        if (viewModel.getPropertySearchQueryModel() != null) {
            AddAgencyActivity.open(this, "bottom_to_top", Boolean.FALSE, view, viewModel.getPropertySearchQueryModel().getSelectedCity(),
                    viewModel.getPropertySearchQueryModel().getAgencyList(), 305, getAddAgencyClass());
        }
    }

    /**
     * Opens the location picker seeded with the city and the included and excluded locations. The
     * excluded flag is true only when at least one location is excluded, and the result comes back
     * with REQUEST_CODE_ADD_LOCATIONS.
     */
    protected void onLocationQuickFilterSelected() {
        PropertySearchQueryModel item = viewModel.getPropertySearchQueryModel();
        if (item != null) {
            AddLocationActivity.open(this, Boolean.FALSE, Boolean.TRUE,
                    null,
                    item,
                    item.getSelectedCity(),
                    (ArrayList<LocationInfo>) item.getLocationList(),
                    REQUEST_CODE_ADD_LOCATIONS,
                    Boolean.FALSE,
                    "bottom_to_top",
                    (ArrayList<LocationInfo>) item.getExcludedLocationsList(),
                    item.getExcludedLocationsList() != null && item.getExcludedLocationsList().size() > 0,
                    true, getAddLocationClassName(), AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(), "");
        }
    }

    /**
     * Hook for the location picker class.
     */
    public Class<? extends AddLocationActivity> getAddLocationClassName() {
        return AddLocationActivity.class;
    }

    /**
     * Empty hook for classification filter changes.
     */
    protected void onClassificationFilterChanged(boolean isClassificationSelected, String classificationType) {

    }


    /**
     * Restarts the search and the ads and loads a new ad for the fresh list.
     */
    protected void updatePropertyListing(String screenName) {
        reInitiateRequest();
        reinitiateAdsVariables();
        viewModel.createAd(getContext());
        viewModel.loadAds();

    }

    /**
     * Ad clicks are handed to the view model together with their type.
     */
    protected void onAdClicked(String type, AdModel adModel) {
        viewModel.performClick(type, adModel);
    }

    /**
     * Ads restart at index 5, with 3 ads per page and no cached native ads; callers pair this with
     * a fresh list.
     */
    public void reinitiateAdsVariables() {
        adCurrentIndex = 5;
        viewModel.nativeAd.postValue(null);
        viewModel.nativeAdsList.clear();
        viewModel.adCountPerPage = 3;
    }

    /**
     * Syncs the completion group with the query and normalises the query's value. READY and
     * OFF_PLAN are kept and checked. Any other value becomes ALL on sale searches and an empty
     * value otherwise. Example: a rent search with a null status gets the empty value and the
     * group stays hidden. Without a query, the group is hidden.
     */
    private void setCompletionStatusCheckedButton() {
        if (rgCompletionStatus != null && viewModel.getPropertySearchQueryModel() != null) {
            rgCompletionStatus.setVisibility(viewModel.getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.for_sale.getValue().getSlug()) && !viewModel.isRemarketingCampaign() ? View.VISIBLE : View.GONE);
            if (viewModel.getPropertySearchQueryModel().getCompletionStatus() != null &&
                    viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.READY.getValue())) {
                rgCompletionStatus.check(R.id.rb_ready);
                viewModel.getPropertySearchQueryModel().setCompletionStatus(CompletionStatusEnum.READY.getValue());
            } else if (viewModel.getPropertySearchQueryModel().getCompletionStatus() != null &&
                    viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.OFF_PLAN.getValue())) {
                rgCompletionStatus.check(R.id.rb_off_plan);
                viewModel.getPropertySearchQueryModel().setCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
            } else if (viewModel.getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.for_sale.getValue().getSlug())) {
                rgCompletionStatus.check(R.id.rb_all);
                viewModel.getPropertySearchQueryModel().setCompletionStatus(CompletionStatusEnum.ALL.getValue());
            } else {
                viewModel.getPropertySearchQueryModel().setCompletionStatus("");
            }
        } else if (rgCompletionStatus != null && viewModel.getPropertySearchQueryModel() == null) {
            rgCompletionStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the completion group, except that any value other than furnished or unfurnished
     * becomes ALL, whatever the purpose.
     */
    private void setFurnishingStatusCheckedButton() {
        if (rgFurnished != null && viewModel.getPropertySearchQueryModel() != null) {
            rgFurnished.setVisibility(viewModel.getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.to_rent.getValue().getSlug()) && !viewModel.isRemarketingCampaign() ? View.VISIBLE : View.GONE);
            if (viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null &&
                    viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.FURNISHED.getFurnishingStatus())) {
                rgFurnished.check(R.id.rb_furnished);
                viewModel.getPropertySearchQueryModel().setFurnishingStatus(FurnishingStatus.FURNISHED.getFurnishingStatus());
            } else if (viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null &&
                    viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.UNFURNISHED.getFurnishingStatus())) {
                rgFurnished.check(R.id.rb_unfurnished);
                viewModel.getPropertySearchQueryModel().setFurnishingStatus(FurnishingStatus.UNFURNISHED.getFurnishingStatus());
            } else {
                rgFurnished.check(R.id.rb_all_furnishing_status);
                viewModel.getPropertySearchQueryModel().setFurnishingStatus(FurnishingStatus.ALL.getFurnishingStatus());
            }
        } else if (rgFurnished != null && viewModel.getPropertySearchQueryModel() == null) {
            rgFurnished.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook run after a completion status change.
     */
    protected void onCompletionStatusChanged() {

    }


    /**
     * Maps view model events for the main search onto the screen. Failures during paging keep a
     * list that has more than one row and show a snack; otherwise the list is replaced by the
     * error view. Both failure paths reset the scroll listener and the loading flag. No data shows
     * either a no-result row with recommendations or the empty error state with the alert layout.
     * Data received restores the list and may animate the map button and start the onboarding
     * guide.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object message) {
        super.onObserve(event, message);

        switch (event) {
            case NO_INTERNET_CONNECTION:
                viewModel.setDataReceived(false);
                // Paging with more than one row keeps the list: only a snack shows and the footer
                // hides. A fresh search or a near-empty list switches to the full no-internet
                // error, with the list, alert layout and app bar hidden.
                if (listingAdapter != null && listingAdapter.getItemCount() > 1 && !viewModel.isToClearLastLoadedContent()) {
                    showSnack(R.string.no_internet_connection_found, R.color.red);
                    listingAdapter.setFooterVisibility(View.GONE);
                } else {
                    if (recyclerSearchResults != null) {
                        recyclerSearchResults.setVisibility(View.GONE);

                    }
                    if (parentLayout != null) {
                        parentLayout.setVisibility(View.GONE);
                    }
                    if (errorViewHelper != null) {
                        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
                        errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
                    }
                    if (appbarPropertyStatus != null)
                        appbarPropertyStatus.setVisibility(View.GONE);
                }

                if (scrollListener != null) {

                    // Resetting lets the endless scroll listener try the same page again later.
                    scrollListener.resetState();
                }
                isLoading = false;
                if (pullToRefresh != null) {
                    pullToRefresh.setRefreshing(false);
                }
                if (progressBarLoading != null)
                    progressBarLoading.setVisibility(View.GONE);
                setMapButtonVisibility(View.GONE);
                isViewShimmer(false);
                isViewHeaderShimmer(false);
                viewModel.setActionBarTitle(viewModel.getPropertyText());
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
                viewModel.setDataReceived(false);
                // Same split as no internet: a snack while paging a list with content, otherwise
                // the full error view.
                if (listingAdapter != null && listingAdapter.getItemCount() > 1 && !viewModel.isToClearLastLoadedContent()) {

                    showSnack(ErrorResponseEnum.API_REQUEST_FAILURE.getMessageDetails(), R.color.red);
                } else {
                    if (recyclerSearchResults != null && errorViewHelper != null) {
                        recyclerSearchResults.setVisibility(View.GONE);
                        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
                        errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.API_REQUEST_FAILURE).build());
                    }
                }
                if (scrollListener != null)
                    scrollListener.resetState();
                isLoading = false;
                if (pullToRefresh != null)
                    pullToRefresh.setRefreshing(false);
                if (progressBarLoading != null)
                    progressBarLoading.setVisibility(View.GONE);
                isViewShimmer(false);
                isViewHeaderShimmer(false);
                hideProgress();
                Logger.d("Server Error:", String.valueOf(message));
                break;
            case ON_NO_DATA_RECEIVED:
                if (progressBarLoading != null)
                    progressBarLoading.setVisibility(View.GONE);
                if (this.pullToRefresh != null) {
                    this.pullToRefresh.setRefreshing(false);
                }
                isViewShimmer(false);
                hideProgress();
                isViewHeaderShimmer(false);
                // With the recommendation resource flag and at least one location, the list
                // becomes a single no-result row followed by recommended properties instead of the
                // error view.
                if (getContext() != null && getResources().getBoolean(R.bool.is_show_recommended_properties_for_empty_search_result)
                        && viewModel.getPropertySearchQueryModel().getLocationList().size() > 0) {
                    if (listingAdapter != null) {
                        listingAdapter.clearData();
                        RowListingNoResultModel rowListingNoResultModel = new RowListingNoResultModel();
                        listingAdapter.addDataAtPosition(0, rowListingNoResultModel, true);
                    }
                    if (recyclerSearchResults != null)
                        recyclerSearchResults.setVisibility(View.VISIBLE);
                    if (this.errorViewHelper != null)
                        this.errorViewHelper.setErrorViewVisibility(View.GONE);
                    if (parentLayout != null)
                        parentLayout.setVisibility(View.GONE);
                    if (this.pullToRefresh != null)
                        this.pullToRefresh.setVisibility(View.VISIBLE);
                    fetchRecommendedPropertiesIds();

                } else {
                    // Otherwise the list is emptied and the error view shows next to the alert
                    // layout. The no-data event is logged only when the result screen is in front
                    // and nothing has been loaded.
                    viewModel.setDataReceived(false);
                    viewModel.setNoResultFound(true);
                    if (listingAdapter != null)
                        listingAdapter.addData(new ArrayList<>(), true, recyclerSearchResults);
                    if (recyclerSearchResults != null)
                        recyclerSearchResults.setVisibility(View.GONE);
                    if (errorViewHelper != null) {
                        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
                        errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_DATA_RECEIVED).build());
                    }
                    if (parentLayout != null)
                        parentLayout.setVisibility(View.VISIBLE);
                    if (this.pullToRefresh != null)
                        this.pullToRefresh.setVisibility(View.GONE);
                    setMapButtonVisibility(View.GONE);


                    viewModel.setActionBarTitle(viewModel.getPropertyText());
                    if (((getActivity() != null && getActivity() instanceof FilterSearchActivity && !((FilterSearchActivity) getActivity()).isFilterFragmentOnTop()) ||
                            (getParentFragment() != null && !((FilterSearchBaseFragment) getParentFragment()).isFilterFragmentOnTop()))
                            && viewModel.getCurrentPropertiesCount() == 0 && viewModel.isNoResultFound() && viewModel.getPropertySearchQueryModel() != null)
                        viewModel.logNoDataReceivedEvent();
                }
                break;
            case ON_FIRST_PAGE_LOAD:
                if (errorViewHelper != null)
                    errorViewHelper.setErrorViewVisibility(View.GONE);
                // The progress bar is used only when shimmer is disabled and the load was not
                // started by pull to refresh.
                if (getActivity() != null && isAdded() && progressBarLoading != null) {
                    if (!getResources().getBoolean(R.bool.is_show_shimmer)) {
                        if (isShowProgressBar) {
                            progressBarLoading.setVisibility(View.VISIBLE);
                        }
                    } else {
                        progressBarLoading.setVisibility(View.GONE);
                    }
                }
                break;
            // API Call started.
            case ON_API_CALL_START:
                if (errorViewHelper != null)
                    errorViewHelper.setErrorViewVisibility(View.GONE);
                break;
            // API Call Finish.
            case ON_API_CALL_STOP:
                if (progressBarLoading != null)
                    progressBarLoading.setVisibility(View.GONE);
                isViewShimmer(false);
                isViewHeaderShimmer(false);
                // Re-arms the progress bar after a pull-to-refresh load.
                isShowProgressBar = true;
                hideProgress();
                break;
            case ON_DATA_RECEIVED:
                viewModel.setDataReceived(true);
                if (errorViewHelper != null)
                    errorViewHelper.setErrorViewVisibility(View.GONE);

                if (appbarPropertyStatus != null && appbarPropertyStatus.getVisibility() == View.GONE)
                    appbarPropertyStatus.setVisibility(View.VISIBLE);
                if (recyclerSearchResults != null)
                    recyclerSearchResults.setVisibility(View.VISIBLE);
                if (pullToRefresh != null) {
                    pullToRefresh.setRefreshing(false);
                    pullToRefresh.setVisibility(View.VISIBLE);
                }
                if (progressBarLoading != null)
                    progressBarLoading.setVisibility(View.GONE);
                isViewShimmer(false);
                isViewHeaderShimmer(false);
                updateFiltersChipsVisibility();


                // On the first page, the map button is animated in when it is hidden: in the
                // activity unless it was opened from a deep link, otherwise in the parent
                // fragment.
                if (getActivity() != null) {
                    if (viewModel.getCurrentPageNumber() <= 1 && getActivity() instanceof FilterSearchActivity && !((FilterSearchActivity) getActivity()).isMapButtonVisible()
                            && !((FilterSearchActivity) getActivity()).isFromDeeplink()) {
                        ((FilterSearchActivity) getActivity()).animationMapButton();
                        Logger.e("FilterSearchActivity", "anim start Search");
                    } else if (viewModel.getCurrentPageNumber() <= 1 && getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment && !((FilterSearchBaseFragment) getParentFragment()).isMapButtonVisible()) {

                        FilterSearchBaseFragment filterSearchBaseFragment = (FilterSearchBaseFragment) getParentFragment();
                        filterSearchBaseFragment.animationMapButton();

                    }


                }
                hideProgress();
                // The onboarding guide is considered when the view model asks for the result
                // screen or the first-run trigger is set.
                if (viewModel.getToOpenResultScreen() || viewModel.getFirstRunTriggered("firstRunTrigger")) {
                    triggerTapTargetView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the onboarding guide on the filter/sort view as step 1 of 2. This happens when the
     * guide has not been shown yet and the remote flag is on. It also needs either data received
     * in an activity whose filter is not on top, or a parent fragment whose filter is not on top.
     * The first-run trigger is cleared before showing.
     */
    public void triggerTapTargetView() {
        if (getActivity() == null) return;
        if (!viewModel.isFirstRunWizardShown(FirstRunWizardEnum.SEARCH_RESULT_SCREEN_WIZARD.getValue())
                && viewModel.getRemoteConfigBooleanValue("show_onboarding")
                && (viewModel.isDataReceived() && getActivity() instanceof FilterSearchActivity
                && !((FilterSearchActivity) getActivity()).isFilterFragmentOnTop()
                || getParentFragment() != null && !((FilterSearchBaseFragment) getParentFragment()).isFilterFragmentOnTop())) {
            viewModel.isFirstRunTriggered("firstRunTrigger", false);
            new FirstRunWizardController().showGuideView(viewModel, this, viewFilterAndSort, viewModel.getFiltersStrings(), 1, 2, this,
                    FirstRunWizardEnum.FILTER_AND_SAVE_VIEW_TAG.getValue(), FirstRunWizardEnum.SEARCH_RESULT_SCREEN_WIZARD.getValue(), 500);
        }
    }

    /**
     * Continues the guide: after the filter/sort step it highlights the save text as step 2 of 2,
     * and after that it highlights the favourite checkbox found in the activity. Null and unknown
     * ids do nothing.
     */
    @Override
    public void onFocusPressed(String focusId) {
        if (getActivity() == null) return;
        if (focusId != null) {
            if (focusId.equals(FirstRunWizardEnum.FILTER_AND_SAVE_VIEW_TAG.getValue())) {
                new FirstRunWizardController().showGuideView(null, SearchResultFragment.this, saveTextTb, viewModel.getSaveSearchStrings(), 2, 2, this, FirstRunWizardEnum.FAVORITE_VIEW_TAG.getValue(), null, 500);
            } else if (focusId.equals(FirstRunWizardEnum.FAVORITE_VIEW_TAG.getValue())) {
                View favouriteToogleView = getActivity().findViewById(R.id.favourite_cb);
                new FirstRunWizardController().showGuideView(null, SearchResultFragment.this, favouriteToogleView, viewModel.getFavoriteStrings(), 2, 2, null, null, null, 300);
            }
        }
    }

    /**
     * Logged-out users go to login unless favourites are allowed without login. The position
     * travels with the request so that onActivityResult can replay it.
     */
    protected void onPropertyFavoriteClicked(String externalID, Boolean isFavorite, int position) {
        if (viewModel.getUserManager().getUserId() == null && !getResources().getBoolean(R.bool.is_show_favourites_without_login)) { // user is not logged in
            startLoginFlow(position, ACTION_FAVOURITE);
        } else {
            performPropertyFavoriteAction(isFavorite, position);
        }
    }

    /**
     * Favourite and unfavourite events are posted to the view model, then the matching snack bar
     * hook runs.
     */
    protected void onFavoriteActionSuccess(PropertyInfo propertyInfoModel, PropertySearchQueryModel propertySearchQueryModel, boolean isFavorite, int position) {
        if (isFavorite) {
            viewModel.postOnFavouriteProperty(propertyInfoModel);
            showFavoriteSnackBar();
        } else {
            viewModel.postOnUnFavouriteProperty(propertyInfoModel);
            showRemoveFavoriteSnackBar(propertyInfoModel, propertyInfoModel.getExternalID(), position);
        }
    }

    /**
     * Empty here; a subclass has to start login so that onActivityResult can receive
     * ACTION_FAVOURITE.
     */
    protected void startLoginFlow(int listingPosition, int requestCode) {
    }

    protected void onAlertSelected() {

    }

    public void showRemoveFavoriteSnackBar(final PropertyInfo propertyInfoModel, final String propertyId, final int position) {

    }

    protected void onInlineEventTriggered(String event) {

    }

    protected void onRemarketingItemAdded(PropertyInfo propertyInfoModel) {

    }

    protected void onRemarketingPropertyClick(PropertyInfo propertyInfoModel, int position) {

    }

    /**
     * Handles the error view's action. A button labelled with the search-again text opens the
     * filter, logging when there are no results. Any other button reloads the current mode: the
     * recommended ids, the remarketing property, or, for a normal search, a re-post of the query
     * that the observer turns into a restart, plus an inline location reload under the flag. Views
     * that are not buttons open the filter.
     */
    public void retry(View view) {
        if (view instanceof Button) {
            if (((Button) view).getText().toString().equalsIgnoreCase(getString(R.string.STR_SEARCH_AGAIN))) {
                if (viewModel.getCurrentPropertiesCount() == 0 && viewModel.isNoResultFound()) {
                    viewModel.logClickEventOnNoDataReceived(FirebaseEventsEnums.EVENT_NEW_SEARCH.getValue(), viewModel.getFlowType());
                }
                openFilter(view);
            } else {
                if (viewModel.loadRecommendedProperties()) {
                    getRecommendedPropertiesByIds(viewModel.getRecommendedPropertiesIds());
                } else if (viewModel.isRemarketingCampaign()) {
                    getRemarketingPropertyById(viewModel.getRemarketingPropertyId());
                } else {
                    viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
                    if (viewModel.getRemoteConfigBooleanValue("is_show_inline_filters")) {
                        loadInlineFilterLocations(true);
                    }
                }
            }
        } else
            openFilter(view);

    }

    /**
     * Recommended mode has no paging; in other modes the next request appends to the list.
     */
    public void processNextRequest() {
        if (!viewModel.loadRecommendedProperties()) {
            viewModel.setToClearLastLoadedContent(false);
            viewModel.processSearchListingRequest();
        }

    }

    /**
     * Empty the search listing
     */
    private void clearSearchResults() {
        if (listingAdapter != null)
            listingAdapter.clearData();
    }

    /**
     * Starts the search again from page one. The counters and the clear flag are reset before
     * processSearchListingRequest, so the first delivery replaces the list. Then the list scrolls
     * to the top, the scroll listener is reset, and the price seek bar and the adapter's model
     * state are reset when an adapter exists. recyclerSearchResults must already have been found.
     */
    public void reInitiateRequest() {
        viewModel.reloadRecentViewedProperties();
        lastCount = 0;
        viewModel.isCriteoListingEventLogged = false;
        viewModel.setCurrentPropertiesCount(0);
        viewModel.setToClearLastLoadedContent(true);
        viewModel.processSearchListingRequest();
        recyclerSearchResults.smoothScrollToPosition(0);

        if (scrollListener != null) {
            scrollListener.resetState();
        }
        if (listingAdapter != null) {
            viewModel.getInlinePriceFiltersModel().resetSeekBarValues();
            listingAdapter.resetModelVariables();
        }
    }

    /**
     * Picks the shimmer layout from the remote flags in order: the card view CTA first, then any
     * fat card flag outside remarketing, otherwise the default. The stub is then inflated. After
     * inflation the stub leaves the view hierarchy, so later calls find no stub and skip.
     */
    public void setupShimmerLayout(View view) {

        ViewStub viewStubShimmer = (ViewStub) view.findViewById(R.id.viewStubShimmer);
        if (viewStubShimmer != null) {
            if (viewModel.getRemoteConfigBooleanValue("is_show_card_view_cta")) {
                viewStubShimmer.setLayoutResource(R.layout.layout_listing_shimmer_2);
            } else if ((viewModel.getRemoteConfigBooleanValue("is_fat_card_enabled")
                    || viewModel.getRemoteConfigBooleanValue("is_fat_card_revision2_enabled")
                    || viewModel.getRemoteConfigBooleanValue("is_fat_card_revision1_enabled"))
                    && !viewModel.isRemarketingCampaign()) {
                viewStubShimmer.setLayoutResource(R.layout.layout_listing_shimmer_fat_card);
            } else {
                viewStubShimmer.setLayoutResource(R.layout.layout_listing_shimmer_1);
            }
            viewStubShimmer.inflate();
            this.mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        }
    }

    /**
     * Toggles the header shimmer and the heading in opposite directions. It does nothing when the
     * fragment is detached or the container is null.
     */
    public void isViewHeaderShimmer(boolean flag) {
        if (getActivity() == null || !isAdded()) return;
        if (mShimmerHeaderContainer != null) {
            if (flag) {
                this.mShimmerHeaderContainer.setVisibility(View.VISIBLE);
                this.mShimmerHeaderContainer.startShimmer();
                setHeadingTextVisibility(View.GONE);

            } else {
                setHeadingTextVisibility(View.VISIBLE);

                this.mShimmerHeaderContainer.stopShimmer();
                this.mShimmerHeaderContainer.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Runs only when the fragment is attached, the shimmer resource flag is on and a container
     * exists.
     */
    public void isViewShimmer(boolean flag) {
        if (getActivity() == null || !isAdded()) return;
        if (getResources().getBoolean(R.bool.is_show_shimmer)) {
            if (mShimmerViewContainer != null) {
                if (flag) {
                    this.mShimmerViewContainer.startShimmer();
                    this.mShimmerViewContainer.setVisibility(View.VISIBLE);
                } else {
                    this.mShimmerViewContainer.stopShimmer();
                    this.mShimmerViewContainer.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Snack bars are anchored to pullToRefresh at the top and are skipped when the fragment is
     * detached.
     */
    public void showSnack(String message, int color) {
        if (getContext() != null && isAdded()) {
            AppAlerts.showSnackBarWithoutAction(pullToRefresh, getContext(), message, color, Gravity.TOP);
        }

    }

    /**
     * Resolves the string resource before delegating; without a context there is no snack.
     */
    public void showSnack(int message, int color) {
        Context context = getContext();
        if (context != null) {
            showSnack(context.getString(message), color);
        }

    }

    /**
     * The message must be a String. The already-exists text, compared ignoring case, shows a red
     * snack, and any other non-empty text opens an ActionDialog. A null or empty message shows
     * nothing.
     */
    private void showSnackOrDialog(Object message) {
        if (getActivity() != null) {
            String messageText = (String) message;
            if (messageText != null && !messageText.isEmpty()) {
                if (getString(R.string.STR_ALERT_ALREADY_EXISTS).equalsIgnoreCase(messageText)) {
                    showSnack(messageText, R.color.red);
                } else {
                    new ActionDialog(getActivity(), messageText, null, true).show();
                }
            }
        }
    }

    /**
     * Empty hook for the phone screen.
     */
    protected void openPhoneScreen(PropertyInfo property, MetricEntityEnum phoneMetric) {

    }

    /**
     * With the resource flag on, the phone screen hook opens for non-null properties. Otherwise
     * the view is reported to the hook and ingested as a phone metric from the detail source with
     * the current UTC date. It is also tracked for recommendations.
     */
    @Override
    public void onPhoneView(PropertyInfo propertyInfoModel) {
        if (getResources().getBoolean(R.bool.is_angi_api_enabled)) {
            if (propertyInfoModel != null) {
                openPhoneScreen(propertyInfoModel, MetricEntityEnum.PHONE);
            }
        } else {
            PageNamesEnum pageName = viewModel.getPageNameForLeadEvent();
            onPhoneViewed(propertyInfoModel, viewModel.propertySearchQueryModel.getValue(), pageName);
            viewModel.ingestMetrics(propertyInfoModel, MetricEntityEnum.PHONE, MetricSourceEnum.DETAIL, DateUtils.getUTCDate());
            viewModel.trackPropertyInteractionForRecommendation(propertyInfoModel);
        }


    }

    /**
     * Empty hook for phone view analytics.
     */
    protected void onPhoneViewed(PropertyInfo propertyInfoModel, PropertySearchQueryModel propertySearchQueryModel, PageNamesEnum pageName) {

    }

    /**
     * Records a unique call lead, marks the property as contacted in its viewed status, then calls
     * the hook with the current query.
     */
    @Override
    public void onPhoneClick(PropertyInfo propertyInfoModel) {
        PageNamesEnum pageName = viewModel.getPageNameForLeadEvent();
        viewModel.addPropertyForUniqueLead(propertyInfoModel,
                LeadButton.LeadButtonsEnum.CALL, viewModel.getPageNameForLeadEvent());
        viewModel.updatePropertyViewedStatusToContacted(propertyInfoModel.getExternalID());
        onPhoneClicked(propertyInfoModel, viewModel.propertySearchQueryModel.getValue(), pageName);
    }

    /**
     * Empty hook for phone click analytics.
     */
    protected void onPhoneClicked(PropertyInfo propertyInfoModel, PropertySearchQueryModel propertySearchQueryModel, PageNamesEnum pageName) {
    }

    /**
     * Empty hook for image swipes on a listing card.
     */
    protected void onSwipeEvent(PropertyInfo propertyInfoModel, int imagePosition) {
    }

    /**
     * Email, WhatsApp, SMS and chat taps do nothing in this class.
     */
    @Override
    public void onEmailClick(PropertyInfo propertyInfoModel) {
    }

    @Override
    public void onWhatsappButtonClick(PropertyInfo propertyInfoModel) {
    }

    @Override
    public void onSMSClick(PropertyInfo propertyInfoModel) {
    }

    @Override
    public void onChatClick(PropertyInfo propertyInfoModel) {
    }


    /**
     * Opens the sort dialog with the shared sort options and the current query. The window
     * background is made transparent after show(). The dismiss listener restarts the search only
     * when a position was selected, since -1 means none.
     */
    public void openSortDialog(View v) {


        Context context = getContext();
        if (context == null)
            return;

        PropertySortDialog propertySortDialog = new PropertySortDialog(
                context,
                ConfigurationBL.propertySortModelList, viewModel.getPreferenceHandler(), viewModel.propertySearchQueryModel.getValue());
        propertySortDialog.setCancelable(true);
        if (propertySortDialog.getWindow() != null)
            propertySortDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        propertySortDialog.show();
        propertySortDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        propertySortDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (propertySortDialog.getSelectedPosition() != -1)
                    onSortSelectionChanged();
            }
        });
    }

    /**
     * Same as openSortDialog for the bottom sheet, with the opened hook run first.
     */
    public void openSortBottomSheet() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        onSortBottomSheetOpened();
        PropertySortBottomSheet propertySortBottomSheet = new PropertySortBottomSheet(
                context,
                R.style.bottomSheetDialogTheme,
                ConfigurationBL.propertySortModelList, viewModel.getPreferenceHandler(), viewModel.propertySearchQueryModel.getValue());
        propertySortBottomSheet.setCancelable(true);


        propertySortBottomSheet.show();

        propertySortBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (propertySortBottomSheet.getSelectedPosition() != -1)
                    onSortBottomSheetSelectionChanged();

            }
        });
    }

    /**
     * Empty hook for the classification bottom sheet, reached from the "more" filter.
     */
    protected void openClassificationFilterBottomSheet() {

    }

    /**
     * Empty hook run before the sort bottom sheet is built.
     */
    protected void onSortBottomSheetOpened() {

    }

    /**
     * Routes quick filter row taps only while a context and a query exist. Sort opens the bottom
     * sheet and the other listed types go to their hooks; agency and keyword are not handled here.
     */
    @Override
    public void onQuickFilterSelected(QuickFilter quickFilter) {
        if (getContext() == null)
            return;
        if (viewModel.propertySearchQueryModel != null && viewModel.propertySearchQueryModel.getValue() != null) {
            switch (quickFilter.getQuickFilterEnum()) {
                case FILTER_SORT:
                    openSortBottomSheet();
                    break;
                case FILTER_PRICE:
                    onPriceQuickFilterSelected();
                    break;
                case FILTER_LOCATION:
                    onLocationQuickFilterSelected();
                    break;
                case FILTER_BED_ROOM:
                    onBedBathQuickFilterSelected(true);
                    break;
                case FILTER_BATH_ROOM:
                    onBedBathQuickFilterSelected(false);
                    break;
                case FILTER_AREA_RANGE:
                    onAreaQuickFilterSelected();
                    break;
                case FILTER_MORE:
                    openClassificationFilterBottomSheet();
                    break;
            }
        }
    }

    /**
     * Removes one applied filter from the query and pushes the query through
     * updatePropertySearchQueryModel. Location, excluded location, agency and keyword values are
     * removed from their lists. Price and area bounds are reset to 0, and beds and baths become
     * empty lists. A "more" chip turns off verified or video ads by comparing its text with the
     * localised labels.
     */
    @Override
    public void onQuickFilterRemoved(QuickFilter quickFilter) {
        PropertySearchQueryModel propertySearchQueryModel = viewModel.getPropertySearchQueryModel();
        switch (quickFilter.getQuickFilterEnum()) {
            case FILTER_LOCATION:
                LocationInfo locationInfo = (LocationInfo) quickFilter.getSelectedValue();
                propertySearchQueryModel.getLocationList().remove(locationInfo);
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                break;
            case FILTER_EXCLUDED_LOCATION:
                LocationInfo exLocationInfo = (LocationInfo) quickFilter.getSelectedValue();
                propertySearchQueryModel.getExcludedLocationsList().remove(exLocationInfo);
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                // Removing an excluded location also refreshes the title, since the property text
                // is recomputed from the query.
                viewModel.setActionBarTitle(viewModel.getPropertyText());
                break;
            case FILTER_PRICE:
                propertySearchQueryModel.setPriceMin(0L);
                propertySearchQueryModel.setPriceMax(0L);
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                break;
            case FILTER_BED_ROOM:
                propertySearchQueryModel.setBeds(new ArrayList<>());
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                break;
            case FILTER_BATH_ROOM:
                propertySearchQueryModel.setBaths(new ArrayList<>());
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                break;
            case FILTER_AREA_RANGE:
                propertySearchQueryModel.setAreaMax(0.0);
                propertySearchQueryModel.setAreaMin(0.0);
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                break;
            case FILTER_MORE:
                String selectedQuickChip = (String) quickFilter.getSelectedValue();
                if (selectedQuickChip.equals(getString(R.string.lbl_quick_chip_verified_ads))) {
                    propertySearchQueryModel.setVerifiedEnabled(false);
                } else if (selectedQuickChip.equals(getString(R.string.lbl_quick_chip_video_ads))) {
                    propertySearchQueryModel.setVideoAdsEnabled(false);
                }
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                break;
            case FILTER_AGECNY:
                // An agency chip with no value leaves the query untouched.
                if (quickFilter.getSelectedValue() != null) {
                    Agency agency = (Agency) quickFilter.getSelectedValue();
                    propertySearchQueryModel.getAgencyList().remove(agency);
                    viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                }
                break;
            case FILTER_KEYWORD:
                String selectedKeyword = (String) quickFilter.getSelectedValue();
                propertySearchQueryModel.getKeywords().remove(selectedKeyword);
                viewModel.updatePropertySearchQueryModel(propertySearchQueryModel);
                break;
        }
    }

    /**
     * Resets the whole query in the view model and refreshes the title from it.
     */
    @Override
    public void onResetAllFilters() {
        viewModel.resetPropertySearchModel();
        viewModel.setActionBarTitle(viewModel.getPropertyText());
    }

    /**
     * Each ad the view model delivers is inserted only when adCurrentIndex does not exceed the
     * number of property rows collected from the listing. Example: with index 5 and 12 properties,
     * an ad is placed and the index moves to 5 + AdModel.ADS_PAGESIZE; with 3 properties, the ad
     * is skipped.
     */
    private void initAds() {
        viewModel.initializeAds().observe(getViewLifecycleOwner(), new Observer<AdModel>() {
            @Override
            public void onChanged(AdModel adModel) {

                if (adModel != null && listingItems.getListingData() != null && listingAdapter != null && viewModel.nativeAdsList != null && adCurrentIndex <= adModel.collectPropertyObjects(listingItems.getListingData()).size())
                    setAdModelAtAdapter(adModel);
            }
        });

    }

    /**
     * The ad goes right after the row that listItemPosition returns for the current index.
     */
    private void setAdModelAtAdapter(AdModel adModel) {
        int position = adModel.listItemPosition(listingItems.getListingData(), adCurrentIndex);
        listingAdapter.addDataAtPosition(position + 1, adModel, true);
        adCurrentIndex = adCurrentIndex + AdModel.ADS_PAGESIZE;
    }

    /**
     * Applied chip taps open the matching picker. They are handled when the query LiveData exists
     * and either holds a query or chip clicks are disabled by the resource flag. Location and
     * excluded location share the location picker, and keyword opens the filter screen remembering
     * the chip.
     */
    @Override
    public void onQuickFilterChipClicked(QuickFilter quickFilter, View v) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (viewModel.propertySearchQueryModel != null && (viewModel.propertySearchQueryModel.getValue() != null ||
                !context.getResources().getBoolean(R.bool.is_quick_filter_chips_click_enabled))) {
            switch (quickFilter.getQuickFilterEnum()) {
                case FILTER_LOCATION:
                case FILTER_EXCLUDED_LOCATION:
                    onLocationQuickFilterSelected();
                    break;
                case FILTER_PRICE:
                    onPriceQuickFilterSelected();
                    break;
                case FILTER_BED_ROOM:
                    onBedBathQuickFilterSelected(true);
                    break;
                case FILTER_BATH_ROOM:
                    onBedBathQuickFilterSelected(false);
                    break;
                case FILTER_AREA_RANGE:
                    onAreaQuickFilterSelected();
                    break;
                case FILTER_MORE:
                    openClassificationFilterBottomSheet();
                    break;
                case FILTER_AGECNY:
                    onAgencyQuickFilterClicked(v);
                    break;
                case FILTER_KEYWORD:
                    openFilter(v, quickFilter);
                    break;
            }
        }
    }

    /**
     * Variant of openFilter that records the chip that opened the screen. Here only a
     * FilterSearchActivity host gets the filter fragment, and the error view is left as it is. The
     * mode switches match openFilter(View).
     */
    public void openFilter(View v, QuickFilter openedQuickFilter) {
        if (getActivity() instanceof FilterSearchActivity) {
            ((FilterSearchActivity) getActivity()).setOpenedQuickFilter(openedQuickFilter);
        }
        if (viewModel.propertySearchQueryModel != null && viewModel.propertySearchQueryModel.getValue() != null) {
            if (getActivity() != null && ((BaseActivity) getActivity()).isAlreadyInteracted(v)) {
                if (getActivity() instanceof FilterSearchActivity) {
                    ((FilterSearchActivity) getActivity()).replaceFragment(getFilterFragment(), getString(R.string.STR_FILTERS), true, true);
                }
            }
            showHideFilterButtons();
            if (viewModel.loadRecommendedProperties()) {
                viewModel.clearRecommendedIds();
                initRequest();
                addPropertySearchQueryObserver();

            } else if (viewModel.isRemarketingCampaign()) {
                if (getView() != null && getView().getRootView() != null)
                    mShimmerViewContainer = getView().getRootView().findViewById(R.id.layout_shimmer_fat_card);
                setFilterValues();
                initRequest();
                addPropertySearchQueryObserver();
                setQueryModelObserver();
                initUI();

            }

            onFilterOpened();
        }
    }


    /**
     * Handles events tagged with a message hash. Hash 3 shows and hides progress, shows failures
     * through showSnackOrDialog, passes an already-exists message to onEmailAlreadyExist and shows
     * a snack on no internet. Hashes 32 and 33 only show snack bars.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, int messageHash, Object message) {
        super.onObserve(event, messageHash, message);

        switch (messageHash) {
            case 3:
                switch (event) {
                    // API Call started.
                    case ON_API_CALL_START:
                        showProgress();
                        break;
                    // API Call Finish.
                    case ON_API_CALL_STOP:
                        hideProgress();
                        break;
                    case ON_API_REQUEST_FAILURE:
                        hideProgress();
                        showSnackOrDialog(message);
                        break;
                    case ON_DATA_ALREADY_EXIST:
                        onEmailAlreadyExist((String) message);
                        break;
                    case NO_INTERNET_CONNECTION:
                        showSnack(R.string.no_internet_connection_found, R.color.red);
                        hideProgress();
                        break;

                }
                break;
            case 32:
            case 33:
                switch (event) {
                    case ON_API_REQUEST_FAILURE:
                        showSnack(ErrorResponseEnum.API_REQUEST_FAILURE.getMessageDetails(), R.color.red);
                        break;
                    case NO_INTERNET_CONNECTION:
                        showSnack(R.string.no_internet_connection_found, R.color.red);
                        break;

                }
                break;
            // Hashes 2 and 1 treat no internet like the main handler, with a snack when the list
            // has more than one row and the full error otherwise. Both show progress around calls.
            // Failures appear through showSnackOrDialog for hash 2 and as a plain snack of the
            // message for hash 1.
            case 2:
                switch (event) {
                    case NO_INTERNET_CONNECTION:
                        if (listingAdapter != null && listingAdapter.getItemCount() > 1) {
                            showSnack(R.string.no_internet_connection_found, R.color.red);
                        } else {
                            recyclerSearchResults.setVisibility(View.GONE);
                            if (errorViewHelper != null) {
                                errorViewHelper.setErrorViewVisibility(View.VISIBLE);
                                errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
                            }
                            if (appbarPropertyStatus != null)
                                appbarPropertyStatus.setVisibility(View.GONE);
                            parentLayout.setVisibility(View.GONE);
                        }
                        if (scrollListener != null) {
                            scrollListener.resetState();
                        }

                        pullToRefresh.setRefreshing(false);
                        hideProgress();
                        break;
                    case ON_API_CALL_START:
                        showProgress();
                        break;
                    case ON_API_REQUEST_FAILURE:
                        showSnackOrDialog(message);
                        break;

                    case ON_API_CALL_STOP:
                        hideProgress();
                        break;

                }
                break;
            case 1:
                switch (event) {
                    case NO_INTERNET_CONNECTION:
                        if (listingAdapter != null && listingAdapter.getItemCount() > 1) {
                            showSnack(R.string.no_internet_connection_found, R.color.red);
                        } else {
                            recyclerSearchResults.setVisibility(View.GONE);
                            parentLayout.setVisibility(View.GONE);
                            if (errorViewHelper != null) {
                                errorViewHelper.setErrorViewVisibility(View.VISIBLE);
                                errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
                            }
                            if (appbarPropertyStatus != null)
                                appbarPropertyStatus.setVisibility(View.GONE);
                        }
                        if (scrollListener != null) {
                            scrollListener.resetState();
                        }

                        pullToRefresh.setRefreshing(false);
                        hideProgress();
                        break;
                    case ON_API_CALL_START:
                        showProgress();
                        break;
                    case ON_API_REQUEST_FAILURE:
                        showSnack((String) message, R.color.red);

                        break;

                    case ON_API_CALL_STOP:
                        hideProgress();
                        break;

                }
                break;
        }

    }


}
