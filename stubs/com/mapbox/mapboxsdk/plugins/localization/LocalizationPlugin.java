// Stand-in for the Mapbox localization plugin (it rewrites the SDK's native style layers, which
// cannot run here): it keeps the language the map's labels are set to.
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.Locale;

public final class LocalizationPlugin {

    private MapLocale mapLocale;

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    public void setMapLanguage(MapLocale mapLocale) {
        this.mapLocale = mapLocale;
    }

    public void setMapLanguage(Locale locale) {
        setMapLanguage(MapLocale.getMapLocale(locale));
    }

    public MapLocale getMapLocale() {
        return mapLocale;
    }
}
