package com.talrinia.browselisting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talrinia.common.base.BaseViewModel;

/**
 * The view model of the screen that holds the favourites and saved-searches tabs. The app's view
 * model logs the tab changes.
 */
public class FavouritesAndSavedSearchViewModelBase extends BaseViewModel {

    public FavouritesAndSavedSearchViewModelBase(@NonNull Application application) {
        super(application);
    }

    /** Called when the user moves from one tab to another. */
    public void logTabChangeEvent(String oldTab, String newTab) {
    }
}
