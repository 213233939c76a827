/*
 * Each get() builds a new ContactUsViewModel from the provided Application. It then runs the
 * parent class's members injector on that object before returning it, so the fields declared in
 * ContactUsViewModel2 are filled.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ContactUsViewModel (its constructor is package-private) and fills what it inherits
 * from ContactUsViewModel2 through that class's members injector.
 */
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
    private final Provider<Application> applicationProvider;
    private final MembersInjector<ContactUsViewModel2> membersInjector;

    public ContactUsViewModel_Factory(Provider<Application> applicationProvider,
                                      MembersInjector<ContactUsViewModel2> membersInjector) {
        this.applicationProvider = applicationProvider;
        this.membersInjector = membersInjector;
    }

    @Override
    public ContactUsViewModel get() {
        ContactUsViewModel instance = new ContactUsViewModel(applicationProvider.get());
        // This works because a ContactUsViewModel is a ContactUsViewModel2. Only what that parent
        // injector sets is filled here.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
