package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.util.NetworkUtils;

/**
 * The view model of the plot finder page, made by PlotFinderViewModelFactory: the shared members
 * and the network state.
 */
public class CommonViewModel extends AppBaseViewModel {

    NetworkUtils networkUtils;

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }
}
