/*
 * Lets the user pick a map location and a search radius. The camera centre acts as the pin, and a
 * translucent circle of circleRadius metres is redrawn around it on every camera move. When the
 * camera comes to rest, the view model is asked how many listings fall inside that circle. The
 * slider changes the radius live and, on release, refits the camera around the circle. Drawing
 * needs the style's sources and fill layer, so map setup runs inside the style-loaded callback.
 * done() returns the pin and radius as the activity result only when the device is online and the
 * latest count is above zero.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixrotor.main.viewmodels.MapListingViewModel;
import com.ixrotor.main.listings.ui.SingleThumbSliderView;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.GPSTracker;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.R;
import com.eyalbira.loadingdots.LoadingDots;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.turf.TurfMeta;
import com.mapbox.turf.TurfTransformation;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own map-ready, permission and slider listener, so all callbacks share the fields
 * below instead of passing state around.
 */
public class MapPinLocationActivity extends BaseActivity<MapListingViewModel, ViewDataBinding> implements OnMapReadyCallback, PermissionsListener, SingleThumbSliderView.OnValuesChangedListener, SingleThumbSliderView.OnValuesChangingListener {
    /**
     * Milliseconds used for both the ease to a location and the animated fit around the circle.
     */
    private static final int CAMERA_MOVE_DURATION = 2000;
    private static final int MIN_ZOOM_LEVEL = 0;
    private static final int MAX_ZOOM_LEVEL = 22;
    private static final String COUNTRY_CODE = "PK";
    private static final int RECENT_SEARCH_LIMIT = 5;
    /**
     * Passed when starting the place search; onActivityResult does not compare it, so it only
     * labels the request.
     */
    private static final int MAPBOX_SEARCH_ACTIVITY_REQUEST_CODE = 1;
    private static final int DEFAULT_ZOOM_LEVEL = 12;
    /**
     * Source and symbol layer registered in the style builder; the symbol layer is the anchor the
     * circle fill layer is placed below.
     */
    private static final String CIRCLE_CENTER_SOURCE_ID = "CIRCLE_CENTER_SOURCE_ID";
    private static final String CIRCLE_CENTER_LAYER_ID = "CIRCLE_CENTER_LAYER_ID";
    /**
     * The fill layer draws whatever polygon drawPolygonCircle writes into the source with the
     * matching id below.
     */
    private static final String TURF_CALCULATION_FILL_LAYER_ID = "TURF_CALCULATION_FILL_LAYER_ID";
    private static final String TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID = "TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID";
    /**
     * Number of steps Turf uses to approximate the circle; more steps give a smoother ring but
     * more points to rebuild on every camera frame.
     */
    private static final int CIRCLE_STEPS = 360;

    /**
     * Pixel padding kept around the circle's bounding box when the camera is fitted to it.
     */
    private static final int BOUND_PADDING = 100;
    /**
     * Stays null until location permission is granted and enableLocationComponent has run; until
     * then the current-location button does nothing.
     */
    private LocationEngine locationEngine;

    private Context context;
    private MapView mapView;
    private MapboxMap mapboxMap;
    /**
     * Last camera target seen on move or idle; null until the camera first moves, which blocks
     * done(), radius redraws and the slider-release refit.
     */
    private LatLng currentPinPosition;

    private TextView tvDistance;
    private TextView tvAdsCount;
    private TextView tvAreaValue;
    private LoadingDots loadingDots;
    private CoordinatorLayout snackBarAnchorView;

    /**
     * Radius in metres shared by drawing, bound fitting, the count query and the returned result;
     * replaced by a saved pin's radius and by slider changes.
     */
    private int circleRadius = 1000; //Radius in meters

    private SingleThumbSliderView areaRangeSelectionView;

    /**
     * Last listing count delivered; starts at 0, so done() before the first count arrives shows
     * the no-property message.
     */
    private int propertyCount = 0;
    private GPSTracker gpsTracker;
    /**
     * One observer is reused; listingCountLiveData remembers which LiveData it is attached to so
     * it can be detached before the next query.
     */
    private Observer<Integer> listingCountObserver;
    private LiveData<Integer> listingCountLiveData;

    private PropertySearchQueryModel propertySearchQueryModel;
    private LocationInfo selectedCity;
    private String searchQueryFilters;
    private LocationInfo mapPinLocation;

    /**
     * True when the caller already has chosen locations; done() then asks for confirmation before
     * replacing them.
     */
    private boolean hasSelectedLocations = false;

    /**
     * Packs the arguments under the keys initializeView reads back and starts the screen for a
     * result; a confirmed pick comes back under "map_pin_location".
     */
    public static void open(Activity activity, PropertySearchQueryModel propertySearchQueryModel, LocationInfo selectedCity,
                            String searchQueryFilters, boolean hasSelectedLocations) {
        Intent intent = new Intent(activity, MapPinLocationActivity.class);
        intent.putExtra("search_query_model", propertySearchQueryModel);
        intent.putExtra("selected_city", selectedCity);
        intent.putExtra("search_query_filters", searchQueryFilters);
        intent.putExtra("added_locations", hasSelectedLocations);

        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar handling by API level: on 19 and 20 the translucent flag is set, from 19 the
        // layout extends under the status bar, and from 21 the flag is cleared again and a
        // transparent colour is set instead.
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (SDK_INT > 18 && SDK_INT < 21) setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(getResources().getColor(com.talrinia.locations.R.color.transparent_black));
        }

        context = this;
        gpsTracker = new GPSTracker(this);
        mapView = findViewById(com.bproperty.bpropertyapp.R.id.map_view);
        // The map view must receive onCreate before getMapAsync; onMapReady is called later, so
        // mapboxMap is null until then.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // Reads the launch extras and wires the views; propertySearchQueryModel must be present
        // because getMapPinLocation is called on it.
        initializeView();
    }

    /**
     * Sets or clears only the given bits, e.g. on=false applies flags & ~bits so every other
     * window flag is kept.
     */
    private void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }

        win.setAttributes(winParams);
    }

    @Override
    public int getLayoutRes() {
        // Mapbox is initialised with the configured key here, alongside supplying the layout that
        // contains the map view, which needs Mapbox set up before inflation.
        Mapbox.getInstance(this, Configuration.MAP_BOX_KEY);
        return com.bproperty.bpropertyapp.R.layout.activity_map_listing;
    }

    @Override
    public Class<MapListingViewModel> getViewModel() {
        return MapListingViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result carrying data is read as a place-search result, whatever the request
        // code; a place without a centre is ignored.
        if (data != null){
            // Retrieve the selected place
            CarmenFeature carmenFeature = PlaceAutocomplete.getPlace(data);

            // Move map camera to the selected location
            Location sourceLocation = new Location("SourceLocation");
            if (carmenFeature != null && carmenFeature.center() != null) {
                sourceLocation.setLatitude(carmenFeature.center().latitude());
                sourceLocation.setLongitude(carmenFeature.center().longitude());

                moveCameraToPosition(sourceLocation);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing directly delivers whatever result was set; if populateLocationInfoModel never
        // ran, the caller gets the default cancelled result.
        finish();
    }

    private void initializeView() {
        propertySearchQueryModel = getIntent().getParcelableExtra("search_query_model");
        selectedCity = getIntent().getParcelableExtra("selected_city");
        searchQueryFilters = getIntent().getStringExtra("search_query_filters");
        // A previously saved pin takes precedence over the selected city for both the starting
        // radius and the starting camera position.
        mapPinLocation = propertySearchQueryModel.getMapPinLocation();
        hasSelectedLocations = getIntent().getBooleanExtra("added_locations", false);

        ImageButton ibCurrentLocation = findViewById(com.bproperty.bpropertyapp.R.id.ib_current_location);
        ImageButton backButton = findViewById(com.bproperty.bpropertyapp.R.id.ib_back_button);
        areaRangeSelectionView = findViewById(com.bproperty.bpropertyapp.R.id.area_range_selector);
        TextView tvSearchPlaces = findViewById(com.bproperty.bpropertyapp.R.id.tv_search_places);
        tvDistance = findViewById(com.bproperty.bpropertyapp.R.id.tv_distance);
        tvAdsCount = findViewById(com.bproperty.bpropertyapp.R.id.tv_ads_count);
        tvAreaValue = findViewById(com.talrinia.browselisting.R.id.tv_area_value);
        snackBarAnchorView = findViewById(com.bproperty.bpropertyapp.R.id.view_snack_anchor);
        loadingDots = findViewById(com.bproperty.bpropertyapp.R.id.dots_animation);

        // The slider reports to this activity both while dragging (onValuesChanging) and when a
        // value is settled (onValuesChanged).
        areaRangeSelectionView.setListenerPost(this);
        areaRangeSelectionView.setListenerRealTime(this);

        ibCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLastLocation reports asynchronously; a null result, a missing fix or a
                // failure leaves the camera where it is.
                if (locationEngine != null) {
                    locationEngine.getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
                        @Override
                        public void onSuccess(LocationEngineResult result) {
                            if (result != null && result.getLastLocation() != null) {
                                moveCameraToPosition(result.getLastLocation());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Exception exception) {

                        }
                    });
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvSearchPlaces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlaceAutocomplete.IntentBuilder mapboxSearchBuilder = new PlaceAutocomplete.IntentBuilder();
                // Prefers the token Mapbox already holds and falls back to the configured key when
                // none is set.
                mapboxSearchBuilder.accessToken(Mapbox.getAccessToken() != null ? Mapbox.getAccessToken() : Configuration.MAP_BOX_KEY);

                PlaceOptions.Builder autoCompleteBuilder = PlaceOptions.builder();
                autoCompleteBuilder.country(COUNTRY_CODE);
                autoCompleteBuilder.limit(RECENT_SEARCH_LIMIT);
                autoCompleteBuilder.language(viewModel.getSelectedLanguage());
                autoCompleteBuilder.hint(getResources().getString(com.bproperty.bpropertyapp.R.string.map_listing_search_address_lbl));
                autoCompleteBuilder.toolbarColor(getResources().getColor(com.bproperty.bpropertyapp.R.color.light_gray));
                autoCompleteBuilder.backgroundColor(getResources().getColor(com.talrinia.locations.R.color.white));

                mapboxSearchBuilder.placeOptions(autoCompleteBuilder.build(PlaceOptions.MODE_CARDS));
                Intent searchPlacesIntent = mapboxSearchBuilder.build(MapPinLocationActivity.this);
                startActivityForResult(searchPlacesIntent, MAPBOX_SEARCH_ACTIVITY_REQUEST_CODE);
                overridePendingTransition(com.talrinia.locations.R.anim.anim_fade_in, com.talrinia.locations.R.anim.anim_fade_out);
            }
        });

        // Handles each count delivery: hides the loading dots, stores the count for done(), and
        // picks the singular label only for exactly 1, e.g. 1 gives the lbl_ad text and 25 gives
        // the lbl_ads text.
        listingCountObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer listingCount) {
                showHideLoadingAnimation(false);

                propertyCount = listingCount;
                tvAdsCount.setVisibility(View.VISIBLE);
                String formatAmount = StringUtils.getFormatedString(true, listingCount.doubleValue());
                String preLabel = getResources().getString(com.bproperty.bpropertyapp.R.string.lbl_ads);

                if (listingCount == 1) {
                    preLabel = getResources().getString(com.bproperty.bpropertyapp.R.string.lbl_ad);
                }

                tvAdsCount.setText(formatAmount + " " + preLabel);
            }
        };

        // The slider works in its own value scale, so the radius in metres is converted first; the
        // default 1000 m is used unless a saved pin supplies its own radius.
        int valueInDB = viewModel.getValueFromMeters(circleRadius);

        if (mapPinLocation != null) {
            valueInDB = viewModel.getValueFromMeters(mapPinLocation.getRadius());
        }

        areaRangeSelectionView.setCurrentValue(valueInDB);
        updateValuesOnUI(valueInDB);
    }

    private void updateValuesOnUI(int value) {
        // Negative slider values are ignored and the previous labels stay in place.
        if (value > -1) {
            tvAreaValue.setText(viewModel.getDisplayValueInLargeAreaUnit(context, value));
            tvDistance.setText(viewModel.getDisplayValueInShortAreaUnit(context, value));
        }
    }

    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        // Stored for every later camera and style call; methods that use mapboxMap must not run
        // before this point.
        this.mapboxMap = mapboxMap;

        Style.Builder styleBuilder = new Style.Builder();
        // Sources and the symbol layer go through the builder so they exist when the style loads;
        // the fill layer is added afterwards, below the symbol layer.
        styleBuilder.fromUri("mapbox://styles/mapbox/streets-v11");

        styleBuilder.withSource(new GeoJsonSource(CIRCLE_CENTER_SOURCE_ID));
        styleBuilder.withSource(new GeoJsonSource(TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID));

        SymbolLayer symbolLayer = new SymbolLayer(CIRCLE_CENTER_LAYER_ID, CIRCLE_CENTER_SOURCE_ID);
        styleBuilder.withLayer(symbolLayer);

        mapboxMap.setStyle(styleBuilder, new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {

                // Rotation is turned off, and zoom is bounded between the MIN and MAX levels.
                mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
                mapboxMap.setMinZoomPreference(MIN_ZOOM_LEVEL);
                mapboxMap.setMaxZoomPreference(MAX_ZOOM_LEVEL);

                // The fill layer is created before the first camera move so the first drawn circle
                // has a layer to appear in.
                initPolygonCircleFillLayer();

                if (mapPinLocation != null) {
                    // Adopting the saved radius before moving the camera makes adjustCircleBound
                    // fit the saved circle rather than the 1000 m default.
                    circleRadius = mapPinLocation.getRadius();

                    Location currentLocation = viewModel.getLocationFromLocationInfo(mapPinLocation);
                    moveCameraToPosition(currentLocation);
                } else if (selectedCity != null) {
                    Location currentLocation = viewModel.getLocationFromLocationInfo(selectedCity);
                    moveCameraToPosition(currentLocation);
                }

                // Runs last because it may start a permission request; the answer arrives in
                // onPermissionResult.
                enableLocationComponent(style);
            }
        });


        // Fires on every camera frame, so the circle follows the pin while the user drags the map.
        this.mapboxMap.addOnCameraMoveListener(new MapboxMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                currentPinPosition = mapboxMap.getCameraPosition().target;

                drawPolygonCircle(Point.fromLngLat(currentPinPosition.getLongitude(), currentPinPosition.getLatitude()));
            }
        });

        // Fires once the camera stops, giving one count request per stop instead of one per frame;
        // when offline only the loading indicator is hidden.
        this.mapboxMap.addOnCameraIdleListener(new MapboxMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if (viewModel.isConnectedToInternet()) {
                    currentPinPosition = mapboxMap.getCameraPosition().target;
                    showHideLoadingAnimation(true);

                    // The query uses the stopped camera target and the current radius, with the
                    // caller's filter string passed through unchanged.
                    LiveData<Integer> propertCountAgainstLatLng = ((MapListingViewModel) viewModel).getListingCountAgainstLatLng(
                            getLocationInfoModelFromLatLng(currentPinPosition, circleRadius), searchQueryFilters);

                    // Detaching from the previous LiveData keeps a slower, older query from
                    // overwriting the count for the current position.
                    if (listingCountLiveData != null) {
                        listingCountLiveData.removeObserver(listingCountObserver);
                    }
                    listingCountLiveData = propertCountAgainstLatLng;
                    propertCountAgainstLatLng.observe(MapPinLocationActivity.this, listingCountObserver);
                } else {
                    showHideLoadingAnimation(false);
                }
            }
        });

    }

    /**
     * Shows either the loading dots or the count text, never both; nothing changes if the dots
     * view is missing.
     */
    private void showHideLoadingAnimation(boolean shouldShow) {
        if (loadingDots != null) {
            if (shouldShow) {
                loadingDots.setVisibility(View.VISIBLE);
                tvAdsCount.setVisibility(View.GONE);
            } else {
                loadingDots.setVisibility(View.GONE);
                tvAdsCount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * getStyle runs the callback with the loaded style, and circleRadius is read when the callback
     * runs, so the latest radius is used.
     */
    private void drawPolygonCircle(Point center) {
        mapboxMap.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {

                // Use Turf to calculate the steps of the polygon
                Polygon circleTurf = TurfTransformation.circle(center, circleRadius, CIRCLE_STEPS, "meters");

                // Retrieve and update the source designated for showing the radius circle
                GeoJsonSource radiusCircleSourceUpdate = (GeoJsonSource) style.getSource(TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID);
                if (radiusCircleSourceUpdate != null) {
                    // Flattens the Turf polygon's coordinates into one ring and rebuilds it as a
                    // polygon's outer boundary, replacing the source's previous geometry.
                    List<Point> polygonCircleCoords = TurfMeta.coordAll(circleTurf, false);
                    LineString geometry = LineString.fromLngLats(polygonCircleCoords);
                    Polygon polygonArea = Polygon.fromOuterInner(geometry);
                    radiusCircleSourceUpdate.setGeoJson(polygonArea);
                }
            }
        });
    }

    /**
     * Fits the camera to the circle's bounding box; e.g. a 1000 m radius gives bounds about 2 km
     * across plus padding. The resulting camera movement redraws the circle and, on idle,
     * refreshes the count.
     */
    private void adjustCircleBound(Point centerLocation) {
        // Use Turf to calculate the steps of the polygon
        Polygon circleTurf = TurfTransformation.circle(centerLocation, circleRadius, CIRCLE_STEPS, "meters");
        List<Point> polygonCircleCoords = TurfMeta.coordAll(circleTurf, false);

        // Each ring vertex is converted from Turf's longitude/latitude Point order to LatLng's
        // latitude/longitude order.
        List<LatLng> boundingBoxLatLongEdges = new ArrayList<>(polygonCircleCoords.size());
        for (Point point: polygonCircleCoords) {
            boundingBoxLatLongEdges.add(new LatLng(point.latitude(), point.longitude()));
        }

        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().includes(boundingBoxLatLongEdges).build(), BOUND_PADDING), CAMERA_MOVE_DURATION);
    }

    /**
     * Only redraws the circle; the listing count is refreshed later, when the camera settles after
     * the release-time refit.
     */
    private void adjustRadius(int radius) {
        circleRadius = radius;

        if (currentPinPosition != null) {
            drawPolygonCircle(Point.fromLngLat(currentPinPosition.getLongitude(), currentPinPosition.getLatitude()));
        }
    }

    /**
     * Returns an empty LocationInfo when latLng is null; coordinates are stored as strings.
     */
    private LocationInfo getLocationInfoModelFromLatLng(LatLng latLng, int radius) {
        LocationInfo locationInfo = new LocationInfo();
        if (latLng != null) {
            locationInfo.setLatitude(String.valueOf(latLng.getLatitude()));
            locationInfo.setLongitude(String.valueOf(latLng.getLongitude()));
            locationInfo.setRadius(radius);
        }

        return locationInfo;
    }

    /**
     * When permission is already granted, it activates the location component and creates the
     * location engine; otherwise it requests permission and stops here.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Activate the MapboxMap LocationComponent to show user location
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            LocationComponentActivationOptions options = LocationComponentActivationOptions.builder(this, style).build();
            locationComponent.activateLocationComponent(options);
            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);
            // Set the component's camera mode
            locationComponent.setCameraMode(8);
            // Set the component's render mode
            locationComponent.setRenderMode(18);

            // initialize location engine
            initLocationEngine();
        } else {
            PermissionsManager permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    /**
     * On a grant, enabling is retried with the loaded style; on a denial the camera falls back to
     * the selected city, or stays put if there is none.
     */
    @Override
    public void onPermissionResult(boolean isPermissionGranted) {
        if (isPermissionGranted) {
            mapboxMap.getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    enableLocationComponent(style);
                }
            });
        } else if (selectedCity != null) {
            Location defaultLocation = viewModel.getLocationFromLocationInfo(selectedCity);
            moveCameraToPosition(defaultLocation);
        }
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    @Override
    public String getFirebaseScreenName() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The tracker is recreated on resume because pause, stop, destroy and low memory all
        // release it and set it to null.
        gpsTracker = getGpsTracker();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stopGpsTracker nulls the tracker, so repeated calls across pause, stop and destroy do
        // nothing after the first.
        stopGpsTracker();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopGpsTracker();
        mapView.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopGpsTracker();
        mapView.onDestroy();
    }

    /**
     * Checks run in this order: connectivity, pin present, count above zero, slider present, and
     * then confirmation when locations already exist; any failure returns without setting a
     * result.
     */
    public void done(View view){
        if (!viewModel.isConnectedToInternet()) {
            AppAlerts.makeRoundCornerSnackBar(MapPinLocationActivity.this, snackBarAnchorView, getString(com.talrinia.locations.R.string.no_internet_connection_found));
            return;
        }

        if (currentPinPosition == null) return;

        if (propertyCount > 0) {
            if (areaRangeSelectionView == null) {
                return;
            }

            if (hasSelectedLocations) {
                AppAlerts.showDialogWithDualButtons(MapPinLocationActivity.this,
                        getResources().getString(com.bproperty.bpropertyapp.R.string.map_listing_location_replace_alert_msg),
                        new ConfirmationDialog.ConfirmationDialogCallBack() {
                            @Override
                            public void onDialogPositiveButtonResponse() {
                                // Cleared once the user confirms replacement, so a second done()
                                // in the same session skips the dialog.
                                hasSelectedLocations = false;
                                populateLocationInfoModel();
                            }

                            @Override
                            public void onDialogNegativeButton() {

                            }
                        });
            } else {
                populateLocationInfoModel();
            }
        } else {
            AppAlerts.makeRoundCornerSnackBar(MapPinLocationActivity.this, snackBarAnchorView, getString(com.bproperty.bpropertyapp.R.string.map_listing_no_property_available_msg));
        }
    }

    private void populateLocationInfoModel() {
        // The radius display text is built from metres, so it matches the circle that was actually
        // drawn.
        String radiusInShortUnit = viewModel.getDisplayValueInShortAreaUnitFromMeters(context, circleRadius);

        Intent data = new Intent();
        data.putExtra("map_pin_location", viewModel.createLocationInfoModelForLatLng(context,
                currentPinPosition, circleRadius, radiusInShortUnit));
        // The result is set before the event is logged and the screen finishes, so the caller
        // receives it.
        setResult(RESULT_OK, data);

        viewModel.logMapPinSelectedEvent(propertySearchQueryModel, PageNamesEnum.PAGE_ADD_LOCATION);
        onBackPressed();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        stopGpsTracker();
        mapView.onLowMemory();
    }

    /**
     * Creates the tracker lazily, since stopGpsTracker may have nulled it.
     */
    private GPSTracker getGpsTracker() {
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker(this);
        }

        return gpsTracker;
    }

    private void stopGpsTracker() {
        if (gpsTracker != null) {
            gpsTracker.stopUsingGPS();
            gpsTracker.setLocationListener(null);
            gpsTracker = null;
        }
    }

    /**
     * Updates the labels and the drawn radius during the drag, converting the slider value to
     * metres; the camera is not refitted until release.
     */
    @Override
    public void onValuesChanging(int value) {
        if (value > -1) {
            tvAreaValue.setText(viewModel.getDisplayValueInLargeAreaUnit(context, value));
            tvDistance.setText(viewModel.getDisplayValueInShortAreaUnit(context, value));
            adjustRadius(viewModel.getValueInMeters(value));
        }
    }

    /**
     * On release the camera is refitted around the circle and loading is shown; the new count
     * arrives when the camera becomes idle. The value argument is not read here.
     */
    @Override
    public void onValuesChanged(int value) {
        if (currentPinPosition != null) {
            viewModel.logMapAreaRangeAdjustEvent();
            adjustCircleBound(Point.fromLngLat(currentPinPosition.getLongitude(), currentPinPosition.getLatitude()));
            showHideLoadingAnimation(true);
        }
    }

    private void initPolygonCircleFillLayer() {
        mapboxMap.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                // Circle fill at 15% opacity using the primary colour; addLayerBelow depends on
                // CIRCLE_CENTER_LAYER_ID already existing from the style builder.
                FillLayer fillLayer = new FillLayer(TURF_CALCULATION_FILL_LAYER_ID, TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID);
                fillLayer.withProperties(
                        PropertyFactory.fillColor(getResources().getColor(R.color.colorPrimary)),
                        PropertyFactory.fillOpacity(0.15f));

                style.addLayerBelow(fillLayer, CIRCLE_CENTER_LAYER_ID);
            }
        });
    }

    private void initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
    }

    /**
     * Eases to the location at zoom 12 and then starts the animated bounds fit around the circle,
     * so the circle's size decides the final framing.
     */
    private void moveCameraToPosition(Location location) {
        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
        builder.zoom(DEFAULT_ZOOM_LEVEL);
        CameraPosition position = builder.build();

        mapboxMap.easeCamera(CameraUpdateFactory.newCameraPosition(position), CAMERA_MOVE_DURATION);

        adjustCircleBound(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
    }
}
