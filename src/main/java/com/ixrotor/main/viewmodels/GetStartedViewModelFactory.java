/*
 * Builds GetStartedViewModel objects for Dagger. The view model is created from the Application,
 * and then ten more dependencies are pulled from their Providers and written in. The five
 * BaseViewModel members go first through BaseViewModel_MembersInjector, then five app-level
 * members through AppViewModelMembersInjector, since GetStartedViewModel declares no injected
 * members of its own. create is a thin static wrapper over the constructor, and every get call
 * makes a fresh view model.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.base.AppViewModelMembersInjector;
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
 * Holds one Provider per dependency, each resolved only when get runs. The Application provider is
 * the only one used for construction.
 */
public final class GetStartedViewModelFactory implements Factory<GetStartedViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<com.talrinia.common.repositories.CurrencyRepository> currencyRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.AreaRepository> areaRepositoryProvider;

    private final Provider<com.talrinia.common.util.NetworkUtils> networkUtilsProvider;

    private final Provider<com.talrinia.common.UserManager> userManagerProvider;

    private final Provider<com.talrinia.common.preference.PreferenceHandler> preferenceHandlerProvider;

    /**
     * Feeds the app user manager, a UserSessionManager, which is a different type from the
     * UserManager behind userManagerProvider. The two go to different injectors.
     */
    private final Provider<com.ixrotor.main.core.UserSessionManager> appUserManagerProvider;

    private final Provider<com.ixrotor.main.analytics.TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<com.ixrotor.main.repositries.GeneralRepository> generalRepositoryProvider;

    /**
     * Supplies the FirebaseEventTracker that get hands to injectFirebaseEventsRepository.
     */
    private final Provider<com.ixrotor.main.repositries.FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Every parameter here has a distinct Provider type, so putting two arguments in the wrong
     * order fails to compile rather than silently crossing values. create still passes them in
     * exactly this order.
     */
    public GetStartedViewModelFactory(Provider<Application> applicationProvider,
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

    @Override
    public GetStartedViewModel get() {
        // Only the Application reaches the constructor. The remaining members are set only by the
        // calls below, so the constructor cannot use them.
        GetStartedViewModel instance = newInstance(applicationProvider.get());
        // Base-class members are set first and app-level ones after, and each provider is resolved
        // exactly once per get.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // App-level members come next. Each call is independent of the others, so none relies on a
        // value set earlier in this method.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        return instance;
    }

    /**
     * Forwards the eleven providers to the constructor unchanged and resolves none of them. A null
     * provider surfaces only when get calls it.
     */
    public static GetStartedViewModelFactory create(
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
        return new GetStartedViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Creates the view model with the Application only and leaves injected members unset. It can
     * reach the package-private constructor because it lives in the same package.
     */
    public static GetStartedViewModel newInstance(Application application) {
        return new GetStartedViewModel(application);
    }
}
