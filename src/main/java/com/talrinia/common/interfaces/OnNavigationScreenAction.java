package com.talrinia.common.interfaces;

/**
 * The host that opens a drawer screen, named by its title's string id, for a fragment.
 */
public interface OnNavigationScreenAction {
    void onNavigationScreenOpen(int stringId);
}
