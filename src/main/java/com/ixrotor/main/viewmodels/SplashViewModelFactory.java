/*
 * Builds a SplashViewModel on each get() and fills its fields in three layers: the common base
 * view model fields, the app-level fields, and the listing-level fields through
 * ListingViewModelMembersInjector. The listing layer takes its own ListingRepository and second
 * providers for UserSessionManager and PreferenceHandler. Each of those two types is therefore
 * requested twice per build, from separate providers. SplashViewModel only forwards its
 * constructor, so these layers reflect its supertypes' fields, and passing it to the listing
 * setters means it must be a type they accept.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import com.talrinia.browselisting.repository.ListingRepository;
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
 * Being a dagger.internal.Factory, it can be used directly as a Provider of SplashViewModel; each
 * get() returns a new instance.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    /**
     * Used only for the constructor argument; every other provider feeds a setter afterwards.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Feeds the base-level preference setter; preferenceHandlerProvider2 below has the same type
     * but feeds the listing-level one.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Supplies the listing-level repository, which is set after all base and app-level fields.
     */
    private final Provider<ListingRepository> listingRepositoryProvider;

    /**
     * Second UserSessionManager provider, for the listing-level setter; appUserManagerProvider
     * above feeds the app-level one.
     */
    private final Provider<UserSessionManager> appUserManagerProvider2;

    /**
     * Second PreferenceHandler provider; it is read last in get(), so its value is the final
     * preference write during a build.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider2;

    /**
     * Stores fourteen providers without calling any; the two pairs that share a type,
     * PreferenceHandler and UserSessionManager, are told apart only by position, so swapping
     * either pair compiles and misroutes the values.
     */
    public SplashViewModelFactory(Provider<Application> applicationProvider,
                                  Provider<CurrencyRepository> currencyRepositoryProvider,
                                  Provider<AreaRepository> areaRepositoryProvider,
                                  Provider<NetworkUtils> networkUtilsProvider,
                                  Provider<PreferenceHandler> preferenceHandlerProvider,
                                  Provider<UserManager> userManagerProvider,
                                  Provider<UserSessionManager> appUserManagerProvider,
                                  Provider<TrackingController> trackingControllerProvider,
                                  Provider<UserRepository> userRepositoryProvider,
                                  Provider<GeneralRepository> generalRepositoryProvider,
                                  Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2, Provider<PreferenceHandler> preferenceHandlerProvider2) {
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
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.appUserManagerProvider2 = appUserManagerProvider2;
        this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    }

    /**
     * Forwards the fourteen arguments to the constructor unchanged and in the same order.
     */
    public static SplashViewModelFactory create(Provider<Application> applicationProvider,
                                                Provider<CurrencyRepository> currencyRepositoryProvider,
                                                Provider<AreaRepository> areaRepositoryProvider,
                                                Provider<NetworkUtils> networkUtilsProvider,
                                                Provider<PreferenceHandler> preferenceHandlerProvider,
                                                Provider<UserManager> userManagerProvider,
                                                Provider<UserSessionManager> appUserManagerProvider,
                                                Provider<TrackingController> trackingControllerProvider,
                                                Provider<UserRepository> userRepositoryProvider,
                                                Provider<GeneralRepository> generalRepositoryProvider,
                                                Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2, Provider<PreferenceHandler> preferenceHandlerProvider2) {
        return new SplashViewModelFactory(applicationProvider,
                currencyRepositoryProvider,
                areaRepositoryProvider,
                networkUtilsProvider,
                preferenceHandlerProvider,
                userManagerProvider,
                appUserManagerProvider,
                trackingControllerProvider,
                userRepositoryProvider,
                generalRepositoryProvider,
                firebaseEventsRepositoryProvider, listingRepositoryProvider, appUserManagerProvider2, preferenceHandlerProvider2);
    }

    /**
     * Construction needs only the Application; nothing in this method fills the injected fields,
     * which get() sets afterwards.
     */
    public static SplashViewModel newInstance(Application application) {
        return new SplashViewModel(application);
    }

    /**
     * Each call builds a new SplashViewModel and reads each of the fourteen providers once, in the
     * order written.
     */
    @Override
    public SplashViewModel get() {
        // Created first because every setter below writes into an existing object.
        SplashViewModel instance = newInstance(applicationProvider.get());
        // Five base-level writes come from the common injector, with each provider read once.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // Five app-level writes follow; appUserManagerProvider is read here, before its
        // listing-level counterpart.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // Listing-level fields come last, through ListingViewModelMembersInjector; whether these
        // three share storage with the earlier user session or preference writes is decided by
        // those setters, not here.
        ListingViewModelMembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
        ListingViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
        ListingViewModelMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        return instance;
    }
}
