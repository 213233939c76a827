/*
 * Dagger Factory that builds a fully injected MyPropertiesViewModel. It stores thirteen Providers;
 * each get() calls every Provider once, constructs the view model with only the Application, and
 * then writes fields in two passes. The first pass sets five base-class values through
 * BaseViewModel_MembersInjector. The second sets seven MyPropertiesViewModel fields through
 * MyPropertiesViewModelMembersInjector. Whether Provider.get() returns a shared or fresh object
 * depends on the bindings that created the Providers, not on this class.
 */
package app.myproperties;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;

import app.property.upload.FeaturesRepository;
import app.property.upload.PropertyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPropertiesViewModelFactory implements Factory<MyPropertiesViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    /**
     * Feeds the base-class injectUserManager. userManager2Provider is a separate UserManager
     * source that feeds MyPropertiesViewModel.userRepository.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<PropertyRepository> myPropertiesRepositoryProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    /**
     * Feeds MyPropertiesViewModel.networkUtils; networkUtilsProvider feeds the base-class
     * NetworkUtils injection instead.
     */
    private final Provider<NetworkUtils> networkUtils2Provider;

    private final Provider<FeaturesRepository> featuresRepositoryProvider;

    /**
     * Its value becomes userRepository, which processServerRequest and the other user-scoped
     * methods read.
     */
    private final Provider<UserManager> userManager2Provider;

    private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

    public MyPropertiesViewModelFactory(Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PropertyRepository> myPropertiesRepositoryProvider,
            Provider<LocationsRepository> locationsRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            Provider<NetworkUtils> networkUtils2Provider,
            Provider<FeaturesRepository> featuresRepositoryProvider,
            Provider<UserManager> userManager2Provider,
            Provider<PropertyTypeUtils> propertyTypeUtilsProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.networkUtils2Provider = networkUtils2Provider;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
        this.userManager2Provider = userManager2Provider;
        this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    }

    /**
     * Same thirteen Providers in the same order as the constructor, passed positionally. Swapping
     * the two UserManager or the two NetworkUtils Providers still compiles but sends each value to
     * the other field.
     */
    public static MyPropertiesViewModelFactory create(Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PropertyRepository> myPropertiesRepositoryProvider,
            Provider<LocationsRepository> locationsRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            Provider<NetworkUtils> networkUtils2Provider,
            Provider<FeaturesRepository> featuresRepositoryProvider,
            Provider<UserManager> userManager2Provider,
            Provider<PropertyTypeUtils> propertyTypeUtilsProvider) {
        return new MyPropertiesViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, myPropertiesRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, networkUtils2Provider, featuresRepositoryProvider, userManager2Provider, propertyTypeUtilsProvider);
    }

    /**
     * Constructs without injection, so userRepository and the repositories stay null. A view model
     * obtained only this way throws NullPointerException in processServerRequest when it reads
     * userRepository.
     */
    public static MyPropertiesViewModel newInstance(Application application) {
        return new MyPropertiesViewModel(application);
    }

    @Override
    public MyPropertiesViewModel get() {
        // The instance must exist before any injector call, since each one writes into it.
        MyPropertiesViewModel instance = newInstance(applicationProvider.get());
        // Base-class values are written before the MyPropertiesViewModel-specific ones.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        MyPropertiesViewModelMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
        MyPropertiesViewModelMembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        MyPropertiesViewModelMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        MyPropertiesViewModelMembersInjector.injectNetworkUtils(instance, networkUtils2Provider.get());
        MyPropertiesViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
        // The second UserManager goes into userRepository, the field the view model's user-id and
        // auth-token lookups use.
        MyPropertiesViewModelMembersInjector.injectUserRepository(instance, userManager2Provider.get());
        MyPropertiesViewModelMembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
        // A new MyPropertiesViewModel is built on every get(), and the factory keeps no reference
        // to it.
        return instance;
    }
}
