/*
 * Static setters, each of which stores one dependency into a PropertyFormViewModel by writing a
 * field directly. This only works because those fields are visible within app.myproperties.
 * AddPropertyViewModelFactory.get() calls all ten on each new instance, after the base-class
 * injection. None of them checks its argument, so a null argument leaves the field null.
 */
package app.myproperties;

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

public final class AddPropertyViewModelMembersInjector {
    /**
     * The value is stored in the field areaUnitsRepository; no field named areaRepository is
     * written here.
     */
    public static void injectAreaRepository(PropertyFormViewModel instance,
            AreaRepository areaUnitsRepository) {
        instance.areaUnitsRepository = areaUnitsRepository;
    }

    /**
     * The value is stored in currencyUnitsRepository; the factory supplies it from
     * currencyRepository2Provider.
     */
    public static void injectCurrencyRepository(PropertyFormViewModel instance,
            CurrencyRepository currencyUnitsRepository) {
        instance.currencyUnitsRepository = currencyUnitsRepository;
    }

    /**
     * Takes a PropertySyncWorker and stores it as databaseSyncRepository.
     */
    public static void injectDatabaseSyncRepository(PropertyFormViewModel instance,
            PropertySyncWorker databaseSyncRepository) {
        instance.databaseSyncRepository = databaseSyncRepository;
    }

    public static void injectFeaturesRepository(PropertyFormViewModel instance,
            FeaturesRepository featuresRepository) {
        instance.featuresRepository = featuresRepository;
    }

    public static void injectImageRepository(PropertyFormViewModel instance,
            ImageRepository imageRepository) {
        instance.imageRepository = imageRepository;
    }

    public static void injectLocationsRepository(PropertyFormViewModel instance,
            LocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }

    /**
     * Stores the PropertyRepository as myPropertiesRepository.
     */
    public static void injectMyPropertiesRepository(PropertyFormViewModel instance,
            PropertyRepository myPropertiesRepository) {
        instance.myPropertiesRepository = myPropertiesRepository;
    }

    /**
     * The factory calls this with networkUtils2Provider's value, after the base-class NetworkUtils
     * injection has already run.
     */
    public static void injectNetworkUtils(PropertyFormViewModel instance,
            NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectPropertyTypesRepository(PropertyFormViewModel instance,
            PropertyTypesRepository propertyTypesRepository) {
        instance.propertyTypesRepository = propertyTypesRepository;
    }

    public static void injectTobleroneService(PropertyFormViewModel instance,
            TobleroneService tobleroneService) {
        instance.tobleroneService = tobleroneService;
    }
}
