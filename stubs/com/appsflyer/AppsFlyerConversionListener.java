/*
 * Stand-in for AppsFlyer's conversion listener (com.appsflyer:af-android-sdk), whose attribution
 * data comes from AppsFlyer's servers; the AppsFlyerLib stand-in beside it never calls it.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
