package com.talrinia.common.interfaces;

/**
 * The host that opens the navigation drawer for a fragment's menu button.
 */
public interface OnDrawerAction {
    void onDrawerOpen();
}
