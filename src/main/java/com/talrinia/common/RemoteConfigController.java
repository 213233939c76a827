/*
 * Copies feature flags and tuning values from Firebase Remote Config into local preferences, so
 * other code can read them without waiting on the network. The constructor takes the shared
 * FirebaseRemoteConfig instance and sets a one-hour minimum fetch interval. fetchAndActivateValues
 * starts an asynchronous fetch-and-activate. Its completion callback reads every declared key with
 * a getter that matches the key's type and writes each value through PreferenceHandler. Whether
 * the fetch succeeds or fails, an optional listener then receives MSG_REQUEST_COMPLETED, so a
 * waiting caller can always continue.
 */
package com.talrinia.common;

import android.util.Log;

import com.talrinia.common.interfaces.RemoteConfigListener;
import com.talrinia.common.preference.PreferenceHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigController {

    /**
     * Each string is both the parameter name read from Remote Config and the preference key
     * written in fetchAndActivateValues, so changing a value also changes where the stored setting
     * lives. A new key takes effect only after a matching copy line is added to the completion
     * callback.
     */
    public static final String SHOW_HOME_FRAGMENT_REVISION_2 = "is_home_redesign_revision_1";
    public static final String ENABLE_PRICECHECK = "enable_pricecheck";
    public static final String IS_ZONE_FACTOR_ENABLE = "is_zone_factor_enable";
    public static final String SHOW_FEEDBACK_DIALOG = "is_show_user_feedback_dialog";
    public static final String SHOW_ON_BOARDING_TUTORIAL = "show_onboarding";
    public static final String SHOW_RECOMMENDED_PROPERTIES = "is_show_recommended_properties";
    public static final String SHOW_NEW_PROJECTS = "is_show_project";
    public static final String SHOW_FLOOR_PLAN_3D_LIVE = "show_floor_plan_3d_live";
    public static final String IS_SHOW_LEADS_BUTTON_REVISION_1 = "is_show_leads_button_revision_1";
    public static final String IS_SHOW_MAP_SEARCH = "is_show_map_search";
    public static final String IS_WHATSAPP_ENABLE = "enable_whatsapp_lead";
    public static final String IS_SHOW_LEADS_BUTTON_ON_LISTING_CARD = "is_leads_on_listing_card_enabled";
    public static final String IS_MANAGE_PROPERTIES_ENABLED = "is_manage_properties_enabled";
    public static final String SHOW_PROPERTY_STATS = "show_property_stats";
    public static final String IS_SHOW_INLINE_FILTERS = "is_show_inline_filters";
    public static final String IS_AD_MANAGER_ON_SEARCH_RESULT_ENABLED = "is_ad_manager_on_search_result_enabled";
    public static final String IN_APP_UPDATE_PRIORITY = "in_app_update_priority";
    public static final String BOTTOM_NAVIGATION_DATA = "bottom_navigation_data";
    public static final String SILENT_LOGIN_VERSION = "silent_login_version";
    public static final String IS_LAND_ON_LAST_SEARCH_ON_HOME_ENABLED = "is_land_on_last_search_on_home_enabled";
    public static final String IS_EXCLUDE_LOCATION_ENABLED = "exclude_locations";
    public static final String IS_HOME_SCREEN_VARIANT_ONE_ENABLED = "is_home_screen_variant_1";
    public static final String CALL_CTA_VIEW_TYPE = "call_cta_view_type";
    public static final String IS_SEARCH_PROPERTIES_ANIMATION_ENABLED = "is_search_properties_animation";
    public static final String IS_PROPERTY_FAT_CARD_ENABLED = "is_fat_card_enabled";
    public static final String IS_PROPERTY_FAT_CARD_REVISION1_ENABLED = "is_fat_card_revision1_enabled";
    public static final String IS_PROPERTY_FAT_CARD_REVISION2_ENABLED = "is_fat_card_revision2_enabled";
    public static final String IS_SHOW_NEW_SERVICES_WITH_EXPLORE_BUTTON = "show_new_services_with_explore_button";
    public static final String ADCB_INTEREST_RATE = "adcb_mortgage_rate";
    public static final String IS_SHOW_PICASSO_GALLERY = "picasso_gallery";
    public static final String IS_HOME_SCREEN_VARIANT_2 = "is_home_screen_variant_2";
    public static final String IS_BOTTOM_NAVIGATION_ENABLED = "is_bottom_navigation_enabled";
    public static final String LAST_SEARCH_BANNER_DURATION = "last_search_banner_duration";
    public static final String SHOW_CARD_VIEW_CTA = "is_show_card_view_cta";
    /**
     * Log tag for the fetch outcome messages written in the completion callback.
     */
    private final String TAG = "firebase_remote_config";

    /**
     * Passed to RemoteConfigListener.postValue once a fetch finishes, after success and after
     * failure alike.
     */
    public static final String MSG_REQUEST_COMPLETED = "request_completed";

    /**
     * 3600 seconds is one hour. A fetchAndActivate call made within that interval of the last
     * fetch is answered from the locally cached values instead of the backend.
     */
    private long CACHE_TIME_IN_SECONDS = 3600L;
    private FirebaseRemoteConfig remoteConfig;

    /**
     * The settings are applied through an asynchronous Task, and the constructor returns without
     * waiting for it to finish.
     */
    public RemoteConfigController() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(getCacheExpiration()).build();

        this.remoteConfig.setConfigSettingsAsync(configSettings);
    }

    private long getCacheExpiration() {
        return CACHE_TIME_IN_SECONDS;
    }


    /**
     * Returns at once, and all further work runs in the completion callback. preferenceHandler
     * must be non-null because the success branch calls it for every key. remoteConfigListener may
     * be null.
     */
    public void fetchAndActivateValues(PreferenceHandler preferenceHandler,
                                       RemoteConfigListener remoteConfigListener) {
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // On success the Boolean result is true when newly fetched values were
                        // activated and false when the active set was already current. The copy
                        // below runs in both cases, so preferences are rewritten from the active
                        // values after every successful completion.
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);
                            // Most keys are flags read with getBoolean. IN_APP_UPDATE_PRIORITY and
                            // SILENT_LOGIN_VERSION use getLong, and CALL_CTA_VIEW_TYPE,
                            // ADCB_INTEREST_RATE, BOTTOM_NAVIGATION_DATA and
                            // LAST_SEARCH_BANNER_DURATION use getString. A key that has no server
                            // or in-app value comes back as Firebase's static default for its type
                            // and is stored like any other value. setRemoteConfigValue therefore
                            // receives boolean, long and String arguments.
                            preferenceHandler.setRemoteConfigValue(SHOW_HOME_FRAGMENT_REVISION_2, remoteConfig.getBoolean(SHOW_HOME_FRAGMENT_REVISION_2));
                            preferenceHandler.setRemoteConfigValue(SHOW_ON_BOARDING_TUTORIAL, remoteConfig.getBoolean(SHOW_ON_BOARDING_TUTORIAL));
                            preferenceHandler.setRemoteConfigValue(SHOW_FEEDBACK_DIALOG, remoteConfig.getBoolean(SHOW_FEEDBACK_DIALOG));
                            preferenceHandler.setRemoteConfigValue(ENABLE_PRICECHECK, remoteConfig.getBoolean(ENABLE_PRICECHECK));
                            preferenceHandler.setRemoteConfigValue(IS_ZONE_FACTOR_ENABLE, remoteConfig.getBoolean(IS_ZONE_FACTOR_ENABLE));
                            preferenceHandler.setRemoteConfigValue(SHOW_RECOMMENDED_PROPERTIES, remoteConfig.getBoolean(SHOW_RECOMMENDED_PROPERTIES));
                            preferenceHandler.setRemoteConfigValue(SHOW_FLOOR_PLAN_3D_LIVE, remoteConfig.getBoolean(SHOW_FLOOR_PLAN_3D_LIVE));
                            preferenceHandler.setRemoteConfigValue(SHOW_NEW_PROJECTS, remoteConfig.getBoolean(SHOW_NEW_PROJECTS));
                            preferenceHandler.setRemoteConfigValue(IS_SHOW_LEADS_BUTTON_REVISION_1, remoteConfig.getBoolean(IS_SHOW_LEADS_BUTTON_REVISION_1));
                            preferenceHandler.setRemoteConfigValue(IS_SHOW_MAP_SEARCH, remoteConfig.getBoolean(IS_SHOW_MAP_SEARCH));
                            preferenceHandler.setRemoteConfigValue(IS_WHATSAPP_ENABLE, remoteConfig.getBoolean(IS_WHATSAPP_ENABLE));
                            preferenceHandler.setRemoteConfigValue(IS_SHOW_LEADS_BUTTON_ON_LISTING_CARD, remoteConfig.getBoolean(IS_SHOW_LEADS_BUTTON_ON_LISTING_CARD));
                            preferenceHandler.setRemoteConfigValue(IS_MANAGE_PROPERTIES_ENABLED, remoteConfig.getBoolean(IS_MANAGE_PROPERTIES_ENABLED));
                            preferenceHandler.setRemoteConfigValue(SHOW_PROPERTY_STATS, remoteConfig.getBoolean(SHOW_PROPERTY_STATS));
                            preferenceHandler.setRemoteConfigValue(IS_SHOW_INLINE_FILTERS, remoteConfig.getBoolean(IS_SHOW_INLINE_FILTERS));
                            preferenceHandler.setRemoteConfigValue(IN_APP_UPDATE_PRIORITY, remoteConfig.getLong(IN_APP_UPDATE_PRIORITY));
                            preferenceHandler.setRemoteConfigValue(IS_AD_MANAGER_ON_SEARCH_RESULT_ENABLED, remoteConfig.getBoolean(IS_AD_MANAGER_ON_SEARCH_RESULT_ENABLED));
                            preferenceHandler.setRemoteConfigValue(IS_LAND_ON_LAST_SEARCH_ON_HOME_ENABLED, remoteConfig.getBoolean(IS_LAND_ON_LAST_SEARCH_ON_HOME_ENABLED));
                            preferenceHandler.setRemoteConfigValue(IS_EXCLUDE_LOCATION_ENABLED, remoteConfig.getBoolean(IS_EXCLUDE_LOCATION_ENABLED));
                            preferenceHandler.setRemoteConfigValue(IS_HOME_SCREEN_VARIANT_ONE_ENABLED, remoteConfig.getBoolean(IS_HOME_SCREEN_VARIANT_ONE_ENABLED));
                            preferenceHandler.setRemoteConfigValue(CALL_CTA_VIEW_TYPE, remoteConfig.getString(CALL_CTA_VIEW_TYPE));
                            preferenceHandler.setRemoteConfigValue(IS_SEARCH_PROPERTIES_ANIMATION_ENABLED, remoteConfig.getBoolean(IS_SEARCH_PROPERTIES_ANIMATION_ENABLED));
                            preferenceHandler.setRemoteConfigValue(IS_PROPERTY_FAT_CARD_ENABLED, remoteConfig.getBoolean(IS_PROPERTY_FAT_CARD_ENABLED));
                            preferenceHandler.setRemoteConfigValue(IS_PROPERTY_FAT_CARD_REVISION1_ENABLED, remoteConfig.getBoolean(IS_PROPERTY_FAT_CARD_REVISION1_ENABLED));
                            preferenceHandler.setRemoteConfigValue(IS_SHOW_NEW_SERVICES_WITH_EXPLORE_BUTTON, remoteConfig.getBoolean(IS_SHOW_NEW_SERVICES_WITH_EXPLORE_BUTTON));
                            preferenceHandler.setRemoteConfigValue(IS_SHOW_PICASSO_GALLERY, remoteConfig.getBoolean(IS_SHOW_PICASSO_GALLERY));
                            preferenceHandler.setRemoteConfigValue(IS_PROPERTY_FAT_CARD_REVISION2_ENABLED, remoteConfig.getBoolean(IS_PROPERTY_FAT_CARD_REVISION2_ENABLED));
                            preferenceHandler.setRemoteConfigValue(ADCB_INTEREST_RATE, remoteConfig.getString(ADCB_INTEREST_RATE));
                            preferenceHandler.setRemoteConfigValue(SILENT_LOGIN_VERSION, remoteConfig.getLong(SILENT_LOGIN_VERSION));
                            preferenceHandler.setRemoteConfigValue(IS_BOTTOM_NAVIGATION_ENABLED, remoteConfig.getBoolean(IS_BOTTOM_NAVIGATION_ENABLED));
                            preferenceHandler.setRemoteConfigValue(BOTTOM_NAVIGATION_DATA, remoteConfig.getString(BOTTOM_NAVIGATION_DATA));
                            preferenceHandler.setRemoteConfigValue(IS_HOME_SCREEN_VARIANT_2, remoteConfig.getBoolean(IS_HOME_SCREEN_VARIANT_2));
                            preferenceHandler.setRemoteConfigValue(LAST_SEARCH_BANNER_DURATION, remoteConfig.getString(LAST_SEARCH_BANNER_DURATION));
                            preferenceHandler.setRemoteConfigValue(SHOW_CARD_VIEW_CTA, remoteConfig.getBoolean(SHOW_CARD_VIEW_CTA));
                        } else {
                            // A failed fetch writes no preference, so the values stored by an
                            // earlier successful run stay in effect.
                            Log.d(TAG, "Fetch failed");
                        }
                        // Runs after either branch, so a listener is released even when the fetch
                        // fails. A null listener is skipped.
                        if (remoteConfigListener != null)
                            remoteConfigListener.postValue(MSG_REQUEST_COMPLETED);
                    }
                });
    }
}
