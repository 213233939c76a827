/*
 * Fills the dependencies of an AddPropertyViewModel that has already been constructed, and holds
 * the static setters that write each of its own members. injectMembers walks the same three groups
 * in the same order as AddPropertyViewModel_Factory.get(): base-view-model setters, then app-level
 * setters, then the setters declared below. Each setter is fed by one call to its matching
 * provider. The factory calls these static setters directly, so on either path they are the one
 * place where these ten members of the view model are assigned. Unlike the factory, this class
 * takes no Application provider and creates nothing.
 */
package com.ixrotor.main.addproperty.di;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import app.property.upload.PropertyRepository;
import com.ixrotor.main.api.errors.ApiErrorHandler;
import app.property.upload.FeaturesRepository;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds 20 providers, one for each setter call in injectMembers. It keeps no per-instance state
 * beyond these final references, so one injector can be applied to many view models.
 */
public final class AddPropertyViewModel_MembersInjector implements MembersInjector<AddPropertyViewModel> {
    /**
     * The providers in this first block feed the BaseViewModel and app-level setters;
     * userRepositoryProvider2 onward feed this class's own setters.
     */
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
     * Separate from userRepositoryProvider above, which feeds the app-level setter; this one feeds
     * injectUserRepository below.
     */
    private final Provider<UserRepository> userRepositoryProvider2;

    private final Provider<UserRepository> loginRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<LocationsRepositoryApp> locationsRepositoryProvider;

    private final Provider<ApiErrorHandler> myPropertiesRepositoryProvider;

    private final Provider<FeaturesRepository> featuresRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider2;

    private final Provider<PropertyRepository> addPropertyRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider2;

    private final Provider<UserSessionManager> appUserManagerProvider2;

    /**
     * Stores the providers without calling them. Order matters because several parameters share a
     * type, so swapping two of them still compiles but routes the wrong object into a setter.
     */
    public AddPropertyViewModel_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<LocationsRepositoryApp> locationsRepositoryProvider, Provider<ApiErrorHandler> myPropertiesRepositoryProvider, Provider<FeaturesRepository> featuresRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider2, Provider<PropertyRepository> addPropertyRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider2, Provider<UserSessionManager> appUserManagerProvider2) {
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
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
        this.networkUtilsProvider2 = networkUtilsProvider2;
        this.addPropertyRepositoryProvider = addPropertyRepositoryProvider;
        this.generalRepositoryProvider2 = generalRepositoryProvider2;
        this.appUserManagerProvider2 = appUserManagerProvider2;
    }

    /**
     * Works on an instance the caller already built, and calls each provider once per invocation.
     * Calling injectMembers twice on one object therefore replaces every member with a fresh get()
     * result, which may or may not be the same object depending on how that provider is bound.
     */
    @Override
    public void injectMembers(AddPropertyViewModel instance) {
        // Base group runs first, matching the factory's order, so any later-group setter that
        // writes the same field overrides what is written here.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());

        // App-level group, run after the base group and before this class's own setters.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());

        // This class's own setters, called without a class prefix because they are the static
        // methods declared below.
        injectUserRepository(instance, userRepositoryProvider2.get());
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        injectLocationsRepository(instance, locationsRepositoryProvider.get());
        injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
        injectFeaturesRepository(instance, featuresRepositoryProvider.get());
        // Second NetworkUtils provider; this mirrors the factory, which also uses
        // networkUtilsProvider2 at this step.
        injectNetworkUtils(instance, networkUtilsProvider2.get());
        injectAddPropertyRepository(instance, addPropertyRepositoryProvider.get());
        injectGeneralRepository(instance, generalRepositoryProvider2.get());
        // Last write of the sequence; after it, every member this injector knows about has been
        // assigned.
        injectAppUserManager(instance, appUserManagerProvider2.get());
    }

    /**
     * Returned as the MembersInjector interface, so callers depend only on injectMembers. The
     * arguments pass straight to the constructor in the same order.
     */
    public static MembersInjector<AddPropertyViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<LocationsRepositoryApp> locationsRepositoryProvider, Provider<ApiErrorHandler> myPropertiesRepositoryProvider, Provider<FeaturesRepository> featuresRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider2, Provider<PropertyRepository> addPropertyRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider2, Provider<UserSessionManager> appUserManagerProvider2) {
        return new AddPropertyViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, userRepositoryProvider2, loginRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, networkUtilsProvider2, addPropertyRepositoryProvider, generalRepositoryProvider2, appUserManagerProvider2);
    }

    /**
     * Each static setter assigns the field directly with no null check, so a null argument is
     * stored as is. Writing the field from this class requires it to be non-private, and
     * AddPropertyViewModel shares this package, since the factory uses it without an import.
     */
    public static void injectUserRepository(AddPropertyViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    /**
     * Takes a UserRepository just like injectUserRepository but writes loginRepository instead.
     * The two fields are filled from different providers, so they hold the same object only if
     * those providers return one.
     */
    public static void injectLoginRepository(AddPropertyViewModel instance,
            UserRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectPropertyTypesRepository(AddPropertyViewModel instance, PropertyTypesRepository propertyTypesRepository) {
        instance.propertyTypesRepository = propertyTypesRepository;
    }

    public static void injectLocationsRepository(AddPropertyViewModel instance, LocationsRepositoryApp locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }

    public static void injectMyPropertiesRepository(AddPropertyViewModel instance,
            ApiErrorHandler myPropertiesRepository) {
        instance.myPropertiesRepository = myPropertiesRepository;
    }

    public static void injectFeaturesRepository(AddPropertyViewModel instance,
            FeaturesRepository featuresRepository) {
        instance.featuresRepository = featuresRepository;
    }

    /**
     * Writes networkUtils on the view model. On both paths, the base-group setter in
     * BaseViewModel_MembersInjector runs earlier with a different provider.
     */
    public static void injectNetworkUtils(AddPropertyViewModel instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectAddPropertyRepository(AddPropertyViewModel instance,
            PropertyRepository addPropertyRepository) {
        instance.addPropertyRepository = addPropertyRepository;
    }

    public static void injectGeneralRepository(AddPropertyViewModel instance,
            GeneralRepository generalRepository) {
        instance.generalRepository = generalRepository;
    }

    /**
     * Last setter called, both in injectMembers and in the factory's get().
     */
    public static void injectAppUserManager(AddPropertyViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
