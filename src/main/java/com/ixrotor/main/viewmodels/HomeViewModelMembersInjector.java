/*
 * Two static setters that each write one value straight into a package-visible HomeViewModel
 * field. The class holds no state, so the caller decides when they run and with which values.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

/**
 * HomeViewModel's own injection steps, after HomeViewModelBase's (MainViewModelMembersInjector).
 */
public final class HomeViewModelMembersInjector {

    /**
     * Private, so the class is never instantiated.
     */
    private HomeViewModelMembersInjector() {
    }

    public static void injectOvationRepository(HomeViewModel instance, OvationRepository ovationRepository) {
        instance.ovationRepository = ovationRepository;
    }

    public static void injectAppUserManager(HomeViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
