/*
 * Fills an already built AddPropertyViewModelApp with its sixteen injected dependencies, in the
 * same three-layer order that AddPropertyViewModelAppFactory.get uses: five BaseViewModel members,
 * then ten AddPropertyViewModel members, then the app user manager. Unlike the factory, it takes
 * no Application provider, because it never constructs the view model; the caller passes the
 * instance to injectMembers. The static injectAppUserManager is the one field setter this type
 * owns, and the factory calls it directly. Each injectMembers call resolves every provider once,
 * so repeated calls overwrite the members with whatever the providers return at that time.
 */
package com.ixrotor.main.viewmodels;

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
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for AddPropertyViewModelApp. It holds one Provider per
 * member and resolves none until injectMembers runs.
 */
public final class DatabaseSyncViewModelMembersInjector implements MembersInjector<AddPropertyViewModelApp> {
    private final Provider<app.property.upload.PropertySyncWorker> databaseSyncRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.CurrencyRepository> currencyRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.AreaRepository> areaRepositoryProvider;

    /**
     * This provider is kept separate from currencyRepositoryProvider although both yield
     * CurrencyRepository. This one feeds the AddPropertyViewModel-level setter and the other feeds
     * the BaseViewModel one.
     */
    private final Provider<com.talrinia.common.repositories.CurrencyRepository> currencyUnitsRepositoryProvider;

    private final Provider<com.talrinia.locations.LocationsRepository> locationsRepositoryProvider;

    /**
     * This provider also shares its type with another, areaRepositoryProvider. This one goes to
     * the AddPropertyViewModel-level area setter and the other goes to the BaseViewModel one.
     */
    private final Provider<com.talrinia.common.repositories.AreaRepository> areaUnitsRepositoryProvider;

    private final Provider<app.property.upload.PropertyRepository> myPropertiesRepositoryProvider;

    private final Provider<app.property.upload.FeaturesRepository> featuresRepositoryProvider;

    private final Provider<com.talrinia.common.util.NetworkUtils> networkUtilsProvider;

    private final Provider<app.property.upload.ImageRepository> imageRepositoryProvider;

    private final Provider<app.network.service.TobleroneService> tobleroneServiceProvider;

    private final Provider<com.talrinia.common.UserManager> userManagerProvider;

    private final Provider<com.talrinia.common.preference.PreferenceHandler> preferenceHandlerProvider;

    /**
     * This is a second NetworkUtils provider. It goes to the AddPropertyViewModel-level setter,
     * while networkUtilsProvider goes to the BaseViewModel one.
     */
    private final Provider<com.talrinia.common.util.NetworkUtils> networkUtilsProvider2;

    private final Provider<com.ixrotor.main.core.UserSessionManager> appUserManagerProvider;

    /**
     * The parameter order is not the field order, and three types appear in pairs. An argument
     * swap within a pair compiles but routes a value to the wrong layer, so create and all callers
     * must match this order exactly.
     */
    public DatabaseSyncViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
                                                Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
                                                Provider<PreferenceHandler> preferenceHandlerProvider,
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
    public void injectMembers(AddPropertyViewModelApp instance) {
        // Base-class members are written before subclass ones, the same order the factory uses.
        // Given the same providers, both routes therefore leave the instance in the same state.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // Subclass members go in through AddPropertyViewModelMembersInjector, and the providers
        // named for units feed its currency and area setters.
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
        // The last member is the one this type owns, so it goes through its own static helper
        // rather than through another injector.
        injectAppUserManager(instance, appUserManagerProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface. It passes the providers in
     * constructor order and resolves none of them.
     */
    public static MembersInjector<AddPropertyViewModelApp> create(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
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
        return new DatabaseSyncViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, currencyUnitsRepositoryProvider, locationsRepositoryProvider, areaUnitsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, networkUtilsProvider2, imageRepositoryProvider, tobleroneServiceProvider, appUserManagerProvider);
    }

    /**
     * Writes appUserManager straight into the field, so the field must stay visible to this
     * package. Making the field private or renaming it breaks both this method and
     * AddPropertyViewModelAppFactory.get, which also calls it. A null argument is stored as it is.
     */
    public static void injectAppUserManager(AddPropertyViewModelApp instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
