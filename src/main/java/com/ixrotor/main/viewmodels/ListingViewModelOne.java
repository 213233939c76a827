/*
 * A view model whose internet check defers to its own networkUtils field, which the constructor
 * does not set, so it must be assigned first.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;
import com.ixrotor.main.base.AppBaseViewModel;

public class ListingViewModelOne extends AppBaseViewModel {

    NetworkUtils networkUtils;

    ListingViewModelOne(Application application) {
        super(application);
    }

    @Override
    public boolean isConnectedToInternet() {
        return networkUtils.isConnectedToInternet();
    }
}
