// Stand-in for the Mapbox SDK's Style: it keeps the sources, layers and images the code adds (the
// SDK hands them to the native renderer, which cannot run here) and tells the map view when a
// source is added.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.TransitionOptions;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final MapboxMap mapboxMap;
    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private TransitionOptions transition;

    Style(MapboxMap mapboxMap, String uri) {
        this.mapboxMap = mapboxMap;
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public boolean isFullyLoaded() {
        // Always true in this stub, while the SDK's Style reports false once the style has been
        // unloaded or replaced by another.
        return true;
    }

    public void addSource(Source source) {
        // A source whose id is already present replaces the old one here, where the SDK throws
        // CannotAddSourceException.
        sources.put(source.getId(), source);
        source.attach(mapboxMap.getMapView()::onSourceChanged);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public boolean removeSource(String id) {
        return sources.remove(id) != null;
    }

    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        int index = layers.indexOf(getLayer(below));
        // A below or above id that no layer has puts the new layer on top here, where the SDK
        // throws CannotAddLayerException.
        layers.add(index < 0 ? layers.size() : index, layer);
    }

    public void addLayerAbove(Layer layer, String above) {
        int index = layers.indexOf(getLayer(above));
        layers.add(index < 0 ? layers.size() : index + 1, layer);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public boolean removeLayer(String id) {
        return layers.remove(getLayer(id));
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    public void setTransition(TransitionOptions transition) {
        this.transition = transition;
    }

    public TransitionOptions getTransition() {
        return transition;
    }

    String describe() {
        StringBuilder text = new StringBuilder("style: ").append(uri);
        for (Source source : sources.values()) {
            text.append("\nsource ").append(source.getId()).append(": ").append(source.describe());
        }
        for (Layer layer : layers) {
            text.append("\nlayer ").append(layer.getId()).append(" (").append(layer.getSourceId()).append(")");
        }
        return text.toString();
    }

    public static class Builder {
        private String uri;
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();

        public Builder fromUri(String url) {
            this.uri = url;
            return this;
        }

        public Builder withSource(Source source) {
            sources.add(source);
            return this;
        }

        public Builder withLayer(Layer layer) {
            layers.add(layer);
            return this;
        }

        Style build(MapboxMap mapboxMap) {
            Style style = new Style(mapboxMap, uri);
            for (Source source : sources) {
                style.addSource(source);
            }
            for (Layer layer : layers) {
                style.addLayer(layer);
            }
            return style;
        }
    }
}
