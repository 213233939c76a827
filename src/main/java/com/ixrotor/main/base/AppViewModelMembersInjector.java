/*
 * Static setters that give an AppBaseViewModel its session manager, tracking controller, user
 * repository, general repository and event tracker. Each method writes one field directly, so
 * those fields must stay visible within this package, and each call overwrites whatever the field
 * held before.
 */
package com.ixrotor.main.base;

import app.inject.login.UserRepository;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;

/**
 * Fills AppBaseViewModel's injected fields, in the form Dagger writes members injectors: the
 * factories of the app's view models call these after the BaseViewModel ones.
 */
public final class AppViewModelMembersInjector {

    /**
     * Private, so the class cannot be instantiated.
     */
    private AppViewModelMembersInjector() {
    }

    /**
     * There is no null check, so a null argument leaves the field null until it is set again.
     */
    public static void injectAppUserManager(AppBaseViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }

    public static void injectTrackingController(AppBaseViewModel instance, TrackingController trackingController) {
        instance.trackingController = trackingController;
    }

    public static void injectUserRepository(AppBaseViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectGeneralRepository(AppBaseViewModel instance, GeneralRepository generalRepository) {
        instance.generalRepository = generalRepository;
    }

    public static void injectFirebaseEventsRepository(AppBaseViewModel instance, FirebaseEventTracker firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }
}
