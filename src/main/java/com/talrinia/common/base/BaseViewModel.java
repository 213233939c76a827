package com.talrinia.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.talrinia.common.util.NetworkUtils;

import javax.inject.Inject;

/**
 * The view model every screen's view model extends. Its shared services are injected through
 * BaseViewModel_MembersInjector.
 */
public class BaseViewModel extends AndroidViewModel {

    @Inject
    protected NetworkUtils networkUtils;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public boolean isConnectedToInternet() {
        return networkUtils.isConnectedToInternet();
    }
}
