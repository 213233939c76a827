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

    /** Told whether the push service took the external user id; here it always does. */
    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(org.json.JSONObject results);

        void onFailure(ExternalIdError error);
    }

    public static class ExternalIdError {
    }

    public static void setExternalUserId(String externalId, OSExternalUserIdUpdateCompletionHandler handler) {
        Log.i("OneSignal", "external user id " + externalId);
        try {
            handler.onSuccess(new org.json.JSONObject().put("push", new org.json.JSONObject().put("success", true)));
        } catch (org.json.JSONException e) {
            handler.onFailure(new ExternalIdError());
        }
    }

    public static void sendTag(String key, String value) {
        Log.i("OneSignal", "tag " + key + "=" + value);
    }
}
