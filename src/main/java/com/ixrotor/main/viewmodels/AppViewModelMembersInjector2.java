/*
 * Fills the injectable members of an already constructed CpmlRetargetingActivityViewModel from
 * thirteen Providers. create, or the constructor, stores the Providers, and each injectMembers
 * call asks every Provider for one value and passes it to a setter. The setters run in three
 * groups: five from BaseViewModel_MembersInjector, five from AppViewModelMembersInjector, and this
 * class's own three static setters, which assign CpmlRetargetingActivityViewModel fields directly.
 * The injector keeps nothing but its final Provider fields, so one instance can inject any number
 * of view models.
 */
package com.ixrotor.main.viewmodels;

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

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which sets members on an object that was created elsewhere;
 * this class never constructs the view model itself.
 */
public final class AppViewModelMembersInjector2 implements
        MembersInjector<CpmlRetargetingActivityViewModel> {
    /**
     * This Provider and the next four feed the common members set through
     * BaseViewModel_MembersInjector, and each is read once per injectMembers call.
     */
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Two UserSessionManager Providers exist. This one feeds the AppViewModelMembersInjector
     * setter, and appUserManagerProvider2 feeds this class's own injectAppUserManager.
     */
    private final Provider<UserSessionManager>
            appUserManagerProvider;

    private final Provider<TrackingController>
            trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GeneralRepository>
            generalRepositoryProvider;

    private final Provider<FirebaseEventTracker>
            firebaseEventsRepositoryProvider;

    /**
     * The three Providers whose names end in 2 supply this class's own static setters. They are
     * kept apart from the same-typed Providers used by AppViewModelMembersInjector.
     */
    private final Provider<GeneralRepository>
            generalRepositoryProvider2;

    private final Provider<FirebaseEventTracker>
            firebaseEventsRepositoryProvider2;

    private final Provider<UserSessionManager>
            appUserManagerProvider2;

    /**
     * Parameters are matched by position and several types repeat. Swapping the two
     * GeneralRepository Providers, for example, still compiles but sends each binding to the other
     * setter, so this order must stay in step with create and injectMembers.
     */
    public AppViewModelMembersInjector2(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<TrackingController> trackingControllerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
            Provider<GeneralRepository> generalRepositoryProvider2,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
            Provider<UserSessionManager> appUserManagerProvider2) {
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
        this.generalRepositoryProvider2 = generalRepositoryProvider2;
        this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
        this.appUserManagerProvider2 = appUserManagerProvider2;
    }

    /**
     * Takes the same parameters in the same order as the constructor and passes them straight
     * through. It returns the interface type, so callers see only injectMembers.
     */
    public static MembersInjector<CpmlRetargetingActivityViewModel> create(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<TrackingController> trackingControllerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
            Provider<GeneralRepository> generalRepositoryProvider2,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
            Provider<UserSessionManager> appUserManagerProvider2) {
        return new AppViewModelMembersInjector2(currencyRepositoryProvider, areaRepositoryProvider,
                networkUtilsProvider, preferenceHandlerProvider, userManagerProvider,
                appUserManagerProvider, trackingControllerProvider, userRepositoryProvider,
                generalRepositoryProvider, firebaseEventsRepositoryProvider, generalRepositoryProvider2, firebaseEventsRepositoryProvider2, appUserManagerProvider2);
    }

    /**
     * Each Provider.get() is called once per call, in field order. A Provider that builds a new
     * object per call therefore hands each injected instance fresh objects.
     */
    @Override
    public void injectMembers(CpmlRetargetingActivityViewModel instance) {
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
        // These three setters run after the AppViewModelMembersInjector ones. Where a setter here
        // and one above write the same field, the value written here is the one kept.
        injectGeneralRepository(instance, generalRepositoryProvider2.get());
        injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
        injectAppUserManager(instance, appUserManagerProvider2.get());
    }

    /**
     * Assigns the field directly with no check, so a null argument is stored as it is. Being
     * public and static, it can set this member without an injector instance.
     */
    public static void injectAppUserManager(CpmlRetargetingActivityViewModel instance,
            UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }

    /**
     * Direct assignment like injectAppUserManager, for the FirebaseEventTracker member.
     */
    public static void injectFirebaseEventsRepository(CpmlRetargetingActivityViewModel instance,
            FirebaseEventTracker firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }

    /**
     * Direct assignment for the GeneralRepository member. injectMembers passes it the value from
     * generalRepositoryProvider2, not from generalRepositoryProvider.
     */
    public static void injectGeneralRepository(CpmlRetargetingActivityViewModel instance,
            GeneralRepository generalRepository) {
        instance.generalRepository = generalRepository;
    }
}
