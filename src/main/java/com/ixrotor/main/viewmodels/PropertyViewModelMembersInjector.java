/*
 * Fills the dependencies of an AdManagementViewModel through Dagger's MembersInjector contract.
 * Sixteen providers are stored at construction, and each injectMembers call pulls one value from
 * each. It assigns them in three stages: five base view model fields through
 * BaseViewModel_MembersInjector, seven through the static setters of
 * MyPropertiesViewModelMembersInjector, then four through this class's own setters. Reusing those
 * setters means an AdManagementViewModel must be assignable to the type they accept, or the code
 * would not compile. NetworkUtils, UserManager and PropertyTypeUtils each arrive from two separate
 * providers bound to different setters.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;

import com.ixrotor.main.api.errors.ApiErrorHandler;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import app.myproperties.MyPropertiesViewModelMembersInjector;
import app.property.upload.FeaturesRepository;
import app.property.upload.PropertyRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PropertyViewModelMembersInjector implements MembersInjector<AdManagementViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PropertyRepository> myPropertiesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * Feeds MyPropertiesViewModelMembersInjector.injectNetworkUtils, while networkUtilsProvider
   * feeds the base-class setter.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Supplies a UserManager, distinct from userManagerProvider. It goes to
   * MyPropertiesViewModelMembersInjector.injectUserRepository instead of the base-class setter.
   */
  private final Provider<UserManager> userRepositoryProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * Supplies an ApiErrorHandler, which is stored by injectMyPropertiesRepositorApp.
   */
  private final Provider<ApiErrorHandler> myPropertiesRepositorAppProvider;

  /**
   * Feeds this class's injectPropertyTypeUtils, while propertyTypeUtilsProvider feeds the
   * MyPropertiesViewModelMembersInjector setter.
   */
  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider2;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Keeps the providers as given and calls no get, so nothing is built until injectMembers runs.
   */
  public PropertyViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ApiErrorHandler> myPropertiesRepositorAppProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider2,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.myPropertiesRepositorAppProvider = myPropertiesRepositorAppProvider;
    this.propertyTypeUtilsProvider2 = propertyTypeUtilsProvider2;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Passes the arguments to the constructor in the same order. Three pairs of parameters share a
   * type, so the order is checked only by position. For example, swapping
   * propertyTypeUtilsProvider and propertyTypeUtilsProvider2 compiles and sends each value to the
   * other setter.
   */
  public static MembersInjector<AdManagementViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ApiErrorHandler> myPropertiesRepositorAppProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider2,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new PropertyViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, myPropertiesRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider2, featuresRepositoryProvider, userRepositoryProvider, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, propertyTypeUtilsProvider2, firebaseEventsRepositoryProvider, appUserManagerProvider);
  }

  /**
   * Calls get once on each of the sixteen providers per injection. If one throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(AdManagementViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Second stage: these seven fields are set through the static setters of
    // MyPropertiesViewModelMembersInjector, after the base-class fields are in place.
    MyPropertiesViewModelMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    MyPropertiesViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // Third stage: the four fields of AdManagementViewModel itself are written last.
    injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    injectPropertyTypeUtils(instance, propertyTypeUtilsProvider2.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
  }

  /**
   * Plain write with no null check; it takes the value from appUserManagerProvider.
   */
  public static void injectAppUserManager(AdManagementViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Plain write with no null check; it takes the value from firebaseEventsRepositoryProvider.
   */
  public static void injectFirebaseEventsRepository(AdManagementViewModel instance,
      FirebaseEventTracker firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  /**
   * Stores the ApiErrorHandler from myPropertiesRepositorAppProvider, with no null check.
   */
  public static void injectMyPropertiesRepositorApp(AdManagementViewModel instance,
      ApiErrorHandler myPropertiesRepositorApp) {
    instance.myPropertiesRepositorApp = myPropertiesRepositorApp;
  }

  /**
   * Stores the value from propertyTypeUtilsProvider2, not the one passed to the
   * MyPropertiesViewModelMembersInjector setter earlier.
   */
  public static void injectPropertyTypeUtils(AdManagementViewModel instance,
      PropertyTypeUtils propertyTypeUtils) {
    instance.propertyTypeUtils = propertyTypeUtils;
  }
}
