/*
 * Connects the tab-change hook of the favourites and saved-searches base view model to the
 * injected FirebaseEventTracker, passing the old and new tab names through unchanged.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.talrinia.browselisting.viewmodel.FavouritesAndSavedSearchViewModelBase;

public class FavouritesAndSavedSearchesViewModel extends FavouritesAndSavedSearchViewModelBase {

    /**
     * Not set by the constructor; it must be injected before logTabChangeEvent runs.
     */
    FirebaseEventTracker firebaseEventsRepository;


    public FavouritesAndSavedSearchesViewModel(Application application) {
        super(application);
    }

    @Override
    public void logTabChangeEvent(String oldTab, String newTab) {
        firebaseEventsRepository.logSavedTabChangeEvent(oldTab, newTab);
    }
}
