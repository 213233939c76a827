/*
 * Shows the signed-in user's saved property searches in a list, and lets the user reopen or delete
 * each one. A load starts in getSavedSearchesList, which observes the listing LiveData and gathers
 * the category, city and agency ids the entries refer to. It then fetches the locations, turns
 * them into a map, fetches the agencies into a second map, and hands both maps to the view model,
 * which builds the row models for a new SavedSearchAdapter. Loading, empty and error UI is driven
 * by view model events through onObserve, using the shared flags isShowProgressBar, isRefreshing
 * and inFirstLoad to choose between a spinner, a shimmer or neither. A deletion goes through a
 * confirmation dialog, then the delete request, then removal from the adapter.
 */
package com.talrinia.browselisting.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.events.LiveDataApiHandleEvent;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.interfaces.PullToRefreshEnableListener;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.BaseActionTypeUtils;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses can change the screen through the protected hooks onSavedSearchClicked,
 * onSavedSearchDelete and onSavedSearchDeleteSuccess, the empty login handlers and
 * getFilterSearchActivityClassName.
 */
public class SavedSearchFragment<VM extends SavedSearchedViewModelBase> extends BaseFragment<VM, ViewDataBinding>
        implements View.OnClickListener, PullToRefreshEnableListener {

    public static final String TAG = SavedSearchFragment.class.getSimpleName();
    /**
     * Request code passed to FilterSearchActivity.open; when it returns with RESULT_OK,
     * onActivityResult reads the extras "updatedQueryModel" and "updatedInfo" to refresh a single
     * row.
     */
    public static final int SAVED_SEARCH_REQUEST_CODE = 2002;
    private static final String SAVED_SEARCH_UPDATE = "SavedSearchUpdate";
    /**
     * These three codes are mutable statics; onActivityResult treats all three the same, and
     * forwards 305 to the favourites container fragment.
     */
    public static int REQUEST_CODE_LOGIN = 202;
    public static int REQUEST_CODE_REGISTER = 2001;
    public static int REQUEST_CODE_DATA_LOADED_SUCCESSFULLY = 305;

    protected RecyclerView rvSavedSearch;
    protected SavedSearchAdapter savedSearchAdapter;
    protected PropertySearchQueryModel searchQueryModel;
    protected UserManager userManager;
    View view;
    PullToRefreshView pullToRefreshView;
    public ViewStub viewStub;
    private ArrayList<PropertySearchQueryModel> propertySearchQueryModelList = new ArrayList<>();
    /**
     * True means showProgress (spinner) is used for loading, false means the shimmer path is used.
     * onCreate sets it from a resource, a pull refresh clears it, refreshData sets it, and
     * ON_API_CALL_STOP restores it.
     */
    private boolean isShowProgressBar = true;
    /**
     * The adapter passes a tag to onItemClick, and these values are compared against it to choose
     * between delete and open.
     */
    protected final String BUTTON_TAG_DELETE = "delete";
    protected final String BUTTON_TAG_SEARCH = "searchQuery";
    TextView tvLogin;
    Button signUpButton;
    LinearLayout llFacebook;
    HomeInterface homeImpl;
    /**
     * Set from the start of a pull refresh until data or an error arrives; while set,
     * ON_API_CALL_START shows no loader and ON_API_CALL_STOP leaves isShowProgressBar unchanged.
     */
    private boolean isRefreshing = false;
    /**
     * Cached because a ViewStub can be inflated only once; a second inflate() on the same stub
     * would throw.
     */
    View loggedOutLayout;

    /**
     * True until the first onResume finishes; used to show the shimmer only on the first load and
     * the retry view only on later ones.
     */
    boolean inFirstLoad = true;
    /**
     * Mirrors setMenuVisibility and is cleared in onPause; onResume uses it as one of its
     * conditions for reloading.
     */
    private boolean isVisibleToUser;

    private ShimmerFrameLayout mShimmerViewContainer;


    private void decorateList() {
        rvSavedSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // A divider is added only when the resource flag is on and the remote config turns bottom
        // navigation off.
        if (getResources().getBoolean(R.bool.show_divider_saved_search)) {
            if (!viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                        DividerItemDecoration.VERTICAL);
                rvSavedSearch.addItemDecoration(dividerItemDecoration);
            }
        }
    }

    /**
     * Runs the subclass hook first, shows the spinner, and then observes the delete request. Any
     * emission hides the spinner, but the row is removed only when the event object is flagged as
     * handled.
     */
    private void deleteSavedSearch(int pos, String authKey, PropertySearchQueryModel item) {
        onSavedSearchDelete();
        showProgress();
        LiveDataApiHandleEvent apiHandleEvent = new LiveDataApiHandleEvent();

        viewModel.processDeleteSavedSearcheRequest(authKey, item.getId(), apiHandleEvent).observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                hideProgress();
                if (apiHandleEvent.getHasBeenHandled()) {
                    onSavedSearchDeleteSuccess();
                    deleteSavedSearch(pos);
                    // Resets the flag so a later emission on the same observer cannot remove
                    // another row by position.
                    apiHandleEvent.setHasBeenHandled(false);
                }
            }
        });
    }

    /**
     * The agencyHashMap arrives empty and is filled here. Both branches stop the loaders and the
     * pull indicator, then build the adapter, so an empty id list skips only the network fetch.
     */
    private void getAgenciesByIds(List<SavedSearchInfo> response, List<String> agenciesIdsToFetch, HashMap<String, Agency> agencyHashMap, HashMap<String, LocationInfo> locationInfoHashMap) {

        if (agenciesIdsToFetch != null && !agenciesIdsToFetch.isEmpty()) {

            viewModel.getAgenciesByIdsDynamic(agenciesIdsToFetch).observe(getViewLifecycleOwner(), new Observer<List<Agency>>() {
                @Override
                public void onChanged(List<Agency> agencies) {

                    hideProgressBarView();

                    if (agencies != null) {

                        for (int i = 0; i < agencies.size(); i++) {

                            // Keyed by external id; if two agencies share an id, the later one
                            // wins.
                            agencyHashMap.put(agencies.get(i).getExternalID(), agencies.get(i));
                        }
                    }

                    pullToRefreshView.setRefreshing(false);

                    // The raw cast needs response to be an ArrayList at runtime, or this throws a
                    // ClassCastException.
                    List<PropertySearchQueryModel> propertySearchQueryModels = viewModel.convertSavedSearchesQueryModelList((ArrayList) response, locationInfoHashMap, agencyHashMap);

                    setSavedSearchAdapter(propertySearchQueryModels, (List<SavedSearchInfo>) response);

                }
            });

        } else {
            hideProgressBarView();
            pullToRefreshView.setRefreshing(false);

            List<PropertySearchQueryModel> propertySearchQueryModels = viewModel.convertSavedSearchesQueryModelList((ArrayList) response, locationInfoHashMap, agencyHashMap);

            setSavedSearchAdapter(propertySearchQueryModels, (List<SavedSearchInfo>) response);
        }
    }

    /**
     * Splits each comma-separated agentId and collects the unique parts in first-seen order.
     * Example: "a1,a2" then "a2,a3" gives [a1, a2, a3]. Parts are not trimmed, and a null response
     * gives an empty list, which sends getAgenciesByIds down its no-fetch branch.
     */
    private List<String> getAgenciesIdsToFetch(List<SavedSearchInfo> response) {

        List<String> agenciesIdsToFetch = new ArrayList<>();

        if (response != null) {

            for (int i = 0; i < response.size(); i++) {

                String agentId = response.get(i).getAgentId();

                if (!TextUtils.isEmpty(response.get(i).getAgentId())) {

                    String[] agencyIds = agentId.split(",");

                    // A value made only of commas splits to an empty array, so nothing is added
                    // for it.
                    if (agencyIds.length > 0) {
                        for (String agencyId : agencyIds) {
                            if (!agenciesIdsToFetch.contains(agencyId))
                                agenciesIdsToFetch.add(agencyId);
                        }
                    }
                }
            }
        }

        return agenciesIdsToFetch;
    }


    /**
     * Category ids and, when the city resource flag is on, city ids share one de-duplicated list.
     * Example: category "5,7" with city "7" gives [5, 7], because the city id is already present.
     */
    private List<String> getLocationIdsToFetch(List<SavedSearchInfo> response) {

        List<String> idsToFetch = new ArrayList<>();

        if (response != null) {

            for (int i = 0; i < response.size(); i++) {

                String category = response.get(i).getCategory();

                if (!TextUtils.isEmpty(category)) {

                    String[] categories = category.split(",");

                    if (categories.length > 0) {
                        for (String cat_id : categories) {
                            if (!idsToFetch.contains(cat_id))
                                idsToFetch.add(cat_id);
                        }
                    }
                }


                if (getResources().getBoolean(R.bool.has_city_implementation) && !TextUtils.isEmpty(response.get(i).getCityId())) {
                    if (!idsToFetch.contains(String.valueOf(response.get(i).getCityId()))) {
                        idsToFetch.add(String.valueOf(response.get(i).getCityId()));
                    }
                }
            }
        }

        return idsToFetch;
    }

    /**
     * Runs only when an auth token exists. Without one, and with bottom navigation enabled, it
     * shows the logged-out layout instead of loading.
     */
    private void getSavedSearchesList(boolean isShowShimmer) {
        if (userManager.getAuthToken() != null) {

            LiveData schedules = viewModel.processSavedSearchesListingRequest();
            // Clears this fragment's earlier observers on the returned LiveData, so that if the
            // view model hands back the same instance, repeated loads do not stack callbacks.
            schedules.removeObservers(getViewLifecycleOwner());

            schedules.observe(getViewLifecycleOwner(), new Observer<List<SavedSearchInfo>>() {
                @Override
                public void onChanged(List<SavedSearchInfo> myResponse) {

                    // Runs on every emission; whether this shows the spinner or the shimmer
                    // depends on isShowProgressBar.
                    showProgressBarView(isShowShimmer);

                    // A null list ends the chain here, and no adapter is built.
                    if (myResponse != null) {

                        List<String> locationIdsToFetch = getLocationIdsToFetch(myResponse);
                        List<String> agenciesIdsToFetch = getAgenciesIdsToFetch(myResponse);
                        // Created before the location fetch so the same map can be passed down to
                        // getAgenciesByIds.
                        HashMap<String, Agency> agencyHashMap = new HashMap<>();

                        viewModel.getLocationsByIdsDynamic(locationIdsToFetch).observe(getViewLifecycleOwner(), new Observer<List<LocationInfo>>() {
                            @Override
                            public void onChanged(List<LocationInfo> locationInfos) {

                                hideProgressBarView();
                                HashMap<String, LocationInfo> locationInfoHashMap = new HashMap<>();

                                if (locationInfos != null) {

                                    for (int i = 0; i < locationInfos.size(); i++) {
                                        // Keyed by location id, which the view model's conversion
                                        // uses to resolve the entries.
                                        locationInfoHashMap.put(locationInfos.get(i).getLocationId(), locationInfos.get(i));
                                        if (getContext().getResources().getBoolean(R.bool.has_city_implementation)) {
                                            if(locationInfos.get(i).getLocationId()!=null && locationInfos.get(i).getLocationId().equals(locationInfos.get(i).getCityId())){
                                                locationInfoHashMap.put(locationInfos.get(i).getCityId(), locationInfos.get(i));
                                            }
                                        }
                                    }
                                }

                                getAgenciesByIds(myResponse, agenciesIdsToFetch, agencyHashMap, locationInfoHashMap);

                            }
                        });
                    }
                }
            });

        } else if (((SavedSearchedViewModelBase) viewModel).isBottomNavEnabled()) {
            // Shown only when there is also no user id and the layout has the stub.
            // Pull-to-refresh stays disabled until a login or register result re-enables it in
            // onActivityResult.
            if (viewStub != null && userManager.getUserId() == null) {
                if (loggedOutLayout == null) {
                    loggedOutLayout = viewStub.inflate();
                }
                pullToRefreshView.setEnabled(false);
                signUpButton = loggedOutLayout.findViewById(R.id.btn_sign_up);
                // Listeners are rebound on every call, but the layout itself comes from the cached
                // inflation.
                signUpButton.setOnClickListener(view -> openRegister(view));
                tvLogin = loggedOutLayout.findViewById(R.id.tvLogin);
                tvLogin.setOnClickListener(view -> openLoginActivity(view));
                llFacebook = loggedOutLayout.findViewById(R.id.fb_login_btn);
                llFacebook.setOnClickListener(view -> loginWithFacebook(view));
            }
        }
    }

    private void hideProgressBarView() {
        hideProgress();
        isViewShimmer(false);
    }

    /**
     * initViews must run first, because the refresh listener and decorateList use the views it
     * finds. Any exception is printed and swallowed, which can leave the screen partly set up.
     */
    private void initUI() {
        try {
            initViews();
            errorViewHelper.setActionButtonListener(this);
            // Error view action clicks arrive in onClick.
            viewStub = view.findViewById(R.id.viewStubSavedSearch);

            pullToRefreshView.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull refresh clears isShowProgressBar and passes false, so
                    // showProgressBarView calls isViewShimmer(false); the pull indicator is then
                    // the only progress shown.
                    isRefreshing = true;
                    isShowProgressBar = false;
                    getSavedSearchesList(false);
                }
            });

            decorateList();
            // With load-on-resume enabled, onResume starts the load instead, so it does not run
            // twice.
            if (!getResources().getBoolean(R.bool.is_load_searches_on_resume_enabled)) {
                getSavedSearchesList(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        rvSavedSearch = view.findViewById(R.id.recycler_saved_searches);
        pullToRefreshView = view.findViewById(R.id.pull_to_refresh);

    }

    public static SavedSearchFragment newInstance() {
        SavedSearchFragment savedSearchFragment = new SavedSearchFragment();
        return savedSearchFragment;
    }

    /**
     * The model is stored under the key that onCreate reads back into searchQueryModel.
     */
    public static SavedSearchFragment newInstance(PropertySearchQueryModel propertySearchQueryModel) {
        SavedSearchFragment savedSearchFragment = new SavedSearchFragment();
        Bundle args = new Bundle();
        args.putParcelable("propertySearchQueryModel", propertySearchQueryModel);
        savedSearchFragment.setArguments(args);
        return savedSearchFragment;
    }

    /**
     * Until this runs after initUI, mShimmerViewContainer is null and isViewShimmer does nothing,
     * so an early load shows no shimmer.
     */
    private void setupShimmerLayout(View view) {
        ViewStub viewStub = view.findViewById(R.id.viewStubShimmer);
        if (viewStub != null) {
            viewStub.inflate();
            mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        }
    }

    /**
     * When isShowProgressBar is false, the argument decides between showing and hiding the
     * shimmer, so passing false shows no loader at all.
     */
    private void showProgressBarView(boolean isShowShimmer) {
        if (isShowProgressBar) {
            showProgress();
        } else {
            isViewShimmer(isShowShimmer);
        }
    }

    /**
     * The negative button does nothing; only the positive button starts the delete.
     */
    protected void deleteSavedSearchDialog(int pos, String authKey, PropertySearchQueryModel item) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(getActivity(),
                StringUtils.getStringFromId(getContext(), R.string.STR_DELETE_SAVE_SEARCH),
                new ConfirmationDialog.ConfirmationDialogCallBack() {
                    @Override
                    public void onDialogPositiveButtonResponse() {
                        deleteSavedSearch(pos, authKey, item);
                    }

                    @Override
                    public void onDialogNegativeButton() {

                    }
                });
        confirmationDialog.show();
    }

    /**
     * Subclasses override this to open their own search activity from a saved search row.
     */
    protected Class<? extends FilterSearchActivity> getFilterSearchActivityClassName() {
        return FilterSearchActivity.class;
    }

    @Override
    public int getLayoutRes() {
        // Bottom navigation picks the v2 layout; getSavedSearchesList and handleErrorView check
        // the same flag.
        if (((SavedSearchedViewModelBase) viewModel).isBottomNavEnabled()) {
            return R.layout.fragment_saved_search_v2;
        } else {
            return R.layout.fragment_saved_search;
        }
    }

    @Override
    public int getScreenResId() {
        return R.string.saved_searches;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Class<VM> getViewModel() {
        // The double cast through a raw Class satisfies the generic return type; it returns the
        // base class unless a subclass overrides it.
        return (Class<VM>) (Class) SavedSearchedViewModelBase.class;
    }

    /**
     * Always stops refreshing, hides the list and hides both loaders. With bottom navigation on, a
     * no-internet error stops there without any error view, and any other error is shown without
     * its action button.
     */
    public void handleErrorView(ErrorResponseEnum errorEnum, int details) {
        pullToRefreshView.setRefreshing(false);
        isRefreshing = false;
        rvSavedSearch.setVisibility(View.GONE);
        hideProgressBarView();

        if (!((SavedSearchedViewModelBase) viewModel).isBottomNavEnabled() || errorEnum != ErrorResponseEnum.NO_INTERNET_CONNECTION) {
            errorViewHelper.setError(getContext(), new ErrorResponse.Builder(errorEnum).details(details).build());
            if (((SavedSearchedViewModelBase) viewModel).isBottomNavEnabled()) {
                errorViewHelper.setActionButtonVisibility(View.GONE);
            }
            setErrorViewVisibility(true);
        }
    }

    public void isViewShimmer(boolean isShow) {

        // This is gated by is_show_shimmer, which is separate from the
        // is_show_saved_search_shimmer flag used in onCreate.
        if (getContext() != null && getResources().getBoolean(R.bool.is_show_shimmer)) {
            if (mShimmerViewContainer != null) {
                if (isShow) {
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmer();

                } else {
                    mShimmerViewContainer.stopShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);

                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SAVED_SEARCH_REQUEST_CODE) {
                // Assumes the result Intent carries extras and that the adapter already exists.
                Bundle extras = data.getExtras();
                PropertySearchQueryModel updatedQueryModel = extras.getParcelable("updatedQueryModel");
                SavedSearchInfo updatedInfo = extras.getParcelable("updatedInfo");
                savedSearchAdapter.updateSavedSearchItem(updatedInfo, updatedQueryModel);
            }

            if (requestCode == REQUEST_CODE_DATA_LOADED_SUCCESSFULLY
                    || requestCode == REQUEST_CODE_LOGIN
                    || requestCode == REQUEST_CODE_REGISTER
            ) {
                pullToRefreshView.setEnabled(true);

                if (getActivity() != null) {
                    // Assumes a fragment tagged "FavouritesAndSavedSearch" is in the activity's
                    // fragment manager; it is told that data loaded successfully.
                    getActivity().getSupportFragmentManager().findFragmentByTag("FavouritesAndSavedSearch").onActivityResult(REQUEST_CODE_DATA_LOADED_SUCCESSFULLY, Activity.RESULT_OK, null);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeInterface) {
            homeImpl = (HomeInterface) context;
        }
    }

    /**
     * Handles the error view action button. Search properties navigates to the new search screen,
     * go back navigates home, and anything else, including no error, retries the load with the
     * shimmer.
     */
    @Override
    public void onClick(View v) {
        ErrorResponse errorResponse = errorViewHelper.getErrorEnum();
        if (errorResponse != null && errorResponse.getActionType() == BaseActionTypeUtils.ActionValues.ACTION_TYPE_SEARCH_PROPERTIES) {
            if (homeImpl != null) {
                homeImpl.naviagate(R.string.new_search);
            }
        } else {
            if (errorResponse != null && errorResponse.getActionType() == BaseActionTypeUtils.ActionValues.ACTION_TYPE_GO_BACK) {
                if (homeImpl != null) {
                    homeImpl.naviagate(R.string.home);
                }

            } else {
                getSavedSearchesList(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userManager = viewModel.getUserManager();
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchQueryModel = bundle.getParcelable("propertySearchQueryModel");
        }

        // When the saved search shimmer flag is on, this becomes false, so loads use the shimmer
        // instead of the spinner.
        isShowProgressBar = !getResources().getBoolean(R.bool.is_show_saved_search_shimmer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view must be set before initUI, because initViews and the stub lookup read from it.
        view = super.onCreateView(inflater, container, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.layout_toolbar);
        if (toolbar != null) {
            setUpToolbar(toolbar, getString(R.string.saved_searches), R.color.toolbar_bg_color, false, null);
        }

        initUI();
        setupShimmerLayout(view);

        return view;
    }

    @Override
    public void onEnablePullToRefresh(boolean enabled) {
        pullToRefreshView.setEnabled(enabled);
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, int what, Object obj) {
        super.onObserve(vmee, what, obj);

        switch (vmee) {

            case ON_NO_DATA_RECEIVED:
                handleErrorView(ErrorResponseEnum.NO_SAVED_SEARCH, R.string.STR_NO_SAVED_SEARCH);
                break;


            case NO_INTERNET_CONNECTION:
                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, R.string.error_screen_no_internet_message);
                break;

            case ON_API_REQUEST_FAILURE:
                handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, R.string.STR_SERVER_NOT_REACHABLE_ERROR);
                break;

            case ON_API_CALL_START:
                // With refresh progress visibility on, the loader is shown unless a pull refresh
                // already shows its own indicator.
                if (((SavedSearchedViewModelBase) viewModel).refreshProgressBarVisibility()) {
                    if (!isRefreshing) {
                        showProgressBarView(true);
                    }
                    setErrorViewVisibility(false);
                } else {

                    if (!getResources().getBoolean(R.bool.is_load_searches_on_resume_enabled)) {
                        showProgressBarView(true);
                        setErrorViewVisibility(false);
                    } else {
                        // In this branch the load-on-resume flag is already known to be true, so
                        // the value reduces to inFirstLoad.
                        boolean isViewShimmer = getResources().getBoolean(R.bool.is_load_searches_on_resume_enabled) ? inFirstLoad && getResources().getBoolean(R.bool.is_load_searches_on_resume_enabled) : inFirstLoad && (savedSearchAdapter == null || savedSearchAdapter.savedSearchInfos == null || savedSearchAdapter.savedSearchInfos.size() == 0);

                        showProgressBarView(isViewShimmer);
                        // Example: on a later resume inFirstLoad is false, so an adapter with no
                        // rows shows the error view with its retry button while loading.
                        boolean isShowReTryButton = !inFirstLoad && (savedSearchAdapter == null || savedSearchAdapter.savedSearchInfos == null || savedSearchAdapter.savedSearchInfos.size() == 0);
                        setErrorViewVisibility(isShowReTryButton);
                    }
                }
                break;

            case ON_FIRST_PAGE_LOAD:
                setErrorViewVisibility(false);
                break;

            case ON_DATA_RECEIVED:
                pullToRefreshView.setRefreshing(false);
                isRefreshing = false;
                setErrorViewVisibility(false);
                rvSavedSearch.setVisibility(View.VISIBLE);
                break;

            // Any event not listed, including ones placed after this label, shows the no saved
            // searches error.
            default:
                handleErrorView(ErrorResponseEnum.NO_SAVED_SEARCH, R.string.STR_NO_SAVED_SEARCH);
                break;
            case ON_API_CALL_STOP:
                if (getActivity() != null && isAdded()) {

                    if (!isRefreshing) {
                        // After a pull refresh, isShowProgressBar stays false until isRefreshing
                        // is cleared; otherwise the loader mode is reset from the resource.
                        isShowProgressBar = !getResources().getBoolean(R.bool.is_show_saved_search_shimmer);
                    }
                }
                hideProgressBarView();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shimmer animation and hides it, so it is not left running off screen.
        if (mShimmerViewContainer != null) {
            mShimmerViewContainer.stopShimmer();
            mShimmerViewContainer.setVisibility(View.GONE);
        }
        isVisibleToUser = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mShimmerViewContainer != null) {
            // Restarts only the animation, not the visibility, so a shimmer hidden in onPause
            // stays hidden until isViewShimmer(true).
            mShimmerViewContainer.startShimmer();
        }

        // Reloads only when the fragment is visible and either the visibility hint or the last
        // menu visibility says the user can see it. The shimmer is used only on the first load
        // with no rows.
        if (isVisible() && (getUserVisibleHint() || isVisibleToUser)) {
            if (getResources().getBoolean(R.bool.is_load_searches_on_resume_enabled)) {
                boolean isViewShimmer = inFirstLoad && (savedSearchAdapter == null || savedSearchAdapter.savedSearchInfos == null || savedSearchAdapter.savedSearchInfos.size() == 0);
                getSavedSearchesList(isViewShimmer);
            }

        }
        // Cleared even when no load happened, so later resumes never count as the first load.
        inFirstLoad = false;

    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object object) {
        super.onObserve(vmee, object);
        // Forwards to the three-argument form with what set to 0, so both event paths share one
        // switch.
        onObserve(vmee, 0, object);
    }

    /**
     * Empty handlers bound to the logged-out layout's buttons, meant to be overridden.
     */
    public void loginWithFacebook(View view) {

    }

    public void openRegister(View view) {

    }

    public void openLoginActivity(View view) {

    }

    public void refreshData() {
        // Forces the spinner path even if a pull refresh cleared the flag.
        isShowProgressBar = true;
        getSavedSearchesList(true);
    }

    public void setErrorViewVisibility(boolean isVisible) {
        if (isVisible) {
            errorViewHelper.setErrorViewVisibility(View.VISIBLE);
        } else {
            errorViewHelper.setErrorViewVisibility(View.GONE);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Used as a visibility signal by onResume, alongside getUserVisibleHint.
        this.isVisibleToUser = menuVisible;
    }

    /**
     * Builds a new adapter on every load, and only while a token exists. The token read here is
     * captured for every delete started from these rows.
     */
    protected void setSavedSearchAdapter(List<PropertySearchQueryModel> list, List<SavedSearchInfo> propertySearchInfoList) {
        final String authKey = userManager.getAuthToken();
        if (authKey != null) {
            savedSearchAdapter = new SavedSearchAdapter(getActivity(),
                    viewModel.getCurrencyRepository(),
                    viewModel.getAreaRepository(),
                    list, propertySearchInfoList,
                    Configuration.getLanguageEnum(viewModel.getPreferenceHandler()), new SavedSearchAdapter.OnClickListener() {
                @Override
                public void onItemClick(int pos, PropertySearchQueryModel item, SavedSearchInfo savedSearchInfo, String tag) {
                    if (tag.equals(BUTTON_TAG_DELETE)) {
                        deleteSavedSearchDialog(pos, authKey, item);
                    } else if (tag.equals(BUTTON_TAG_SEARCH)) {
                        if (getContext() != null) {
                            onSavedSearchClicked();
                            // The model is converted before opening the search, and the result
                            // comes back to onActivityResult under SAVED_SEARCH_REQUEST_CODE.
                            PropertySearchQueryModel propertySearchQueryModel = viewModel.studioKeyConversionLogic(getContext(),
                                    item, getResources().getBoolean(R.bool.is_show_beds_in));
                            FilterSearchActivity.open(SavedSearchFragment.this, propertySearchQueryModel, Boolean.TRUE, true,
                                    false, savedSearchInfo, ClassNameEnum.SAVED_SEARCH_FRAGMENT.getClassName(), SAVED_SEARCH_REQUEST_CODE,
                                    FlowTypeEnum.FLOW_TYPE_SAVED_SEARCH.getValue(), getFilterSearchActivityClassName());
                        }
                    }
                }
            });
            rvSavedSearch.setAdapter(savedSearchAdapter);
        }
    }

    /**
     * Removes the row locally after a successful delete; removing the last row switches to the
     * empty error view.
     */
    private void deleteSavedSearch(int pos) {
        if (savedSearchAdapter != null) {
            savedSearchAdapter.removeItem(pos);
            if (savedSearchAdapter.getItemCount() == 0) {
                handleErrorView(ErrorResponseEnum.NO_SAVED_SEARCH, R.string.STR_NO_SAVED_SEARCH);
            }
        }
    }

    /**
     * Empty hooks: onSavedSearchClicked runs before a row is opened, onSavedSearchDelete before
     * the delete request, and onSavedSearchDeleteSuccess before the row is removed.
     */
    protected void onSavedSearchClicked() {

    }

    protected void onSavedSearchDelete() {

    }

    protected void onSavedSearchDeleteSuccess() {

    }

}
