package com.ixrotor.main.viewmodels;

import com.ixrotor.main.core.UserSessionManager;

/**
 * The injector method that SimilarPropertiesViewModelFactory calls under this name: it sets the
 * similar listings view model's session.
 */
public final class PlotFinderFragmentSubcomponentImpl {
    private PlotFinderFragmentSubcomponentImpl() {
    }

    public static void injectAppUserManager(SimilarPropertiesViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
