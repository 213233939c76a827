/*
 * Shows the signed-in user's property listings, either drafts or uploaded ads, as sections grouped
 * by day in a RecyclerView with sticky headers, and handles every action the adapter reports on a
 * card. onCreateView runs initUI, which creates the adapter, the pull-to-refresh and the endless
 * scroll listener, reads the page mode and then calls loadPropertiesWithProgressBar, which asks
 * the view model for the first page. Each page the view model publishes goes through
 * addPropertiesInAdapter, which merges draft copies, buckets items by date in propertyMap and
 * copies its entries into mPropertyInfoEntryArrayList, the list the adapter was built with. Card
 * actions index that same list by section and position, send a request through the view model and
 * patch the item when the response LiveData emits. View-model events reach onObserve, which
 * switches between the list, the error layout and the progress indicators.
 */
package com.talrinia.pm.ui.addimages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BoolResourceIds;
import app.common.resources.ColorResources;
import app.common.resources.DimenResources;
import app.common.resources.IdResources;
import app.common.resources.LayoutResources;
import app.resources.StringResources;
import app.core.property.events.ShowSnackEvent;
import app.myproperties.MyPropertiesViewModel;
import app.parser.PropertyInfoParser;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.talrinia.common.base.InjectableFragment;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.PropertyPackageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.interfaces.OnSuccessListener;
import com.talrinia.common.interfaces.ViewModelCallBackObserver;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.ui.DimmedPromptBackground;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.common.util.FontUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.ui.adapter.AdManagementAdapter;
import com.talrinia.pm.ui.adapter.AdManagementViewHolder;
import com.yalantis.phoenix.PullToRefreshView;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ad Management Screens like: Draft Property,
 * Search Property & Uploaded Property
 */

public class AdManagementFragment2<VM extends MyPropertiesViewModel> extends InjectableFragment<VM, ViewDataBinding>
        implements View.OnClickListener, ViewModelCallBackObserver, AdManagementAdapter.AdManagementListener {

    public static final String TAG = AdManagementFragment2.class.getSimpleName();
    /**
     * Request code that onActivityResult matches to append a newly created property to the current
     * list instead of reloading.
     */
    public static final int ACTION_ADD_PROPERTY = 1222;
    public static final String PROPERTY_ID = "propertyId";
    /**
     * Argument key whose string value is compared, ignoring case, with the name of
     * PropertyListType.DRAFT_PROPERTIES to choose draft mode; any other value, or a missing key,
     * leaves the uploaded-properties mode.
     */
    public static String PAGE_TYPE_KEY = "Pagettype";
    private static final String PROPERTY_LIST_START_POSITION = "0";

    /**
     * Also used as a request type: onObserve removes the paging footer when ON_API_CALL_STOP
     * arrives with this value, and onActivityResult merges an edited property back into the list
     * for it.
     */
    public static final int ACTION_EDIT_PROPERTY = 11;
    /**
     * Result-extra key set by the detail screen; when its value equals PROPERTY_DELETED the row
     * named by the PROPERTY_ID extra is removed, otherwise the returned PropertyInfo is merged
     * into its row.
     */
    public static final String PERFORMED_OPERATION_ON_PROPERTY = "performedOperation";
    public static final String PROPERTY_DELETED = "deleteProperty";
    public static final int REQUEST_CODE_PROPERTY_DETAIL = 12;
    /**
     * Values of getPropertyVisibility(); only VISIBLE counts as shown, so any other value makes
     * the toggle send a show action.
     */
    public static final int PROPERTY_VISIBILITY_HIDDEN = 0;
    public static final int PROPERTY_VISIBILITY_VISIBLE = 1;
    /**
     * Action codes passed to makeProduct as the last argument of the hide_unhide_property request
     * and checked again in its observer to set the new visibility.
     */
    public static final int PROPERTY_ACTION_SHOW_PROPERTY = 1;
    public static final int PROPERTY_ACTION_HIDE_PROPERTY = 2;
    /**
     * Extra key under which the detail screen's result carries the PropertyInfo read in
     * onActivityResult.
     */
    public String PROPERTY_INFO_INTENT_KEY;
    private View mView;
    private RecyclerView recyclerAdManagement;
    protected ProgressBar progressBar;
    private PullToRefreshView pullToRefreshView;
    public AdManagementAdapter adManagementAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ConstraintLayout errorLayout;
    private Button btnRetry;
    private View mainProgressBar;
    private ImageView searchResultErrorIv;
    private TextView searchResultErrorDetail, searchResultErrorDetail2;
    /**
     * Server total from the latest page; compared with mPropertyListItemSize to decide whether
     * scrolling may request another page, and decremented on every row removal.
     */
    private int mTotalResults;
    private ToolbarTitleCallback onSetToolbarTitle;
    /**
     * Day-keyed sections shown by the adapter, handed to it at construction. Every section and
     * position index the adapter reports refers to this list, so the code mutates it in place and
     * then notifies the adapter rather than assigning a new list.
     */
    public ArrayList<Map.Entry<String, List<PropertyInfoApi6>>> mPropertyInfoEntryArrayList = new ArrayList<>();
    /**
     * Number of items received across all pages since the last clearing load, plus manual appends,
     * minus removals.
     */
    private int mPropertyListItemSize;
    /**
     * Controls whether ON_API_CALL_START shows progressBar. It is cleared when a page arrives, so
     * later load-more requests rely on the footer, and it is set again by a full reload and by the
     * visibility and super-hot requests.
     */
    private boolean isShowLoading = true;
    /**
     * Insertion-ordered map from formatted day to that day's items. It is the source from which
     * mPropertyInfoEntryArrayList is rebuilt after each page, so sections keep the order in which
     * their day first appeared.
     */
    private Map<String, List<PropertyInfoApi6>> propertyMap = new LinkedHashMap<>();
    /**
     * Local draft copies that addPropertiesInAdapter merges into matching server items; when it is
     * null, no merge happens.
     */
    private List<PropertyInfoApi6> mDraftPropertyList;
    /**
     * Latest feature groups from local storage, passed to the property parser and to the share-URL
     * builder; null until the LiveData first emits.
     */
    private List<FeaturesWithGroup> mFeaturesWithGroup;
    /**
     * True between the start and stop events of request type 21; while it is set, edit clicks are
     * ignored.
     */
    private boolean isFetchingLocation = false;
    /**
     * Gate for the tap-target walkthrough, set from setUserVisibleHint and setMenuVisibility.
     */
    private boolean isVisibleToUser;
    protected boolean isDrafts = false;

    /**
     * Read from preferences in onCreateView for the current mode; step1 and step2 record that a
     * prompt was passed so it is not shown again in this fragment instance.
     */
    boolean showTapTarget = false;
    boolean step1 = false;
    boolean step2 = false;

    /**
     * Function to initialize UI/ Xml
     */
    private void initUI() {
        recyclerAdManagement = mView.findViewById(IdResources.recycler_ad_management);
        pullToRefreshView = mView.findViewById(IdResources.pull_to_refresh);
        progressBar = mView.findViewById(IdResources.progress_bar);
        // Tints the paging spinner grey with SRC_IN, so the drawable's own colour is replaced by
        // the tint where it draws.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(viewModel.getApplication(),
                ColorResources.grey), PorterDuff.Mode.SRC_IN);
        errorLayout = mView.findViewById(IdResources.errorLayout);
        searchResultErrorIv = mView.findViewById(IdResources.search_result_error_iv);
        searchResultErrorDetail = mView.findViewById(IdResources.search_result_error_detail);
        searchResultErrorDetail2 = mView.findViewById(IdResources.search_result_error_detail_2);
        btnRetry = mView.findViewById(IdResources.btnRetry);
        // Routes the error layout's button through onClick, which picks its behaviour from the
        // error response shown.
        btnRetry.setOnClickListener(this);
        try {

            // A span count of 1 gives a single column; the manager draws each map entry as a
            // sticky header followed by its items.
            StickyHeaderGridLayoutManager mLayoutManager = new StickyHeaderGridLayoutManager(1);
            recyclerAdManagement.setLayoutManager(mLayoutManager);

            // Built through an overridable factory and assigned before any load, because
            // loadPropertiesWithProgressBar and the list observer notify this adapter directly.
            adManagementAdapter = getAdManagementAdapter();

            recyclerAdManagement.setAdapter(adManagementAdapter);

            // Caches the feature groups only; nothing is redrawn when they change.
            viewModel.getFeaturesGroupLocal().observe(getViewLifecycleOwner(), new Observer<List<FeaturesWithGroup>>() {
                @Override
                public void onChanged(List<FeaturesWithGroup> featuresWithGroups) {
                    mFeaturesWithGroup = featuresWithGroups;
                }
            });

            // Each emission is one page of results. The observer first clears the refresh and
            // footer indicators, then either returns early or shows the list and passes the page
            // to addPropertiesInAdapter with the view model's isClearList flag to choose between
            // replacing and appending.
            viewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<ArrayListWithTotalResultCount<PropertyInfoApi6>>() {
                @Override
                public void onChanged(ArrayListWithTotalResultCount<PropertyInfoApi6> propertyInfoApiList) {

                    // After the first page, further call-start events no longer show the centre
                    // progress bar; paging relies on the footer added by onLoadMore.
                    isShowLoading = false;
                    pullToRefreshView.setRefreshing(false);
                    adManagementAdapter.removeFooter();

                    if (propertyInfoApiList == null || propertyInfoApiList.size() == 0) {
                        Logger.e("onChanged", "0 list");
                    }
                    // A null page with nothing loaded returns without changing any view. A null
                    // page with rows already loaded still calls onDataReceived, but
                    // addPropertiesInAdapter returns on null, so the existing rows stay. An empty
                    // non-null page goes on, so a clearing load leaves zero sections.
                    if (propertyInfoApiList == null && mPropertyInfoEntryArrayList.size() == 0) {
                        Logger.e("onChanged", "0 list");
                        return;
                    }

                    onDataReceived();
                    addPropertiesInAdapter(propertyInfoApiList, mDraftPropertyList, viewModel.isClearList);
                }
            });

            // A pull resets paging the same way as loadPropertiesWithProgressBar, but keeps the
            // current rows on screen until the first page arrives and clears them then.
            pullToRefreshView.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    resetScrollListener();
                    viewModel.isClearList = true;
                    viewModel.resetPage();
                    viewModel.processServerRequest(isDrafts);
                }
            });
            // The listener reports a page number, but requests use the view model's own page
            // counter, which resetPage restarts on a full reload.
            scrollListener = new EndlessRecyclerViewScrollListener(
                    (StickyHeaderGridLayoutManager) recyclerAdManagement.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Loads more only while the server total exceeds what has been received. For
                    // example, a total of 45 with 20 loaded requests another page; once 45 are
                    // loaded, scrolling sends nothing more.
                    if (mTotalResults > mPropertyListItemSize) {
                        viewModel.isClearList = false;
                        adManagementAdapter.addFooter();
                        viewModel.processServerRequest(isDrafts);
                    }
                }
            };
            // Adds the scroll listener to RecyclerView
            recyclerAdManagement.addOnScrollListener(scrollListener);

        } catch (Exception e) {
            // A failure anywhere in this setup is printed and swallowed, so later steps such as
            // creating scrollListener may not have run; resetScrollListener checks for null for
            // this reason.
            e.printStackTrace();
        }


    }

    /**
     * Merges edited copies into the loaded rows. Every row is first marked as not in draft and,
     * unless DELETED, set to PENDING. A row that equals an entry of the given list, by
     * PropertyInfoApi6.equals through indexOf, then takes that entry's ids, status, location,
     * figures, features and images and is marked as in draft again. The whole adapter is redrawn
     * once at the end.
     */
    private void updatePropertiesInAdapter(List<PropertyInfoApi6> propertyInfoApiList) {
        for (int i = 0; i < mPropertyInfoEntryArrayList.size(); i++) {
            for (int j = 0; j < mPropertyInfoEntryArrayList.get(i).getValue().size(); j++) {
                PropertyInfoApi6 propertyInfoApi = mPropertyInfoEntryArrayList.get(i).getValue().get(j);
                propertyInfoApi.setInDraft(false);
                if (!propertyInfoApi.getApiStatus().equals(ApiStatusEnum.DELETED))
                    propertyInfoApi.setApiStatus(ApiStatusEnum.PENDING);
                int index = propertyInfoApiList.indexOf(propertyInfoApi);
                if (index > -1) {
                    PropertyInfoApi6 draftProperty = propertyInfoApiList.get(index);
                    propertyInfoApi.setJobId(draftProperty.getJobId());
                    propertyInfoApi.setLocationId(draftProperty.getLocationId());
                    propertyInfoApi.setLocation(draftProperty.getLocation());
                    propertyInfoApi.setId(draftProperty.getId());
                    propertyInfoApi.setApiStatus(draftProperty.getApiStatus());
                    propertyInfoApi.setApiName(draftProperty.getApiName());
                    propertyInfoApi.setArea(draftProperty.getArea());
                    propertyInfoApi.setPrice(draftProperty.getPrice());
                    propertyInfoApi.setBeds(draftProperty.getBeds());
                    propertyInfoApi.setBaths(draftProperty.getBaths());
                    propertyInfoApi.setFeaturesList(draftProperty.getFeaturesList());
                    propertyInfoApi.setImagesList(draftProperty.getImagesList());
                    propertyInfoApi.setReviewListing(draftProperty.getReviewListing());
                    // The image count is stored as a string: the size of the images list, or "0"
                    // when that list is null.
                    if (draftProperty.getImagesList() != null)
                        propertyInfoApi.setImagesCount(String.valueOf(draftProperty.getImagesList().size()));
                    else
                        propertyInfoApi.setImagesCount("0");

                    // Uses the ready-made location text when present; otherwise builds it from the
                    // location and city titles joined by a comma, and only when the location and
                    // both titles are non-null.
                    if (draftProperty.getLocationTextLang1() != null) {
                        propertyInfoApi.setLocationTextLang1(draftProperty.getLocationTextLang1());
                    } else if (draftProperty.getLocation() != null && draftProperty.getLocation().getTitleLang1() != null && draftProperty.getLocation().getCityTitleLang1() != null) {
                        propertyInfoApi.setLocationTextLang1(draftProperty.getLocation().getTitleLang1().concat(", ").concat(draftProperty.getLocation().getCityTitleLang1()));
                    }
                    if (draftProperty.getLocationTextLang2() != null) {
                        propertyInfoApi.setLocationTextLang2(draftProperty.getLocationTextLang2());
                    } else if (draftProperty.getLocation() != null && draftProperty.getLocation().getTitleLang2() != null && draftProperty.getLocation().getCityTitleLang2() != null) {
                        // Same fallback for the second language, joined with a different separator
                        // character before the city title.
                        propertyInfoApi.setLocationTextLang2(draftProperty.getLocation().getTitleLang2().concat("\u060c ").concat(draftProperty.getLocation().getCityTitleLang2()));
                    }
                    // When the copied item carries no type title, the alternate title of its
                    // PropertyTypeInfo is used if that object exists.
                    if (draftProperty.getTypeTitleAtl1Lang1() != null) {
                        propertyInfoApi.setTypeTitleAtl1Lang1(draftProperty.getTypeTitleAtl1Lang1());
                    } else if (draftProperty.getPropertyTypeInfo() != null) {
                        propertyInfoApi.setTypeTitleAtl1Lang1(draftProperty.getPropertyTypeInfo().getTitleAlt1Lang1());
                    }
                    if (draftProperty.getTypeTitleAtl1Lang2() != null) {
                        propertyInfoApi.setTypeTitleAtl1Lang2(draftProperty.getTypeTitleAtl1Lang2());
                    } else if (draftProperty.getPropertyTypeInfo() != null) {
                        propertyInfoApi.setTypeTitleAtl1Lang2(draftProperty.getPropertyTypeInfo().getTitleAlt1Lang2());
                    }
                    propertyInfoApi.setInDraft(true);
                }
            }
        }

        adManagementAdapter.notifyDataSetChanged();
    }

    /**
     * Appends or replaces one page. On clear, the map, the counter and the section list are
     * emptied first. The page is sorted in reverse order of DateUtils.StringDateComparator,
     * optionally merged with draft copies, and each item is filed under its day key. The section
     * list is then rebuilt from the whole map, so earlier pages keep their sections and positions.
     */
    private void addPropertiesInAdapter(ArrayListWithTotalResultCount<PropertyInfoApi6> propertyInfoApiList, List<PropertyInfoApi6> mDraftPropertyList, boolean clear) {
        if (propertyInfoApiList == null) {
            return;
        }
        Logger.e("onChanged", "> 0 list");
        if (clear) {
            propertyMap.clear();
            mPropertyListItemSize = 0;
            mPropertyInfoEntryArrayList.clear();
            // Redraws the emptied list at once, since the rebuild below notifies again only after
            // the new page is grouped.
            adManagementAdapter.notifyDataSetChanged();
        }
        // The received count grows by the page size and the total is replaced by the page's
        // reported total; both feed the load-more check.
        mPropertyListItemSize += propertyInfoApiList.size();
        setPropertyCount(propertyInfoApiList.getTotalNumberOfResults());

        Collections.sort(propertyInfoApiList, Collections.reverseOrder(new DateUtils.StringDateComparator()));

        for (PropertyInfoApi6 propertyInfoApi : propertyInfoApiList) {
            if (mDraftPropertyList != null) {
                // Matches by PropertyInfoApi6.equals; a matched item keeps its server data apart
                // from ids, name, location, status and images, which come from the draft copy.
                int index = mDraftPropertyList.indexOf(propertyInfoApi);
                if (index > -1) {
                    PropertyInfoApi6 draftProperty = mDraftPropertyList.get(index);
                    propertyInfoApi.setInDraft(true);
                    propertyInfoApi.setJobId(draftProperty.getJobId());
                    propertyInfoApi.setApiName(draftProperty.getApiName());
                    propertyInfoApi.setLocationId(draftProperty.getLocationId());
                    propertyInfoApi.setLocation(draftProperty.getLocation());
                    propertyInfoApi.setId(draftProperty.getId());
                    propertyInfoApi.setApiStatus(draftProperty.getApiStatus());
                    propertyInfoApi.setImagesList(draftProperty.getImagesList());
                    propertyInfoApi.setImagesCount(String.valueOf(draftProperty.getImagesList().size()));
                }
            }

            // Reformats the timestamp from yyyy-MM-dd HH:mm:ss to dd-MM-yyyy, so items from the
            // same day share one section whatever their time. For example, two items from day A
            // and one from day B produce two sections, holding two items and one item.
            String date = DateUtils.getFormattedDateStr(propertyInfoApi.getDate(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
            List<PropertyInfoApi6> propetyList = propertyMap.get(date);
            if (propetyList == null) {
                propetyList = new LinkedList<>();
            }
            propetyList.add(propertyInfoApi);
            // Putting an existing key again leaves its place in the LinkedHashMap unchanged, so a
            // later page adding to day A extends that section instead of moving it.
            propertyMap.put(date, propetyList);
        }

        Set<Map.Entry<String, List<PropertyInfoApi6>>> set = propertyMap.entrySet();
        ArrayList<Map.Entry<String, List<PropertyInfoApi6>>> list = new ArrayList<Map.Entry<String, List<PropertyInfoApi6>>>(set);

        // Cleared and refilled rather than replaced, so the adapter keeps working with the same
        // list object.
        mPropertyInfoEntryArrayList.clear();
        mPropertyInfoEntryArrayList.addAll(list);
        adManagementAdapter.notifyAllSectionsDataSetChanged();
        // Tries the walkthrough after every page; the checks inside showTapTarget decide whether
        // anything appears.
        showTapTarget();
    }

    /**
     * Subclasses may return their own adapter; it is created with mPropertyInfoEntryArrayList and
     * this fragment as the listener for card actions.
     */
    protected AdManagementAdapter getAdManagementAdapter() {
        return new AdManagementAdapter(viewModel, getActivity(), mPropertyInfoEntryArrayList, this);
    }


    private void loadErrorDetails() {
        // Reads the error response set just before by onNoDataReceived or onNoInternetConnection;
        // its action message becomes the retry button's label, and onClick later compares it to
        // pick the button's behaviour.
        searchResultErrorIv.setImageResource(viewModel.getErrorResponse().getResourceId());
        searchResultErrorDetail.setText(viewModel.getErrorResponse().getMessageTitle());
        searchResultErrorDetail2.setText(viewModel.getErrorResponse().getMessageDetails());
        btnRetry.setText(viewModel.getErrorResponse().getActionMessage());
    }

    /**
     * Function to set Property Adapter Total Results
     *
     * @param mPropertyCount Total Properties Results
     */
    private void setPropertyCount(int mPropertyCount) {
        mTotalResults = mPropertyCount;
    }

    /**
     * Shows the list and hides the error layout; the search-bar hook gets VISIBLE.
     */
    public void onDataReceived() {
        pullToRefreshView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        showHideSearchBar(View.VISIBLE);
    }

    /**
     * Empty state: the error is NO_DRAFTS in draft mode and NO_ACTIVE_PROPERTIES otherwise. The
     * total becomes 0, so scrolling cannot request more pages.
     */
    public void onNoDataReceived() {
        pullToRefreshView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        setPropertyCount(0);
        viewModel.setErrorResponse(new ErrorResponse.Builder(isDrafts ? ErrorResponseEnum.NO_DRAFTS : ErrorResponseEnum.NO_ACTIVE_PROPERTIES).build());
        loadErrorDetails();
        hideProgress();
        showHideSearchBar(View.GONE);
    }

    /**
     * No internet connection error
     */
    private void onNoInternetConnection() {

        // Same steps as the empty state, with the no-connection error, whose action message makes
        // the retry button reload.
        pullToRefreshView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        setPropertyCount(0);
        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
        loadErrorDetails();
        hideProgress();
        showHideSearchBar(View.GONE);
    }


    protected void showSnackBar(String message, int color, int position) {
        // When the view model asks for consistent snackbars, that style wins over position.
        // Otherwise TOP is posted through EventBus and BOTTOM is anchored to progressBar; any
        // other gravity shows nothing.
        if (viewModel.showConsistenceSnackBar()) {
            AppAlerts.showSnack(progressBar, getContext(), message, getString(StringResources.dismiss), ColorResources.text_color_3, ColorResources.text_color_24);
        } else if (position == Gravity.TOP) {
            showTopSnackBar(message, color);
        } else if (position == Gravity.BOTTOM) {
            AppAlerts.showSnack(progressBar, getContext(), message, getString(StringResources.STR_OK), color, 0);
        }
    }

    /**
     * Get Layout Id of this fragment
     *
     * @return layout id
     */
    @Override
    public int getLayoutRes() {
        return LayoutResources.fragment_ad_management;
    }

    /**
     * Get View Model class type
     *
     * @return Type of View Model
     */
    @Override
    public Class<VM> getViewModel() {
        // Always returns MyPropertiesViewModel.class, cast to Class<VM>, whatever VM a subclass
        // declares.
        return (Class<VM>) MyPropertiesViewModel.class;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs after the superclass's onCreate, which is where viewModel is expected to be
        // available. Optional currency and area units from the arguments are pushed into their
        // repositories before the view is built.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("currency_info_key")) {
                CurrencyInfo infoKey = args.getParcelable("currency_info_key");
                viewModel.getCurrencyRepository().setSelectedCurrencyUnit(infoKey);
            }
            if (args.containsKey("area_info_key")) {
                AreaUnitInfo areaunitinfoKey = args.getParcelable("area_info_key");
                viewModel.getAreaRepository().setDefaultSelectedAreaUnit(areaunitinfoKey);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout; initUI must run next because everything below uses
        // the views, the adapter and the scroll listener it creates.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initUI();

        Bundle args = getArguments();
        if (args != null && args.containsKey(PAGE_TYPE_KEY)) {
            // For example, a value of "draft_properties" matches DRAFT_PROPERTIES and selects
            // draft mode; "MY_PROPERTIES" does not. The mode is set before loading, so the first
            // request already uses it.
            this.isDrafts = args.getString(PAGE_TYPE_KEY).equalsIgnoreCase(PropertyListType.DRAFT_PROPERTIES.toString());
            viewModel.isDraft = this.isDrafts;
        }

        loadPropertiesWithProgressBar();

        /*If Tap Targets are eligible for current user will be shown*/
        if (isDrafts) {
            // Each mode has its own preference flag for whether the walkthrough may be shown.
            showTapTarget = viewModel.getPreferenceHandler().isShowDraftTapTarget();
        } else {
            showTapTarget = viewModel.getPreferenceHandler().isShowUploadedPropertiesTapTarget();
        }
        return mView;
    }

    /**
     * Receives VISIBLE when rows arrive and GONE when the error layout is shown.
     */
    protected void showHideSearchBar(int visible) {
        //Hook for subclasses; does nothing by default
    }


    /**
     * Fetch and load properties from server
     */
    public void loadPropertiesWithProgressBar() {
        // Full reload. It empties the visible sections and resets scroll and page state before
        // requesting. propertyMap and the item counter are only cleared when the first page
        // arrives, because isClearList is set to true here.
        isShowLoading = true;
        viewModel.isClearList = true;
        mPropertyInfoEntryArrayList.clear();
        adManagementAdapter.notifyAllSectionsDataSetChanged();
        resetScrollListener();
        pullToRefreshView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        viewModel.resetPage();
        errorLayout.setVisibility(View.GONE);
        viewModel.processServerRequest(isDrafts);
    }

    /**
     * Function to set filters to Ad Management
     *
     * @param status status
     * @param term   search term
     */
    public void setFilter(String status, String term) {
        // Stores the status and search term on the view model, where the next request reads them,
        // lets the adapter react to the status, then reloads from the first page.
        viewModel.adStatus = status;
        viewModel.search = term;
        adManagementAdapter.updateFromFilter(status);
        loadPropertiesWithProgressBar();
    }


    @Override
    public void onClick(View view) {
        // If we get an error
        if (view.getId() == IdResources.btnRetry) {
            // The button's behaviour follows the current error's action text: the
            // no-active-properties action opens the add form and logs an add-property event, the
            // retry action reloads, and any other action does nothing.
            if (viewModel.getErrorResponse().getActionMessage() == StringResources.error_no_active_properties_action) {
                openAddProperty(null, false);
                viewModel.eventAddProperty(null, GADataLayerEnums.MY_PROPERTIES.getValue());
            } else if (viewModel.getErrorResponse().getActionMessage() == StringResources.STR_SEARCH_RETRY) {
                loadPropertiesWithProgressBar();
            }
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object response) {

    }

    /**
     * Observer method
     *
     * @param eventsEnum  Event enum Integer type
     * @param requestType Type of request passed
     * @param response    Object to be handled
     */
    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, int requestType, Object response) {
        // Request types 11 and 21 are singled out below. Type 11 changes the whole screen state on
        // failure or missing connection; any other type only posts a red top snackbar for those
        // events.
        switch (eventsEnum) {
            case ON_API_REQUEST_FAILURE:
                if (requestType == 11) {
                    pullToRefreshView.setRefreshing(false);
                    // A failure leaves rows already shown in place; only with nothing loaded does
                    // it switch to the empty state.
                    if (mPropertyListItemSize == 0) {
                        onNoDataReceived();
                    }
                } else {

                    showTopSnackBar(response.toString(), ColorResources.red);
                }
                break;
            case NO_INTERNET_CONNECTION:
                if (requestType == 11) {
                    pullToRefreshView.setRefreshing(false);
                    // Shows the no-connection screen even when rows are already loaded, replacing
                    // the list.
                    onNoInternetConnection();
                } else {
                    showTopSnackBar(getString(StringResources.NO_INTERNET_CONNECTIVITY), ColorResources.red);
                }
                break;
            case ON_NO_LOCATION_FOUND:
                if (requestType == 21) {

                    showTopSnackBar(getString(StringResources.message_error_fetching), ColorResources.red);

                }
                break;

            case ON_NO_DATA_RECEIVED:
                onNoDataReceived();
                break;
            case ON_API_CALL_START:
                // Type 21 also marks a fetch as running, which blocks edit clicks, and asks for
                // the main progress view.
                if (requestType == 21) {
                    isFetchingLocation = true;
                    showProgress();
                }
                // progressBar is shown only for a full reload or the visibility and super-hot
                // requests, which set isShowLoading.
                if (isShowLoading)
                    progressBar.setVisibility(View.VISIBLE);
                break;
            case ON_API_CALL_STOP:
                if (requestType == 21) {
                    isFetchingLocation = false;
                }
                // The paging footer is removed here as well as when a page arrives.
                if (requestType == ACTION_EDIT_PROPERTY) {
                    adManagementAdapter.removeFooter();
                }

                // Every stop event hides progressBar and ends the pull-to-refresh animation,
                // whatever its request type.
                progressBar.setVisibility(View.GONE);

                pullToRefreshView.setRefreshing(false);
                break;
        }
    }

    @Override
    public void showProgress() {
        // mainProgressBar is only touched when not null, and only when its visibility would
        // actually change.
        if (mainProgressBar != null && !mainProgressBar.isShown()) {
            mainProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (mainProgressBar != null && mainProgressBar.isShown()) {
            mainProgressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPropertyClick(int section, int pos, View transitionView, ImageView mImageIv) {
        // Deleted rows ignore clicks. The item is parsed into a PropertyInfo using the type info
        // looked up by its typeId as a string key. Details open only when getActivity() is
        // non-null and isAlreadyInteracted(transitionView) returns true, while the click event is
        // published in every case that passes the DELETED check.
        PropertyInfoApi6 propertyInfoApi6 = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);

        if (propertyInfoApi6.getApiStatus().equals(ApiStatusEnum.DELETED)) {
            return;
        }

        PropertyInfo propertyInfo = new PropertyInfoParser().parsePropertyInfo(getContext(), viewModel.getPreferenceHandler(), viewModel.getAreaRepository(), propertyInfoApi6, Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue(), (PropertyTypeInfo) viewModel.getPropertyTypeUtils().getPropertyTypesMap().get(String.valueOf(propertyInfoApi6.getTypeId())), false, null, mFeaturesWithGroup);
        // The draft flag is set after parsing, so the parsed PropertyInfo is built before the flag
        // changes.
        propertyInfoApi6.setInDraft(isDrafts);
        propertyInfo.setPropertyShareUrl(viewModel.getSharePropertyUrl(propertyInfoApi6, mFeaturesWithGroup, propertyInfo));
        propertyInfo.setDetailAvailable(true);
        if (getActivity() != null && isAlreadyInteracted(transitionView)) {
            openPropertyDetails(propertyInfo, propertyInfoApi6, mImageIv);
        }
        viewModel.publishPropertyOperationsEvent(FirebaseEventsEnums.MY_PROPERTY_CLICK, "property", propertyInfoApi6, null);
    }

    @Override
    public void onPropertyShowHideClick(int section, int pos) {
        // Only PROPERTY_VISIBILITY_VISIBLE leads to hiding, which needs the view model's
        // confirmation dialog first; any other value shows the property again without asking.
        int propertyVisibility = mPropertyInfoEntryArrayList.get(section).getValue().get(pos).getPropertyVisibility();
        int propertyAction = PROPERTY_ACTION_HIDE_PROPERTY;
        if (propertyVisibility == PROPERTY_VISIBILITY_VISIBLE) {
            propertyAction = PROPERTY_ACTION_HIDE_PROPERTY;
        } else {
            propertyAction = PROPERTY_ACTION_SHOW_PROPERTY;
        }
        if (propertyAction == PROPERTY_ACTION_HIDE_PROPERTY) {
            String title = getContext().getResources().getString(StringResources.my_properties_lbl_hide_property);
            String message = getString(StringResources.my_properties_confirm_hide_property);
            final int finalPropertyAction = propertyAction;
            viewModel.showUnPublishPropertyDialog(getActivity(), title, message, new OnSuccessListener() {
                @Override
                public void onOperationSuccess(boolean isSuccess, String message) {
                    updatePropertyVisibility(section, pos, finalPropertyAction);
                }
            });
        } else if (propertyAction == PROPERTY_ACTION_SHOW_PROPERTY) {
            updatePropertyVisibility(section, pos, propertyAction);
        }
    }

    /**
     * Sends request type 15 with the action code. The local visibility changes only when the
     * response emits, after which just that card is redrawn and the response text is shown in a
     * green top snackbar.
     */
    private void updatePropertyVisibility(int section, int pos, int propertyAction) {
        isShowLoading = true;
        PropertyInfoApi6 mPropertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);

        viewModel.makeProduct(mPropertyInfo.getPropertyId(), "hide_unhide_property", 15, propertyAction).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                if (propertyAction == PROPERTY_ACTION_HIDE_PROPERTY) {
                    mPropertyInfo.setPropertyVisibility(PROPERTY_VISIBILITY_HIDDEN);
                } else {
                    mPropertyInfo.setPropertyVisibility(PROPERTY_VISIBILITY_VISIBLE);
                }
                adManagementAdapter.notifySectionItemChanged(section, pos);
                showTopSnackBar(response, ColorResources.light_green);
            }
        });
    }

    @Override
    public void onPropertyDeleteClick(int section, int pos) {
        // The item is captured before the dialog so the delete event carries it. Only a successful
        // confirmation deletes, with request code 14.
        PropertyInfoApi6 propertyInfoApi6 = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);
        String title = getString(StringResources.STR_DELETE_PROPERTY);
        viewModel.showDeletePropertyDialog(getActivity(), title, new OnSuccessListener() {
            @Override
            public void onOperationSuccess(boolean isSuccess, String message) {
                if (isSuccess) {
                    deleteProperty(section, pos, null, 14);
                    viewModel.publishPropertyOperationsEvent(FirebaseEventsEnums.DELETE_AD, "property", propertyInfoApi6, null);
                }
            }
        });
    }

    @Override
    public void onPropertyDeActivatelick(int section, int pos) {
        // The view model receives this fragment together with section and pos, and calls back with
        // its own section, position and reason. Those values drive the delete with request code
        // 334, while the event uses the item captured here.
        PropertyInfoApi6 propertyInfoApi6 = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);
        viewModel.onPropertyDeactivatelick(new DeactivateCallback() {
            @Override
            public void onDeactivate(int section, int pos, String reason) {
                deleteProperty(section, pos, reason, 334);
                viewModel.publishPropertyOperationsEvent(FirebaseEventsEnums.DEACTIVATE_AD, "property", propertyInfoApi6, null);
            }
        }, this, section, pos);

    }

    /**
     * Subclasses may override; nothing happens by default.
     */
    public void onPropertyExtendClick(int section, int pos) {
        //Developer can optional provide implementation
    }

    @Override
    public void onPropertyReactivateClick(PropertyInfoApi6 propertyInfoApi6) {
        // The view model performs the reactivation, given this fragment, progressBar and the
        // current mode.
        reactivateProperty(propertyInfoApi6, isDrafts);
    }

    private void reactivateProperty(PropertyInfoApi6 propertyInfoApi6, boolean isDraft) {
        viewModel.reactivateProperty(propertyInfoApi6, this, progressBar, isDraft);
    }


    @Override
    public void onPropertyShareClick(int section, int pos) {
        // Shares only the URL built for the parsed property as plain text; the same subject string
        // is used as the chooser title.
        PropertyInfoApi6 propertyInfoApi6 = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);
        PropertyInfo propertyInfo = new PropertyInfoParser().parsePropertyInfo(getContext(), viewModel.getPreferenceHandler(), viewModel.getAreaRepository(), propertyInfoApi6, Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue(), (PropertyTypeInfo) viewModel.getPropertyTypeUtils().getPropertyTypesMap().get(String.valueOf(propertyInfoApi6.getTypeId())), false, null, mFeaturesWithGroup);
        String sharePropertyUrl = viewModel.getSharePropertyUrl(propertyInfoApi6, mFeaturesWithGroup, propertyInfo);
        String shareSub = getString(StringResources.STR_SHARE_MSG_2);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharePropertyUrl);
        sharingIntent.putExtra(
                android.content.Intent.EXTRA_SUBJECT,
                shareSub);
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, shareSub));


    }


    @Override
    public void onPropertyEditClick(int section, int pos) {

        // Edits are refused while a type-21 fetch is running and for rows marked DELETED.
        if (isFetchingLocation) {
            return;
        }
        final PropertyInfoApi6 propertyInfoApiToUpdate = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);

        if (propertyInfoApiToUpdate.getApiStatus().equals(ApiStatusEnum.DELETED)) {
            return;
        }

        // While an upload is STARTED or UPLOADING, the local copy with images, found by id, is
        // edited instead of the list item; with no local copy nothing opens. Both paths convert
        // asynchronously and open the form in edit mode when the LiveData emits.
        if (propertyInfoApiToUpdate.getApiStatus().equals(ApiStatusEnum.STARTED) || propertyInfoApiToUpdate.getApiStatus().equals(ApiStatusEnum.UPLOADING)) {
            PropertyInfoApi6 propertyInfoApi6 = viewModel.getPropertyInfoWithImagesLocal(String.valueOf(propertyInfoApiToUpdate.getId()));
            if (propertyInfoApi6 == null) return;
            viewModel.convertToEditPropertyInfo(getViewLifecycleOwner(), propertyInfoApi6).observe(getViewLifecycleOwner(), new Observer<PropertyInfoApi6>() {
                @Override
                public void onChanged(PropertyInfoApi6 propertyInfoApi6) {
                    propertyInfoApi6.setImagesList(propertyInfoApi6.getImagesList());
                    openAddProperty(propertyInfoApi6, true);
                }
            });

        } else {

            viewModel.convertToEditPropertyInfo(getViewLifecycleOwner(), propertyInfoApiToUpdate).observe(getViewLifecycleOwner(), new Observer<PropertyInfoApi6>() {
                @Override
                public void onChanged(PropertyInfoApi6 propertyInfoApi6) {
                    openAddProperty(propertyInfoApi6, true);
                }
            });
        }
    }

    @Override
    public void onPropertySignatureClick(int section, int pos, boolean isSignature) {
        // The confirmation text depends on the direction; only the positive button sends a
        // request.
        String message = getString(isSignature ? StringResources.STR_CONFIRM_PROPERTY_SIGNATURE : StringResources.STR_CONFIRM_PROPERTY_UN_SIGNATURE);
        new ConfirmationDialog(getActivity(), message, new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                if (isSignature) {
                    makePropertySignature(section, pos);
                } else {
                    makePropertyUnSignature(section, pos);
                }
            }

            @Override
            public void onDialogNegativeButton() {
            }
        }).show();
    }

    /**
     * Sends set_listing_signature with request type 13 and, once the response emits, sets the
     * card's package to SIGNATURE and redraws only that card.
     */
    private void makePropertySignature(int section, int pos) {

        PropertyInfoApi6 mPropertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);

        if (mPropertyInfo.getApiStatus().equals(ApiStatusEnum.DELETED)) {
            return;
        }

        viewModel.makeProduct(
                mPropertyInfoEntryArrayList
                        .get(section)
                        .getValue()
                        .get(pos)
                        .getPropertyId(), "set_listing_signature",
                13, null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                mPropertyInfo.setPropertyPackage(PropertyPackageEnum.SIGNATURE.getValue());
                adManagementAdapter.notifySectionItemChanged(section, pos);
                showSnackBar(String.format(getString(StringResources.STR_PROPERTY_MADE_SIGNATURE), String.valueOf(mPropertyInfo.getPropertyId())), ColorResources.light_green, Gravity.TOP);
            }
        });
    }

    /**
     * Removing the signature sends set_listing_unhot with request type 13 and sets the package
     * back to FREE on response.
     */
    private void makePropertyUnSignature(int section, int pos) {
        PropertyInfoApi6 mPropertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);
        if (mPropertyInfo.getApiStatus().equals(ApiStatusEnum.DELETED)) {
            return;
        }
        viewModel.makeProduct(
                mPropertyInfoEntryArrayList
                        .get(section)
                        .getValue()
                        .get(pos)
                        .getPropertyId(), "set_listing_unhot", 13, null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                mPropertyInfo.setPropertyPackage(PropertyPackageEnum.FREE.getValue());
                adManagementAdapter.notifySectionItemChanged(section, pos);
                showSnackBar(String.format(getString(StringResources.STR_PROPERTY_MADE_UNSIGNATURE), String.valueOf(mPropertyInfo.getPropertyId())), ColorResources.light_green, Gravity.TOP);
            }
        });
    }

    @Override
    public void onPropertyUploadClick(int section, int pos) {
        PropertyInfoApi6 propertyInfoApi6 = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);
        // Deleted rows cannot be uploaded.
        if (propertyInfoApi6.getApiStatus().equals(ApiStatusEnum.DELETED)) {
            return;
        }

        // A property with a local draft copy is uploaded from it; a draft kept only by the listings
        // service is sent whole, as the form sends it on Upload, and leaves the list.
        PropertyInfoApi6 propertyInfoLocalDraft = viewModel.getPropertyInfoWithImagesLocal(String.valueOf(propertyInfoApi6.getId()));
        // With a local copy the view model handles the upload and the row stays in the list.
        if (propertyInfoLocalDraft != null) {
            viewModel.processAddPropertyRequest(getContext(), propertyInfoLocalDraft);
        } else {
            viewModel.convertToEditPropertyInfo(getViewLifecycleOwner(), propertyInfoApi6).observe(getViewLifecycleOwner(), new Observer<PropertyInfoApi6>() {
                @Override
                public void onChanged(PropertyInfoApi6 property) {
                    // Otherwise the converted copy, no longer marked as in draft, is passed to the
                    // upload service as a one-item list, and the row is removed at once, which
                    // also deletes any local copy and lowers both counters.
                    property.setInDraft(false);
                    getContext().startService(PropertyUploadServiceBase.getIntent(getContext(),
                            new ArrayList<>(Collections.singletonList(property)), false, viewModel.getPropertyUploadServiceClass(), false));
                    removePropertyFromList(section, pos);
                }
            });
        }
    }

    @Override
    public void onPropertyHotClick(int section, int pos, boolean isHot) {
        // isHot gives the target state; the dialog confirms before any request is sent.
        showHotPropertyDialog(section, pos, isHot);
    }

    @Override
    public void onPropertySuperHotClick(int section, int pos) {
        showSuperhotPropertyDialog(section, pos);
    }

    /**
     * Shared by the hot dialog and the super-hot dialog: sends set_listing_unhot with request type
     * 12 and sets the package to FREE on response.
     */
    private void makePropertyUnHot(int section, int pos) {

        PropertyInfoApi6 mPropertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);
        if (mPropertyInfo.getApiStatus().equals(ApiStatusEnum.DELETED)) {
            return;
        }

        viewModel.makeProduct(
                mPropertyInfoEntryArrayList
                        .get(section)
                        .getValue()
                        .get(pos)
                        .getPropertyId(), "set_listing_unhot",
                12, null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                mPropertyInfo.setPropertyPackage(PropertyPackageEnum.FREE.getValue());
                adManagementAdapter.notifySectionItemChanged(section, pos);
                showSnackBar(String.format(getString(StringResources.my_properties_msg_property_unhot), String.valueOf(mPropertyInfo.getPropertyId())), ColorResources.light_green, Gravity.TOP);
            }
        });
    }

    /**
     * Sends set_listing_super_hot with request type 16 and sets the package to SIGNATURE. The
     * message goes straight to showTopSnackBar, so the consistent-snackbar setting does not apply
     * here.
     */
    private void makePropertySuperHot(int section, int pos) {
        isShowLoading = true;
        PropertyInfoApi6 mPropertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);

        viewModel.makeProduct(mPropertyInfo.getPropertyId(), "set_listing_super_hot", 16, null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                mPropertyInfo.setPropertyPackage(PropertyPackageEnum.SIGNATURE.getValue());
                adManagementAdapter.notifySectionItemChanged(section, pos);
                showTopSnackBar(String.format(getString(StringResources.my_properties_msg_property_superhot), String.valueOf(mPropertyInfo.getPropertyId())), ColorResources.light_green);
            }
        });
    }

    private void showHotPropertyDialog(int section, int pos, boolean isHot) {
        // Picks the confirm or undo text; the positive button then calls makePropertyHot or
        // makePropertyUnHot.
        String message = getString(isHot ? StringResources.my_properties_msg_confirm_hot : StringResources.my_properties_msg_confirm_unhot);
        new ConfirmationDialog(getActivity(), message, new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                if (isHot) {
                    makePropertyHot(section, pos);
                } else {
                    makePropertyUnHot(section, pos);
                }
            }

            @Override
            public void onDialogNegativeButton() {
            }
        }).show();
    }

    /**
     * Sends set_listing_hot with request type 12 and sets the package to HOT on response.
     */
    private void makePropertyHot(int section, int pos) {
        PropertyInfoApi6 mPropertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(pos);

        if (mPropertyInfo.getApiStatus().equals(ApiStatusEnum.DELETED)) {
            return;
        }

        viewModel.makeProduct(
                mPropertyInfoEntryArrayList
                        .get(section)
                        .getValue()
                        .get(pos)
                        .getPropertyId(), "set_listing_hot",
                12, null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                mPropertyInfo.setPropertyPackage(PropertyPackageEnum.HOT.getValue());
                adManagementAdapter.notifySectionItemChanged(section, pos);
                showSnackBar(String.format(getString(StringResources.my_properties_msg_property_hot), String.valueOf(mPropertyInfo.getPropertyId())), ColorResources.light_green, Gravity.TOP);
            }
        });
    }

    private void showSuperhotPropertyDialog(int section, int pos) {
        // The toggle direction comes from the current package. If it equals SIGNATURE, ignoring
        // case, confirming clears it through makePropertyUnHot; any other package is raised to
        // super hot.
        boolean isHot = mPropertyInfoEntryArrayList.get(section).getValue().get(pos).getPropertyPackage()
                .equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue());
        String message = getString(isHot ?
                StringResources.my_properties_msg_confirm_un_superhot :
                StringResources.my_properties_msg_confirm_superhot);
        new ConfirmationDialog(getActivity(), message, new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                if (isHot) {
                    makePropertyUnHot(section, pos);
                } else {
                    makePropertySuperHot(section, pos);
                }
            }

            @Override
            public void onDialogNegativeButton() {
            }
        }).show();
    }

    /**
     * Order matters here: the local copy is deleted and the item removed before the adapter is
     * told, and an emptied section is removed right after its last item. For example, removing the
     * only item of a day drops that day's header; if the total falls from 1 to 0, the empty state
     * appears.
     */
    protected void removePropertyFromList(int section, int pos) {
        viewModel.deletePropertyInfoLocal(mPropertyInfoEntryArrayList.get(section).getValue().get(pos));
        mPropertyInfoEntryArrayList.get(section).getValue().remove(pos);
        adManagementAdapter.notifySectionItemRemoved(section, pos);
        if (mPropertyInfoEntryArrayList.get(section).getValue().size() == 0) {
            mPropertyInfoEntryArrayList.remove(section);
            adManagementAdapter.notifySectionRemoved(section);
        }

        mPropertyListItemSize--;
        setPropertyCount(--mTotalResults);
        if (mTotalResults == 0) {
            onNoDataReceived();
        }

    }


    /**
     * Subclasses may override to open the detail screen; nothing happens by default.
     */
    protected void openPropertyDetails(PropertyInfo propertyInfo, PropertyInfoApi6 propertyInfoApi6, ImageView mImageIv) {
        //Developers can override this method
    }

    /**
     * Subclasses provide the add and edit form; a null property means a new listing.
     */
    protected void openAddProperty(PropertyInfoApi6 propertyInfoApi6, boolean isEditProperty) {
        //Developer must add implementation of this method
    }

    /**
     * Runs when the delete response emits: the response text appears in a bottom snackbar, then
     * the row is removed.
     */
    protected void onPropertyDeleted(String response, int section, int pos, int requestCode) {
        showSnackBar(response, ColorResources.colorPrimary, Gravity.BOTTOM);
        removePropertyFromList(section, pos);
    }

    protected void deleteProperty(int section, int pos, String reason, int requestCode) {
        // Indices past the end of the list, for example after the list changed while a dialog was
        // open, return without sending anything.
        if (section >= mPropertyInfoEntryArrayList.size())
            return;
        if (pos >= mPropertyInfoEntryArrayList.get(section).getValue().size())
            return;
        // Marking the row DELETED first makes clicks, edits and uploads ignore it while the
        // request runs. For request code 334 the card is not redrawn at this point.
        mPropertyInfoEntryArrayList.get(section).getValue().get(pos).setApiStatus(ApiStatusEnum.DELETED);
        if (requestCode != 334)
            adManagementAdapter.notifySectionItemChanged(section, pos);

        viewModel.deleteProduct(mPropertyInfoEntryArrayList
                .get(section)
                .getValue()
                .get(pos)
                .getPropertyId(), "delete_property", requestCode, reason).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                onPropertyDeleted(response
                        , section, pos, requestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; the request code selects add, edit or detail
        // handling.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTION_ADD_PROPERTY) {
                if (data.hasExtra("PropertyInfoApi6")) {
                    PropertyInfoApi6 propertyInfoApi6 = data.getParcelableExtra("PropertyInfoApi6");
                    boolean isUploadLater = data.getBooleanExtra("isUploadLater", false);
                    // Appends when in draft mode and the result was saved for later or has status
                    // draft, or when outside draft mode and it was not saved for later; any other
                    // case opens My Properties for the current mode instead. For example, on the
                    // uploaded list an upload-later result navigates away.
                    if ((isDrafts && (isUploadLater || propertyInfoApi6.getStatus().equalsIgnoreCase("draft"))) || ((!isUploadLater && !isDrafts))) {
                        viewModel.isClearList = false;
                        ArrayListWithTotalResultCount<PropertyInfoApi6> propertyInfoApis = new ArrayListWithTotalResultCount<>();
                        // Gives the new item a date so addPropertiesInAdapter can file it under a
                        // day key.
                        if (propertyInfoApi6.getDate() == null) {
                            propertyInfoApi6.setDate(DateUtils.getCurrentDateAndTime());
                        }
                        propertyInfoApis.add(propertyInfoApi6);
                        // The total of 1 on this one-item page is what addPropertiesInAdapter
                        // copies into mTotalResults.
                        propertyInfoApis.setTotalNumberOfResults(1);
                        addPropertiesInAdapter(propertyInfoApis, mDraftPropertyList, viewModel.isClearList);
                        onDataReceived();
                    } else {
                        viewModel.navigateToMyProperties(getActivity(), isDrafts);
                    }

                }
            } else if (requestCode == ACTION_EDIT_PROPERTY) {
                if (data != null && data.hasExtra("PropertyInfoApi6")) {
                    PropertyInfoApi6 propertyInfoApi6 = data.getParcelableExtra("PropertyInfoApi6");
                    if (propertyInfoApi6 != null) {
                        List<PropertyInfoApi6> propertyInfoApi6s = Collections.singletonList(propertyInfoApi6);
                        // Note that updatePropertiesInAdapter marks every other row PENDING and
                        // not in draft, not only the edited one.
                        updatePropertiesInAdapter(propertyInfoApi6s);
                    }

                    // On the drafts page, an edited property whose status is no longer draft sends
                    // the user to My Properties.
                    if (isDrafts && !propertyInfoApi6.getStatus().equalsIgnoreCase("draft")) {
                        viewModel.navigateToMyProperties(getActivity(), isDrafts);
                    }
                }
            } else if (requestCode == REQUEST_CODE_PROPERTY_DETAIL) {
                // Both extras are read from the result bundle; nothing changes when the operation
                // extra is missing.
                String data1 = (String) data.getExtras().get(PERFORMED_OPERATION_ON_PROPERTY);
                PropertyInfo propertyInfo = (PropertyInfo) data.getExtras().get(PROPERTY_INFO_INTENT_KEY);
                if (data1 != null) {
                    if (data1.equals(PROPERTY_DELETED)) {
                        removeIndex(data.getStringExtra(PROPERTY_ID));
                    } else if (propertyInfo != null) {
                        updatePropertyStatus(propertyInfo);

                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Matches the id ignoring case and removes the first match in each section, redrawing all
     * sections. The break leaves only the inner loop, so later sections are still searched.
     */
    private void removeIndex(String propertyID) {
        for (int i = 0; i < mPropertyInfoEntryArrayList.size(); i++) {
            for (int j = 0; j < mPropertyInfoEntryArrayList.get(i).getValue().size(); j++) {
                if (mPropertyInfoEntryArrayList.get(i).getValue().get(j).getPropertyId().equalsIgnoreCase(propertyID)) {
                    mPropertyInfoEntryArrayList.get(i).getValue().remove(j);
                    adManagementAdapter.notifyAllSectionsDataSetChanged();
                    break;
                }
            }

        }


    }

    /**
     * Reset the endless scroll state of the list
     */
    private void resetScrollListener() {
        // scrollListener is null until initUI has created it.
        if (scrollListener != null)
            scrollListener.resetState();
    }

    /**
     * Finds every row whose property id equals the PropertyInfo id, ignoring case. The parser
     * updates that item in place, and the same object is written back before all sections are
     * redrawn.
     */
    private void updatePropertyStatus(PropertyInfo propertyInfo) {
        for (int i = 0; i < mPropertyInfoEntryArrayList.size(); i++) {
            for (int j = 0; j < mPropertyInfoEntryArrayList.get(i).getValue().size(); j++) {
                if (mPropertyInfoEntryArrayList.get(i).getValue().get(j).getPropertyId().equalsIgnoreCase(propertyInfo.getId())) {
                    PropertyInfoApi6 propertyInfoApi6 = mPropertyInfoEntryArrayList.get(i).getValue().get(j);
                    new PropertyInfoParser().updatePropertyInfoApi6(viewModel.getAreaRepository(), propertyInfoApi6, propertyInfo, true);
                    mPropertyInfoEntryArrayList.get(i).getValue().set(j, propertyInfoApi6);
                    adManagementAdapter.notifyAllSectionsDataSetChanged();
                    break;
                }
            }

        }
    }

    public interface ToolbarTitleCallback {


    }

    /*
     * Various type of property listing in Ad Management:-
     * 1. Draft Properties(Un-finished Uploads)
     * 2. My Properties(Uploaded Properties)
     * */
    public enum PropertyListType {
        /**
         * The names are what PAGE_TYPE_KEY values are compared against, ignoring case.
         */
        DRAFT_PROPERTIES, MY_PROPERTIES
    }

    /**
     * Passed into the view model's deactivation flow; its reason ends up as the reason argument of
     * the delete request.
     */
    public interface DeactivateCallback {
        void onDeactivate(int section, int pos, String reason);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any hint, true or false, replaces the visibility flag.
        this.isVisibleToUser = isVisibleToUser;
    }

    /*Tracks whether the fragment is visible inside a ViewPager*/
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Only a visible menu changes the flag; false merely logs and leaves isVisibleToUser as it
        // was.
        if (menuVisible) {
            isVisibleToUser = true;
            Log.d("Viewpager", "fragment is visible ");
        } else {
            Log.d("Viewpager", "fragment is not visible ");
        }


    }

    private void showTapTarget() {
        try {
            // The walkthrough needs the mode's preference flag, visibility, the resource switch, a
            // user id with a verified phone, no record of it already being shown for this user and
            // mode, and the view model's own permission. It is then started one second later,
            // which leaves time for the new rows to be laid out.
            if (showTapTarget && isVisibleToUser
                    && getResources().getBoolean(BoolResourceIds.show_tap_targets_enabled)
                    && viewModel.getUserManager().getUserId() != null && viewModel.getPreferenceHandler().isPhoneVerificatied(viewModel.getUserManager().getPhoneNumber().getMobile())
                    && !viewModel.isPropertyCardEditTapTargetsShown(isDrafts, viewModel.getUserManager().getUserId())
                    && getResources().getBoolean(BoolResourceIds.show_tap_targets_enabled)
                    && viewModel.isShowTapTarget()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTapTargetStep1();
                    }
                }, 1000);
            }
        } catch (Exception e) {
            // Any exception from these checks, for example from user data that is not available,
            // is printed and the walkthrough is skipped.
            e.printStackTrace();
        }
    }

    public void showTapTargetStep1() {

        if (!step1) {
            // The start event is published before the card is looked up, so it is sent even when
            // no card is laid out yet.
            viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_START, "feature_discovery", null, "my_properties_edit", null);

            // Targets whatever view sits at layout position 1; if none is attached yet, nothing is
            // shown and a later page may try again.
            FrameLayout view = (FrameLayout) recyclerAdManagement.getLayoutManager().findViewByPosition(1);
            if (view == null) {
                return;
            }
            AdManagementViewHolder viewHolder = (AdManagementViewHolder) recyclerAdManagement.getChildViewHolder(view);


            new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(viewHolder.editView)
                    .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(getContext()))
                    .setPrimaryTextColour(getResources().getColor(ColorResources.light_green))
                    .setPrimaryTextColour(getResources().getColor(ColorResources.light_green))
                    .setSecondaryTextColour(getResources().getColor(ColorResources.white))
                    .setPrimaryTextSize(getResources().getDimension(DimenResources._16ssp))
                    .setSecondaryTextSize(getResources().getDimension(DimenResources._12ssp))
                    .setBackgroundColour(getResources().getColor(ColorResources.colorPrimary))
                    .setPromptBackground(new DimmedPromptBackground(getResources().getColor(ColorResources.bg_tap_target_color)))
                    .setFocalColour(getResources().getColor(ColorResources.white))
                    .setPrimaryText(StringResources.tap_target_lbl_draft_edit_head)
                    .setSecondaryText(StringResources.tap_target_lbl_draft_edit)
                    .setFocalRadius(getResources().getDimension(DimenResources._50sdp))
                    .setPrimaryTextGravity(Gravity.TOP | Gravity.START)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {


                        @Override
                        public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int newState) {

                            // States 6 and 4 move on to the next prompt; 3 and 8 end the discovery
                            if (newState == 6 || newState == 4) {
                                step1 = true;
                                showTapTargetStep2();
                            } else if (newState == 3) {
                                viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_COMPLETE, "feature_discovery", null, "my_properties_edit", null);
                            } else if (newState == 8) {
                                viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_CANCELLED, "feature_discovery", null, "my_properties_edit", null);
                            }
                        }
                    })

                    .show();
        }
    }

    public void showTapTargetStep2() {
        if (!step2) {
            // Second prompt, aimed at the same card's more button. It is reached only from the
            // first prompt's listener, once step1 is set.
            viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_START, "feature_discovery", null, "my_properties_more", null);

            FrameLayout view = (FrameLayout) recyclerAdManagement.getLayoutManager().findViewByPosition(1);
            if (view == null) {
                return;
            }
            AdManagementViewHolder viewHolder = (AdManagementViewHolder) recyclerAdManagement.getChildViewHolder(view);

            new MaterialTapTargetPrompt.Builder(this)
                    .setTarget(viewHolder.moreView)
                    .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(getContext()))
                    .setPrimaryTextColour(getResources().getColor(ColorResources.light_green))
                    .setSecondaryTextColour(getResources().getColor(ColorResources.white))
                    .setPrimaryTextSize(getResources().getDimension(DimenResources._16ssp))
                    .setSecondaryTextSize(getResources().getDimension(DimenResources._12ssp))
                    .setBackgroundColour(getResources().getColor(ColorResources.colorPrimary))
                    .setPromptBackground(new DimmedPromptBackground(getResources().getColor(ColorResources.bg_tap_target_color)))
                    .setFocalColour(getResources().getColor(ColorResources.white))
                    .setPrimaryText(StringResources.tap_target_lbl_uploaded_menu_head)
                    .setSecondaryText(StringResources.tap_target_lbl_uploaded_menu)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {


                        @Override
                        public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int newState) {

                            // States 6 and 4 finish the walkthrough; 3 and 8 end the discovery
                            if (newState == 6 || newState == 4) {
                                // Saving the shown flag for this user and mode makes
                                // showTapTarget's isPropertyCardEditTapTargetsShown check stop any
                                // later walkthrough.
                                viewModel.savePropertyCardEditTapTargets(true, isDrafts, viewModel.getUserManager().getUserId());
                                step2 = true;
                            } else if (newState == 3) {
                                viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_COMPLETE, "feature_discovery", null, "my_properties_more", null);
                            } else if (newState == 8) {
                                viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_CANCELLED, "feature_discovery", null, "my_properties_more", null);
                            }
                        }
                    })

                    .show();
        }
    }

    protected void showTopSnackBar(String response, int color) {
        // The snackbar is displayed by whatever EventBus subscriber handles ShowSnackEvent, not by
        // this fragment.
        EventBus.getDefault().post(new ShowSnackEvent(response, color));
    }


}
