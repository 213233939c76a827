/*
 * Selects property features by giving the generic features screen its concrete view model class.
 * After the base onCreate, it fetches the activity-scoped AppBaseViewModel and hands it to that
 * view model, the same wiring the add-property screen does.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.addproperty.di.AddPropertyFeaturesViewModel;
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase;

public class AddPropertyFeaturesActivity extends AddPropertyFeaturesActivityBase<AddPropertyFeaturesViewModel> {

    private AppBaseViewModel appBaseViewModel;

    @Override
    public Class<AddPropertyFeaturesViewModel> getViewModel() {
        return AddPropertyFeaturesViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AppBaseViewModel.class);
        viewModel.setAppBaseViewModel(appBaseViewModel);
    }
}
