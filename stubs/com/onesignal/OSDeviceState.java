/*
 * Stand-in for OneSignal push notifications (see OneSignal): the device's subscription state.
 */
package com.onesignal;

public class OSDeviceState {
    private final String userId;
    boolean pushDisabled;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPushDisabled() {
        return pushDisabled;
    }
}
