/*
 * Defines the bottom navigation tabs, each tying a remote key string to a view id, a label string,
 * an icon drawable and an optional alternate drawable.
 */
package com.ixrotor.main.drawable;

import com.bproperty.bpropertyapp.R;

public enum BottomNavTab {
    HOME("home", R.id.bottom_nav_home_id, R.string.bottom_nav_home, R.drawable.bottom_nav_home, -1),
    SEARCH("search", R.id.bottom_nav_search_id, R.string.bottom_nav_search, R.drawable.bottom_nav_search, -1),
    SAVED("saved", R.id.bottom_nav_saved_id, R.string.bottom_nav_saved, R.drawable.bottom_nav_saved, R.drawable.ic_saved_badge),
    MORE("more", R.id.bottom_nav_more_id, R.string.bottom_nav_more, R.drawable.bottom_nav_more, -1);

    private final String remoteId;
    private final int id;
    private final int nameRes;
    private final int icon;
    /**
     * -1 means the tab has no alternate icon. Only SAVED sets one, a badge drawable. Because -1 is
     * not a valid resource id, check for it before loading the result of getAlternateIcon.
     */
    private final int alternateIcon;

    BottomNavTab(String remoteId, int id, int nameRes, int icon, int alternateIcon) {
        this.remoteId = remoteId;
        this.id = id;
        this.nameRes = nameRes;
        this.icon = icon;
        this.alternateIcon = alternateIcon;
    }

    public int getAlternateIcon() {
        return alternateIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getRemoteId() {
        return remoteId;
    }
}
