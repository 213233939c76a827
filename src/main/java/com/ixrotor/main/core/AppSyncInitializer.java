/*
 * Starts background syncing at app launch. The constructor schedules two unique periodic works
 * that both need a connected network, hands itself to the migration repository, applies the saved
 * language to the app context and records the launch in preferences. The remaining methods are
 * accessors over the context, application and preference handler. Both sync methods run before
 * migrationRepository is assigned, so they must not use that field.
 */
package com.ixrotor.main.core;

import android.app.Application;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ixrotor.main.constants.AppConstants;
import com.ixrotor.main.repositries.MigrationRepository;
import com.ixrotor.main.utils.customworker.SyncScheduler;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

public class AppSyncInitializer {
    public static final String TAG = "b";
    /**
     * Converts the configured hour count to milliseconds at 3,600,000 per hour; for example, 2
     * hours gives 7,200,000. This is the repeat interval passed to the database sync request.
     */
    public static final long timeConstant = AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS * 60 * 60 * 1000;
    private Context appContext;
    private Application application;

    private PreferenceHandler preferenceHandler;

    /* Migration manager */
    private MigrationRepository migrationRepository;
    /**
     * Shared by both initiate methods. Each one rebuilds it with the same connected-network
     * requirement and overwrites the earlier value.
     */
    private Constraints constraints;

    public AppSyncInitializer(final Application application, final PreferenceHandler preferenceHandler, final MigrationRepository migrationRepository) {
        this.appContext = application.getApplicationContext();
        this.application = application;
        this.preferenceHandler = preferenceHandler;


        initiateSyncDatabase();

        initiateSyncOvation();

        this.migrationRepository = migrationRepository;

        // Runs after the context and preference handler are set, so getters called from apply
        // return them. The locale below is applied only after migration.
        this.migrationRepository.apply(this);

        Configuration.setCurrentLocaleInContext(this.appContext, preferenceHandler.getLanguage());

        preferenceHandler.saveAppLaunched();

        Logger.e("SyncWoAppManagerrker", " AppManager in ");

    }

    public Application getApplication() {
        return application;
    }

    public boolean getBooleanByResource(int resourcesId) {
        return getContext().getResources().getBoolean(resourcesId);
    }

    public Context getContext() {
        return appContext;
    }

    public String getLanguage() {
        return getPreferenceHandler().getLanguage();
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public void initiateSyncDatabase() {
        Logger.e("initiateSyncDatabase", " initiateSyncDatabase in ");

        final Constraints.Builder constraintBuilder = new Constraints.Builder();
        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        constraints = constraintBuilder.build();

        final PeriodicWorkRequest syncWorker = SyncScheduler.getAllDataSyncingWorkRequest(appContext, constraints, timeConstant, getPreferenceHandler());

        if (syncWorker != null) {
            // REPLACE cancels any work already queued under the DB_SYNC name and queues this
            // request, so each construction restarts the period. A null request from SyncScheduler
            // schedules nothing.
            WorkManager.getInstance().enqueueUniquePeriodicWork(DataSyncEnums.DB_SYNC.getValue(), ExistingPeriodicWorkPolicy.REPLACE, syncWorker);
        }
    }

    public void initiateSyncOvation() {

        final Constraints.Builder constraintBuilder = new Constraints.Builder();
        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        constraints = constraintBuilder.build();

        final PeriodicWorkRequest syncWorker = SyncScheduler.getOvationSyncingWorking(constraints);

        if (syncWorker != null) {
            WorkManager workManager = null;
            try {
                // getInstance throws if WorkManager has not been initialized. Here that exception
                // is logged and reported to Crashlytics, and the ovation work is not scheduled.
                workManager = WorkManager.getInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logCrashlyticsException(e);
            }
            if (workManager != null) {
                workManager.enqueueUniquePeriodicWork(DataSyncEnums.OVATION_METIC_SYNC.getValue(), ExistingPeriodicWorkPolicy.REPLACE, syncWorker);
            }
        }
    }

    /**
     * Replaces the context used by getContext, getBooleanByResource and any later call to
     * initiateSyncDatabase.
     */
    public void setContext(Context context) {
        this.appContext = context;
    }
}
