package com.ixrotor.main.browselisting.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;

/**
 * The app's layer over the search results view model: the session, the app's stored settings and
 * its event tracker, which the search screens' events go through. Written from its subclass
 * (PropertySearchViewModel) and its members injector; the events come in with the screens that
 * log them.
 */
public abstract class FilterEventLogger extends SearchResultsViewModelBase {

    UserSessionManager appUserManager;

    protected GeneralRepository generalRepository;

    FirebaseEventTracker firebaseEventsRepository;

    public FilterEventLogger(@NonNull Application application) {
        super(application);
    }
}
