package com.ixrotor.main.viewmodels;

import com.talrinia.common.util.NetworkUtils;

/**
 * Sets CommonViewModel's own field (what PlotFinderViewModelFactory calls after the shared ones).
 */
public final class CommonViewModelFactory {

    private CommonViewModelFactory() {
    }

    public static void injectNetworkUtils(CommonViewModel instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }
}
