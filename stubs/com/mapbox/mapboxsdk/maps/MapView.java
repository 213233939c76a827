// Stand-in for the Mapbox SDK's MapView, whose map is drawn by a native renderer that cannot run
// here. It draws nothing: it hands the code its MapboxMap stand-in (asynchronously, as the SDK
// does), keeps the source-changed listeners and tells them when a source gets new data. The
// lifecycle calls are accepted and do nothing.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    public interface OnSourceChangedListener {
        void onSourceChangedListener(String id);
    }

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final List<OnSourceChangedListener> sourceChangedListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(mapboxMap));
    }

    public void addOnSourceChangedListener(OnSourceChangedListener listener) {
        sourceChangedListeners.add(listener);
    }

    public void removeOnSourceChangedListener(OnSourceChangedListener listener) {
        sourceChangedListeners.remove(listener);
    }

    /** The map this view shows: what a run's map steps act on. */
    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    void onSourceChanged(String sourceId) {
        handler.post(() -> {
            for (OnSourceChangedListener listener : new ArrayList<>(sourceChangedListeners)) {
                listener.onSourceChangedListener(sourceId);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }
}
