package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

/**
 * An app view model that calls the Api6 backend itself; ApiViewModelMembersInjector fills its
 * service and network state after the AppBaseViewModel members.
 */
public class ApiViewModel extends AppViewModel {

    Api6Service api6Service;

    NetworkUtils networkUtils;

    public ApiViewModel(Application application) {
        super(application);
    }
}
