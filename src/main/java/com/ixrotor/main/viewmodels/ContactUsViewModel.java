/*
 * Contact-form view model that passes the five form fields, along with itself, to the inherited
 * generalRepository and returns the LiveData that the repository gives back.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

public class ContactUsViewModel extends ContactUsViewModel2 {

    ContactUsViewModel(Application application) {
        super(application);
    }

    public androidx.lifecycle.MutableLiveData<String> processServerRequest(String name, String email, String subject, String message, String phoneNumber) {
        return generalRepository.sendEmailContactUSRequest(this, name, email, subject, message, phoneNumber);
    }
}
