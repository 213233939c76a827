/*
 * Shows the signed-in or signed-out user's favourite listings in a RecyclerView, with
 * pull-to-refresh, endless paging and an error view for the empty and offline states. onCreateView
 * runs initUI, which builds the adapter over the view model's property list, and then
 * loadFavoritePropertyIds, which watches a LiveData of favourite ids (the online source when a
 * user id exists, otherwise the offline one). Each emission goes through processFavServerRequest,
 * which fetches the first page of property details. Removing a favourite here posts a sticky
 * PropertyUnFavoriteEvent. Sticky favourite and unfavourite events received between onStart and
 * onStop reload the list or drop rows after a 600 ms delay.
 */
package com.talrinia.browselisting.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent;
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase;
import com.talrinia.common.base.InjectableFragment;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.interfaces.PullToRefreshEnableListener;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.BaseActionTypeUtils;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.NonPredictiveAnimLayoutManager;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the view model so subclasses can bind a derived view model. Subclasses can also
 * replace the adapter, the detail activity and the lead-button hooks, which are empty or return
 * defaults here.
 */
public class FavouritesFragment<VM extends FavouritesViewModelBase> extends InjectableFragment<VM, ViewDataBinding>
        implements PullToRefreshEnableListener, View.OnClickListener, LeadsButtonViewMain.LeadButtonClickEventsListener {
    public static final String TAG = FavouritesFragment.class.getSimpleName();
    /**
     * Sent to the detail activity when a card is tapped and matched again in onActivityResult to
     * update that card.
     */
    private static final int REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL = 111;
    private static final int REQUEST_CODE_SEARCH_PROPERTIES = 222;
    protected RecyclerView rvFavorites;
    protected PullToRefreshView pullToRefreshView;
    protected MultiViewListingAdapter listingAdapter;
    protected ShimmerFrameLayout mShimmerViewContainer;
    HomeInterface homeImpl;
    NetworkUtils networkUtils;
    View view;
    /**
     * When true, an ON_API_CALL_START for request code 10 shows progress and shimmer.
     * Pull-to-refresh sets it to false so only the pull indicator shows, and ON_API_CALL_STOP sets
     * it back from the resource flag.
     */
    private boolean isShowProgressBar = true;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Set while a next-page request is in flight, so repeated scroll callbacks don't start
     * overlapping page loads.
     */
    private boolean isLoading;
    /**
     * Mirrors setMenuVisibility; onResume reads it to decide whether to reload.
     */
    private boolean isVisibleToUser;

    /**
     * Only turns off refreshing in signed-out favourites mode, which also stops any running
     * refresh animation; updateFavoritesListing turns it back on.
     */
    private void disablePullToRefresh() {
        if (isLoggedOutUserMarkFavoritesEnabled()) {
            pullToRefreshView.setRefreshing(false);
            pullToRefreshView.setEnabled(false);
        }
    }

    private void enablePullToRefresh() {
        pullToRefreshView.setEnabled(true);
    }

    /**
     * getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
     * returns null instead and the callers skip observing.
     */
    private LifecycleOwner getLifeCycleOwner() {
        LifecycleOwner lifeCycleOwner = null;
        try {
            lifeCycleOwner = getViewLifecycleOwner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lifeCycleOwner;
    }

    /**
     * Needs the view field from onCreateView. Every step is inside one try block, so a failure
     * part way leaves the later listeners and the adapter unset.
     */
    private void initUI() {
        try {
            initViews();
            setErrorViewVisibility(false);
            ((SimpleItemAnimator) rvFavorites.getItemAnimator()).setSupportsChangeAnimations(false);
            ListingAdapterViewTypeEnum listingAdapterViewTypeEnum;
            // Flags are checked in order of precedence: revision 2, then revision 1, then the
            // plain fat card, then vertical. For example, with revision 1 and fat card both on,
            // revision 1 is used.
            if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision2_enabled")) {
                listingAdapterViewTypeEnum = ListingAdapterViewTypeEnum.VIEW_TYPE_FAT_CARD_REVISON2;
            } else if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision1_enabled")) {
                listingAdapterViewTypeEnum = ListingAdapterViewTypeEnum.VIEW_TYPE_FAT_CARD_REVISON1;
            } else if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_enabled")) {
                listingAdapterViewTypeEnum = ListingAdapterViewTypeEnum.VIEW_TYPE_FAT_CARD;
            } else {
                listingAdapterViewTypeEnum = ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL;
            }
            // Built through the overridable factory with a null query model and the lead-button
            // flag from isShowLeadsdButton.
            listingAdapter = getMultiViewListAdapter(getActivity(), viewModel.getPropertyInfoList(),
                    viewModel.getMapBoxStaticImageGenerator(),
                    viewModel.getCurrencyRepository(),
                    viewModel.getAreaRepository(), null, viewModel.getAreaUnitConstraints(),
                    new MultiViewListingAdapter.OnClickListener() {
                        @Override
                        public void onFavoriteClick(String id, Boolean enable, int position) {
                            showDialogUnfavoriteProperty(id, enable, position);
                        }

                        @Override
                        public void onItemClick(int position, PropertyInfo propertyInfo, View view, ListingAdapterViewTypeEnum adapterViewTypeEnum, View bottom_view) {
                            // The position goes to the detail activity, which returns it as
                            // "listing_index" so onActivityResult can refresh that card.
                            viewModel.logPropertyDetailEvent(propertyInfo, position);
                            PropertyDetailsActivity.startActivityForResultFromFragment(FavouritesFragment.this, propertyInfo, view, null, FavouritesFragment.class.getCanonicalName(), position, REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL, getPropertyDetailClassName());
                        }

                    }, listingAdapterViewTypeEnum, viewModel.getRemoteConfigBooleanValue("enable_whatsapp_lead"), viewModel.getStringResourceFormatter(), isShowLeadsdButton());

            listingAdapter.setLeadsButtonClickListener(this);

            NonPredictiveAnimLayoutManager layoutManager = new NonPredictiveAnimLayoutManager(getContext());
            rvFavorites.setLayoutManager(layoutManager);
            if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {
                // Adds a bottom gap to the last row only, e.g. with 12 items only position 11 gets
                // _10sdp. This uses the older getItemOffsets overload, which RecyclerView's
                // default newer overload calls with the child's position.
                rvFavorites.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                        super.getItemOffsets(outRect, itemPosition, parent);
                        int lastItemIndex = listingAdapter.getItemCount() - 1;
                        if (itemPosition == lastItemIndex) {
                            outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen._10sdp);
                        }
                    }
                });
            }
            rvFavorites.setAdapter(listingAdapter);

            // Requests another page only while the view model reports pages left and no request is
            // running. processFavServerRequest resets this listener after each full reload.
            scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvFavorites.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                    if ((!viewModel.isLastPageLoaded()) && !isLoading) {
                        isLoading = true;
                        // Passes false here, while the full reload passes true. Each
                        // scroll-triggered call adds a new observer tied to the view lifecycle.
                        viewModel.processFavouritesAlgoliaRequest(false).observe(getViewLifecycleOwner(), new Observer<List<PropertyInfo>>() {
                            @Override
                            public void onChanged(List<PropertyInfo> propertyInfos) {
                                // The old count is read before appending so the inserted range
                                // starts after the old rows, e.g. 20 rows plus 10 new gives
                                // notifyItemRangeInserted(20, 10). isLoading is cleared even for
                                // an empty or null page, so a later scroll can try again.
                                int sizeBefore = listingAdapter.getItemCount();
                                if (propertyInfos != null && propertyInfos.size() > 0) {
                                    viewModel.getPropertyInfoList().addAll(propertyInfos);
                                    viewModel.sortList();
                                    listingAdapter.notifyItemRangeInserted(sizeBefore, propertyInfos.size());
                                }
                                isLoading = false;
                            }
                        });
                    }
                }
            };

            rvFavorites.addOnScrollListener(scrollListener);

            // The error view's action button is routed to onClick, which chooses between search,
            // retry and home.
            errorViewHelper.setActionButtonListener(this);

            pullToRefreshView.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Turns off the full-screen progress for this load; ON_API_CALL_STOP restores
                    // it.
                    isShowProgressBar = false;
                    loadFavoritePropertyIds();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must run after onCreateView has set view, because both lookups go through it.
     */
    private void initViews() {
        pullToRefreshView = (PullToRefreshView) view.findViewById(R.id.pull_to_refresh);
        rvFavorites = (RecyclerView) view.findViewById(R.id.recycler_favourites);
    }

    /**
     * The progress bar is used only when shimmer is turned off by resource.
     */
    private boolean isShowProgressBar() {
        return !getResources().getBoolean(R.bool.is_show_shimmer);
    }

    /**
     * Returns early if the LiveData is already observed, so repeated calls from onResume, refresh
     * or events don't stack observers.
     */
    private void loadFavoriteForNonLoggedInUser() {
        LiveData<List<FavouritesModel>> liveData = viewModel.getOfflineFavouriteModelLiveData();
        if (liveData == null || liveData.hasObservers()) {
            return;
        }

        LifecycleOwner lifeCycleOwner = getLifeCycleOwner();

        if (lifeCycleOwner == null) {
            return;
        }

        liveData.observe(lifeCycleOwner, new Observer<List<FavouritesModel>>() {
            @Override
            public void onChanged(final List<FavouritesModel> favouritesModels) {

                // Ignores offline emissions once a user id exists, leaving the signed-in source in
                // charge.
                if (viewModel.getUserManager().getUserId() != null) {
                    return;
                }

                if (favouritesModels == null || favouritesModels.size() == 0) {
                    onNoDataReceived();
                    return;
                }

                viewModel.setFavoritesModelsList(favouritesModels);
                processFavServerRequest();
            }
        });
    }

    /**
     * Adds the id to any sticky unfavourite event still pending, or starts a new one, and reposts
     * it sticky. Ids therefore build up until a subscriber removes the event. While this fragment
     * is registered, the event is also delivered to it.
     */
    private void postPropertyUnFavoriteEvent(String propertyID) {
        PropertyUnFavoriteEvent event = EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent.class);
        if (event != null) {
            event.getExternalId().add(propertyID);
        } else {
            event = new PropertyUnFavoriteEvent(new ArrayList<String>());
            event.getExternalId().add(propertyID);
        }
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Replaces the list with the first page and shows it, then hides the error, progress and
     * shimmer. It is reached only after a non-empty list of favourite ids has been stored in the
     * view model.
     */
    private void processFavServerRequest() {
        viewModel.processFavouritesAlgoliaRequest(true).observe(getViewLifecycleOwner(), new Observer<List<PropertyInfo>>() {
            @Override
            public void onChanged(final List<PropertyInfo> propertyList) {
                viewModel.setPropertyInfoList(propertyList);
                listingAdapter.notifyDataSetChanged();
                rvFavorites.setVisibility(View.VISIBLE);
                if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_enabled")
                        || viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision2_enabled")
                        || viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision1_enabled")) {
                    // The slide-in animation is attached once and reused by later reloads.
                    if (rvFavorites.getLayoutAnimation() == null) {
                        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.recycler_slide_in);
                        rvFavorites.setLayoutAnimation(animationController);
                    }
                }
                setErrorViewVisibility(false);

                // Resets the endless listener's page tracking so paging starts again from the new
                // first page.
                if (scrollListener != null) {
                    scrollListener.resetState();
                }

                hideProgress();
                isViewShimmer(false);
            }
        });
    }

    /**
     * With the snack-bar flag off, a confirmation dialog is shown first. With it on, the row is
     * removed at once and showRemoveFavoriteSnackBar is called for the undo hook.
     */
    private void showDialogUnfavoriteProperty(final String id, Boolean enable, final int position) {
        if (!getContext().getResources().getBoolean(R.bool.enable_snack_bar_favorites)) {
            new ConfirmationDialog(getActivity(), getString(R.string.STR_DELETE_FAVOURITE), new ConfirmationDialog.ConfirmationDialogCallBack() {
                @Override
                public void onDialogPositiveButtonResponse() {
                    // The position is checked again on confirmation, since the list may have
                    // shrunk while the dialog was open.
                    if (position >= 0 && position < viewModel.getPropertyInfoList().size()) {
                        removePropertyFromFavorites(id, position);
                    }
                }

                @Override
                public void onDialogNegativeButton() {

                }
            }).show();
        } else {
            removePropertyFromFavorites(id, position);
        }

    }

    /**
     * The no-favourites error gets a drawable only in the bottom-navigation layout.
     */
    public ErrorResponse.Builder getFavouritesErrorResponseBuilder() {
        if (viewModel.isBottomNavEnabled()) {
            return new ErrorResponse.Builder(ErrorResponseEnum.NO_FAVOURITES).resourceId(R.drawable.ic_no_favourites_error);
        } else
            return new ErrorResponse.Builder(ErrorResponseEnum.NO_FAVOURITES);
    }

    /**
     * The bottom-navigation flag picks between the v2 layout and the older one. Both must contain
     * the pull_to_refresh and recycler_favourites ids used in initViews.
     */
    @Override
    public int getLayoutRes() {
        if (viewModel.isBottomNavEnabled()) {
            return R.layout.favourites_fragment_v2;
        } else {
            return R.layout.fragment_favourites;
        }
    }

    /**
     * Passed to the adapter as showLeadsButton; this class returns false.
     */
    public boolean isShowLeadsdButton() {
        return false;
    }

    /**
     * Factory hook that lets subclasses supply their own adapter type with the same arguments.
     */
    public MultiViewListingAdapter getMultiViewListAdapter(Context context, List<PropertyInfo> list,
                                                           MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                                           CurrencyRepository currencyRepository, AreaRepository areaRepository,
                                                           PropertySearchQueryModel queryModel, BaseFilterConstrainsts areaUnitConstraints, MultiViewListingAdapter.OnClickListener listener
            , ListingAdapterViewTypeEnum adapterViewTypeEnum, boolean isEnablePhoneNumberReplacement, BaseStringResourceFormatter stringResourceFormatter, boolean showLeadsButton) {
        return new MultiViewListingAdapter(context, list, mapBoxStaticImageGenerator, currencyRepository, areaRepository,
                queryModel, areaUnitConstraints, listener, adapterViewTypeEnum, isEnablePhoneNumberReplacement, stringResourceFormatter, showLeadsButton);
    }

    /**
     * Detail activity class launched for a tapped card; subclasses may return a subclass of
     * PropertyDetailsActivity.
     */
    protected Class<? extends PropertyDetailsActivity> getPropertyDetailClassName() {
        return PropertyDetailsActivity.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.STR_FAVOURITES;
    }

    /**
     * Returns the base view model class under an unchecked cast to Class<VM>.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) FavouritesViewModelBase.class;
    }

    /**
     * True only when no user id exists, the fragment has a context and the resource allows
     * favourites without login.
     */
    public boolean isLoggedOutUserMarkFavoritesEnabled() {
        return viewModel.getUserManager().getUserId() == null && getContext() != null && getContext().getResources().getBoolean(R.bool.is_show_favourites_without_login);
    }

    /**
     * Does nothing unless online, attached, shimmer is enabled and the container is set.
     * setupShimmerLayout is empty here, so the container stays null unless an override assigns it.
     */
    public void isViewShimmer(boolean isActive) {
        if (viewModel.isConnectedToInternet() && getContext() != null && getResources().getBoolean(R.bool.is_show_shimmer) && mShimmerViewContainer != null) {
            if (isActive) {
                mShimmerViewContainer.setVisibility(View.VISIBLE);
                mShimmerViewContainer.startShimmer();
            } else {
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the same duplicate-observer and missing-view guards as the offline path. A null or
     * empty list shows the empty state.
     */
    protected void loadFavoriteForLoggedInUser() {
        LiveData<List<FavouritesModel>> liveData = viewModel.getFavouriteModelLiveData();
        if (liveData == null || liveData.hasObservers()) {
            return;
        }

        LifecycleOwner lifeCycleOwner = getLifeCycleOwner();

        if (lifeCycleOwner == null) {
            return;
        }

        liveData.observe(lifeCycleOwner, new Observer<List<FavouritesModel>>() {
            @Override
            public void onChanged(final List<FavouritesModel> favouritesModels) {
                if (favouritesModels == null || favouritesModels.size() == 0) {
                    onNoDataReceived();
                    return;
                }

                viewModel.setFavoritesModelsList(favouritesModels);
                processFavServerRequest();
            }
        });
    }

    /**
     * Connectivity is checked first, so an offline signed-in user sees the no-internet state and
     * no observer is registered.
     */
    protected void loadFavoritePropertyIds() {
        if (!viewModel.isConnectedToInternet()) {
            onNoInternetConnection();
        } else if (viewModel.getUserManager().getUserId() != null) {
            loadFavoriteForLoggedInUser();
        } else {
            loadFavoriteForNonLoggedInUser();
        }
    }

    /**
     * A missing "listing_index" extra defaults to -1 and returns without changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL) {
            int index = data.getIntExtra("listing_index", -1);
            if (index < 0)
                return;
            viewModel.updateViewedStatus(listingAdapter.getItem(index));

            // For revision cards, the image position viewed in details is copied back so the card
            // shows the same photo.
            if (viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision1_enabled") || viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision2_enabled")) {
                PropertyInfo propertyInfo = data.getParcelableExtra("propertyInfo");
                if (propertyInfo != null && listingAdapter.getItem(index) instanceof PropertyInfo) {
                    PropertyInfo propertyInfoToUpdate = listingAdapter.getItem(index);
                    propertyInfoToUpdate.setImagePosition(propertyInfo.getImagePosition());
                }
            }
            listingAdapter.notifyItemChanged(index);
        }
        // A result for request code 2001 only retries the offline favourites source.
        if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            loadFavoriteForNonLoggedInUser();
        }
    }

    /**
     * homeImpl stays null when the host activity doesn't implement HomeInterface, which is why
     * onClick checks it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeInterface) {
            homeImpl = (HomeInterface) context;
        }
    }

    /**
     * The search action type wins first. Otherwise the button label is compared with the retry
     * strings to decide whether to reload, and any other label navigates home.
     */
    @Override
    public void onClick(View v) {
        if (errorViewHelper.getErrorEnum() != null && errorViewHelper.getErrorEnum().getActionType() == BaseActionTypeUtils.ActionValues.ACTION_TYPE_SEARCH_PROPERTIES) {
            if (homeImpl != null) {
                homeImpl.naviagate(R.string.new_search);
            }
        } else if (errorViewHelper.getActionButtonText().equals(getString(R.string.STR_RETRY)) || errorViewHelper.getActionButtonText().equals(getString(R.string.STR_SEARCH_RETRY))) {
            loadFavoritePropertyIds();
        } else if (homeImpl != null) {
            homeImpl.naviagate(R.string.home);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the first load's progress mode from the shimmer resource before any view exists.
        isShowProgressBar = isShowProgressBar();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The steps run in order: initUI sets pullToRefreshView and the adapter,
        // disablePullToRefresh uses that view, and the load uses the adapter in its observers.
        // Shimmer setup happens only when online and after the load has started.
        view = super.onCreateView(inflater, container, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.layout_toolbar);
        if (toolbar != null) {
            setUpToolbar(toolbar, getString(R.string.STR_FAVOURITES), R.color.toolbar_bg_color, false, null);
        }

        initUI();
        disablePullToRefresh();

        loadFavoritePropertyIds();

        if (viewModel.isConnectedToInternet()) {
            setupShimmerLayout(view);
        }

        viewModel.reloadViewedProperties();
        return view;
    }

    /**
     * Shows the list and, without bottom navigation, prepares the no-favourites error but keeps it
     * hidden. The refresh indicator is set to refreshing.
     */
    public void onDataReceived() {
        pullToRefreshView.setRefreshing(true);
        rvFavorites.setVisibility(View.VISIBLE);
        hideProgress();
        if (!viewModel.getPreferenceHandler().getRemoteConfigBooleanValue("is_bottom_navigation_enabled")) {
            errorViewHelper.setError(getContext(), getFavouritesErrorResponseBuilder().build());
            setErrorViewVisibility(false);
        }
    }

    /**
     * Same as onDataReceived except the error is always prepared, without the drawable, and the
     * refresh indicator is not touched.
     */
    public void onDataReceivedV2() {
        rvFavorites.setVisibility(View.VISIBLE);
        errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_FAVOURITES).build());
        setErrorViewVisibility(false);
        hideProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Null-checked because the host may call this before initViews has run.
     */
    @Override
    public void onEnablePullToRefresh(boolean enable) {
        if (pullToRefreshView != null)
            pullToRefreshView.setEnabled(enable);
    }

    /**
     * Sticky, so a favourite added while this fragment was stopped is delivered when onStart
     * registers it. The 600 ms delay comes before the sticky event is removed and the list is
     * reloaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFavoriteEvent(PropertyFavoriteEvent result) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().removeStickyEvent(PropertyFavoriteEvent.class);
                loadFavoritePropertyIds();
            }
        }, 600);
    }

    /**
     * The empty state: hides the list and shimmer, stops refreshing and shows the no-favourites
     * error.
     */
    public void onNoDataReceived() {
        isViewShimmer(false);
        pullToRefreshView.setRefreshing(false);
        rvFavorites.setVisibility(View.GONE);
        errorViewHelper.setError(getContext(), getFavouritesErrorResponseBuilder().build());
        setErrorViewVisibility(true);
        hideProgress();
    }

    /**
     * Without bottom navigation the no-internet error is shown. With it, the list is only hidden.
     */
    protected void onNoInternetConnection() {
        pullToRefreshView.setRefreshing(false);
        rvFavorites.setVisibility(View.GONE);
        hideProgress();
        if (!viewModel.isBottomNavEnabled()) {
            errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
            setErrorViewVisibility(true);
        }
    }

    /**
     * Handles view model events that carry a request code. Start handling applies only to request
     * code 10.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object objectMassage) {
        super.onObserve(event, requestCode, objectMassage);
        switch (event) {
            case ON_API_REQUEST_FAILURE:
            case ON_NO_DATA_RECEIVED:
                onNoDataReceived();
                isViewShimmer(false);
                break;
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection();
                isViewShimmer(false);
                break;
            case ON_API_CALL_START:
                if (requestCode == 10 && isShowProgressBar) {
                    showProgress();
                    rvFavorites.setVisibility(View.GONE);
                    setErrorViewVisibility(false);
                    isViewShimmer(true);
                }
                break;
            // After a pull-to-refresh (flag false) a code-10 stop hides the progress. Every other
            // case stops the shimmer. The flag is then restored, so the next ordinary load shows
            // progress again.
            case ON_API_CALL_STOP:
                if (isShowProgressBar || requestCode != 10) {
                    isViewShimmer(false);
                } else {
                    hideProgress();
                }
                isShowProgressBar = isShowProgressBar();
                pullToRefreshView.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the visibility flag so onResume won't reload until setMenuVisibility reports the page
     * visible again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mShimmerViewContainer != null) {
            mShimmerViewContainer.stopShimmer();
            mShimmerViewContainer.setVisibility(View.GONE);
        }
        isVisibleToUser = false;
    }

    /**
     * Records a unique call lead, marks the listing as contacted and then calls the onPhoneClicked
     * hook.
     */
    @Override
    public void onPhoneClick(PropertyInfo propertyInfo) {
        viewModel.addPropertyForUniqueLead(propertyInfo, LeadButton.LeadButtonsEnum.CALL, PageNamesEnum.PAGE_FAVORITES);
        viewModel.updatePropertyViewedStatusToContacted(propertyInfo.getExternalID());
        onPhoneClicked(propertyInfo, null, PageNamesEnum.PAGE_FAVORITES);
    }

    /**
     * Calls the hook, then logs a phone metric stamped with the current UTC date and tracks the
     * listing for recommendations.
     */
    @Override
    public void onPhoneView(PropertyInfo propertyInfo) {
        onPhoneViewed(propertyInfo, null, PageNamesEnum.PAGE_FAVORITES);
        viewModel.ingestMetrics(propertyInfo, MetricEntityEnum.PHONE, MetricSourceEnum.DETAIL, DateUtils.getUTCDate());
        viewModel.trackPropertyInteractionForRecommendation(propertyInfo);
    }

    public void onPhoneClicked(PropertyInfo propertyInfo, PropertySearchQueryModel propertySearchQueryModel, PageNamesEnum pageNamesEnum) {

    }

    public void onPhoneViewed(PropertyInfo propertyInfo, PropertySearchQueryModel propertySearchQueryModel, PageNamesEnum pageNamesEnum) {

    }

    /**
     * Reloads only when the fragment is visible and either its user-visible hint or its menu
     * visibility is set. The LiveData guards stop this from adding duplicate observers.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mShimmerViewContainer != null) {
            mShimmerViewContainer.startShimmer();
        }
        if (isVisible() && (getUserVisibleHint() || isVisibleToUser)) {
            loadFavoritePropertyIds();
        }
    }

    public void setupShimmerLayout(View view) {

    }

    @Override
    public void onChatClick(PropertyInfo propertyInfo) {

    }

    @Override
    public void onSMSClick(PropertyInfo propertyInfo) {

    }

    @Override
    public void onEmailClick(PropertyInfo propertyInfo) {

    }

    @Override
    public void onWhatsappButtonClick(PropertyInfo propertyInfo) {

    }

    /**
     * Registered only between onStart and onStop. Sticky events posted while stopped arrive on the
     * next start.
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
     * The sticky event is removed at once, outside the delayed runnable, but the event object is
     * kept for the rows removed 600 ms later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnFavoriteEvent(final PropertyUnFavoriteEvent result) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewModel.getPropertyInfoList() != null && viewModel.getPropertyInfoList().size() > 0) {
                    // The counter tracks each row's current adapter position. For [A, B, C] with B
                    // removed: A is 0, B is 1 and is removed, count drops back to 0, and C becomes
                    // 1, its new position.
                    int count = -1;
                    Iterator<PropertyInfo> iterator = viewModel.getPropertyInfoList().iterator();
                    while (iterator.hasNext()) {
                        count++;
                        PropertyInfo info = iterator.next();
                        if (result.getExternalId().contains(info.getExternalID())) {
                            iterator.remove();
                            listingAdapter.notifyItemRemoved(count);
                            // the following items have shifted one position up
                            count--;
                        }
                    }
                    if (viewModel.getPropertyInfoList().size() == 0) {
                        onNoDataReceived();
                    }
                }
            }
        }, 600);
        EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent.class);
    }

    /**
     * Rebinds every card so any setting the cards display is redrawn.
     */
    @Override
    public void profileSettingChanged() {
        listingAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up shimmer if it isn't set up yet, shows it, then reloads.
     */
    public void refreshData() {
        if (mShimmerViewContainer == null) {
            setupShimmerLayout(view);
        }
        isViewShimmer(true);
        loadFavoritePropertyIds();
    }

    /**
     * Only a true result from toggleFavorite removes the row. The row is read before removal so
     * the snack-bar hook gets the removed listing, and the sticky event then tells other screens.
     */
    protected void removePropertyFromFavorites(final String externalPropertyId, final int position) {
        viewModel.toggleFavorite(externalPropertyId, false).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (aBoolean && viewModel.getPropertyInfoList() != null) {

                    if (position >= 0) {
                        PropertyInfo propertyInfo = (PropertyInfo) viewModel.getPropertyInfoList().get(position);
                        showRemoveFavoriteSnackBar(propertyInfo, externalPropertyId, position);
                        viewModel.getPropertyInfoList().remove(position);
                        listingAdapter.notifyItemRemoved(position);
                        postPropertyUnFavoriteEvent(externalPropertyId);
                    }

                    // Removing the last row switches to the empty state.
                    if (viewModel.getPropertyInfoList().size() == 0) {
                        onNoDataReceived();
                    }
                }

            }
        });

    }

    /**
     * The action button is hidden in the bottom-navigation layout and shown otherwise.
     */
    public void setErrorViewVisibility(boolean isVisible) {
        if (isVisible) {
            if (viewModel.isBottomNavEnabled()) {
                errorViewHelper.setActionButtonVisibility(View.GONE);
            } else
                errorViewHelper.setActionButtonVisibility(View.VISIBLE);
            errorViewHelper.setErrorViewVisibility(View.VISIBLE);
        } else {
            errorViewHelper.setErrorViewVisibility(View.GONE);
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        isVisibleToUser = visible;
    }

    /**
     * Handles view model events without a request code. The shimmer is stopped here only in
     * signed-out favourites mode.
     */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object objectMassage) {
        super.onObserve(event, objectMassage);
        switch (event) {
            case ON_API_CALL_STOP:
                hideProgress();
                if (isLoggedOutUserMarkFavoritesEnabled()) {
                    isViewShimmer(false);
                }
                break;
            case ON_NO_DATA_RECEIVED:
                onNoDataReceived();
                if (isLoggedOutUserMarkFavoritesEnabled()) {
                    isViewShimmer(false);
                }
                break;
            case ON_API_REQUEST_FAILURE:
                onNoDataReceived();
                if (isLoggedOutUserMarkFavoritesEnabled()) {
                    isViewShimmer(false);
                }
                break;
            default:
                break;

        }

    }

    /**
     * Re-enables pull-to-refresh, which disablePullToRefresh turned off for signed-out users, and
     * reloads after 300 ms.
     */
    public void updateFavoritesListing() {
        enablePullToRefresh();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFavoritePropertyIds();
            }
        }, 300);
    }

    /**
     * Undo hook called before the row is removed; it does nothing in this class.
     */
    public void showRemoveFavoriteSnackBar(PropertyInfo propertyInfo, String externalPropertyId, int position) {

    }
}
