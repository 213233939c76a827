package com.talrinia.common.interfaces;

/**
 * Told by RemoteConfigController when a fetch has finished, with
 * RemoteConfigController.MSG_REQUEST_COMPLETED.
 */
public interface RemoteConfigListener {
    void postValue(String message);
}
