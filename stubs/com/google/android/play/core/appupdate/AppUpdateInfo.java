/*
 * Stand-in for Play Core's AppUpdateInfo (com.google.android.play:core), part of the in-app update
 * stand-in (see AppUpdateManagerFactory). Availability values as Play's UpdateAvailability
 * (1 not available, 2 available), update types as AppUpdateType (0 flexible, 1 immediate).
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;

    public AppUpdateInfo(int updateAvailability, Integer clientVersionStalenessDays, int updatePriority) {
        this.updateAvailability = updateAvailability;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** No update type is allowed when no update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2;
    }

    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    public int updatePriority() {
        return updatePriority;
    }
}
