/*
 * Shows search results on a Mapbox map as clustered markers, with a card list of the properties
 * behind a tapped marker. Feature lists from the view model's map-feature LiveData replace the
 * data of a clustered GeoJSON source, whose symbol layers draw cluster counts and single-property
 * prices. A tap queries the rendered features, draws a highlight on a separate marker source and
 * asks the view model for properties page by page; these arrive through the map-property LiveData.
 * mPropertyList backs the adapter and is shared by paging, favourite toggles, sticky EventBus
 * favourite events and activity results. Lifecycle callbacks are forwarded to the MapView, and
 * empty protected hooks let subclasses react to selections and filter changes.
 */
package com.talrinia.browselisting.listing.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FragmentMapBaseSearchBinding;
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent;
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FurnishingStatus;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.OnMessageDismissed;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.layers.TransitionOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VM is bounded by SearchResultsViewModelBase, so every view model call below (feature LiveData,
 * paging, currency and marker text helpers) is available to subclasses with a narrower view model
 * type. The fragment is itself the map click listener and is registered as one in onMapReady.
 */
public class MapBaseSearchFragment<VM extends SearchResultsViewModelBase> extends BaseFragment<VM,
        FragmentMapBaseSearchBinding> implements MapboxMap.OnMapClickListener {

    /**
     * Request code matched in onActivityResult. It applies a favourite at the returned
     * "listing_position" after a login screen finishes. It is protected so that subclasses, whose
     * startLoginFlow is empty here, can launch with the same code.
     */
    protected static final int ACTION_FAVOURITE_LOGIN = 110;
    /**
     * Passed to PropertyDetailsActivity.openActivityForResult when a card is tapped. When the
     * result comes back with RESULT_OK, the returned PropertyInfo is marked as viewed and written
     * back at its "listing_index".
     */
    public static final int REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH = 111;

    /**
     * Source that holds only the geometry of the currently tapped feature. The highlight layers
     * below draw on it, and removeMarkerLayerAndSource drops it before each new selection.
     */
    private static final String MARKER_SOURCE_ID = "MARKER_SOURCE_ID";
    /**
     * Image names registered with the style in initLayerIcons. The layers refer to them by these
     * strings, so the images must be added before any layer that uses them is drawn.
     */
    private static final String CLUSTER_ICON_PRICE_SELECTED = "CLUSTER_ICON_PRICE_SELECTED";
    private static final String CLUSTER_ICON_PRICE_DEFAULT = "CLUSTER_ICON_PRICE_DEFAULT";
    private static final String CLUSTER_ICON_SELECTED = "CLUSTER_ICON_SELECTED";
    private static final String CLUSTER_ICON_DEFAULT = "CLUSTER_ICON_DEFAULT";

    /**
     * Layers on the clustered source: CLUSTER_LAYER_ID draws cluster icons and
     * CLUSTER_COUNT_TEXT_LAYER_ID draws their counts. CLUSTER_LAYER_ID and UNCLUSTERED_LAYER_ID
     * are the two layers queried on a tap and when counting visible properties.
     */
    private static final String CLUSTER_LAYER_ID = "CLUSTER_LAYER_ID";
    private static final String CLUSTER_COUNT_TEXT_LAYER_ID = "CLUSTER_COUNT_TEXT_LAYER_ID";

    /**
     * UNCLUSTERED_LAYER_ID draws single properties from the clustered source. The three
     * UNCLUSTERED_MARKER_* ids are highlight layers on MARKER_SOURCE_ID, used when a single
     * property is tapped.
     */
    private static final String UNCLUSTERED_LAYER_ID = "UNCLUSTERED_LAYER_ID";
    private static final String UNCLUSTERED_MARKER_ICON_LAYER_ID = "UNCLUSTERED_MARKER_ICON_LAYER_ID";
    private static final String UNCLUSTERED_MARKER_PRICE_LAYER_ID = "UNCLUSTERED_MARKER_PRICE_LAYER_ID";
    private static final String UNCLUSTERED_MARKER_PRICE_UNIT_LAYER_ID = "UNCLUSTERED_MARKER_PRICE_UNIT_LAYER_ID";

    /**
     * Public price and unit label layer ids. They are also passed to viewModel.getTextOffset,
     * which returns the text offset for that layer, so the highlighted and plain price labels
     * share an offset.
     */
    public static final String UNCLUSTERED_PRICE_LAYER_ID = "UNCLUSTERED_PRICE_LAYER_ID";
    public static final String UNCLUSTERED_PRICE_UNIT_LAYER_ID = "UNCLUSTERED_PRICE_UNIT_LAYER_ID";

    public static final String ID_GRID_SOURCE = "grid_source";
    public static final String ID_GRID_LAYER = "grid_layer";

    /**
     * Highlight layers drawn on MARKER_SOURCE_ID when a cluster, not a single property, is tapped.
     */
    private static final String CLUSTERED_MARKER_COUNT_LAYER_ID = "CLUSTERED_MARKER_COUNT_LAYER_ID";
    private static final String CLUSTERED_MARKER_ICON_LAYER_ID = "CLUSTERED_MARKER_ICON_LAYER_ID";

    /**
     * The clustered GeoJSON source. Its id is matched in the MapView source-changed listener to
     * stop the loader and schedule a property recount.
     */
    private static final String CLUSTER_SOURCE_ID = "CLUSTER_SOURCE_ID";

    /**
     * The zoom bounds are applied in onMapReady. MAP_START_ZOOM is used by updateMapPosition when
     * the query has no locations.
     */
    private static final double MAP_MIN_ZOOM = 4;
    private static final double MAP_MAX_ZOOM = 16;
    private static final double MAP_START_ZOOM = 7.58;
    /**
     * Feature property keys. A feature with "object_id" counts as one property, and "point_count"
     * is the member count that Mapbox clustering puts on cluster features.
     */
    private static final String OBJECT_ID = "object_id";
    private static final String POINT_COUNT = "point_count";
    private static final long MAP_CHILD_FEATURE_LIMIT = 10;

    /**
     * Backing list of the card adapter, passed to it by reference. It is cleared on a new feature
     * list, on a tap, and at the end of the slide-down animation, and new property batches are
     * appended to it.
     */
    protected final List<PropertyInfo> mPropertyList = new ArrayList<>();
    /**
     * Paging guard. It starts true so scrolling cannot request a page before the first batch
     * arrives; it is set false when a batch is appended and true again when the next page is
     * requested.
     */
    private boolean isLoadingProperties = true;
    /**
     * Scroll paging trigger: with 12 items and index 7 last fully visible, 7 + 5 = 12 is not
     * greater than 12, so nothing loads; at index 8, 13 > 12 and the next page is requested.
     */
    private final int visibleThreshold = 5;
    /**
     * Page index for viewModel.getPropertiesByFeatureList. It is reset to 0 by
     * getPropertiesFromFeatures and pre-incremented in the scroll listener, so the first
     * scroll-triggered request is page 1.
     */
    private int currentPage = 0;
    private MultiViewListingAdapter mPropertyListAdapter;
    private LinearLayoutManager mRecyclerViewLayoutManager;
    private MapboxMap mapboxMap;
    /**
     * Lets the default-bounds camera fit run once, on the first cluster-source change when the
     * query has no locations. It is cleared only inside that branch, so with locations present it
     * stays true.
     */
    private boolean isClusterLoadedFirstTime = true;
    /**
     * Root view returned by onCreateView. onViewCreated looks up the loader in it, so it must be
     * assigned before that callback.
     */
    View mView;
    private View loader;
    /**
     * Set true when a tap hits empty map with the slide animation enabled; while true, property
     * batches from the map-property LiveData are ignored. The next tap on a feature resets it to
     * false.
     */
    private boolean deselectMap;
    private static final String TAG = MapBaseSearchFragment.class.getName();
    private RadioGroup rgCompletionStatus,rgFurnished;
    private ImageButton btnBack;
    protected TextView saveTextTb;

    /**
     * Initialises Mapbox with the configured key before the layout holding the MapView is
     * inflated. Any exception from that call is swallowed, so the layout id is returned either
     * way.
     */
    @Override
    public int getLayoutRes() {

        try {
            Mapbox.getInstance(getContext(), Configuration.MAP_BOX_KEY);
        } catch (Exception e) {

        }
        return R.layout.fragment_map_base_search;
    }

    /**
     * The base class handles the event first. Here code 40 selects the full-screen map-search
     * error states; other codes fall back to a snackbar, or are ignored.
     */
    @Override
    public void onObserve(ViewModelEventsEnum eventType, int code, Object data) {
        super.onObserve(eventType, code, data);

        switch (eventType) {
            case NO_INTERNET_CONNECTION:
                // Code 40 switches to the full error view with the map/list toggle hidden. Any
                // other code only shows a red snackbar over the map.
                if (code == 40) {
                    noInternetConnection();
                } else {
                    showSnack(R.string.NO_INTERNET_CONNECTIVITY, R.color.red);
                }
                break;
            case ON_API_REQUEST_FAILURE:

                // With code 1, data is cast to String and shown as the snackbar text, so that
                // event must carry a String. Code 40 goes to the full error view.
                if (code == 1) {
                    showSnack((String) data, R.color.red);
                } else if (code == 40) {
                    onMapSearchApiFailed();
                }
                Logger.d("Server Error:", "Error Type");
                break;
            // Only code 40 is handled: the no-result group is bound to showNoResultError, and the
            // loader is stopped.
            case ON_NO_DATA_RECEIVED:
                if (code == 40) {
                    viewModel.showNoResultError.set(true);
                    viewModel.showMapLoading.setValue(false);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Called by performPropertyFavoriteAction after the server confirms a toggle. It posts a
     * sticky event carrying the external id, which this fragment and any other registered
     * subscriber receive. Subclasses can override it to do more.
     */
    protected void onFavoriteActionSuccess(PropertyInfo propertyInfo, PropertySearchQueryModel propertySearchQueryModel, boolean isFavorite, int position) {
        if (isFavorite) {
            postPropertyFavoriteEvent(propertyInfo.getExternalID());
        } else {
            postPropertyUnFavoriteEvent(propertyInfo.getExternalID());
        }

    }

    /**
     * Resolves the string resource and shows a snackbar anchored in clSnackbar at the bottom.
     * Nothing is shown when the fragment has no context or is not added, since the string lookup
     * and binding need both.
     */
    private void showSnack(int messageResId, int colorID) {
        Context context = getContext();
        if (context != null && isAdded()) {
            AppAlerts.showSnackBarWithoutAction(binding.clSnackbar, getContext(), context.getString(messageResId), colorID, Gravity.BOTTOM, 0, new OnMessageDismissed[0]);
        }
    }

    /**
     * Same as the resource-id overload but takes ready text. It is public so a host can report
     * messages through this fragment's snackbar area.
     */
    public void showSnack(String message, int colorID) {
        if (getContext() != null && isAdded()) {
            AppAlerts.showSnackBarWithoutAction(binding.clSnackbar, getContext(), message, colorID, Gravity.BOTTOM, 0, new OnMessageDismissed[0]);
        }
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    /**
     * Details screen opened from a card tap. Subclasses can return a subclass of
     * PropertyDetailsActivity to change the screen while keeping the same request code and result
     * handling.
     */
    protected Class<? extends PropertyDetailsActivity> getPropertyDetailClassName() {
        return PropertyDetailsActivity.class;
    }

    /**
     * Adapter factory that subclasses can override to supply their own MultiViewListingAdapter.
     * initUI passes null for the query model and filter constraints, and VIEW_TYPE_MAP as the view
     * type.
     */
    public MultiViewListingAdapter getMultiViewListAdapter(Context context, List<PropertyInfo> propertyList,
            MapBoxStaticImageGeneratorBase staticImageGenerator, CurrencyRepository currencyRepository, AreaRepository areaRepository,
            PropertySearchQueryModel propertySearchQueryModel, BaseFilterConstrainsts filterConstrainsts,
            MultiViewListingAdapter.OnClickListener onClickListener, ListingAdapterViewTypeEnum viewType, boolean isEnabled,
            BaseStringResourceFormatter stringResourceFormatter, boolean isEnabledSecond) {
        return new MultiViewListingAdapter(context, propertyList, staticImageGenerator, currencyRepository, areaRepository,
                propertySearchQueryModel, filterConstrainsts, onClickListener, viewType, isEnabled, stringResourceFormatter, isEnabledSecond);
    }

    /**
     * Wires the whole screen once the view exists: loader observer, map and style setup,
     * source-change handling, filter and status controls, card list with paging, query-model
     * observer, retry, and toolbar actions. It uses viewModel and binding, so it must run after
     * both are created.
     */
    private void initUI() {

        // Loading is set true before the observer is attached, so the first value delivered to it
        // shows the progress indicator while the map and style load.
        viewModel.showMapLoading.setValue(true);

        viewModel.showMapLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showProgress();
                } else {
                    hideProgress();
                }
            }
        });

        binding.setShowGroupError(viewModel.showNoResultError);
        binding.setVm(viewModel);
        // Map setup is asynchronous. mapboxMap stays null until this callback runs, which is why
        // onMapClick and updateMapPosition check it for null first.
        binding.mapView.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(MapboxMap mapboxMap) {

                MapBaseSearchFragment.this.mapboxMap = mapboxMap;

                // Keeps zoom between 4 and 16. The clustered source clusters up to zoom 24, so
                // clusters never break apart just because the map hit its maximum zoom.
                mapboxMap.setMinZoomPreference(MAP_MIN_ZOOM);
                mapboxMap.setMaxZoomPreference(MAP_MAX_ZOOM);
                MapBaseSearchFragment.this.mapboxMap.addOnMapClickListener(MapBaseSearchFragment.this);

                // Setting the style is posted 600 ms later on a Handler bound to the current
                // thread's looper. Everything that needs the loaded style runs inside
                // onStyleLoaded below.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
                            @Override
                            public void onStyleLoaded(Style style) {
                                // Map labels follow the view model's locale. If setting it throws,
                                // the plugin falls back to English so the style still loads.
                                LocalizationPlugin localizationPlugin = new LocalizationPlugin(binding.mapView, MapBaseSearchFragment.this.mapboxMap, style);

                                try {
                                    localizationPlugin.setMapLanguage(viewModel.getMapLocale());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    localizationPlugin.setMapLanguage(Locale.ENGLISH);
                                }

                                MapBaseSearchFragment.this.mapboxMap.getUiSettings().setRotateGesturesEnabled(false);

                                // Zero-duration transitions make source and layer changes, such as
                                // a swapped highlight marker, appear at once without fading.
                                style.setTransition(new TransitionOptions(0, 0, true));
                                // Icons must be in the style before layers refer to them. The
                                // feature observer is attached only now so that its first delivery
                                // finds a non-null style and can build the clustered layers.
                                initLayerIcons(style);
                                addMapFeatureLiveDataObserver();

                                // After each pan or zoom settles, the property count is recomputed
                                // from what is rendered. The 100 ms delay lets the renderer catch
                                // up before features are queried.
                                MapBaseSearchFragment.this.mapboxMap.addOnCameraIdleListener(new MapboxMap.OnCameraIdleListener() {
                                    @Override
                                    public void onCameraIdle() {

                                        startPropertyCountProcessWithDelay(100);
                                    }
                                });

                                // Initial camera from the query's locations: one point, a bounding
                                // box, or the default centre (see updateMapPosition).
                                updateMapPosition(viewModel.getPropertySearchQueryModel().getLocationList());
                            }
                        });
                    }
                }, 600);
            }
        });
        // Fires when the clustered source is added or its data is replaced. It ends the loader and
        // schedules a recount one second later, which leaves time for the new data to render.
        binding.mapView.addOnSourceChangedListener(new MapView.OnSourceChangedListener() {
            @Override
            public void onSourceChangedListener(String sourceId) {
                if (sourceId.equals(CLUSTER_SOURCE_ID)) {
                    viewModel.showMapLoading.setValue(false);

                    if (isClusterLoadedFirstTime) {

                        // Without any location in the query, the first cluster load fits the
                        // camera to the configured default south-west/north-east box, with no
                        // padding, animated over 1000 ms.
                        if (viewModel.getPropertySearchQueryModel().getLocationList() == null || viewModel.getPropertySearchQueryModel().getLocationList().size() == 0) {

                            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                            List<LatLng> candidatePoints = new ArrayList<>();
                            candidatePoints.add(new LatLng(com.talrinia.common.util.Configuration.MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST, com.talrinia.common.util.Configuration.MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST));
                            candidatePoints.add(new LatLng(com.talrinia.common.util.Configuration.MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST,com.talrinia.common.util.Configuration.MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST));
                            boundsBuilder.includes(candidatePoints);
                            mapboxMap.animateCamera(
                                    CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0), 1000);

                            isClusterLoadedFirstTime = false;
                        }
                    }
                    Logger.e("ListingRepository", "Added cluster on map");
                    startPropertyCountProcessWithDelay(1000);
                }
            }
        });
        // Opens the filter screen through whichever host exists: the FilterSearchActivity, or a
        // parent FilterSearchBaseFragment. The "from_screen_name" argument tells the filter
        // fragment it was opened from this map screen.
        binding.filterIv.setOnClickListener(v -> {

            // In the activity branch, isAlreadyInteracted must also pass before the filter opens;
            // the parent-fragment branch has no such check.
            if (getActivity() != null && getActivity() instanceof FilterSearchActivity && ((BaseActivity) getActivity()).isAlreadyInteracted(v)) {
                Fragment filterBaseFragment = ((FilterSearchActivity) getActivity()).getFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from_screen_name", MapBaseSearchFragment.class.getCanonicalName());
                filterBaseFragment.setArguments(bundle);
                ((FilterSearchActivity) getActivity()).replaceFragment(filterBaseFragment, getString(R.string.STR_FILTERS), true, true);
            } else if (getParentFragment() instanceof FilterSearchBaseFragment) {
                Fragment filterBaseFragment = ((FilterSearchBaseFragment) getParentFragment()).getFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from_screen_name", MapBaseSearchFragment.class.getCanonicalName());
                filterBaseFragment.setArguments(bundle);
                ((FilterSearchBaseFragment) getParentFragment()).replaceFragment(filterBaseFragment, getString(R.string.STR_FILTERS), true, true);
            }

        });

        // The completion-status group is optional in the layout. When it is absent, no listeners
        // are attached and setCompletionStatusCheckedButton does nothing.
        rgCompletionStatus = binding.getRoot().findViewById(R.id.rg_completion_status);
        if (rgCompletionStatus != null) {
            setCompletionStatusCheckedButton();
            binding.getRoot().findViewById(R.id.rb_ready).setOnClickListener(view -> {
                // A null completion status counts as Ready, so the click does nothing. Clicking the
                // status already selected also skips the reload.
                if (viewModel.getPropertySearchQueryModel().getCompletionStatus() != null && !viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.READY.getValue())) {
                    viewModel.updateFilterCompletionStatus(CompletionStatusEnum.READY.getValue());
                    onPushSearchResults();

                    viewModel.logCompletionStatusChangeEven(SearchResultFragment.READY);
                }
            });
            // A null completion status is not Off-plan, so clicking reloads; only re-clicking the
            // status already selected is skipped. The change updates the query, triggers the
            // subclass hook, then logs analytics.
            binding.getRoot().findViewById(R.id.rb_off_plan).setOnClickListener(view -> {
                if (viewModel.getPropertySearchQueryModel().getCompletionStatus() == null || !viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.OFF_PLAN.getValue())) {
                    viewModel.updateFilterCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
                    onPushSearchResults();
                    viewModel.logCompletionStatusChangeEven(SearchResultFragment.OFF_PLAN);
                }
            });
            // Same pattern as Off-plan, but no analytics event is logged for All.
            binding.getRoot().findViewById(R.id.rb_all).setOnClickListener(view -> {
                if (viewModel.getPropertySearchQueryModel().getCompletionStatus() == null || !viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.ALL.getValue())) {
                    viewModel.updateFilterCompletionStatus(CompletionStatusEnum.ALL.getValue());
                    onPushSearchResults();
                }
            });
        }

        // Furnishing-status controls are wired only when that group exists and the view model
        // enables the feature (see setFurnishingStatusRadioGroup).
        setFurnishingStatusRadioGroup();

        // "Search again" from the no-results state opens the same filter fragment as the filter
        // icon, but without the from_screen_name argument.
        binding.tvSearchAgain.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof FilterSearchActivity && ((BaseActivity) getActivity()).isAlreadyInteracted(v)) {
               ((FilterSearchActivity) getActivity()).replaceFragment(((FilterSearchActivity) getActivity()).getFilterFragment(), getString(R.string.STR_FILTERS), true, true);
            } else if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                ((FilterSearchBaseFragment) getParentFragment()).replaceFragment(((FilterSearchBaseFragment) getParentFragment()).getFilterFragment(), getString(R.string.STR_FILTERS), true, true);
            }
        });

        // Makes the horizontal card list settle with one card snapped into place after each fling.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.recyclerProperties);

        mRecyclerViewLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Card margins come from dimension resources. The decoration also receives the preference
        // handler, which it can use to adjust for the selected language.
        binding.recyclerProperties.addItemDecoration(new MultiLangMarginItemDecoration((int) getResources().getDimension(R.dimen._28sdp),
                (int) getResources().getDimension(R.dimen._6sdp), viewModel.getPreferenceHandler()));
        binding.recyclerProperties.setLayoutManager(mRecyclerViewLayoutManager);

        // A card tap is ignored unless isAlreadyInteracted passes for the root view. Otherwise the
        // onPropertySelected hook runs, then the details screen opens for a result keyed by
        // REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH with the card's position.
        mPropertyListAdapter = getMultiViewListAdapter(getActivity(), mPropertyList, viewModel.getMapBoxStaticImageGenerator(), viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), null, null, new MultiViewListingAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, PropertyInfo propertyInfo, View view, ListingAdapterViewTypeEnum listingAdapterViewTypeEnum, View clickedView) {

                if (!(getActivity() != null && ((BaseActivity) getActivity()).isAlreadyInteracted(binding.getRoot()))) {
                    return;
                }
                onPropertySelected(propertyInfo, position);
                PropertyDetailsActivity.openActivityForResult(getActivity(), propertyInfo, view, REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH, position, false, viewModel.getPropertySearchQueryModel(), getPropertyDetailClassName());
            }

            @Override
            public void onFavoriteClick(String externalID, Boolean isFavorite, int position) {
                // Favourite taps go through actionPropertyFavorite, which decides between login
                // and an immediate toggle.
                actionPropertyFavorite(externalID, isFavorite, position);
            }
        }, ListingAdapterViewTypeEnum.VIEW_TYPE_MAP, false, viewModel.getStringResourceFormatter(), false);
        binding.recyclerProperties.setAdapter(mPropertyListAdapter);

        // The map-property LiveData is initialised before it is observed below.
        viewModel.initMapPropertyLiveData();

        viewModel.getMapPropertyLiveData().observe(getViewLifecycleOwner(), new Observer<List<PropertyInfo>>() {
            @Override
            public void onChanged(List<PropertyInfo> propertyInfoList) {
                // Each batch is first put into the view model's propertyInfoHashMapTemp, keyed by
                // property id, so a repeated id replaces the earlier entry there. Batches are
                // dropped while the map is deselected.
                if (propertyInfoList != null && !deselectMap) {
                    int oldPosition = mPropertyList.size();
                    for (PropertyInfo propertyInfo : propertyInfoList) {
                        viewModel.propertyInfoHashMapTemp.put(propertyInfo.getId(), propertyInfo);
                    }

                    // Every entry of that map is appended to mPropertyList. The adapter is then
                    // told that propertyInfoList.size() items were inserted starting at the list's
                    // old size.
                    for (Map.Entry<String, PropertyInfo> entry : viewModel.propertyInfoHashMapTemp.entrySet()) {
                        mPropertyList.add(entry.getValue());
                    }
                    mPropertyListAdapter.notifyItemRangeInserted(oldPosition, propertyInfoList.size());
                    // Clearing the guard lets the scroll listener request the next page.
                    isLoadingProperties = false;

                    // Records the received properties as search metrics, stamped with the current
                    // UTC date.
                    viewModel.ingestMetrics(propertyInfoList, MetricSourceEnum.SEARCH, DateUtils.getUTCDate());

                    // When the resource flag is on, the card list slides up each time a batch
                    // arrives; the same flag governs the slide-down and list clearing on an empty
                    // tap.
                    if (getResources().getBoolean(R.bool.is_show_animation_and_clear_list)) {
                        animatePropertyListingUp();
                    }


                }
            }
        });

        binding.recyclerProperties.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Requests the next page when not already loading, the list is non-empty, and the
                // last fully visible index plus 5 exceeds the item count. For example, with 20
                // items a request starts once index 16 is fully visible.
                if (!isLoadingProperties && linearLayoutManager != null && (linearLayoutManager.findLastCompletelyVisibleItemPosition() + visibleThreshold) > linearLayoutManager.getItemCount() && linearLayoutManager.getItemCount() > 0) {
                    isLoadingProperties = true;
                    // Paging reuses the feature list the view model kept for the last clicked
                    // cluster, with currentPage incremented before the call.
                    viewModel.getPropertiesByFeatureList(viewModel.getClickedClusterFeatureList(), ++currentPage);

                }

            }
        });

        // The observer is added only when the LiveData has no observer at all. If something else
        // already observes it, this fragment's radio groups are not resynced on query changes.
        if (!viewModel.propertySearchQueryModel.hasObservers()) {
            viewModel.propertySearchQueryModel.observe(getViewLifecycleOwner(), new Observer<PropertySearchQueryModel>() {
                @Override
                public void onChanged(PropertySearchQueryModel propertySearchQueryModel) {
                    setCompletionStatusCheckedButton();
                    setFurnishingStatusCheckedButton();

                    binding.setVm(viewModel);
                }
            });
        }


        // Retry from the error view works only when the view model reports a connection. It hides
        // the error, shows the map/list toggle, resets the purpose-category hash code to 0,
        // re-runs the search and re-posts the current query so observers refresh.
        binding.searchAgainBtn.setOnClickListener(view -> {
            if (viewModel.isConnectedToInternet()) {
                binding.constraintError.setVisibility(View.GONE);
                changeMapListingBtnVisibility(View.VISIBLE);
                viewModel.setPurposeCategoryHashCode(0);
                getMapBaseSearchResult();
                viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
            }
        });

        // Toolbar back and save views are optional in the layout. Each is wired only when found,
        // and delegates to the host activity or parent fragment.
        this.btnBack = (ImageButton) binding.getRoot().findViewById(R.id.cancel_ib_tb);
        this.saveTextTb = (TextView) binding.getRoot().findViewById(R.id.save_text_tb);

        if(btnBack != null) {
            btnBack.setOnClickListener(v -> {

                if(getActivity() instanceof FilterSearchActivity) {
                    ((FilterSearchActivity) getActivity()).onClose(v);
                } else if(getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                    ((FilterSearchBaseFragment) getParentFragment()).onClose(v);
                }

            });
        }

        // A saved search that has an id changes the save label to lbl_btn_save_search.
        SavedSearchInfo savedSearchInfo = viewModel.getSavedSearchInfo();
        if (savedSearchInfo != null && savedSearchInfo.getSearchId() != null) {
            if(saveTextTb != null) {
                saveTextTb.setText(R.string.lbl_btn_save_search);
            }
        }

        if(this.saveTextTb != null) {

            this.saveTextTb.setOnClickListener(v -> {

                if (getActivity() instanceof FilterSearchActivity) {
                    ((FilterSearchActivity) getActivity()).onSave(v);
                } else if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                    ((FilterSearchBaseFragment) getParentFragment()).onSave(v);
                }

            });

        }

    }

    /**
     * Shows the full-screen error for no connection. It clears the no-result flag so the two error
     * states never show together, and stops the loader.
     */
    private void noInternetConnection() {
        binding.constraintError.setVisibility(View.VISIBLE);
        changeMapListingBtnVisibility(View.GONE);
        viewModel.showNoResultError.set(false);
        viewModel.showMapLoading.setValue(false);
        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
    }

    /**
     * Same full-screen error as noInternetConnection, but records an API-failure error response
     * for the error view.
     */
    private void onMapSearchApiFailed() {
        binding.constraintError.setVisibility(View.VISIBLE);
        changeMapListingBtnVisibility(View.GONE);
        viewModel.showNoResultError.set(false);
        viewModel.showMapLoading.setValue(false);
        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.API_REQUEST_FAILURE).build());
    }

    /**
     * Without a user id, and when the resource flag does not allow favourites without login, the
     * login hook runs; it is empty here. Otherwise the toggle is applied at once.
     */
    private void actionPropertyFavorite(String externalID, Boolean isFavorite, int position) {
        if (viewModel.getUserManager().getUserId() == null && !getContext().getResources().getBoolean(R.bool.is_show_favourites_without_login)) {
            startLoginFlow(position);
        } else {
            performPropertyFavoriteAction(isFavorite, position);
        }
    }

    /**
     * Optimistic toggle: the card's flag is flipped and redrawn before the server answers. Nothing
     * happens when mPropertyList is empty, and position must be a valid index into it.
     */
    protected void performPropertyFavoriteAction(Boolean isFavorite, int position) {
        if (mPropertyList.size() > 0) {
            final PropertyInfo propertyInfo = mPropertyList.get(position);
            propertyInfo.setIsFavourite(isFavorite);
            mPropertyListAdapter.notifyItemChanged(position);

            // A new LiveData is observed for each toggle. True confirms it and posts the favourite
            // event; false reverts the flag and redraws the card.
            viewModel.toggleFavorite(propertyInfo.getExternalID(), isFavorite).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean b) {
                    // If the list was emptied while the request was running, for example by a new
                    // tap or a new feature list, the result is ignored.
                    if (mPropertyList.size() > 0) {
                        if (b) {
                            onFavoriteActionSuccess(propertyInfo, viewModel.getPropertySearchQueryModel(), isFavorite, position);
                        } else {
                            propertyInfo.setIsFavourite(!isFavorite);
                            mPropertyListAdapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Empty hook, called when a favourite needs a logged-in user. Subclasses start the login flow
     * here, and can use ACTION_FAVOURITE_LOGIN so the favourite is applied on return.
     */
    protected void startLoginFlow(int position) {

    }

    /**
     * mView is set in onCreateView, which runs first. The loader is looked up before initUI, and
     * getMapBaseSearchResult later relies on it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loader = mView.findViewById(R.id.loader);
        setLoaderBackgroundVisible(loader, true);

        initUI();

    }

    /**
     * Returns the base view model class through a raw cast. A subclass that needs its own view
     * model class must override this.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) (Class) SearchResultsViewModelBase.class;
    }

    /**
     * Registers the four bitmaps under the names the layers use: two price-pill icons for single
     * properties and two pin icons for clusters, each in a default and a selected form.
     */
    private void initLayerIcons(Style loadedMapStyle) {

        loadedMapStyle.addImage(
                CLUSTER_ICON_PRICE_SELECTED, BitmapUtils.getBitmapFromDrawable(getResources().getDrawable(R.drawable.ic_cluster_price_selected)));
        loadedMapStyle.addImage(
                CLUSTER_ICON_PRICE_DEFAULT, BitmapUtils.getBitmapFromDrawable(getResources().getDrawable(R.drawable.ic_cluster_price_default)));
        loadedMapStyle.addImage(
                CLUSTER_ICON_DEFAULT, BitmapUtils.getBitmapFromDrawable(getResources().getDrawable(R.drawable.ic_pn_marker_grey)));
        loadedMapStyle.addImage(
                CLUSTER_ICON_SELECTED, BitmapUtils.getBitmapFromDrawable(getResources().getDrawable(R.drawable.ic_pn_marker_green)));

    }

    /**
     * Registering with EventBus here delivers any sticky favourite or unfavourite event posted
     * while the fragment was stopped. onStop unregisters, so events are received only between
     * onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);

        binding.mapView.onStart();
    }

    /**
     * Handles a map tap. It returns false on every path, so the click is not consumed. Taps are
     * ignored while the map is loading or before the style exists.
     */
    @Override
    public boolean onMapClick(LatLng point) {
        if (mapboxMap != null) {
            if (!viewModel.showMapLoading.getValue()) {
                Style loadedMapStyle = mapboxMap.getStyle();

                if (loadedMapStyle == null) {
                    return false;
                }
                // Convert LatLng coordinates to screen pixel and only query the rendered features.
                final PointF pixel = mapboxMap.getProjection().toScreenLocation(point);

                // Builds a box of about 20 px around the tap point. For a tap at (200, 300) it
                // spans (190, 290) to (209, 310).
                RectF rectF = new RectF(pixel.x - 10, pixel.y - 10, pixel.x - 1 + 10, pixel.y + 10);

                // Only the cluster and single-property layers are hit-tested, so taps on highlight
                // markers or base-map labels are ignored. When several features match, the first
                // one in the returned list is used.
                List<Feature> features = mapboxMap.queryRenderedFeatures(rectF, CLUSTER_LAYER_ID, UNCLUSTERED_LAYER_ID);
                List<Feature> featureList = new ArrayList<>();

                if (features.size() > 0) {
                    deselectMap = false;
                    if (viewModel.isConnectedToInternet()) {

                        // The previous highlight is removed before a new one is drawn, so at most
                        // one feature is highlighted. When offline the old highlight stays and
                        // only a snackbar is shown.
                        removeMarkerLayerAndSource(loadedMapStyle);

                        if (features.get(0).hasProperty("cluster_id")) {

                            GeoJsonSource source = (GeoJsonSource) loadedMapStyle.getSource(CLUSTER_SOURCE_ID);
                            if (source != null) {
                                // A cluster is expanded into its leaves with limit point_count and
                                // offset 0, so all its members are fetched. The view model maps
                                // these to its own feature list.
                                featureList = viewModel.getClustersFromMainList(source.getClusterLeaves(features.get(0), (features.get(0).getProperty("point_count").getAsLong()), 0).features());
                                // The count label is formatted in US locale to one decimal,
                                // matching the million/billion style used for prices.
                                String countText = StringUtils.formatNumberToMillionBillion(getContext(), features.get(0).getProperty("point_count").getAsLong(), 1, Locale.US);
                                setUpClusteredMarkerLayer(loadedMapStyle, features.get(0).geometry(), countText);
                                onMapClusterSelected();
                            }

                        } else {

                            // A single property becomes a one-item feature list. Its "price"
                            // property is converted to the selected currency before being
                            // formatted for the highlight label.
                            featureList.add(features.get(0));
                            String priceText = StringUtils.formatNumberToMillionBillion(getContext(), (ConverstionUtils.convertPrice(viewModel.getCurrencyRepository().getSelectedCurrencyUnit(), features.get(0).getProperty("price").getAsNumber().doubleValue())), 1, Locale.US);

                            setUpUnclusteredMarkerLayer(loadedMapStyle, features.get(0).geometry(), priceText);
                            onMapPropertySelected();
                        }

                        // Loading properties clears the cards and resets paging, then asks for
                        // page 0 of the sorted feature list.
                        if (featureList != null && featureList.size() > 0)
                            getPropertiesFromFeatures(featureList);

                    } else {
                        showSnack(R.string.NO_INTERNET_CONNECTIVITY, R.color.red);
                    }
                } else {
                    // Empty-area tap: when the animation flag is on, the cards slide away and the
                    // highlight and list are cleared once the animation ends. With the flag off,
                    // nothing changes.
                    if (getResources().getBoolean(R.bool.is_show_animation_and_clear_list)) {
                        deselectMap = true;
                        animatePropertyListingDown(loadedMapStyle);
                    }
                }
            }
        }

        return false;
    }

    /**
     * Draws the highlighted cluster pin and its count on MARKER_SOURCE_ID, reusing the source and
     * layers if present. The count layer is added after the icon layer, so the text renders on top
     * of the pin.
     */
    private void setUpClusteredMarkerLayer(Style loadedMapStyle, Geometry geometry, String clusterCountText) {
        GeoJsonSource source = (GeoJsonSource) loadedMapStyle.getSource(MARKER_SOURCE_ID);

        if (source == null) {
            loadedMapStyle.addSource(new GeoJsonSource(MARKER_SOURCE_ID, geometry));
        } else {
            source.setGeoJson(geometry);
        }

        SymbolLayer markerIcon = (SymbolLayer) loadedMapStyle.getLayer(CLUSTERED_MARKER_ICON_LAYER_ID);
        if (markerIcon == null) {
            markerIcon = new SymbolLayer(CLUSTERED_MARKER_ICON_LAYER_ID, MARKER_SOURCE_ID);
            markerIcon.setProperties(

                    PropertyFactory.iconImage(CLUSTER_ICON_SELECTED),
                    PropertyFactory.iconAllowOverlap(Boolean.TRUE)
            );
            loadedMapStyle.addLayer(markerIcon);
        }

        // An existing count layer only gets its text replaced. It keeps the size, colour and font
        // set when it was created.
        SymbolLayer countText = (SymbolLayer) loadedMapStyle.getLayer(CLUSTERED_MARKER_COUNT_LAYER_ID);
        // Show the number of clusters text
        if (countText == null) {
            countText = new SymbolLayer(CLUSTERED_MARKER_COUNT_LAYER_ID, MARKER_SOURCE_ID);
            countText.setProperties(
                    PropertyFactory.textField(clusterCountText),
                    PropertyFactory.textSize(10f),
                    PropertyFactory.textColor(Color.WHITE),
                    PropertyFactory.textFont(new String[]{"Lato Bold", "Arial Unicode MS Bold"}),
                    PropertyFactory.textAllowOverlap(true),
                    PropertyFactory.textIgnorePlacement(Boolean.TRUE)
            );
            loadedMapStyle.addLayer(countText);
        } else {
            countText.setProperties(PropertyFactory.textField(clusterCountText));
        }

    }

    /**
     * Draws the highlighted price pill for a single property: icon, price text and unit text, all
     * on MARKER_SOURCE_ID. onMapClick removes these layers first, so on a tap the creation
     * branches run.
     */
    private void setUpUnclusteredMarkerLayer(Style loadedMapStyle, Geometry geometry, String priceText) {
        GeoJsonSource source = (GeoJsonSource) loadedMapStyle.getSource(MARKER_SOURCE_ID);

        if (source == null) {
            loadedMapStyle.addSource(new GeoJsonSource(MARKER_SOURCE_ID, geometry));
        } else {
            source.setGeoJson(geometry);
        }

        SymbolLayer markerIcon = (SymbolLayer) loadedMapStyle.getLayer(UNCLUSTERED_MARKER_ICON_LAYER_ID);
        SymbolLayer markerPriceText = (SymbolLayer) loadedMapStyle.getLayer(UNCLUSTERED_MARKER_PRICE_LAYER_ID);
        SymbolLayer markerPriceUnitText = (SymbolLayer) loadedMapStyle.getLayer(UNCLUSTERED_MARKER_PRICE_UNIT_LAYER_ID);

        if (markerIcon == null) {
            markerIcon = new SymbolLayer(UNCLUSTERED_MARKER_ICON_LAYER_ID, MARKER_SOURCE_ID);
            markerIcon.setProperties(

                    PropertyFactory.iconImage(CLUSTER_ICON_PRICE_SELECTED),
                    PropertyFactory.iconAllowOverlap(Boolean.TRUE)
            );
            loadedMapStyle.addLayer(markerIcon);
        }

        // On creation, a price text of "0" is shown as the view model's zero-value label instead
        // of a bare 0. The update branch writes priceText unchanged.
        if (markerPriceText == null) {
            markerPriceText = new SymbolLayer(UNCLUSTERED_MARKER_PRICE_LAYER_ID, MARKER_SOURCE_ID);
            markerPriceText.setProperties(
                    PropertyFactory.textField(priceText.equals("0") ? viewModel.getValueMultiplierUnit(0L) : priceText),
                    PropertyFactory.textSize(12f),
                    PropertyFactory.textColor(Color.WHITE),
                    PropertyFactory.textFont(new String[]{"Lato Bold", "Arial Unicode MS Bold"}),
                    PropertyFactory.textAllowOverlap(true),
                    PropertyFactory.textOffset(
                            viewModel.getTextOffset(UNCLUSTERED_PRICE_LAYER_ID)),
                    PropertyFactory.textIgnorePlacement(true)
            );
            loadedMapStyle.addLayer(markerPriceText);
        } else {
            markerPriceText.setProperties(PropertyFactory.textField(priceText));
        }

        // On creation, the unit is the unclustered price unit for a zero price and the selected
        // currency's marker unit otherwise. The update branch always uses the currency unit.
        if (markerPriceUnitText == null) {
            markerPriceUnitText = new SymbolLayer(UNCLUSTERED_MARKER_PRICE_UNIT_LAYER_ID, MARKER_SOURCE_ID);
            markerPriceUnitText.setProperties(
                    PropertyFactory.textField(
                            Expression.literal(priceText.equals("0") ? viewModel.getUnclusteredPriceUnit() : viewModel.getSelectedCurrencyUnitForMarker()
                            )
                    ),
                    PropertyFactory.textSize(8f),
                    PropertyFactory.textColor(Color.WHITE),
                    PropertyFactory.textFont(new String[]{"Lato Bold", "Arial Unicode MS Bold"}),
                    PropertyFactory.textAllowOverlap(true),
                    PropertyFactory.textOffset(
                            viewModel.getTextOffset(UNCLUSTERED_PRICE_UNIT_LAYER_ID)),
                    PropertyFactory.textIgnorePlacement(true)
            );
            loadedMapStyle.addLayer(markerPriceUnitText);
        } else {
            markerPriceUnitText.setProperties(
                    PropertyFactory.textField(
                            Expression.literal(viewModel.getSelectedCurrencyUnitForMarker()
                            )
                    ));
        }

    }

    /**
     * Unregisters from EventBus before stopping the map; this mirrors onStart.
     */
    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);

        binding.mapView.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    /**
     * The MapView is destroyed together with the fragment's view, so a re-created view gets a new
     * map, style and layers through initUI.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.mapView.onDestroy();
    }

    /**
     * super inflates the layout and sets binding. MapView.onCreate must receive the saved state
     * before any other MapView lifecycle call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
        return mView;
    }

    /**
     * Lets the MapView store its own state, such as the camera, in the fragment's bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Each new feature list replaces the previous results: cards are cleared, the error and toggle
     * states updated, the highlight removed, and the clustered source refilled.
     */
    private void addMapFeatureLiveDataObserver() {
        viewModel.getMapFeatureLiveData().observe(getViewLifecycleOwner(), new Observer<List<Feature>>() {
            @Override
            public void onChanged(List<Feature> features) {
                // Cards from the previous search are dropped before the new features are applied,
                // even when the new list is empty.
                mPropertyList.clear();
                mPropertyListAdapter.notifyDataSetChanged();
                if (features == null || features.size() == 0) {
                    viewModel.showMapLoading.setValue(false);
                    changeMapListingBtnVisibility(View.GONE);

                } else {
                    viewModel.showNoResultError.set(false);
                    binding.constraintError.setVisibility(View.GONE);
                    changeMapListingBtnVisibility(View.VISIBLE);
                }

                // Shows the property count when there are features and the purpose is rent, or
                // when the completion-status UI is turned off. Otherwise the count is INVISIBLE,
                // keeping its space. With furnishing status enabled, visibility is left alone.
                if (!viewModel.isFurnishingStatusEnabled()) {
                    binding.tvPropertyCount.setVisibility(features != null && features.size() > 0 ?
                            (viewModel.getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.to_rent.getSlug()) || !getContext().getResources().getBoolean(R.bool.is_show_completion_status) ?
                                    View.VISIBLE : View.INVISIBLE)
                            : View.INVISIBLE);
                }

                // The no-result message is shown for a null or empty list only when the
                // full-screen error is not visible, so the two never overlap.
                viewModel.showNoResultError.set((features == null || features.size() <= 0) && binding.constraintError.getVisibility() != View.VISIBLE);

                // A null feature list becomes an empty list, so the cluster source is emptied
                // rather than left with stale points.
                if (mapboxMap != null && mapboxMap.getStyle() != null) {
                    removeMarkerLayerAndSource(mapboxMap.getStyle());
                    addClusterSourcesAndLayers(mapboxMap.getStyle(), features == null || features.size() <= 0 ? Collections.<Feature>emptyList() : features);
                }

            }
        });
    }

    /**
     * Creates the clustered source and its five layers on first use. Later calls only replace the
     * source data, so the currency rate and unit literals baked into the label expressions keep
     * the values they had when the layers were created.
     */
    private void addClusterSourcesAndLayers(Style loadedMapStyle, List<Feature> placeList) {

        try {

            FeatureCollection featureCollection = FeatureCollection.fromFeatures(placeList);
            GeoJsonSource source = (GeoJsonSource) loadedMapStyle.getSource(CLUSTER_SOURCE_ID);
            if (source != null) {
                source.setGeoJson(featureCollection);
                return;
            }
            // Add a new clustered source from the feature collection.
            GeoJsonOptions sourceOptions = new GeoJsonOptions();
            // Points within 50 px are merged into clusters. Clustering goes up to zoom 24, beyond
            // the map's maximum of 16, so nearby points stay clustered at every zoom the user can
            // reach.
            sourceOptions.withCluster(true);
            sourceOptions.withClusterMaxZoom(24);
            sourceOptions.withClusterRadius(50);

            loadedMapStyle.addSource(new GeoJsonSource(CLUSTER_SOURCE_ID, featureCollection, sourceOptions));

            // Single points carry no point_count, and converting that missing value to a number
            // gives 0. So single points pass the "< 1" filters below, while clusters (2 or more)
            // pass the "> 1" filters.
            Expression pointCount = Expression.toNumber(Expression.get(POINT_COUNT));

            // Creating a marker layer for single data points
            Expression markerCondition = Expression.lt(pointCount, Expression.literal(1));
            SymbolLayer markerLayer = new SymbolLayer(UNCLUSTERED_LAYER_ID, CLUSTER_SOURCE_ID);
            markerLayer.setProperties(
                    PropertyFactory.iconImage(CLUSTER_ICON_PRICE_DEFAULT),
                    PropertyFactory.iconAllowOverlap(Boolean.TRUE)
            );
            markerLayer.setFilter(Expression.all(markerCondition));

            loadedMapStyle.addLayer(markerLayer);


            // Creating a marker layer for clusters
            Expression symbolCondition = Expression.gt(pointCount, Expression.literal(1));
            SymbolLayer symbolLayer = new SymbolLayer(CLUSTER_LAYER_ID, CLUSTER_SOURCE_ID);
            symbolLayer.setProperties(
                    PropertyFactory.iconImage(CLUSTER_ICON_DEFAULT),
                    PropertyFactory.iconAllowOverlap(Boolean.TRUE)
            );
            symbolLayer.setFilter(Expression.all(symbolCondition));

            loadedMapStyle.addLayer(symbolLayer);

            // Add the count labels for the clustered points
            SymbolLayer clusterText = new SymbolLayer(CLUSTER_COUNT_TEXT_LAYER_ID, CLUSTER_SOURCE_ID);
            // Rounds labels to one decimal: 2345 points gives 2345 / 1000 = 2.345, times 10 is
            // 23.45, which rounds to 23, then divided by 10 gives "2.3K". Below 1000 the raw count
            // is shown.
            Expression precision = Expression.pow(10, 1);
            clusterText.setProperties(
                    PropertyFactory.textField(Expression.switchCase(
                            Expression.gte(
                                    pointCount,
                                    Expression.toNumber(Expression.literal(1000000000000L))),
                            Expression.concat(
                                    Expression.division(
                                            Expression.round(Expression.product(
                                                    Expression.division(
                                                            pointCount,
                                                            Expression.literal(1000000000000L)),
                                                    precision)),
                                            precision),
                                    Expression.literal("T")),
                            Expression.gte(
                                    pointCount,
                                    Expression.toNumber(Expression.literal(1000000000L))),
                            Expression.concat(
                                    Expression.division(
                                            Expression.round(Expression.product(
                                                    Expression.division(
                                                            pointCount,
                                                            Expression.literal(1000000000L)),
                                                    precision)),
                                            precision),
                                    Expression.literal("B")),
                            Expression.gte(
                                    pointCount,
                                    Expression.toNumber(Expression.literal(1000000L))),
                            Expression.concat(
                                    Expression.division(
                                            Expression.round(Expression.product(
                                                    Expression.division(
                                                            pointCount,
                                                            Expression.literal(1000000L)),
                                                    precision)),
                                            precision),
                                    Expression.literal("M")),
                            Expression.gte(
                                    pointCount,
                                    Expression.toNumber(Expression.literal(1000L))),
                            Expression.concat(
                                    Expression.division(
                                            Expression.round(Expression.product(
                                                    Expression.division(
                                                            pointCount,
                                                            Expression.literal(1000L)),
                                                    precision)),
                                            precision),
                                    Expression.literal("K")),
                            Expression.toString(
                                    pointCount))),
                    PropertyFactory.textSize(10f),
                    PropertyFactory.textColor(Color.WHITE),
                    PropertyFactory.textFont(new String[]{"Lato Bold", "Arial Unicode MS Bold"}),
                    PropertyFactory.textAllowOverlap(true),
                    PropertyFactory.textIgnorePlacement(true)
            );

            clusterText.setFilter(Expression.all(Expression.gt(pointCount, Expression.literal(1))));

            loadedMapStyle.addLayer(clusterText);

            // Prices are in the default currency. For another currency they are multiplied by its
            // rate inside the expression, so the conversion happens at render time without
            // changing the feature data.
            Expression priceStyle = Expression.toNumber(Expression.get("price"));

            if (!viewModel.getCurrencyRepository().getSelectedCurrencyUnit().getBankCode().equals(Configuration.DEFAULT_CURRENCY_CODE)) {
                priceStyle = Expression.product(priceStyle, Expression.literal(viewModel.getCurrencyRepository().getSelectedCurrencyUnit().getRate()));
            }

            // Same one-decimal scaling as the cluster counts, but the suffixes come from the view
            // model. For example, 1,250,000 becomes 1.25 × 10 = 12.5, which rounds to 13, giving
            // "1.3" plus the million suffix. A price of 0 shows the zero-value label.
            SymbolLayer clusterLabels = new SymbolLayer(UNCLUSTERED_PRICE_LAYER_ID, CLUSTER_SOURCE_ID);
            clusterLabels.setProperties(
                    PropertyFactory.textField(
                            Expression.switchCase(
                                    Expression.gte(priceStyle,
                                            Expression.toNumber(Expression.literal(1000000000000L))),
                                    Expression.concat(
                                            Expression.division(
                                                    Expression.round(Expression.product(
                                                            Expression.division(
                                                                    priceStyle,
                                                                    Expression.literal(1000000000000L)),
                                                            precision)),
                                                    precision),
                                            Expression.literal(viewModel.getValueMultiplierUnit(1000000000000L))),
                                    Expression.gte(
                                            priceStyle,
                                            Expression.toNumber(Expression.literal(1000000000L))),
                                    Expression.concat(
                                            Expression.division(
                                                    Expression.round(Expression.product(
                                                            Expression.division(
                                                                    priceStyle,
                                                                    Expression.literal(1000000000L)),
                                                            precision)),
                                                    precision),
                                            Expression.literal(viewModel.getValueMultiplierUnit(1000000000L))),
                                    Expression.gte(
                                            priceStyle,
                                            Expression.toNumber(Expression.literal(1000000L))),
                                    Expression.concat(
                                            Expression.division(
                                                    Expression.round(Expression.product(
                                                            Expression.division(
                                                                    priceStyle,
                                                                    Expression.literal(1000000L)),
                                                            precision)),
                                                    precision),
                                            Expression.literal(viewModel.getValueMultiplierUnit(1000000L))),
                                    Expression.gte(
                                            priceStyle,
                                            Expression.toNumber(Expression.literal(1000L))),
                                    Expression.concat(
                                            Expression.division(
                                                    Expression.round(Expression.product(
                                                            Expression.division(
                                                                    priceStyle,
                                                                    Expression.literal(1000L)),
                                                            precision)),
                                                    precision),
                                            Expression.literal(viewModel.getValueMultiplierUnit(1000L))),
                                    Expression.eq(
                                            priceStyle,
                                            Expression.toNumber(Expression.literal(0))),
                                    Expression.literal(viewModel.getValueMultiplierUnit(0L)),
                                    Expression.toString(priceStyle))),
                    PropertyFactory.textSize(12f),
                    PropertyFactory.textColor(Color.BLACK),
                    PropertyFactory.textFont(new String[]{"Lato Bold", "Arial Unicode MS Bold"}),
                    PropertyFactory.textAllowOverlap(true),
                    PropertyFactory.textOffset(
                            viewModel.getTextOffset(UNCLUSTERED_PRICE_LAYER_ID)),
                    PropertyFactory.textIgnorePlacement(true)
            );
            // Price labels are limited to single points by the same "< 1" point-count rule as the
            // single-point icons.
            clusterLabels.setFilter(Expression.all(Expression.lt(pointCount, Expression.literal(1))));

            loadedMapStyle.addLayer(clusterLabels);

            // The unit label beside each price is the unclustered price unit for a zero price and
            // the selected currency's marker unit otherwise, so it matches the zero-value label
            // chosen above.
            clusterLabels = new SymbolLayer(UNCLUSTERED_PRICE_UNIT_LAYER_ID, CLUSTER_SOURCE_ID);
            clusterLabels.setProperties(
                    PropertyFactory.textField(Expression.switchCase(
                                    Expression.eq(priceStyle,
                                            Expression.toNumber(Expression.literal(0))),
                                    Expression.literal(viewModel.getUnclusteredPriceUnit()),
                                    Expression.literal(viewModel.getSelectedCurrencyUnitForMarker()))),
                    PropertyFactory.textSize(9f),
                    PropertyFactory.textColor(Color.BLACK),
                    PropertyFactory.textFont(new String[]{"Lato Bold", "Arial Unicode MS Bold"}),
                    PropertyFactory.textAllowOverlap(true),
                    PropertyFactory.textOffset(
                            viewModel.getTextOffset(UNCLUSTERED_PRICE_UNIT_LAYER_ID)),
                    PropertyFactory.textIgnorePlacement(true)
            );
            clusterLabels.setFilter(Expression.all(Expression.lt(pointCount, Expression.literal(1))));

            loadedMapStyle.addLayer(clusterLabels);

        } catch (Exception e) {

            // Any failure while building the source or layers is only logged, with its message.
            // Layers added before the failure stay in the style.
            timber.log.Timber.e("Check the URL %s", e.getMessage());
        }
    }

    /**
     * Starts a fresh card load for the tapped features: page 0, loading guard set, list cleared.
     * The list is sorted in place by language and by whether popularity is the last selected sort,
     * then page 0 is requested.
     */
    private void getPropertiesFromFeatures(List<Feature> list) {
        if (list == null) {
            return;
        }

        currentPage = 0;
        // Setting the guard before the request blocks scroll paging until the first batch arrives
        // and clears it.
        isLoadingProperties = true;

        mPropertyList.clear();
        mPropertyListAdapter.notifyDataSetChanged();

        viewModel.sortFeatureList(list, viewModel.getPreferenceHandler().getLanguage(), viewModel.getPreferenceHandler().getLastSelectedSort().equals(Configuration.POPULARITY));
        viewModel.getPropertiesByFeatureList(list, currentPage);
    }

    /**
     * Removes the highlight source and all five highlight layers, for both the cluster and the
     * single-property forms, so that neither form of highlight remains.
     */
    private void removeMarkerLayerAndSource(Style loadedMapStyle) {
        loadedMapStyle.removeSource(MARKER_SOURCE_ID);
        loadedMapStyle.removeLayer(UNCLUSTERED_MARKER_ICON_LAYER_ID);
        loadedMapStyle.removeLayer(UNCLUSTERED_MARKER_PRICE_LAYER_ID);
        loadedMapStyle.removeLayer(UNCLUSTERED_MARKER_PRICE_UNIT_LAYER_ID);
        loadedMapStyle.removeLayer(CLUSTERED_MARKER_COUNT_LAYER_ID);
        loadedMapStyle.removeLayer(CLUSTERED_MARKER_ICON_LAYER_ID);
    }

    /**
     * Replaces a card after the details screen returns. An index of -1, the default when
     * "listing_index" is missing, or any index past the end is ignored.
     */
    private void updateListingAdapter(PropertyInfo property, int index) {

        if (index < 0 || !(index < mPropertyList.size())) {
            return;
        }

        if (mPropertyList != null && mPropertyList.size() > 0) {
            mPropertyList.set(index, property);
            mPropertyListAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled details or login screen leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH:
                    PropertyInfo propertyInfo = data.getParcelableExtra("propertyInfo");
                    if (propertyInfo != null) {
                        // The returned copy is marked VIEWED before it replaces the card, so the
                        // card shows as viewed.
                        propertyInfo.setPropertyViewedStatusEnum(PropertyViewedStatusEnum.VIEWED);
                        updateListingAdapter(propertyInfo, data.getIntExtra("listing_index", -1));
                    }
                    break;

                // The favourite request is fired here without observing its result, and the card
                // is marked and redrawn at once.
                case ACTION_FAVOURITE_LOGIN:
                    // After login, the favourite is applied at "listing_position" of the map's
                    // listings (mPropertyList), and the row is redrawn.
                    if (data != null && data.hasExtra("listing_position")) {
                        final int position = data.getIntExtra("listing_position", -1);
                        viewModel.toggleFavorite(mPropertyList.get(position).getExternalID(), true);
                        mPropertyList.get(position).setIsFavourite(true);
                        mPropertyListAdapter.notifyItemChanged(position);
                    }
                    break;
            }
        }
    }

    /**
     * Slides the cards down. The highlight removal and list clearing wait for onAnimationEnd, so
     * the cards stay visible while they move.
     */
    public void animatePropertyListingDown(Style loadedMapStyle) {
        Animation top_down_fast = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_down_fast);
        top_down_fast.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.recyclerProperties.clearAnimation();
                removeMarkerLayerAndSource(loadedMapStyle);
                mPropertyList.clear();
                mPropertyListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.recyclerProperties.startAnimation(top_down_fast);
    }

    /**
     * Slides the card list up. clearAnimation at the end leaves the view in its normal position.
     */
    public void animatePropertyListingUp() {
        Animation bottom_up_fast = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_up_fast);

        bottom_up_fast.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.recyclerProperties.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.recyclerProperties.startAnimation(bottom_up_fast);
    }

    /**
     * Empty hook, called after a single property is tapped and highlighted, before its card is
     * loaded.
     */
    protected void onMapPropertySelected() {

    }

    /**
     * Empty hook, called after a cluster is tapped and highlighted, before its cards are loaded.
     */
    protected void onMapClusterSelected() {

    }

    /**
     * Empty hook, called when a card is tapped, just before the details screen opens.
     */
    protected void onPropertySelected(PropertyInfo propertyInfo, int position) {

    }

    /**
     * Empty hook, called after a completion or furnishing status change has updated the query.
     * Subclasses react to the new filter here.
     */
    protected void onPushSearchResults() {

    }

    protected void onFavoriteToggle(int position) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Only hides the full-screen error. Searching again is left to the caller or the retry button.
     */
    public void internetConnected() {
        binding.constraintError.setVisibility(View.GONE);
    }

    /**
     * Positions the camera from the query's locations. Before the map is ready it does nothing, so
     * initUI calls it again once the style loads.
     */
    public void updateMapPosition(List<LocationInfo> locationInfoList) {
        if(mapboxMap == null) {
            return;
        }
        if (locationInfoList != null && locationInfoList.size() > 0) {
            if (locationInfoList.size() == 1) {
                // An empty coordinate, or the exact string "0.0", becomes 0.0; any other value is
                // parsed. A single location is then centred at zoom 10 without animation.
                double latitude = !TextUtils.isEmpty(locationInfoList.get(0).getLatitude()) && !locationInfoList.get(0).getLatitude().equals("0.0") ? Double.parseDouble(locationInfoList.get(0).getLatitude()) : 0.0D;
                double longitude = !TextUtils.isEmpty(locationInfoList.get(0).getLongitude()) && !locationInfoList.get(0).getLongitude().equals("0.0") ? Double.parseDouble(locationInfoList.get(0).getLongitude()) : 0.0D;
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),10.0));
            } else {
                // With several locations the camera fits a box around all of them, with 100 px
                // padding, animated over 500 ms. A location with an empty coordinate becomes 0.0
                // and widens the box toward it.
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                Log.d("locationinfolist",locationInfoList.size()+"");
                for (LocationInfo info : locationInfoList) {

                    double latitude = !TextUtils.isEmpty(info.getLatitude()) && !info.getLatitude().equals("0.0") ? Double.parseDouble(info.getLatitude()) : 0.0D;
                    double longitude = !TextUtils.isEmpty(info.getLongitude()) && !info.getLongitude().equals("0.0") ? Double.parseDouble(info.getLongitude()) : 0.0D;

                    boundsBuilder.include(new LatLng(latitude, longitude));
                }
                mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100),500);
            }

        } else {
            // With no locations, the map jumps to the configured centre at the start zoom of 7.58.
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(com.talrinia.common.util.Configuration.MAP_CENTER_LAT, com.talrinia.common.util.Configuration.MAP_CENTER_LNG), MAP_START_ZOOM));
        }
    }


    /**
     * Sticky subscriber on the main thread. Favourites made elsewhere while the fragment was
     * stopped are applied when onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFavoriteEvent(PropertyFavoriteEvent event) {

        // The update is posted 600 ms later. It then removes the sticky event so it is not
        // delivered again, and marks every card whose external id is in the event's list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().removeStickyEvent(PropertyFavoriteEvent.class);
                if (mPropertyList != null)
                    for (PropertyInfo propertyInfo : mPropertyList) {
                        if (event.getExternalId().contains(propertyInfo.getExternalID())) {
                            int position = mPropertyList.indexOf(propertyInfo);
                            propertyInfo.setIsFavourite(true);
                            mPropertyListAdapter.notifyItemChanged(position);
                        }
                    }
            }
        }, 600);

    }

    /**
     * If a favourite event is still sticky, the new id is added to its list; otherwise a new event
     * starts the list. postSticky then stores it and delivers it to current subscribers, including
     * this fragment.
     */
    private void postPropertyFavoriteEvent(String externalID) {
        PropertyFavoriteEvent msg = EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent.class);

        if (msg != null)
            msg.getExternalId().add(externalID);
        else {
            msg = new PropertyFavoriteEvent(new ArrayList<String>());
            msg.getExternalId().add(externalID);
        }
        EventBus.getDefault().postSticky(msg);
    }

    /**
     * This mirrors onFavoriteEvent, setting the flag false. The list update runs only when the list
     * is non-empty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnFavoriteEvent(PropertyUnFavoriteEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent.class);
                if (mPropertyList != null && mPropertyList.size() > 0)
                    for (PropertyInfo propertyInfo : mPropertyList) {
                        if (event.getExternalId().contains(propertyInfo.getExternalID())) {
                            int position = mPropertyList.indexOf(propertyInfo);
                            propertyInfo.setIsFavourite(false);
                            mPropertyListAdapter.notifyItemChanged(position);
                        }
                    }
            }
        }, 600);

    }

    /**
     * Same accumulation as postPropertyFavoriteEvent, but for unfavourite events. Ids removed
     * before the sticky event is consumed are delivered together.
     */
    private void postPropertyUnFavoriteEvent(String externalID) {

        PropertyUnFavoriteEvent msg = EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent.class);

        if (msg != null)
            msg.getExternalId().add(externalID);
        else {
            msg = new PropertyUnFavoriteEvent(new ArrayList<String>());
            msg.getExternalId().add(externalID);
        }
        EventBus.getDefault().postSticky(msg);
    }

    /**
     * The map/list toggle belongs to the host. The call goes to the FilterSearchActivity or a
     * parent FilterSearchBaseFragment, and is dropped when there is neither.
     */
    private void changeMapListingBtnVisibility(int visibilityGone) {
        if (getActivity() != null) {
            if (getActivity() instanceof FilterSearchActivity) {
                ((FilterSearchActivity) getActivity()).changeMapListingBtnVisibility(visibilityGone);
            } else if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                ((FilterSearchBaseFragment) getParentFragment()).changeMapListingBtnVisibility(visibilityGone);
            }
        }
    }

    /**
     * Syncs the completion radio group with the query. A null status, or READY, checks Ready;
     * OFF_PLAN checks Off-plan. Any other value, or a null query model, checks All.
     */
    private void setCompletionStatusCheckedButton(){

        if (rgCompletionStatus != null) {

            PropertySearchQueryModel propertySearchQueryModel = viewModel.getPropertySearchQueryModel();

            if (propertySearchQueryModel != null && (propertySearchQueryModel.getCompletionStatus() == null ||
                    viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.READY.getValue()))) {
                rgCompletionStatus.check(R.id.rb_ready);
            } else if (propertySearchQueryModel != null && viewModel.getPropertySearchQueryModel().getCompletionStatus().equals(CompletionStatusEnum.OFF_PLAN.getValue())) {
                rgCompletionStatus.check(R.id.rb_off_plan);
            } else {
                rgCompletionStatus.check(R.id.rb_all);
            }
        }

    }

    /**
     * Furnishing buttons are wired only when the group exists and the feature is enabled. Each
     * click ignores a null status, which setFurnishingStatusCheckedButton prevents by writing a
     * value into the query first.
     */
    private void setFurnishingStatusRadioGroup() {

        rgFurnished = binding.getRoot().findViewById(R.id.rg_furnishing_status);

        if(rgFurnished != null && viewModel.isFurnishingStatusEnabled()) {

            setFurnishingStatusCheckedButton();

            binding.getRoot().findViewById(R.id.rb_furnished).setOnClickListener(view -> {
                // Re-clicking the selected status is ignored. A change updates the query, triggers
                // onPushSearchResults, and logs analytics; the All button logs nothing.
                if (viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null && !viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.FURNISHED.getFurnishingStatus())) {
                    viewModel.updateFilterFurnishingStatus(FurnishingStatus.FURNISHED.getFurnishingStatus());
                    onPushSearchResults();
                    viewModel.logFurnishingStatusChangeEven(FurnishingStatus.FURNISHED.getFurnishingStatus());
                }
            });
            binding.getRoot().findViewById(R.id.rb_unfurnished).setOnClickListener(view -> {
                if (viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null && !viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.UNFURNISHED.getFurnishingStatus())) {
                    viewModel.updateFilterFurnishingStatus(FurnishingStatus.UNFURNISHED.getFurnishingStatus());
                    onPushSearchResults();
                    viewModel.logFurnishingStatusChangeEven(FurnishingStatus.UNFURNISHED.getFurnishingStatus());
                }
            });
            binding.getRoot().findViewById(R.id.rb_all_furnishing_status).setOnClickListener(view -> {
                if (viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null && !viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.ALL.getFurnishingStatus())) {
                    viewModel.updateFilterFurnishingStatus(FurnishingStatus.ALL.getFurnishingStatus());
                    onPushSearchResults();
                }
            });
        }
    }

    /**
     * Shows the furnishing group only for rent searches with the feature enabled, and checks the
     * matching button. It writes the resulting status back into the query, so a null or unknown
     * value becomes ALL.
     */
    private void setFurnishingStatusCheckedButton(){

        if (binding.rgFurnishingStatus != null && viewModel.getPropertySearchQueryModel() != null) {

            binding.rgFurnishingStatus.setVisibility(viewModel.getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.to_rent.getValue().getSlug()) && viewModel.isFurnishingStatusEnabled()
                    ? View.VISIBLE : View.GONE);

            String furnishingStatus = null;

            if (viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null && viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.FURNISHED.getFurnishingStatus())) {
                binding.rgFurnishingStatus.check(R.id.rb_furnished);
                furnishingStatus = FurnishingStatus.FURNISHED.getFurnishingStatus();
            } else if (viewModel.getPropertySearchQueryModel().getFurnishingStatus() != null && viewModel.getPropertySearchQueryModel().getFurnishingStatus().equals(FurnishingStatus.UNFURNISHED.getFurnishingStatus())) {
                binding.rgFurnishingStatus.check(R.id.rb_unfurnished);
                furnishingStatus = FurnishingStatus.UNFURNISHED.getFurnishingStatus();
            } else {
                binding.rgFurnishingStatus.check(R.id.rb_all_furnishing_status);
                furnishingStatus = FurnishingStatus.ALL.getFurnishingStatus();
            }

            // This write changes the query model itself, not just the UI. It runs on setup and on
            // every query change, before any furnishing click can read the status.
            viewModel.getPropertySearchQueryModel().setFurnishingStatus(furnishingStatus);
        }

    }

    /**
     * Shows the loader and progress, then asks the view model for a new map search. The results
     * come back through the map-feature LiveData observer.
     */
    private void getMapBaseSearchResult() {
        loader.setVisibility(View.VISIBLE);
        showProgress();
        viewModel.getMapBaseSearchResult();
    }

    /**
     * Posts the recount on the root view after the delay. Each call posts its own recount, so
     * several calls give several recounts.
     */
    private void startPropertyCountProcessWithDelay(long delayMillis) {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePropertyCountWithVisibleViewPort();
            }
        }, delayMillis);


    }

    /**
     * Counts the properties currently rendered on the map and shows the total. It needs the map to
     * be ready, which holds for its callers: camera-idle and source-change listeners.
     */
    private void updatePropertyCountWithVisibleViewPort() {

        RectF rectF = new RectF(binding.mapView.getLeft(), binding.mapView.getTop(), binding.mapView.getRight(), binding.mapView.getBottom());

        long totalCount = 0;
        // A cluster adds its point_count and a single feature with object_id adds 1. Two clusters
        // of 12 and 30 plus three single points give 45.
        final List<Feature> featureList = mapboxMap.queryRenderedFeatures(rectF, CLUSTER_LAYER_ID, UNCLUSTERED_LAYER_ID);
        for (Feature feature : featureList) {

            if (feature.hasProperty(POINT_COUNT) && !feature.getProperty(POINT_COUNT).isJsonNull()) {
                totalCount = totalCount + feature.getProperty(POINT_COUNT).getAsNumber().longValue();

            } else if (feature.hasProperty(OBJECT_ID)) {
                totalCount++;
            }
        }

        // A total of 0 clears the text. Otherwise the count is formatted with delimiters and
        // inserted into the "properties" string resource.
        binding.tvPropertyCount.setText(totalCount > 0 ? String.format(getString(R.string.STR_PROPERTIES_NUMBER), StringUtils.getDelimeterString("" + totalCount)) : "");

    }
}
