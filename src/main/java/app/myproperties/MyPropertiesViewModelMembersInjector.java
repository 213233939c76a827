/*
 * Static setters, each of which stores one dependency into a MyPropertiesViewModel by writing a
 * package-visible field directly. MyPropertiesViewModelFactory.get() calls all seven after the
 * base-class injection. None of them checks for null.
 */
package app.myproperties;

import com.talrinia.common.UserManager;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;

import app.property.upload.FeaturesRepository;
import app.property.upload.PropertyRepository;


public final class MyPropertiesViewModelMembersInjector {
    public static void injectFeaturesRepository(MyPropertiesViewModel instance,
            FeaturesRepository featuresRepository) {
        instance.featuresRepository = featuresRepository;
    }

    public static void injectLocationsRepository(MyPropertiesViewModel instance,
            LocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }

    public static void injectMyPropertiesRepository(MyPropertiesViewModel instance,
            PropertyRepository myPropertiesRepository) {
        instance.myPropertiesRepository = myPropertiesRepository;
    }

    /**
     * Sets the view model's own networkUtils. processAddPropertyRequest checks connectivity
     * through the repository's networkUtils, so this value does not affect that check.
     */
    public static void injectNetworkUtils(MyPropertiesViewModel instance,
            NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectPropertyTypeUtils(MyPropertiesViewModel instance,
            PropertyTypeUtils propertyTypeUtils) {
        instance.propertyTypeUtils = propertyTypeUtils;
    }

    public static void injectPropertyTypesRepository(MyPropertiesViewModel instance,
            PropertyTypesRepository propertyTypesRepository) {
        instance.propertyTypesRepository = propertyTypesRepository;
    }

    /**
     * Stored as userRepository, which processServerRequest, getPropertyInfoWithImagesLocal and
     * makeProduct read. Leaving it null makes those calls throw.
     */
    public static void injectUserRepository(MyPropertiesViewModel instance,
            UserManager userRepository) {
        instance.userRepository = userRepository;
    }
}
