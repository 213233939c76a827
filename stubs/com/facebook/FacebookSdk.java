/*
 * Stand-in for Facebook Login (com.facebook.android:facebook-login / facebook-core): sign-in needs
 * Facebook's servers, so it is not rebuilt. Only the members the app calls are here; no sign-in
 * completes.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String applicationId;
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The first request code of the SDK's activities. */
    public static int getCallbackRequestCodeOffset() {
        return 0xface;
    }
}
