package com.talrinia.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.enums.LanguageEnum;

import java.util.Set;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class PreferenceHandler {
    private static final String PREFERENCES_NAME = "app_preferences";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_APP_LAUNCH_COUNT = "app_launch_count";
    private static final String KEY_LAST_SYNC_TIME = "last_sync_time_";
    private static final String KEY_MIGRATED_VERSION = "migrated_version";
    private static final String KEY_SELECTED_AREA_UNIT_ID = "selected_area_unit_id";
    private static final String KEY_SELECTED_CURRENCY_CODE = "selected_currency_code";
    private static final String KEY_USER_AUTH_KEY = "user_auth_key";
    private static final String KEY_UNIQUE_USER_ID = "unique_user_id";
    private static final String KEY_COOKIES = "cookies";
    private static final String KEY_LAST_UPDATE_CHECK = "last_update_check";
    private static final String KEY_FEEDBACK_STATUS = "feedback_status";
    private static final String KEY_LAST_USER_NUMBER = "last_user_number";

    private final SharedPreferences preferences;

    public PreferenceHandler(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The sort of the last search (the popularity index's key when none was chosen). */
    public String getLastSelectedSort() {
        return preferences.getString("last_selected_sort", com.talrinia.common.util.Configuration.POPULARITY);
    }

    public void setLastSelectedSort(String sort) {
        preferences.edit().putString("last_selected_sort", sort).apply();
    }

    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, LanguageEnum.PRIMARY_LANGUAGE.getValue());
    }

    public void saveLanguage(String language) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public void setBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** The stored flag, or the default when none is stored. */
    public boolean isContainBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void saveAppLaunched() {
        preferences.edit().putInt(KEY_APP_LAUNCH_COUNT, preferences.getInt(KEY_APP_LAUNCH_COUNT, 0) + 1).apply();
    }

    /**
     * The feedback prompt's stored state (its JSON form), null before any is stored.
     */
    public String getFeedbackStatus() {
        return preferences.getString(KEY_FEEDBACK_STATUS, null);
    }

    public void setFeedbackStatus(String feedbackStatusJson) {
        preferences.edit().putString(KEY_FEEDBACK_STATUS, feedbackStatusJson).apply();
    }

    /** Whether home's drawer tap targets (the first-run hints) were shown. */
    public boolean getTapTargetShown() {
        return preferences.getBoolean("drawer_tap_target_shown", false);
    }

    public void saveTapTargetShown(boolean shown) {
        preferences.edit().putBoolean("drawer_tap_target_shown", shown).apply();
    }

    /**
     * The phone number the user last entered in a lead form, null before one is entered.
     */
    public String getLastUserNumber() {
        return preferences.getString(KEY_LAST_USER_NUMBER, null);
    }

    public void setLastUserNumber(String phone) {
        preferences.edit().putString(KEY_LAST_USER_NUMBER, phone).apply();
    }

    /**
     * Milliseconds of the last completed sync of the given type, 0 when it never ran.
     */
    public long getLastSyncTime(DataSyncEnums type) {
        return preferences.getLong(KEY_LAST_SYNC_TIME + type.getValue(), 0);
    }

    public void setLastSyncTime(DataSyncEnums type) {
        preferences.edit().putLong(KEY_LAST_SYNC_TIME + type.getValue(), System.currentTimeMillis()).apply();
    }

    /** Whether the user takes the recommender's push notifications. */
    public boolean getRecommenderNotificationEnabled() {
        return preferences.getBoolean("recommender_notification_enabled", true);
    }

    public void setRecommenderNotificationEnabled(boolean enabled) {
        preferences.edit().putBoolean("recommender_notification_enabled", enabled).apply();
    }

    /** The number whose verification is stored, null before any; savePhoneVerificationStatus keeps it with its flag. */
    public String getPhoneVerificationStatus() {
        return preferences.getString("phone_verification_number", null);
    }

    public void savePhoneVerificationStatus(boolean verified, String number) {
        preferences.edit().putBoolean("phone_verified", verified).putString("phone_verification_number", number).apply();
    }

    /** Whether the favourites saved before a log-in have been sent to the account. */
    public void setFavoritesPushed(boolean pushed) {
        preferences.edit().putBoolean("favorites_pushed", pushed).apply();
    }

    /**
     * The app version whose migration last ran, 0 before the first.
     */
    public long getMigratedVersion() {
        return preferences.getLong(KEY_MIGRATED_VERSION, 0);
    }

    public void setMigratedVersion(long version) {
        preferences.edit().putLong(KEY_MIGRATED_VERSION, version).apply();
    }

    /**
     * The id of the area unit the user selected, 0 when none is.
     */
    public int getSelectedAreaUnitId() {
        return preferences.getInt(KEY_SELECTED_AREA_UNIT_ID, 0);
    }

    public void setSelectedAreaUnitId(int unitId) {
        preferences.edit().putInt(KEY_SELECTED_AREA_UNIT_ID, unitId).apply();
    }

    /**
     * The bank code of the currency the user selected, null when none is.
     */
    public String getSelectedCurrencyCode() {
        return preferences.getString(KEY_SELECTED_CURRENCY_CODE, null);
    }

    public void setSelectedCurrencyCode(String bankCode) {
        preferences.edit().putString(KEY_SELECTED_CURRENCY_CODE, bankCode).apply();
    }

    /**
     * The signed-in user's auth key, null when signed out.
     */
    public String getUserAuthKey() {
        return preferences.getString(KEY_USER_AUTH_KEY, null);
    }

    public void saveUserAuthKey(String authKey) {
        preferences.edit().putString(KEY_USER_AUTH_KEY, authKey).apply();
    }

    /**
     * The id this installation reports itself by, null before one is made.
     */
    public String getUniqueUserId() {
        return preferences.getString(KEY_UNIQUE_USER_ID, null);
    }

    public void saveUniqueUserId(String uniqueUserId) {
        preferences.edit().putString(KEY_UNIQUE_USER_ID, uniqueUserId).apply();
    }

    /**
     * The backend's session cookies; an empty set forgets them.
     */
    public void setCookies(Set<String> cookies) {
        preferences.edit().putStringSet(KEY_COOKIES, cookies).apply();
    }

    /**
     * Remote config values are kept under their own key names (RemoteConfigController).
     */
    public void setRemoteConfigValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setRemoteConfigValue(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void setRemoteConfigValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getRemoteConfigBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public long getRemoteConfigLongValue(String key) {
        return preferences.getLong(key, 0);
    }

    public String getRemoteConfigStringValue(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Milliseconds of the last in-app update check, 0 before the first.
     */
    public long getLastUpdateCheck() {
        return preferences.getLong(KEY_LAST_UPDATE_CHECK, 0);
    }

    public void setLastUpdateCheck(long time) {
        preferences.edit().putLong(KEY_LAST_UPDATE_CHECK, time).apply();
    }

    // Property management: the user's listing counts, the status snapshot behind the my-properties
    // badge, and the tap targets already shown (per user).

    public void saveMyPropertiesCount(int count) {
        preferences.edit().putInt("my_properties_count", count).apply();
    }

    public void saveMyDraftPropertiesCount(int count) {
        preferences.edit().putInt("my_draft_properties_count", count).apply();
    }

    public int getPropertyStatusBadgeCount(String userId) {
        return preferences.getInt("property_status_badge_" + userId, 0);
    }

    public void setPropertyStatusBadgeCount(int count, String userId) {
        preferences.edit().putInt("property_status_badge_" + userId, count).apply();
    }

    /** The stored listing statuses of the user (property id to status), empty before the first. */
    public java.util.HashMap<String, String> getMyPropertyStatusesMap(String userId) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        String json = preferences.getString("my_property_statuses_" + userId, null);
        if (json != null) {
            for (com.talrinia.common.model.MyPropertyStatus status : new com.google.gson.Gson().fromJson(json,
                    com.talrinia.common.model.MyPropertyStatus[].class)) {
                map.put(status.getPropertyId(), status.getStatus());
            }
        }
        return map;
    }

    public void saveMyPropertyStatuses(java.util.List<com.talrinia.common.model.MyPropertyStatus> statuses, String userId) {
        preferences.edit().putString("my_property_statuses_" + userId, new com.google.gson.Gson().toJson(statuses)).apply();
    }

    public void savePropertyCardEditTapTargetShown(boolean shown, String userId) {
        preferences.edit().putBoolean("property_card_edit_tap_target_" + userId, shown).apply();
    }

    public boolean getPropertyCardEditTapTargetShown(String userId) {
        return preferences.getBoolean("property_card_edit_tap_target_" + userId, false);
    }

    public void savePropertyCardDraftEditTapTargetShown(boolean shown, String userId) {
        preferences.edit().putBoolean("property_card_draft_edit_tap_target_" + userId, shown).apply();
    }

    public boolean getPropertyCardDraftEditTapTargetShown(String userId) {
        return preferences.getBoolean("property_card_draft_edit_tap_target_" + userId, false);
    }

    public void saveShowDraftPropertiesTapTarget(Boolean show) {
        preferences.edit().putBoolean("show_draft_properties_tap_target", show).apply();
    }

    public void saveShowUploadedPropertiesTapTarget(boolean show) {
        preferences.edit().putBoolean("show_uploaded_properties_tap_target", show).apply();
    }

    /** The city the user picked last (kept as JSON). */
    public void saveUserSelectedCity(com.talrinia.common.model.LocationInfo city) {
        preferences.edit().putString("user_selected_city", new com.google.gson.Gson().toJson(city)).apply();
    }

    public long getCitiesLastSyncTime() {
        return preferences.getLong("cities_last_sync_time", 0);
    }

    public void setCitiesLastSyncTime(long time) {
        preferences.edit().putLong("cities_last_sync_time", time).apply();
    }

    public boolean isShowDraftTapTarget() {
        return preferences.getBoolean("show_draft_properties_tap_target", false);
    }

    public boolean isShowUploadedPropertiesTapTarget() {
        return preferences.getBoolean("show_uploaded_properties_tap_target", false);
    }

    /** Whether this phone number was verified on this device. */
    public boolean isPhoneVerificatied(String phone) {
        return preferences.getBoolean("phone_verified", false) && phone != null
                && phone.equals(preferences.getString("phone_verification_number", null));
    }

    /**
     * A value kept under the caller's own key (the content caches), or the fallback.
     */
    public String getString(String key, String fallback) {
        return preferences.getString(key, fallback);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // Home: the chosen purpose, the silent log-in version, the push subscription, the drawer guide.

    public void saveUserSelectedPurpose(com.talrinia.common.model.PurposeModel purpose) {
        preferences.edit().putString("user_selected_purpose", new com.google.gson.Gson().toJson(purpose)).apply();
    }

    /** The purpose (buy or rent) the user chose last; buying before any choice. */
    public com.talrinia.common.model.PurposeModel getUserSelectedPurpose() {
        String json = preferences.getString("user_selected_purpose", null);
        return json == null ? com.talrinia.common.enums.PurposeEnum.for_sale.getValue()
                : new com.google.gson.Gson().fromJson(json, com.talrinia.common.model.PurposeModel.class);
    }

    /** The session version the remote settings ask for ("silent_login_version"). */
    public long getSilentLoginRemoteVersion() {
        return getRemoteConfigLongValue("silent_login_version");
    }

    public long getSilentLoginLocalVersion() {
        return preferences.getLong("silent_login_local_version", 0);
    }

    public void setSilentLoginLocalVersion(long version) {
        preferences.edit().putLong("silent_login_local_version", version).apply();
    }

    public boolean isOneSignalEmailSubscribed() {
        return preferences.getBoolean("one_signal_email_subscribed", false);
    }

    public void setOneSignalEmailSubscription(boolean subscribed) {
        preferences.edit().putBoolean("one_signal_email_subscribed", subscribed).apply();
    }

    /** Whether the drawer's guide is still to be shown to this user. */
    public boolean getHomeTapTarget(String userId) {
        return preferences.getBoolean("home_tap_target_" + userId, true);
    }

    public void setHomeTapTarget(String userId, boolean show) {
        preferences.edit().putBoolean("home_tap_target_" + userId, show).apply();
    }
    /** Whether the app's language is written right to left. */
    public boolean isRTL() {
        String language = getLanguage();
        return language != null && android.text.TextUtils.getLayoutDirectionFromLocale(new java.util.Locale(language))
                == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** The user's last search (its query, as JSON), for the home screen's continue-your-search. */
    public void setLastSearchQuery(String queryJson) {
        preferences.edit().putString(KEY_LAST_SEARCH_QUERY, queryJson).apply();
    }

    public String getLastSearchQuery() {
        return preferences.getString(KEY_LAST_SEARCH_QUERY, null);
    }

    private static final String KEY_LAST_SEARCH_QUERY = "last_search_query";

    /** The city the user picked last (saveUserSelectedCity), or null. */
    public com.talrinia.common.model.LocationInfo getUserSelectedCity() {
        String city = preferences.getString("user_selected_city", null);
        return city == null ? null : new com.google.gson.Gson().fromJson(city, com.talrinia.common.model.LocationInfo.class);
    }
}
