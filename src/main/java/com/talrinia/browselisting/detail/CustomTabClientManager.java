package com.talrinia.browselisting.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom tabs warm-up of the web screens: the packages that offer the custom tabs service are
 * found through the package manager; no browser's service is bound to preload pages (no browser
 * runs on this host).
 */
public class CustomTabClientManager {

    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private final List<String> urls;

    public CustomTabClientManager(Activity activity, List<String> urls) {
        this.urls = urls;
    }

    public static List<String> getCustomTabsPackages(Context context) {
        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(ACTION_CUSTOM_TABS_CONNECTION), 0)) {
            packages.add(info.serviceInfo.packageName);
        }
        return packages;
    }

    public void unBindCustomTabsService() {
    }
}
