package com.talrinia.common.interfaces;

/** A screen that asks for its own status bar colour; BaseFragment.updateStatusBarColor applies it. */
public interface StatusBarStyleListener {
    int getStatusBarBgColor();
}
