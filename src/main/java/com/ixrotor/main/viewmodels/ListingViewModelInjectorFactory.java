/*
 * Fills the injectable fields of an already constructed ListingViewModelOne from eleven providers
 * kept since construction. injectMembers draws one value from each provider and writes the values
 * in three groups. The BaseViewModel fields go first, then the fields set through
 * AppViewModelMembersInjector, and last the networkUtils field declared on ListingViewModelOne
 * itself. Providers are asked again on every injectMembers call, not when the injector is built.
 * There are two NetworkUtils providers: the first feeds the base-class field and the second feeds
 * the subclass field.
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

public final class ListingViewModelInjectorFactory implements MembersInjector<ListingViewModelOne> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    /**
     * Feeds the NetworkUtils slot that BaseViewModel_MembersInjector writes, which is a separate
     * slot from the one networkUtilsProvider2 feeds.
     */
    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Holds the app-level UserSessionManager, handed to
     * AppViewModelMembersInjector.injectAppUserManager rather than to the base UserManager slot.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Feeds the networkUtils field declared on ListingViewModelOne, written by injectNetworkUtils
     * as the last step of injectMembers.
     */
    private final Provider<NetworkUtils> networkUtilsProvider2;

    /**
     * Argument order is the wiring contract. Both NetworkUtils providers share one type, so
     * swapping the third and last arguments still compiles but routes each provider to the other
     * field.
     */
    public ListingViewModelInjectorFactory(Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<TrackingController> trackingControllerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider2) {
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
        this.networkUtilsProvider2 = networkUtilsProvider2;
    }

    /**
     * Static entry point that takes the same eleven providers in the same order as the constructor
     * and returns them typed only as a MembersInjector.
     */
    public static MembersInjector<ListingViewModelOne> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider2) {
        return new ListingViewModelInjectorFactory(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, networkUtilsProvider2);
    }

    /**
     * Assigns the field directly, so ListingViewModelOne.networkUtils must stay visible to this
     * package; it can also be called alone to set just that one field.
     */
    public static void injectNetworkUtils(ListingViewModelOne instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    /**
     * Expects a non-null, already constructed instance. Each call overwrites all eleven fields, so
     * injecting twice replaces the earlier values instead of keeping them.
     */
    @Override
    public void injectMembers(ListingViewModelOne instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // The app-level fields are set only after every base field is in place, and the subclass's
        // own field comes after them.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        injectNetworkUtils(instance, networkUtilsProvider2.get());
    }
}
