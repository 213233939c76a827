package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SimilarPropertiesViewModelBase;

/**
 * The app's similar listings of the details screen, with the session its factory fills.
 */
public class SimilarPropertiesViewModel extends SimilarPropertiesViewModelBase {

    UserSessionManager appUserManager;

    public SimilarPropertiesViewModel(Application application) {
        super(application);
    }
}
