/*
 * Creates a QuotaViewModel on each get() and wires it as QuotaViewModel2MembersInjector wires a
 * QuotaViewModel2. It sets the base fields, then the app-level fields, then the three
 * QuotaViewModel2 fields through that injector's public static setters. Because the QuotaViewModel
 * is passed to those setters, it must be a QuotaViewModel2 subtype. Any change to
 * QuotaViewModel2's injected fields needs matching edits here and in that injector. Providers are
 * stored at construction and read only inside get().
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
 * As a dagger.internal.Factory it is also a Provider of QuotaViewModel, so the whole
 * build-and-inject sequence reruns on every get().
 */
public final class QuotaViewModelFactory implements Factory<QuotaViewModel> {

    /**
     * The only provider used for construction; the other thirteen feed field setters after the
     * object exists.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Second UserRepository provider, sent to the QuotaViewModel2-level userRepository setter
     * rather than the app-level one that userRepositoryProvider feeds.
     */
    private final Provider<UserRepository> userRepositoryProvider2;

    /**
     * Third provider of UserRepository type; its value lands in loginRepository, so the binding
     * meant for that field must be passed in this position.
     */
    private final Provider<UserRepository> loginRepositoryProvider;

    /**
     * Second UserSessionManager provider, for the QuotaViewModel2-level setter, which is written
     * after the app-level one.
     */
    private final Provider<UserSessionManager> appUserManagerProvider2;


    /**
     * Stores fourteen providers without calling any; position is the only thing that tells the
     * three UserRepository providers and the two UserSessionManager providers apart, so the
     * compiler cannot catch a swap among them.
     */
    public QuotaViewModelFactory(Provider<Application> applicationProvider,
                                 Provider<CurrencyRepository> currencyRepositoryProvider,
                                 Provider<AreaRepository> areaRepositoryProvider,
                                 Provider<NetworkUtils> networkUtilsProvider,
                                 Provider<PreferenceHandler> preferenceHandlerProvider,
                                 Provider<UserManager> userManagerProvider,
                                 Provider<UserSessionManager> appUserManagerProvider,
                                 Provider<TrackingController> trackingControllerProvider,
                                 Provider<UserRepository> userRepositoryProvider,
                                 Provider<GeneralRepository> generalRepositoryProvider,
                                 Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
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
        this.userRepositoryProvider2 = userRepositoryProvider2;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.appUserManagerProvider2 = appUserManagerProvider2;

    }

    /**
     * Forwards the same fourteen arguments in the same order; keep it in step with the constructor
     * when a dependency is added.
     */
    public static QuotaViewModelFactory create(Provider<Application> applicationProvider,
                                               Provider<CurrencyRepository> currencyRepositoryProvider,
                                               Provider<AreaRepository> areaRepositoryProvider,
                                               Provider<NetworkUtils> networkUtilsProvider,
                                               Provider<PreferenceHandler> preferenceHandlerProvider,
                                               Provider<UserManager> userManagerProvider,
                                               Provider<UserSessionManager> appUserManagerProvider,
                                               Provider<TrackingController> trackingControllerProvider,
                                               Provider<UserRepository> userRepositoryProvider,
                                               Provider<GeneralRepository> generalRepositoryProvider,
                                               Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
        return new QuotaViewModelFactory(applicationProvider,
                currencyRepositoryProvider,
                areaRepositoryProvider,
                networkUtilsProvider,
                preferenceHandlerProvider,
                userManagerProvider,
                appUserManagerProvider,
                trackingControllerProvider,
                userRepositoryProvider,
                generalRepositoryProvider,
                firebaseEventsRepositoryProvider, userRepositoryProvider2, loginRepositoryProvider, appUserManagerProvider2);
    }

    /**
     * Constructs with the Application only; this method fills none of the injected fields, so
     * direct callers must set them themselves.
     */
    public static QuotaViewModel newInstance(Application application) {
        return new QuotaViewModel(application);
    }

    /**
     * Each call yields a new QuotaViewModel and calls every provider once, in the order written.
     */
    @Override
    public QuotaViewModel get() {
        // The instance must exist before any setter can write into it, so construction comes
        // first.
        QuotaViewModel instance = newInstance(applicationProvider.get());
        // The first five writes use the common base injector, and the next five use the app-level
        // injector.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // Reuses the QuotaViewModel2 injector's static setters instead of repeating the field
        // writes; these three run last, after the app-level appUserManager write.
        QuotaViewModel2MembersInjector.injectUserRepository(instance, userRepositoryProvider2.get());
        QuotaViewModel2MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        QuotaViewModel2MembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
        return instance;
    }
}
