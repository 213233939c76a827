// Stand-in for the Mapbox localization plugin's MapLocale (the plugin works on the SDK's native
// style layers): the map language's name field and the locale.
package com.mapbox.mapboxsdk.plugins.localization;

import java.util.Locale;

public final class MapLocale {

    public static final String LOCAL_NAME = "name";
    public static final String ENGLISH = "name_en";

    private final String mapLanguage;

    public MapLocale(String mapLanguage) {
        this.mapLanguage = mapLanguage;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public static MapLocale getMapLocale(Locale locale) {
        return new MapLocale("name_" + locale.getLanguage());
    }
}
