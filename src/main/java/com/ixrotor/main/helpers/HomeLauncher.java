package com.ixrotor.main.helpers;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's home screen.
 */
public final class HomeLauncher {

    private HomeLauncher() {
    }

    /** Opens home over the calling screen. */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, com.ixrotor.main.views.activities.HomeActivityRevision2.class));
    }

    /** Opens home as the only screen of the task: the screens below are closed. */
    public static void openWithClearStack(Activity activity) {
        Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (home != null) {
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(home);
        }
    }
}
