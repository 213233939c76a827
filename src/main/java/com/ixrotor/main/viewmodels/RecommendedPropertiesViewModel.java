/*
 * Subclass of RecommendedPropertiesViewModelBase that passes the Application to its base and adds
 * a package-private UserSessionManager field, appUserManager.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase;

public class RecommendedPropertiesViewModel extends RecommendedPropertiesViewModelBase {

    UserSessionManager appUserManager;

    public RecommendedPropertiesViewModel(Application application) {
        super(application);
    }

}
