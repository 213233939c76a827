/*
 * Builds YoutubePlayerViewModel instances for Dagger from eleven stored providers. Nothing is
 * resolved when the factory is made. get() creates the view model from the Application, then
 * injects five BaseViewModel fields and five fields through AppViewModelMembersInjector, asking
 * each provider once per call.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() returns a new view model; whether dependencies are shared across calls depends on
 * each provider's binding.
 */
public final class YoutubePlayerViewModelFactory implements Factory<YoutubePlayerViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    /**
     * UserManager for BaseViewModel; the UserSessionManager provider below is a different type and
     * goes to the app-level injector.
     */
    private final Provider<UserManager> userManagerProvider;

    /**
     * Consumed by AppViewModelMembersInjector.injectAppUserManager, alongside the base UserManager
     * set earlier.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    /**
     * Holds a FirebaseEventTracker provider; the field and injector name both say repository, but
     * the type passed is the tracker.
     */
    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Keeps the eleven providers in fields and calls none of them. The types are all distinct, so
     * the compiler catches a misplaced argument, unlike factories that repeat a type.
     */
    public YoutubePlayerViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<TrackingController> trackingControllerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.trackingControllerProvider = trackingControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    }

    /**
     * Mirrors the constructor with identical parameter order; a new dependency must be added here,
     * in the constructor, in a field and in get().
     */
    public static YoutubePlayerViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<TrackingController> trackingControllerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
        return new YoutubePlayerViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Only sets the Application through the constructor; the ten injected fields remain unset
     * until get() or another caller fills them.
     */
    public static YoutubePlayerViewModel newInstance(Application application) {
        return new YoutubePlayerViewModel(application);
    }

    @Override
    public YoutubePlayerViewModel get() {
        // The view model is built before any injection because the static injectors write into an
        // existing object.
        YoutubePlayerViewModel instance = newInstance(applicationProvider.get());
        // First come the five BaseViewModel dependencies, the same set each factory in this
        // package injects.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // Then the five fields handled by AppViewModelMembersInjector: session user, tracking
        // controller, user repository, general repository and event tracker.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // Returns with all ten injected fields populated; no provider is called more than once per
        // get().
        return instance;
    }
}
