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

    /** The log-in screen for a result, its email field filled when one is given. */
    public static void openLoginActivityForResult(Activity activity, int requestCode, com.talrinia.common.enums.analytics.PageNamesEnum pageName, String email) {
        Intent intent = new Intent(activity, AccountActivityRoutes.getLoginActivityClass());
        if (email != null) {
            intent.putExtra(account.ui.LoginActivity.EMAIL, email);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** The log-in screen for a result to the fragment, for the listing at the given position. */
    public static void openLoginActivityForResult(androidx.fragment.app.Fragment fragment, int requestCode, com.talrinia.common.enums.analytics.PageNamesEnum pageName, int position) {
        Intent intent = new Intent(fragment.requireContext(), AccountActivityRoutes.getLoginActivityClass());
        intent.putExtra(account.ui.LoginActivity.EXTRA_LISTING_POSITION, position);
        fragment.startActivityForResult(intent, requestCode);
    }
}
