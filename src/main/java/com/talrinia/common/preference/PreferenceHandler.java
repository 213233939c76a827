package com.talrinia.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.enums.LanguageEnum;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class PreferenceHandler {
    private static final String PREFERENCES_NAME = "app_preferences";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_APP_LAUNCH_COUNT = "app_launch_count";
    private static final String KEY_LAST_SYNC_TIME = "last_sync_time_";
    private static final String KEY_MIGRATED_VERSION = "migrated_version";

    private final SharedPreferences preferences;

    public PreferenceHandler(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, LanguageEnum.PRIMARY_LANGUAGE.getValue());
    }

    public void saveAppLaunched() {
        preferences.edit().putInt(KEY_APP_LAUNCH_COUNT, preferences.getInt(KEY_APP_LAUNCH_COUNT, 0) + 1).apply();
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

    /**
     * The app version whose migration last ran, 0 before the first.
     */
    public long getMigratedVersion() {
        return preferences.getLong(KEY_MIGRATED_VERSION, 0);
    }

    public void setMigratedVersion(long version) {
        preferences.edit().putLong(KEY_MIGRATED_VERSION, version).apply();
    }
}
