package com.talrinia.common.interfaces;

/** A screen that asks for its own status bar colour; BaseFragment.updateStatusBarColor applies it. */
public interface StatusBarStyleListener {
    int getStatusBarBgColor();

    /** Whether the status bar's icons are drawn light on that background; dark unless the screen says so. */
    default boolean isStatusBarContentLight(int backgroundColor) {
        return false;
    }
}
