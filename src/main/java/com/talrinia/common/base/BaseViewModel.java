package com.talrinia.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import javax.inject.Inject;

/**
 * The view model every screen's view model extends. Its shared services are injected through
 * BaseViewModel_MembersInjector.
 */
public class BaseViewModel extends AndroidViewModel {

    @Inject
    protected NetworkUtils networkUtils;

    @Inject
    protected AreaRepository areaRepository;

    @Inject
    protected CurrencyRepository currencyRepository;

    @Inject
    protected PreferenceHandler preferenceHandler;

    @Inject
    protected UserManager userManager;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public AreaRepository getAreaRepository() {
        return areaRepository;
    }

    public CurrencyRepository getCurrencyRepository() {
        return currencyRepository;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public boolean isConnectedToInternet() {
        return networkUtils.isConnectedToInternet();
    }
}
