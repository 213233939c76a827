/*
 * Stand-in for OneSignal push notifications (com.onesignal:OneSignal 4.x): the device's
 * subscription needs OneSignal's servers, so it is not rebuilt. Only the members the app calls are
 * here: the device has a fixed player id and its push can be turned off and on; the state is
 * written to the log.
 */
package com.onesignal;

import android.util.Log;

public final class OneSignal {
    private static final OSDeviceState DEVICE_STATE = new OSDeviceState("device-player-1");

    private OneSignal() {
    }

    public static void disablePush(boolean disable) {
        DEVICE_STATE.pushDisabled = disable;
        Log.i("OneSignal", "push " + (disable ? "disabled" : "enabled") + " for " + DEVICE_STATE.getUserId());
    }

    public static OSDeviceState getDeviceState() {
        return DEVICE_STATE;
    }
}
