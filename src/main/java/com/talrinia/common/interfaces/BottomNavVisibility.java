package com.talrinia.common.interfaces;

/** A host activity with a bottom navigation bar that its screens show and hide. */
public interface BottomNavVisibility {
    void showHideBottomNav(int visibility);
}
