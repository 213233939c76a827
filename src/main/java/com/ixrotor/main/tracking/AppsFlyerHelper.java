/*
 * Stores the given user id in the caller's Bundle under the AppsFlyer user key, replacing any
 * value already stored there.
 */
package com.ixrotor.main.tracking;

import android.os.Bundle;

import com.ixrotor.main.analytics.utils.BundleParams;
import com.ixrotor.main.analytics.params.AnalyticsParam;

public class AppsFlyerHelper extends BundleParams {
    public static void getAppFlyerParams(Bundle params, String user_id) {
        params.putString(AnalyticsParam.APPSFLYER_USER_KEY.getValue(), user_id);
    }
}
