/*
 * Builds a fully wired AddPropertyViewModel on each get() call. It constructs the object from the
 * Application alone, then fills its other dependencies by calling static setters in three groups:
 * first BaseViewModel_MembersInjector, then AppViewModelMembersInjector, then
 * AddPropertyViewModel_MembersInjector. All 21 dependencies arrive as Provider objects held in
 * final fields, and none is resolved until get() runs, so constructing the factory only stores
 * references. Each get() produces a new view model and calls every provider exactly once.
 */
package com.ixrotor.main.addproperty.di;

import android.app.Application;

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
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPropertyViewModel_Factory implements Factory<AddPropertyViewModel> {
    /**
     * Supplies the only constructor argument; every other provider feeds a field setter after
     * construction.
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
     * A second UserRepository source, separate from userRepositoryProvider and
     * loginRepositoryProvider. All three are read independently in get(), so whether they yield
     * one shared object depends on how each provider was bound.
     */
    private final Provider<UserRepository> userRepositoryProvider2;

    private final Provider<UserRepository> loginRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<LocationsRepositoryApp> locationsRepositoryProvider;

    private final Provider<ApiErrorHandler> myPropertiesRepositoryProvider;

    private final Provider<FeaturesRepository> featuresRepositoryProvider;

    /**
     * Second NetworkUtils source, used for the AddPropertyViewModel-level setter rather than the
     * base-level one fed by networkUtilsProvider.
     */
    private final Provider<NetworkUtils> networkUtilsProvider2;

    private final Provider<PropertyRepository> addPropertyRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider2;

    private final Provider<UserSessionManager> appUserManagerProvider2;

    /**
     * Only stores the providers and fetches nothing, so no dependency is resolved until get().
     * Parameter order must match the field wiring exactly, because several parameters share a
     * type: three are UserRepository, and there are two each of NetworkUtils, GeneralRepository
     * and UserSessionManager. Swapping two of these would still compile.
     */
    public AddPropertyViewModel_Factory(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<LocationsRepositoryApp> locationsRepositoryProvider, Provider<ApiErrorHandler> myPropertiesRepositoryProvider, Provider<FeaturesRepository> featuresRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider2, Provider<PropertyRepository> addPropertyRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider2, Provider<UserSessionManager> appUserManagerProvider2) {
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
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
        this.networkUtilsProvider2 = networkUtilsProvider2;
        this.addPropertyRepositoryProvider = addPropertyRepositoryProvider;
        this.generalRepositoryProvider2 = generalRepositoryProvider2;
        this.appUserManagerProvider2 = appUserManagerProvider2;
    }

    @Override
    public AddPropertyViewModel get() {
        // Construction comes first, so any code in the AddPropertyViewModel constructor runs
        // before any of the setters below have assigned their values.
        AddPropertyViewModel instance = newInstance(applicationProvider.get());
        // Base-class setters run first. The groups run in base, app, then subclass order, so where
        // setters in different groups address the same field, the subclass group's value is the
        // one left in place.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());

        // Second group: the app-level members, fed from the first UserRepository,
        // GeneralRepository and UserSessionManager providers.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());

        // Third group: AddPropertyViewModel's own members. Each of these providers is called here
        // even where a same-typed provider was already called above. For example, one get() calls
        // userRepositoryProvider, userRepositoryProvider2 and loginRepositoryProvider once each.
        AddPropertyViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider2.get());
        AddPropertyViewModel_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        AddPropertyViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        AddPropertyViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        AddPropertyViewModel_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
        AddPropertyViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
        // Uses networkUtilsProvider2, not the networkUtilsProvider from the base group, so the two
        // setters may receive different objects if the providers are bound differently.
        AddPropertyViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
        AddPropertyViewModel_MembersInjector.injectAddPropertyRepository(instance, addPropertyRepositoryProvider.get());
        AddPropertyViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider2.get());
        AddPropertyViewModel_MembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
        // The instance is not cached; a second get() builds and wires a new view model.
        return instance;
    }

    /**
     * Static entry point that forwards to the constructor with the same argument order.
     */
    public static AddPropertyViewModel_Factory create(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserRepository> userRepositoryProvider2, Provider<UserRepository> loginRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<LocationsRepositoryApp> locationsRepositoryProvider, Provider<ApiErrorHandler> myPropertiesRepositoryProvider, Provider<FeaturesRepository> featuresRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider2, Provider<PropertyRepository> addPropertyRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider2, Provider<UserSessionManager> appUserManagerProvider2) {
        return new AddPropertyViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, userRepositoryProvider2, loginRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, networkUtilsProvider2, addPropertyRepositoryProvider, generalRepositoryProvider2, appUserManagerProvider2);
    }

    /**
     * Constructs without any injection. A caller using this directly gets an object whose
     * setter-filled members stay as the constructor leaves them until the MembersInjector or the
     * static setters are applied.
     */
    public static AddPropertyViewModel newInstance(Application application) {
        return new AddPropertyViewModel(application);
    }
}
