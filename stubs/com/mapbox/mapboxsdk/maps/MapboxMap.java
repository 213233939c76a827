// Stand-in for the Mapbox SDK's MapboxMap, whose map is drawn by a native renderer that cannot run
// here. It draws nothing: it keeps the style (sources and layers), the camera and the listeners the
// code registers; a camera update sets the camera and tells the move listeners, then (once) the
// idle listeners; a tap or a camera move given by the run (clickAt, moveByGesture) becomes the
// callbacks the code registered.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MapboxMap {

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private Style style;
    private boolean idlePending;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    MapView getMapView() {
        return mapView;
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    /** The style is "loaded" on the next turn of the main loop, as the SDK's loads asynchronously. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        handler.post(() -> {
            style = builder.build(this);
            if (callback != null) {
                callback.onStyleLoaded(style);
            }
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyle);
            awaitingStyle.clear();
            for (Style.OnStyleLoaded onStyleLoaded : waiting) {
                onStyleLoaded.onStyleLoaded(style);
            }
        });
    }

    public Style getStyle() {
        return style;
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyle.add(onStyleLoaded);
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.getCameraPosition(this));
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        setCamera(update.getCameraPosition(this));
    }

    public void animateCamera(CameraUpdate update) {
        setCamera(update.getCameraPosition(this));
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        setCamera(update.getCameraPosition(this));
    }

    private void setCamera(CameraPosition position) {
        CameraPosition.Builder builder = new CameraPosition.Builder(cameraPosition);
        if (position.target != null) {
            builder.target(position.target);
        }
        if (position.zoom >= 0) {
            builder.zoom(Math.max(minZoom, Math.min(maxZoom, position.zoom)));
        }
        cameraPosition = builder.build();
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
        if (!idlePending) {
            idlePending = true;
            handler.post(() -> {
                idlePending = false;
                for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                    listener.onCameraIdle();
                }
            });
        }
    }

    /** A camera move given by the run (a pan or pinch), as the gestures would make it. */
    public void moveByGesture(LatLng target, double zoom) {
        setCamera(new CameraPosition(target, zoom, -1, -1));
    }

    /** A tap given by the run, at a coordinate, handed to the click listeners until one takes it. */
    public void clickAt(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    /**
     * The features of the named layers' sources that would be drawn inside the box: each source's
     * features (or its clusters, for a clustering source) whose point falls in it, filtered by the
     * layer's filter.
     */
    public List<Feature> queryRenderedFeatures(RectF coordinates, String... layerIds) {
        Set<Feature> found = new LinkedHashSet<>();
        if (style == null) {
            return new ArrayList<>();
        }
        Projection projection = getProjection();
        for (String layerId : layerIds) {
            Layer layer = style.getLayer(layerId);
            if (layer == null) {
                continue;
            }
            Source source = style.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).renderedFeatures(this)) {
                if (!(feature.geometry() instanceof com.mapbox.geojson.Point) || !layer.accepts(feature)) {
                    continue;
                }
                com.mapbox.geojson.Point point = (com.mapbox.geojson.Point) feature.geometry();
                PointF pixel = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                if (coordinates.contains(pixel.x, pixel.y)) {
                    found.add(feature);
                }
            }
        }
        return new ArrayList<>(found);
    }

    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        return queryRenderedFeatures(new RectF(coordinates.x - 1, coordinates.y - 1, coordinates.x + 1, coordinates.y + 1), layerIds);
    }

    /** The map view's size in pixels, or the screen's while the view has not been laid out. */
    public int getWidth() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    /** What the map holds, for the run to print: the camera, then each source and layer. */
    public String describe() {
        StringBuilder text = new StringBuilder("camera: ").append(cameraPosition);
        if (style != null) {
            text.append('\n').append(style.describe());
        }
        return text.toString();
    }
}
