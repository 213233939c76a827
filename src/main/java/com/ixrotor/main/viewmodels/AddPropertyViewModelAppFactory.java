/*
 * Builds AddPropertyViewModelApp objects for Dagger. The instance is created from the Application
 * alone, and then each other dependency is pulled from its Provider and written in by static
 * injector helpers. Injection runs in three layers in a fixed order: the five BaseViewModel
 * members first, then the ten AddPropertyViewModel members, then the app user manager through
 * DatabaseSyncViewModelMembersInjector's static helper. The static create method forwards its
 * seventeen providers to the constructor unchanged, in constructor order. Each call to get yields
 * a fresh view model, while the providers' own bindings decide whether the dependencies are
 * shared.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;

import app.myproperties.AddPropertyViewModelMembersInjector;
import app.property.upload.FeaturesRepository;
import app.property.upload.ImageRepository;
import app.property.upload.PropertyRepository;
import app.property.upload.PropertySyncWorker;
import com.ixrotor.main.core.UserSessionManager;
import app.network.service.TobleroneService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds one Provider per dependency and resolves them only when get is called, never when the
 * factory is built.
 */
public final class AddPropertyViewModelAppFactory implements Factory<AddPropertyViewModelApp> {
    private final Provider<Application> applicationProvider;

    /**
     * Its type is PropertySyncWorker, and its value goes to the member set by
     * injectDatabaseSyncRepository.
     */
    private final Provider<app.property.upload.PropertySyncWorker> databaseSyncRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.CurrencyRepository> currencyRepositoryProvider;

    private final Provider<com.talrinia.locations.LocationsRepository> locationsRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.AreaRepository> areaRepositoryProvider;

    private final Provider<app.property.upload.PropertyRepository> myPropertiesRepositoryProvider;

    private final Provider<app.property.upload.FeaturesRepository> featuresRepositoryProvider;

    private final Provider<com.talrinia.common.util.NetworkUtils> networkUtilsProvider;

    private final Provider<app.property.upload.ImageRepository> imageRepositoryProvider;

    private final Provider<app.network.service.TobleroneService> tobleroneServiceProvider;

    private final Provider<com.talrinia.common.UserManager> userManagerProvider;

    /**
     * This is a second CurrencyRepository provider, separate from currencyRepositoryProvider. This
     * one feeds the AddPropertyViewModel-level currency setter and the other feeds the
     * BaseViewModel one, so each layer gets whatever its own provider supplies.
     */
    private final Provider<com.talrinia.common.repositories.CurrencyRepository> currencyUnitsRepositoryProvider;

    /**
     * This second AreaRepository provider feeds the AddPropertyViewModel-level area setter, while
     * areaRepositoryProvider feeds the BaseViewModel one.
     */
    private final Provider<com.talrinia.common.repositories.AreaRepository> areaUnitsRepositoryProvider;

    private final Provider<com.talrinia.common.preference.PreferenceHandler> preferenceHandlerProvider;

    /**
     * This second NetworkUtils provider feeds the AddPropertyViewModel-level setter, while
     * networkUtilsProvider feeds the BaseViewModel one.
     */
    private final Provider<com.talrinia.common.util.NetworkUtils> networkUtilsProvider2;

    private final Provider<com.ixrotor.main.core.UserSessionManager> appUserManagerProvider;

    /**
     * The parameter order differs from the field declaration order, and three types appear twice
     * (CurrencyRepository, AreaRepository, NetworkUtils). Swapping two same-typed arguments
     * therefore still compiles but sends each value to the other layer's member, so create and
     * every caller must keep this exact order.
     */
    public AddPropertyViewModelAppFactory(Provider<Application> applicationProvider,
                                          Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                          Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
                                          Provider<UserManager> userManagerProvider, Provider<PropertySyncWorker> databaseSyncRepositoryProvider,
                                          Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                          Provider<CurrencyRepository> currencyUnitsRepositoryProvider,
                                          Provider<LocationsRepository> locationsRepositoryProvider,
                                          Provider<AreaRepository> areaUnitsRepositoryProvider,
                                          Provider<PropertyRepository> myPropertiesRepositoryProvider,
                                          Provider<FeaturesRepository> featuresRepositoryProvider,
                                          Provider<NetworkUtils> networkUtilsProvider2,
                                          Provider<ImageRepository> imageRepositoryProvider,
                                          Provider<TobleroneService> tobleroneServiceProvider,
                                          Provider<UserSessionManager> appUserManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.currencyUnitsRepositoryProvider = currencyUnitsRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
        this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
        this.networkUtilsProvider2 = networkUtilsProvider2;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.tobleroneServiceProvider = tobleroneServiceProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public AddPropertyViewModelApp get() {
        // Only the Application goes through the constructor. Every other member is assigned after
        // newInstance returns, so the view model's constructor cannot see any of them.
        AddPropertyViewModelApp instance = newInstance(applicationProvider.get());
        // Base-class members are written first and subclass members after, so each layer's setters
        // run in superclass-then-subclass order.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // The ten AddPropertyViewModel members follow, each from its own provider. The providers
        // named for units feed the currency and area setters here.
        AddPropertyViewModelMembersInjector.injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectCurrencyRepository(instance, currencyUnitsRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectAreaRepository(instance, areaUnitsRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
        AddPropertyViewModelMembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
        // The last member is written through DatabaseSyncViewModelMembersInjector's static helper,
        // which assigns the field directly. This factory therefore needs no instance of that
        // injector.
        DatabaseSyncViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        return instance;
    }

    /**
     * Does no resolving or checking of its own. A null provider only fails, with a
     * NullPointerException, when get reaches its get call.
     */
    public static AddPropertyViewModelAppFactory create(Provider<Application> applicationProvider,
                                                        Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                                        Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
                                                        Provider<UserManager> userManagerProvider,
                                                        Provider<PropertySyncWorker> databaseSyncRepositoryProvider,
                                                        Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                                        Provider<CurrencyRepository> currencyUnitsRepositoryProvider,
                                                        Provider<LocationsRepository> locationsRepositoryProvider,
                                                        Provider<AreaRepository> areaUnitsRepositoryProvider,
                                                        Provider<PropertyRepository> myPropertiesRepositoryProvider,
                                                        Provider<FeaturesRepository> featuresRepositoryProvider,
                                                        Provider<NetworkUtils> networkUtilsProvider2,
                                                        Provider<ImageRepository> imageRepositoryProvider,
                                                        Provider<TobleroneService> tobleroneServiceProvider,
                                                        Provider<UserSessionManager> appUserManagerProvider) {
        return new AddPropertyViewModelAppFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, areaUnitsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, networkUtilsProvider2, imageRepositoryProvider, tobleroneServiceProvider, appUserManagerProvider);
    }

    /**
     * Builds the bare view model with only the Application and leaves every injected member unset;
     * get fills them afterwards.
     */
    public static AddPropertyViewModelApp newInstance(Application application) {
        return new AddPropertyViewModelApp(application);
    }
}
