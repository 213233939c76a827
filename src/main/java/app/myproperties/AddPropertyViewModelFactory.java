/*
 * Builds a PropertyFormViewModel and fills its fields for dependency injection. The constructor,
 * or the static create that forwards to it, stores sixteen sources. Each call to get() asks every
 * source for a value and constructs the view model with only the Application. It then writes the
 * rest in two passes: five base-class values through BaseViewModel_MembersInjector, then ten
 * PropertyFormViewModel fields through AddPropertyViewModelMembersInjector. No injected value
 * exists until the constructor has returned, so PropertyFormViewModel's constructor cannot use any
 * of them.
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
import com.talrinia.locations.LocationsRepository;

import app.network.service.TobleroneService;
import app.property.upload.FeaturesRepository;
import app.property.upload.ImageRepository;
import app.property.upload.PropertyRepository;
import app.property.upload.PropertySyncWorker;

import h.b.d_2;
import j.a.a;

public final class AddPropertyViewModelFactory implements d_2<PropertyFormViewModel> {
    /**
     * Source of the Application, the only constructor argument of the view model; the other
     * fifteen sources feed field injection after construction.
     */
    private final a<Application> applicationProvider;

    /**
     * Feeds BaseViewModel_MembersInjector.injectCurrencyRepository. currencyRepository2Provider is
     * a separate source of the same type that feeds the PropertyFormViewModel field
     * currencyUnitsRepository, so the two may yield different objects.
     */
    private final a<CurrencyRepository> currencyRepositoryProvider;

    /**
     * Feeds the base-class area injection; areaRepository2Provider separately feeds
     * PropertyFormViewModel.areaUnitsRepository.
     */
    private final a<AreaRepository> areaRepositoryProvider;

    /**
     * Feeds the base-class NetworkUtils injection; networkUtils2Provider is the separate source
     * for PropertyFormViewModel.networkUtils.
     */
    private final a<NetworkUtils> networkUtilsProvider;

    private final a<PreferenceHandler> preferenceHandlerProvider;

    private final a<UserManager> userManagerProvider;

    /**
     * Yields a PropertySyncWorker, which is stored as databaseSyncRepository through
     * injectDatabaseSyncRepository.
     */
    private final a<PropertySyncWorker> databaseSyncRepositoryProvider;

    private final a<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final a<CurrencyRepository> currencyRepository2Provider;

    private final a<LocationsRepository> locationsRepositoryProvider;

    private final a<AreaRepository> areaRepository2Provider;

    /**
     * Its PropertyRepository value is stored on the view model as myPropertiesRepository.
     */
    private final a<PropertyRepository> myPropertiesRepositoryProvider;

    private final a<FeaturesRepository> featuresRepositoryProvider;

    private final a<NetworkUtils> networkUtils2Provider;

    private final a<ImageRepository> imageRepositoryProvider;

    private final a<TobleroneService> tobleroneServiceProvider;

    public AddPropertyViewModelFactory(a<Application> applicationProvider,
            a<CurrencyRepository> currencyRepositoryProvider,
            a<AreaRepository> areaRepositoryProvider, a<NetworkUtils> networkUtilsProvider,
            a<PreferenceHandler> preferenceHandlerProvider,
            a<UserManager> userManagerProvider,
            a<PropertySyncWorker> databaseSyncRepositoryProvider,
            a<PropertyTypesRepository> propertyTypesRepositoryProvider,
            a<CurrencyRepository> currencyRepository2Provider,
            a<LocationsRepository> locationsRepositoryProvider,
            a<AreaRepository> areaRepository2Provider,
            a<PropertyRepository> myPropertiesRepositoryProvider,
            a<FeaturesRepository> featuresRepositoryProvider,
            a<NetworkUtils> networkUtils2Provider,
            a<ImageRepository> imageRepositoryProvider,
            a<TobleroneService> tobleroneServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.currencyRepository2Provider = currencyRepository2Provider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.areaRepository2Provider = areaRepository2Provider;
        this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
        this.networkUtils2Provider = networkUtils2Provider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.tobleroneServiceProvider = tobleroneServiceProvider;
    }

    /**
     * Takes the same sixteen parameters in the same order as the constructor and passes them on
     * positionally. Swapping two sources of the same type, such as the two CurrencyRepository
     * ones, still compiles but sends each value to the other injection slot.
     */
    public static AddPropertyViewModelFactory create(a<Application> applicationProvider,
            a<CurrencyRepository> currencyRepositoryProvider,
            a<AreaRepository> areaRepositoryProvider, a<NetworkUtils> networkUtilsProvider,
            a<PreferenceHandler> preferenceHandlerProvider,
            a<UserManager> userManagerProvider,
            a<PropertySyncWorker> databaseSyncRepositoryProvider,
            a<PropertyTypesRepository> propertyTypesRepositoryProvider,
            a<CurrencyRepository> currencyRepository2Provider,
            a<LocationsRepository> locationsRepositoryProvider,
            a<AreaRepository> areaRepository2Provider,
            a<PropertyRepository> myPropertiesRepositoryProvider,
            a<FeaturesRepository> featuresRepositoryProvider,
            a<NetworkUtils> networkUtils2Provider,
            a<ImageRepository> imageRepositoryProvider,
            a<TobleroneService> tobleroneServiceProvider) {
        return new AddPropertyViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, currencyRepository2Provider, locationsRepositoryProvider, areaRepository2Provider, myPropertiesRepositoryProvider, featuresRepositoryProvider, networkUtils2Provider, imageRepositoryProvider, tobleroneServiceProvider);
    }

    /**
     * Constructs the view model without any injection, so every injected field keeps its default
     * null until get() runs the injector calls. A caller that uses this directly must do the
     * injection itself.
     */
    public static PropertyFormViewModel newInstance(Application application) {
        return new PropertyFormViewModel(application);
    }

    @Override
    public PropertyFormViewModel get() {
        // Construction comes first because each injector call writes into an instance that must
        // already exist.
        PropertyFormViewModel instance = newInstance(applicationProvider.get());
        // Base-class values go in before the PropertyFormViewModel-specific ones. If a base
        // injector and a later call write the same field, the later write is the one that remains.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // From here on, each call writes one PropertyFormViewModel field directly. For example,
        // injectCurrencyRepository sets currencyUnitsRepository from currencyRepository2Provider.
        AddPropertyViewModelMembersInjector.injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectCurrencyRepository(instance, currencyRepository2Provider.get());
        AddPropertyViewModelMembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectAreaRepository(instance, areaRepository2Provider.get());
        AddPropertyViewModelMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectNetworkUtils(instance, networkUtils2Provider.get());
        AddPropertyViewModelMembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
        AddPropertyViewModelMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
        // Each get() builds a new view model through newInstance, and the factory keeps no
        // reference to it.
        return instance;
    }
}
