/*
 * Stand-in for AppsFlyer's attribution SDK (com.appsflyer:af-android-sdk), which needs AppsFlyer's
 * servers. It keeps the conversion listener registered and writes the registration to the log
 * (tag "AppsFlyer"); no attribution ever arrives.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public final class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
        Log.i(TAG, "conversion listener registered");
    }
}
