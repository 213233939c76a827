package com.talrinia.common.util;

import android.content.Context;
import android.content.res.Resources;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.Locale;
import java.util.UUID;

/**
 * Build settings of the app. The backend's address is not fixed here: it is read from the
 * "app.backend.url" system property (the start command and the tests set it to the local backend
 * replacement), so every base URL follows that setting.
 */
public class Configuration {
    public static final String BACKEND_URL_PROPERTY = "app.backend.url";
    private static final String DEFAULT_BACKEND_URL = "http://127.0.0.1:8080/";

    private static String clientSessionId;

    public static final String FLAVOR_app = "app";
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
    public static final boolean API_LOGGING = false;
    /** The user id that favourites saved before a log-in are kept under (as constants/AppConstants). */
    public static final String DEFAULT_LOGGED_OUT_USER_ID = "-1";
    public static final int NO_SELECTION = -1;
    /** What the user-details call sends as its last field. */
    public static final int IS_DECIMAL = 0;

    /**
     * The Toblerone (listings management) service, under the backend's address when this class is
     * first used.
     */
    public static final String BASE_URL_TOBLERONE = getBackendUrl() + "toblerone/";

    /**
     * The backend's root URL, always ending with a slash.
     */
    public static String getBackendUrl() {
        String url = System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The id of this run of the app, made on first use; the recommender's metrics carry it.
     */
    public static synchronized String getClientSessionId(Context context) {
        if (clientSessionId == null) {
            clientSessionId = UUID.randomUUID().toString();
        }
        return clientSessionId;
    }

    public static void setCurrentLocaleInContext(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Keeps the language the user chose and applies it to the context's resources.
     */
    public static void setLanguage(Context context, PreferenceHandler preferenceHandler, String language) {
        preferenceHandler.saveLanguage(language);
        setCurrentLocaleInContext(context, language);
    }

    /** The languages the settings offer (key and name), as the app's AppConstants hold them. */
    public static final java.util.List<com.talrinia.common.model.KeyValueModel> languages = com.ixrotor.main.constants.AppConstants.languages;

    /**
     * The language the user chose, as a LanguageEnum.
     */
    public static LanguageEnum getLanguageEnum(PreferenceHandler preferenceHandler) {
        return LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(preferenceHandler.getLanguage())
                ? LanguageEnum.SECONDARY_LANGUAGE : LanguageEnum.PRIMARY_LANGUAGE;
    }

    /** Search: the host of the search service (the search replacement sets it), the app's keys, the settings of its queries. */
    public static final String SEARCH_HOST_PROPERTY = "app.search.host";
    public static final String ALGOLIA_APPLICATION_ID = "BPROPERTYAPP";
    public static final String ALGOLIA_SEARCH_API_KEY = "search-only-key";
    /** The map service's access token (the map stand-in needs none). */
    public static final String MAP_BOX_KEY = "map-access-token";
    /** The map's start and default box (the app's AppConstants hold the values). */
    public static final String DEFAULT_CURRENCY_CODE = com.ixrotor.main.constants.AppConstants.DEFAULT_CURRENCY_CODE;
    public static final double MAP_CENTER_LAT = com.ixrotor.main.constants.AppConstants.MAP_CENTER_LAT;
    public static final double MAP_CENTER_LNG = com.ixrotor.main.constants.AppConstants.MAP_CENTER_LNG;
    public static final double MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST = com.ixrotor.main.constants.AppConstants.MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST;
    public static final double MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST = com.ixrotor.main.constants.AppConstants.MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST;
    public static final double MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST = com.ixrotor.main.constants.AppConstants.MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST;
    public static final double MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST = com.ixrotor.main.constants.AppConstants.MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST;
    public static final String ALGOLIA_CITY_LEVEL = "1";
    public static final String DEFAULT_ALGOLIA_CITY_LEVEL = com.ixrotor.main.constants.AppConstants.DEFAULT_ALGOLIA_CITY_LEVEL;
    public static final java.util.List<Integer> propertyTypeIdsWithBedsBaths = com.ixrotor.main.constants.AppConstants.propertyTypeIdsWithBedsBaths;
    public static final java.util.List<com.talrinia.common.model.KeyValueModel> frequeryList = com.ixrotor.main.constants.AppConstants.frequeryList;
    public static final String POPULARITY = "city-level-score-";
    public static final String PRICE_LOW_TO_HIGH = "price-asc-";
    public static final String PRICE_HIGH_TO_LOW = "price-desc-";
    public static final String DATE_HIGH_TO_LOW = "date-desc-";
    public static final String TRUCHECK_SORT = "verified-score-";
    public static final String PRIMARY_LANGUAGE = "en";
    public static final String SECONDARY_LANGUAGE = "bn";
    public static final String MAP_LISTING = "map_listing_first_run";

    /** The filter screen's limits and the rent frequency it starts with (the app's AppConstants hold the values). */
    public static final int LOCATION_SELECTION_LIMIT = com.ixrotor.main.config.AppConstants.LOCATION_SELECTION_LIMIT;
    public static final int AGENCY_SELECTION_LIMIT = com.ixrotor.main.config.AppConstants.AGENCY_SELECTION_LIMIT;
    public static final String defaultRentalFrequency = com.ixrotor.main.constants.AppConstants.defaultRentalFrequency;

    public static String getSearchHost() {
        return System.getProperty(SEARCH_HOST_PROPERTY, "127.0.0.1:8443");
    }

    /** Rent frequency key → the string resource of its name (AppConstants.frequeryMap). */
    public static final java.util.HashMap<String, Integer> frequeryMap = com.ixrotor.main.constants.AppConstants.frequeryMap;

    /** The screens send their events in the new event structure (AppBaseViewModel.logEventUsingNewStructure). */
    public static final boolean USE_NEW_EVENTS_STRUCTURE = true;
}
