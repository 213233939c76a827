package com.ixrotor.main.home2;

import androidx.fragment.app.Fragment;

/**
 * One page of the home's saved tab: its fragment, the string resource of its title and the two
 * values its screen-view event is logged with.
 */
public class FavouriteSavedTabModel {
    private final Fragment fragment;
    private final int pageTitle;
    private final String fbEventContentType;
    private final String fbEventInteractedFrom;

    public FavouriteSavedTabModel(Fragment fragment, int pageTitle, String fbEventContentType, String fbEventInteractedFrom) {
        this.fragment = fragment;
        this.pageTitle = pageTitle;
        this.fbEventContentType = fbEventContentType;
        this.fbEventInteractedFrom = fbEventInteractedFrom;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getPageTitle() {
        return pageTitle;
    }

    public String getFbEventContentType() {
        return fbEventContentType;
    }

    public String getFbEventInteractedFrom() {
        return fbEventInteractedFrom;
    }
}
