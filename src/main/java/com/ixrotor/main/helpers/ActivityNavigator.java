package com.ixrotor.main.helpers;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the account screens that AccountActivityRoutes names.
 */
public class ActivityNavigator {

    /** Profile settings, for a result (the screen reports what changed). */
    public static void openProfileSettingActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AccountActivityRoutes.getProfileSettingsActivityClass()), requestCode);
    }

    /** The register screen, for a result (the sign-in screen passes it on to its caller). */
    public static void openSignupWithEmail(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AccountActivityRoutes.getRegisterActivityClass()), requestCode);
    }

    /**
     * The log-in screen, for a result: the page it is opened from, and its email field filled when
     * one is given.
     */
    public static void openLoginActivityForResult(Activity activity, int requestCode,
                                                  com.talrinia.common.enums.analytics.PageNamesEnum screenName, String email) {
        Intent intent = loginIntent(activity, screenName, null);
        if (email != null) {
            intent.putExtra(account.ui.LoginActivity.EMAIL, email);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The log-in screen, for a result to the fragment: the listing position (or null) comes back as
     * "listing_position" for an action waiting on the log-in.
     */
    public static void openLoginActivityForResult(androidx.fragment.app.Fragment fragment, int requestCode,
                                                  com.talrinia.common.enums.analytics.PageNamesEnum screenName, Integer position) {
        fragment.startActivityForResult(loginIntent(fragment.requireContext(), screenName, position), requestCode);
    }

    private static Intent loginIntent(android.content.Context context,
                                      com.talrinia.common.enums.analytics.PageNamesEnum screenName, Integer position) {
        Intent intent = new Intent(context, AccountActivityRoutes.getLoginActivityClass());
        intent.putExtra("screen_name", screenName);
        if (position != null) {
            intent.putExtra(account.ui.LoginActivity.EXTRA_LISTING_POSITION, position.intValue());
        }
        return intent;
    }

    /** Profile settings from a fragment, which gets the result. */
    public static void openProfileSettingActivity(androidx.fragment.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), AccountActivityRoutes.getProfileSettingsActivityClass()), requestCode);
    }

    /** The screen shown after a log-in, where the app has one. */
    public static void openPostLandingScreen(Activity activity, int requestCode) {
        Class<?> screen = AccountActivityRoutes.getPostLandingActivityClass();
        if (screen != null) {
            activity.startActivityForResult(new Intent(activity, screen), requestCode);
        }
    }

    /** The register screen, for a result, with the flow it is opened from (RegisterActivity.FLOW_TYPE). */
    public static void openSignupActivityForResult(Activity activity, int requestCode, com.talrinia.common.enums.FlowTypeEnum flowType) {
        activity.startActivityForResult(new Intent(activity, AccountActivityRoutes.getRegisterActivityClass())
                .putExtra("flowType", flowType.getValue()), requestCode);
    }
}
