package com.ixrotor.main.core;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.view.View;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.AppAlerts;

/**
 * Process-wide holder of the Play in-app update manager and its install listener.
 */
public class InAppUpdateManager {
    Context context;
    View snackBarView;
    g.g.b.f.a.a.b appUpdateManager;
    private static InAppUpdateManager instance;
    public static int IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE = 732;
    public static int IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE = 731;
    public static int UPDATE_PRIORITY_HIGH = 5;
    public static int DAYS_FOR_FLEXIBLE_UPDATE = 7;
    private static final long CHECK_UPDATE_DURATION = 24 * 3600 * 1000; // 24H

    private InAppUpdateManager(Context context) {
        this.context = context;
        appUpdateManager = g.g.b.f.a.a.c.a(context);
    }

    /**
     * Only the first caller's context is kept; later contexts are ignored.
     */
    public static InAppUpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppUpdateManager(context);
        }
        return instance;
    }

    /**
     * Checks at most once per CHECK_UPDATE_DURATION. The timestamp is saved before the request, so
     * a failed request still waits a full period. A priority of UPDATE_PRIORITY_HIGH always takes
     * the immediate path. The flexible path is tried only when the immediate condition fails.
     */
    public void checkForUpdate(final Activity activity,PreferenceHandler preferenceHandler,final long priority, final FirebaseEventTracker firebaseEventsRepository) {
        long timeDiff=preferenceHandler.getLastUpdateCheck();
        if (System.currentTimeMillis()-timeDiff >=CHECK_UPDATE_DURATION) {
            preferenceHandler.setLastUpdateCheck(System.currentTimeMillis());
            appUpdateManager.b().b(new com.google.android.play.core.tasks.b<g.g.b.f.a.a.a>() {
                @Override
                public void onSuccess(g.g.b.f.a.a.a appUpdateInfo) {
                    // Checks that the platform will allow the specified type of update.
                    if (priority == UPDATE_PRIORITY_HIGH || (appUpdateInfo.r() == 2 && appUpdateInfo.n(1) && (appUpdateInfo.f() != null && appUpdateInfo.f() >= DAYS_FOR_FLEXIBLE_UPDATE || appUpdateInfo.s() == UPDATE_PRIORITY_HIGH))) {
                        // Request the update.
                        try {
                            appUpdateManager.d(appUpdateInfo, 1, activity, IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE);
                            firebaseEventsRepository.openInAppUpdateImmediate();
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (appUpdateInfo.r() == 2 && appUpdateInfo.n(0)) {
                        try {
                            appUpdateManager.d(appUpdateInfo, 0, activity, IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE);
                            firebaseEventsRepository.openInAppUpdateFlexible();
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public g.g.b.f.a.a.b getAppUpdateManager() {
        return appUpdateManager;
    }

    public void popupSnackbarForCompleteUpdate(final Context context) {
        AppAlerts.showSnackBar(snackBarView, context, context.getString(R.string.new_app_is_ready)
                , R.color.update_snackbar_bg_color, 80, context.getString(R.string.install)
                , R.color.update_snackbar_action_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        appUpdateManager.a();
                    }
                }, -2);
    }
    /**
     * Uses the context captured at construction, not the activity passed to checkForUpdate.
     */
    public com.google.android.play.core.install.b installStateUpdatedListener = new com.google.android.play.core.install.b() {
        @Override
        public void onStateUpdate(com.google.android.play.core.install.a state) {
            if (state.d()==11){
                popupSnackbarForCompleteUpdate(context);
            }
        }
    } ;

    /**
     * snackBarView is set only here. The completion snackbar needs this call to have run first.
     */
    public void registerInstallStateListener(View snackBarView) {
        if (appUpdateManager != null) {
            this.snackBarView = snackBarView;
            appUpdateManager.c(installStateUpdatedListener);
        }
    }

    /**
     * Pairs with registerInstallStateListener so the singleton drops the listener.
     */
    public void unregisterInstallStateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.e(installStateUpdatedListener);
        }
    }

}
