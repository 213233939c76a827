/*
 * Stand-in for Play Core's in-app updates (com.google.android.play:core). An update comes from the
 * Play Store, which is not here, so the manager this factory makes answers every check with "no
 * update available" (logged, tag "AppUpdateManager"), starts no flow and never reports an install
 * state.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {
    private static final String TAG = "AppUpdateManager";
    private static final int UPDATE_NOT_AVAILABLE = 1;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                Log.i(TAG, "update check for " + context.getPackageName() + ": no update available");
                return new Task<>(new AppUpdateInfo(UPDATE_NOT_AVAILABLE, null, 0));
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                                    Activity activity, int requestCode) {
                Log.i(TAG, "no update flow: no update available");
                return false;
            }

            @Override
            public Task<Void> completeUpdate() {
                return new Task<>(null);
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
            }
        };
    }
}
