/*
 * A view model that adds nothing to BaseViewModel beyond passing the Application to its
 * constructor.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.base.BaseViewModel;

public class MyPropertiesFragmentViewModel extends BaseViewModel {

    public MyPropertiesFragmentViewModel(Application application) {
        super(application);
    }
}
