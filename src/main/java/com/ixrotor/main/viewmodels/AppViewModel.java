/*
 * Adds nothing to AppBaseViewModel; the constructor only forwards the Application upward.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppBaseViewModel;

public class AppViewModel extends AppBaseViewModel {
    public AppViewModel(Application application) {
        super(application);

    }
}
