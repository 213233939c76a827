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
}
