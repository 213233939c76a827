/*
 * Stand-in for Play Core's InstallStateUpdatedListener (com.google.android.play:core), part of the
 * in-app update stand-in (see appupdate/AppUpdateManagerFactory).
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
