/*
 * Adds nothing to LandingViewModel; it only forwards the Application upward.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

public class SplashViewModel extends LandingViewModel {


    public SplashViewModel(Application application) {
        super(application);
    }
}
