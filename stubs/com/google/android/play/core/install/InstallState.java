/*
 * Stand-in for Play Core's InstallState (com.google.android.play:core), part of the in-app update
 * stand-in (see appupdate/AppUpdateManagerFactory).
 */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
