/*
 * Wraps the Play Core AppUpdateManager in a single process-wide instance to offer in-app updates.
 * checkForUpdate allows one check per day, using a timestamp kept in preferences, then starts
 * either the immediate or the flexible update flow for the given activity and records a Firebase
 * event. registerInstallStateListener stores the view that hosts the snackbar and subscribes
 * installStateUpdatedListener, which shows an install prompt whose action calls completeUpdate.
 * unregisterInstallStateListener removes that same listener instance.
 */
package com.ixrotor.main.core;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.view.View;

import com.bproperty.bpropertyapp.R;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.AppAlerts;

public class InAppUpdateManager {
    Context context;
    View snackBarView;
    AppUpdateManager appUpdateManager;
    /**
     * Created by the first getInstance call and kept for the process. The context passed then is
     * the one the manager and listener use, and later contexts are ignored.
     */
    private static InAppUpdateManager instance;
    /**
     * Passed as request codes to startUpdateFlowForResult, so the activity's result callback can
     * tell an immediate flow from a flexible one.
     */
    public static int IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE = 732;
    public static int IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE = 731;
    public static int UPDATE_PRIORITY_HIGH = 5;
    public static int DAYS_FOR_FLEXIBLE_UPDATE = 7;
    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, which still fits in an int before it is widened to long.
     */
    private static final long CHECK_UPDATE_DURATION = 24 * 3600 * 1000; // 24H

    private InAppUpdateManager(Context context) {
        this.context = context;
        appUpdateManager = AppUpdateManagerFactory.create(context);
    }

    public static InAppUpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppUpdateManager(context);
        }
        return instance;
    }

    /**
     * Checks at most once per CHECK_UPDATE_DURATION. The timestamp is saved before the request, so
     * a failed request still waits a full period. A priority of UPDATE_PRIORITY_HIGH takes the
     * immediate path whenever an immediate update is available and allowed. The flexible path is
     * tried only when the immediate condition fails.
     */
    public void checkForUpdate(final Activity activity,PreferenceHandler preferenceHandler,final long priority, final FirebaseEventTracker firebaseEventsRepository) {
        long timeDiff=preferenceHandler.getLastUpdateCheck();
        // For example, a last check stored at 1,000 ms and a current time of 86,401,000 ms differ
        // by exactly 86,400,000, so the check runs; one millisecond earlier it would be skipped.
        if (System.currentTimeMillis()-timeDiff >=CHECK_UPDATE_DURATION) {
            preferenceHandler.setLastUpdateCheck(System.currentTimeMillis());
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    // Checks that the platform will allow the specified type of update.
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1) && (priority == UPDATE_PRIORITY_HIGH || (appUpdateInfo.clientVersionStalenessDays() != null && appUpdateInfo.clientVersionStalenessDays() >= DAYS_FOR_FLEXIBLE_UPDATE) || appUpdateInfo.updatePriority() == UPDATE_PRIORITY_HIGH)) {
                        // Request the update.
                        try {
                            // Reached when update type 1 is allowed and any one trigger holds: the
                            // caller's priority equals UPDATE_PRIORITY_HIGH, the installed version
                            // has been stale for at least DAYS_FOR_FLEXIBLE_UPDATE days (a null
                            // staleness counts as not stale), or the store-reported priority
                            // equals UPDATE_PRIORITY_HIGH. So a staleness of 9 days with caller
                            // priority 0 still lands here. The event is logged only if starting
                            // the flow did not throw.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE);
                            firebaseEventsRepository.openInAppUpdateImmediate();
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(0)) {
                        try {
                            // Used when an update is available but no immediate trigger held or
                            // type 1 is not allowed, and type 0 is allowed. If neither type is
                            // allowed, nothing happens.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity, IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE);
                            firebaseEventsRepository.openInAppUpdateFlexible();
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public AppUpdateManager getAppUpdateManager() {
        return appUpdateManager;
    }

    /**
     * Uses snackBarView, which is set only by registerInstallStateListener, so it must be
     * registered first. The action calls completeUpdate on the shared manager.
     */
    public void popupSnackbarForCompleteUpdate(final Context context) {
        AppAlerts.showSnackBar(snackBarView, context, context.getString(R.string.new_app_is_ready)
                , R.color.update_snackbar_bg_color, 80, context.getString(R.string.install)
                , R.color.update_snackbar_action_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        appUpdateManager.completeUpdate();
                    }
                }, -2);
    }
    public InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // Only install status 11 brings up the prompt, using the context captured when the
            // instance was created.
            if (state.installStatus()==11){
                popupSnackbarForCompleteUpdate(context);
            }
        }
    } ;

    public void registerInstallStateListener(View snackBarView) {
        if (appUpdateManager != null) {
            this.snackBarView = snackBarView;
            appUpdateManager.registerListener(installStateUpdatedListener);
        }
    }

    public void unregisterInstallStateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

}
