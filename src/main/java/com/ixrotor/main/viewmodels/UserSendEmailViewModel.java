/*
 * Specialises the base send-email view model. Sending goes through the inherited
 * listingRepository, registration goes through this class's userRepository, and the keep-informed
 * check always reports false.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase;
import com.talrinia.common.UserManager;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import app.inject.login.UserRepository;

public class UserSendEmailViewModel extends SendEmailViewModelBase {

    UserRepository userRepository;

    public UserSendEmailViewModel(Application application) {
        super(application);
    }

    /**
     * Returns false in every case, replacing whatever the base class would return.
     */
    @Override
    public boolean isShowKeepMeInformedAboutNewProperties() {
        return false;
    }

    @Override
    public void ingestEmailLead(String cPhone, String contactFullName, String contactEmail, String cMessage, String propertyRefNo, long leadType, MetricSourceEnum metricSource) {
    }

    @Override
    public MutableLiveData<UserManager> implicitRegisterUser(String urn) {

        // Passes this view model, a null second argument and the urn. The LiveData the caller
        // observes comes straight from the repository.
        return userRepository.implicitRegisterUser(this, null, urn);
    }

    @Override
    public MutableLiveData<String> sendEmail(String cPhone, String contactFullName, String contactEmail, String cMessage, String propertyRefNo) {
        // The inherited message field is passed ahead of the form values, and the returned
        // LiveData is the repository's own.
        return listingRepository.sendEmail(this, message, cPhone, contactFullName, contactEmail, cMessage, propertyRefNo);
    }
}
