/*
 * Builds a wired AppViewModel on each get() call. It constructs the view model from the
 * Application alone, then fills its other dependencies by field injection: first the five base
 * view model fields, then the five added at the AppViewModel level. Every dependency arrives as a
 * Provider that is asked for its value only inside get(), so building the factory with create()
 * resolves nothing yet. Whether two AppViewModel instances share a repository depends on how each
 * Provider is scoped, not on this class.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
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

import com.ixrotor.main.base.AppViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a dagger.internal.Factory it is also a Provider of AppViewModel, so it can be passed wherever
 * such a Provider is expected.
 */
public final class GenericViewModelFactory implements Factory<AppViewModel> {

    /**
     * Supplies the only constructor argument; every other provider below feeds a field setter
     * after construction.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Kept apart from the common UserManager provider above; each of the two goes to a different
     * inject method in get().
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Only stores the eleven providers without calling any, so a provider that fails shows up
     * later, when get() runs.
     */
    public GenericViewModelFactory(Provider<Application> applicationProvider,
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
     * Static entry point that forwards its arguments unchanged and in the same order to the
     * constructor; keep both in step when a dependency is added.
     */
    public static GenericViewModelFactory create(Provider<Application> applicationProvider,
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
        return new GenericViewModelFactory(applicationProvider,
                currencyRepositoryProvider,
                areaRepositoryProvider,
                networkUtilsProvider,
                preferenceHandlerProvider,
                userManagerProvider,
                appUserManagerProvider,
                trackingControllerProvider,
                userRepositoryProvider,
                generalRepositoryProvider,
                firebaseEventsRepositoryProvider);
    }

    /**
     * Static, so the constructor call can be used without a factory; it injects nothing, so an
     * instance made here lacks all ten field dependencies until something else sets them.
     */
    public static AppViewModel newInstance(Application application) {
        return new AppViewModel(application);
    }

    @Override
    public AppViewModel get() {
        // Construction comes first because each inject call needs an existing instance to write
        // into.
        AppViewModel instance = newInstance(applicationProvider.get());
        // Base-level fields come first; these five setters come from the common BaseViewModel
        // injector, so AppViewModel must be a type they accept.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // App-level fields follow; each provider is queried once per get(), so one view model
        // receives one object per dependency.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        return instance;
    }
}
