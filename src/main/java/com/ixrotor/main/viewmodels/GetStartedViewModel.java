/*
 * Adds nothing to AppBaseViewModel; its package-private constructor only hands the Application up.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppBaseViewModel;

public class GetStartedViewModel extends AppBaseViewModel {

    GetStartedViewModel(Application application) {
        super(application);
    }

}
