package com.talrinia.browselisting.listing.model;

import androidx.fragment.app.Fragment;

/**
 * One page of the saved tab's pager: its fragment and the string resource of its tab title.
 */
public class FavouritesAndSavedTabModel {
    private final Fragment fragment;
    private final int pageTitle;

    public FavouritesAndSavedTabModel(Fragment fragment, int pageTitle) {
        this.fragment = fragment;
        this.pageTitle = pageTitle;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getPageTitle() {
        return pageTitle;
    }
}
