package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.preference.PreferenceHandler;

/**
 * The app language the user chose, as persisted in the preferences.
 */
public class LocaleHelper {

    public static String getPersistedLocale(Context context) {
        return new PreferenceHandler(context).getLanguage();
    }
}
