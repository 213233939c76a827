package com.ixrotor.main.browselisting.ui;

import android.app.Application;

import com.talrinia.browselisting.listing.viewmodel.EmailAlertDialogViewModelBase;

import app.inject.login.UserRepository;

/**
 * The app's email alert dialog view model: the library's email check, with the user repository
 * (FavouritesViewModelMembersInjector fills it).
 */
public class EmailAlertDialogViewModel extends EmailAlertDialogViewModelBase {
    UserRepository userRepository;

    public EmailAlertDialogViewModel(Application application) {
        super(application);
    }
}
