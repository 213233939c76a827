package com.talrinia.common.interfaces;

/** Told when a message shown by AppAlerts goes away. */
public interface OnMessageDismissed {
    void onMessageDismissed();
}
