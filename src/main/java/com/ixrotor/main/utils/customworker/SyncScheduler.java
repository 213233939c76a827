/*
 * Static helpers that build WorkManager periodic sync requests and measure the time since a stored
 * sync. Each request builder first cancels existing work under its tag, then returns a tagged
 * request that the caller still has to enqueue.
 */
package com.ixrotor.main.utils.customworker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ixrotor.main.constants.AppConstants;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;
import com.talrinia.recommenderovation.ovations.worker.OvationMetricWorker;

import java.util.concurrent.TimeUnit;

public class SyncScheduler {
    /**
     * Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    public final static int OVATION_SYNC_INTERVAL = 30 * 60 * 1000;

    public static long compareTimeDifferenceWithLastSyncTime(DataSyncEnums type,
                                                              long hours, PreferenceHandler preferenceHandler) {
        long lastAppLoginTime = getLastSyncTime(type, preferenceHandler);
        long currentTime = System.currentTimeMillis();
        // Example: a stored time of 1,000 ms and a current time of 4,600,000 ms give a diff of
        // 4,599,000 ms. A stored time later than now gives a negative diff, which is returned as
        // 0.
        long diff = currentTime - lastAppLoginTime;
        Logger.e(type.getValue() + " : " + TimeUnit.MILLISECONDS.toHours(diff), String.valueOf(diff > hours));
        return diff < 0 ? 0 : diff;

    }


    public static long getLastSyncTime(DataSyncEnums dbSync, PreferenceHandler preferenceHandler) {
        return preferenceHandler.getLastSyncTime(dbSync);
    }

    public static PeriodicWorkRequest getAllDataSyncingWorkRequest(Context context, Constraints constraints,
                                                 long lastSyncHourDifference, PreferenceHandler preferenceHandler) {
        // Cancels any work scheduled under the DB_SYNC tag before building the replacement, which
        // repeats every AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS hours.
        WorkManager.getInstance().cancelAllWorkByTag(DataSyncEnums.DB_SYNC.getValue());
        return new PeriodicWorkRequest.Builder(DBSyncWorker.class, AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS,
                TimeUnit.HOURS)
                .setConstraints(constraints)
                .addTag(DataSyncEnums.DB_SYNC.getValue())
                .build();

    }

    public static PeriodicWorkRequest getOvationSyncingWorking(Constraints constraints) {
        WorkManager.getInstance().cancelAllWorkByTag(DataSyncEnums.OVATION_METIC_SYNC.getValue());
        // Same cancel-then-build pattern for the metric worker, which repeats every
        // OVATION_SYNC_INTERVAL milliseconds under its own tag.
        return new PeriodicWorkRequest.Builder(OvationMetricWorker.class, OVATION_SYNC_INTERVAL, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(DataSyncEnums.OVATION_METIC_SYNC.getValue())
                .build();
    }
}
