package com.ixrotor.main.addproperty.di;

import android.app.Application;

import com.ixrotor.main.api.errors.ApiErrorHandler;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;

import app.inject.login.UserRepository;
import app.property.upload.FeaturesRepository;
import app.property.upload.PropertyRepository;

/**
 * The listing form's view model as its generated factory and members injector build it (the form
 * itself runs on AddPropertyViewModelApp): the repositories that they inject.
 */
public class AddPropertyViewModel extends AppBaseViewModel {
    UserRepository userRepository;
    UserRepository loginRepository;
    PropertyTypesRepository propertyTypesRepository;
    LocationsRepositoryApp locationsRepository;
    ApiErrorHandler myPropertiesRepository;
    FeaturesRepository featuresRepository;
    NetworkUtils networkUtils;
    PropertyRepository addPropertyRepository;
    GeneralRepository generalRepository;
    UserSessionManager appUserManager;

    public AddPropertyViewModel(Application application) {
        super(application);
    }
}
