package com.ixrotor.main.addproperty.di;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrotor.main.base.AppBaseViewModel;

import app.myproperties.FeaturesViewModel;

/** The app's features page view model: the features, with the app's event view model beside. */
public class AddPropertyFeaturesViewModel extends FeaturesViewModel {
    private AppBaseViewModel appBaseViewModel;

    public AddPropertyFeaturesViewModel(@NonNull Application application) {
        super(application);
    }

    public void setAppBaseViewModel(AppBaseViewModel appBaseViewModel) {
        this.appBaseViewModel = appBaseViewModel;
    }
}
