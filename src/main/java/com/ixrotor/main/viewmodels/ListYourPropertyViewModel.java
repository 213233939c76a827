/*
 * Backs a property listing form. Property types come from PropertyTypesRepository, cities and
 * locations from ListYourPropertyRepository, and the purpose and role choices from AppConstants.
 * The form's validation model is created lazily and kept for the view model's lifetime. The two
 * submit methods pass the view model itself to the repository and return the repository's
 * LiveData.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;
import com.ixrotor.main.constants.AppConstants;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.drawable.PropertyTypeDrawable;
import com.ixrotor.main.drawable.UserRole;
import com.ixrotor.main.home2.ListYourInfoModel;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.db.CitiesDao;
import com.ixrotor.main.repositries.ListYourPropertyRepository;

import java.util.ArrayList;
import java.util.List;

public class ListYourPropertyViewModel extends AppBaseViewModel{

    ListYourInfoModel validationModel;

    ListYourPropertyRepository listYourProperty;

    PropertyTypesRepository propertyTypesRepository;

    CitiesDao citiesDao;

    public ListYourPropertyViewModel(Application application) {
        super(application);
    }


    /**
     * Built on the first call with the application context, not an activity context. Every later
     * call returns that same object, so its state is shared by all callers for as long as this
     * view model lives.
     */
    public ListYourInfoModel getValidationModel() {

        if(validationModel==null){
            validationModel = new ListYourInfoModel(getApplication().getApplicationContext());
        }
        return validationModel;
    }

    UserSessionManager appUserManager;

    @Override
    public UserSessionManager getAppUserManager() {
        return appUserManager;
    }


    /**
     * Creates a new PropertyTypeDrawable on every call; nothing is cached.
     */
    public PropertyTypeDrawableUtilsBase getPropertyTypeDrawableUtils() {
        return new PropertyTypeDrawable();
    }


    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int pTypeId) {
        return propertyTypesRepository.getPropertyTypesByParentId(pTypeId);
    }

    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int pTypeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(pTypeId);
    }

    public LiveData<List<LocationInfo>> getCityByLevel(int level) {
        return listYourProperty.getCityByLevel(level);
    }

    public LiveData<List<LocationInfo>> getLocationsByCityId(int cityId) {
        return listYourProperty.getLocationsByCityId(cityId);
    }

    /**
     * Returns the list held in AppConstants itself, not a copy.
     */
    public List<String> getPurposes() {
        return AppConstants.purposes;
    }

    /**
     * Maps each entry of AppConstants.userRoles to its label in the given language, keeping the
     * same order, so index i of the result matches role i. An empty role list yields an empty
     * result.
     */
    public List<String> getRole(final LanguageEnum language) {
        List<String> roles = new ArrayList<>();
        for (UserRole e_role : AppConstants.userRoles) {
            roles.add(e_role.getRoles(language));
        }
        return roles;
    }

    /**
     * Hands this view model to the repository and returns the LiveData the caller observes for the
     * outcome.
     */
    public androidx.lifecycle.MutableLiveData<Object> syncLeadYourListProperty() {
        return listYourProperty.syncLeadYourListProperty(this);
    }

    public androidx.lifecycle.MutableLiveData<Object> sendEmailYourListProperty() {
        return listYourProperty.sendEmailYourListProperty(this);
    }

}
