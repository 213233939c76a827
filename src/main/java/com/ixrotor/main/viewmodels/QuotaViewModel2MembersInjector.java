/*
 * Fills the dependency fields of an already constructed QuotaViewModel2 in three layers: the
 * common base view model fields, the app-level fields, and finally three fields reached through
 * QuotaViewModel2 itself. injectMembers pulls one value from each of thirteen Providers per call
 * and hands it to a static setter. The three local setters are public static, so
 * QuotaViewModelFactory reuses them on the instances it builds. Nothing is resolved until
 * injectMembers runs, and calling it again writes every field once more with whatever the
 * providers return then.
 */
package com.ixrotor.main.viewmodels;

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

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, the contract for injecting into an instance created
 * elsewhere, which is why this class constructs nothing.
 */
public final class QuotaViewModel2MembersInjector implements MembersInjector<QuotaViewModel2> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * Feeds the app-level setter; appUserManagerProvider2 below has the same type but feeds this
     * class's own injectAppUserManager.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;
    private final Provider<TrackingController> trackingControllerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;
    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;
    /**
     * Three providers share the UserRepository type: userRepositoryProvider goes to the app-level
     * setter, this one to the userRepository setter here, and loginRepositoryProvider to
     * loginRepository.
     */
    private final Provider<UserRepository> userRepositoryProvider2;
    private final Provider<UserRepository> loginRepositoryProvider;
    private final Provider<UserSessionManager> appUserManagerProvider2;


    /**
     * Takes thirteen providers by position; because three share the UserRepository type and two
     * share the UserSessionManager type, swapping any pair of those still compiles and routes
     * values to the wrong field.
     */
    public QuotaViewModel2MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
                                          Provider<AreaRepository> areaRepositoryProvider,
                                          Provider<NetworkUtils> networkUtilsProvider,
                                          Provider<PreferenceHandler> preferenceHandlerProvider,
                                          Provider<UserManager> userManagerProvider,
                                          Provider<UserSessionManager> appUserManagerProvider,
                                          Provider<TrackingController> trackingControllerProvider,
                                          Provider<UserRepository> userRepositoryProvider,
                                          Provider<GeneralRepository> generalRepositoryProvider,
                                          Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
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
     * Returns the injector typed as MembersInjector, passing the arguments through in the
     * constructor's order.
     */
    public static MembersInjector<QuotaViewModel2> create(Provider<CurrencyRepository> currencyRepositoryProvider,
                                                 Provider<AreaRepository> areaRepositoryProvider,
                                                 Provider<NetworkUtils> networkUtilsProvider,
                                                 Provider<PreferenceHandler> preferenceHandlerProvider,
                                                 Provider<UserManager> userManagerProvider,
                                                 Provider<UserSessionManager> appUserManagerProvider,
                                                 Provider<TrackingController> trackingControllerProvider,
                                                 Provider<UserRepository> userRepositoryProvider,
                                                 Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
        return new QuotaViewModel2MembersInjector(currencyRepositoryProvider,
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
     * Each provider's get() is called exactly once per invocation, in the order written, so a
     * provider with side effects sees that order.
     */
    @Override
    public void injectMembers(QuotaViewModel2 instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // Same UserSessionManager type as appUserManagerProvider2, which is used at the end, but
        // this value is routed through the app-level setter rather than this class's.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // The three QuotaViewModel2-level writes come last; each setter below is a bare
        // assignment, so a null from a provider is stored as is with no check.
        injectUserRepository(instance, userRepositoryProvider2.get());
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectAppUserManager(instance, appUserManagerProvider2.get());
    }

    /**
     * Writes the field directly from a static method, so loginRepository must be reachable from
     * this package; the same holds for the other two setters.
     */
    public static void injectLoginRepository(QuotaViewModel2 instance, UserRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    /**
     * Separate from the app-level injectUserRepository even though the argument type matches; this
     * one writes the userRepository field as resolved on QuotaViewModel2.
     */
    public static void injectUserRepository(QuotaViewModel2 instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    /**
     * Called last in injectMembers, so its value is the final write made to the appUserManager
     * field reached through QuotaViewModel2.
     */
    public static void injectAppUserManager(QuotaViewModel2 instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
