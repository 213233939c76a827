package com.talrinia.common.interfaces;

/**
 * Implemented by the home screen: goes to the tab or screen that the string resource names.
 */
public interface HomeInterface {
    void naviagate(int screenNameRes);
}
