/*
 * Holds one contact form model per view model, building it from the Application on first request
 * unless a setter has already supplied one.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.home2.ContactUsModel;
import com.ixrotor.main.repositries.GeneralRepository;

public class ContactUsViewModel2 extends AppBaseViewModel {
    GeneralRepository generalRepository;
    ContactUsModel contactUsFormModel;
    public ContactUsViewModel2(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the model only when the field is null, so calling the setter with null makes the next
     * call build a fresh one.
     */
    public ContactUsModel getContactUsFormModel() {
        if(contactUsFormModel==null)
            contactUsFormModel = new ContactUsModel(getApplication());
        return contactUsFormModel;
    }

    public void setContactUsFormModel(ContactUsModel contactUsFormModel) {
        this.contactUsFormModel = contactUsFormModel;
    }
}
