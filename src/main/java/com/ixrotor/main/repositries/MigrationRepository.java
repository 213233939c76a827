package com.ixrotor.main.repositries;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;

import javax.inject.Inject;

/**
 * Brings the app's stored state from the version it was last run as to the installed version.
 * There is no step to run between the versions this build knows, so applying records the
 * installed version as migrated.
 */
public class MigrationRepository {
    private final PreferenceHandler preferenceHandler;

    @Inject
    public MigrationRepository(PreferenceHandler preferenceHandler) {
        this.preferenceHandler = preferenceHandler;
    }

    public void apply(AppSyncInitializer appSyncInitializer) {
        long installedVersion;
        try {
            PackageInfo packageInfo = appSyncInitializer.getContext().getPackageManager()
                    .getPackageInfo(appSyncInitializer.getContext().getPackageName(), 0);
            installedVersion = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logCrashlyticsException(e);
            return;
        }
        if (preferenceHandler.getMigratedVersion() < installedVersion) {
            preferenceHandler.setMigratedVersion(installedVersion);
        }
    }
}
