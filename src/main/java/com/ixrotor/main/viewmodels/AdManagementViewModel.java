package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrotor.main.api.errors.ApiErrorHandler;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.pm.service.PropertyUploadServiceBase;

import app.myproperties.MyPropertiesViewModel;

import java.util.HashMap;

/**
 * The app's my-properties list view model (AdManagementFragment): MyPropertiesViewModel with the
 * app's upload service, each tab's query, and its property operations sent to the event tracker.
 */
public class AdManagementViewModel extends MyPropertiesViewModel {
    ApiErrorHandler myPropertiesRepositorApp;
    PropertyTypeUtils propertyTypeUtils;
    FirebaseEventTracker firebaseEventsRepository;
    UserSessionManager appUserManager;

    public AdManagementViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Class<? extends PropertyUploadServiceBase> getPropertyUploadServiceClass() {
        return PropertyUploadService.class;
    }

    /**
     * The listings service's query for one tab's page, as HomeActivityViewModel asks for the
     * counts: the drafts, or the listings in every other status.
     */
    @Override
    public HashMap<String, Object> getMyPropertiesAPIParamsMap(boolean isDraft) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("perPage", PAGE_SIZE);
        params.put("sortKey", "id");
        params.put("sortBy", "desc");
        params.put("status", isDraft ? "draft" : "on,rejected,active,inactive,pending");
        return params;
    }

    /**
     * The list's answer to a listing that belongs on the other tab: home opens My properties, on
     * its uploaded tab for a published listing, on Drafts otherwise.
     */
    @Override
    public void navigateToMyProperties(Activity activity, boolean showPublishedProperty) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).navigateToMyProperties(!showPublishedProperty);
        }
    }

    @Override
    public void publishPropertyOperationsEvent(FirebaseEventsEnums eventName, String action, PropertyInfoApi6 property, String fromPurchase) {
        if (firebaseEventsRepository != null) {
            firebaseEventsRepository.pushEvent(eventName, action, new android.os.Bundle(), property, fromPurchase);
        }
    }
}
