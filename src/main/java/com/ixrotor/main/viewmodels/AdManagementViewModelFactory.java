/*
 * Builds AdManagementViewModel instances for Dagger. The constructor and create only store
 * seventeen providers. Each call to get resolves every provider once, constructs the view model
 * from the Application, then passes the other sixteen values to three injector classes in a fixed
 * sequence: base-view-model fields first, then my-properties fields, then property-view-model
 * fields. The object is returned only after all sixteen setters have run. NetworkUtils,
 * UserManager and PropertyTypeUtils are each requested through two separate providers, and each
 * copy feeds a different injector.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.api.errors.ApiErrorHandler;
import com.ixrotor.main.repositries.FirebaseEventTracker;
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
import app.myproperties.MyPropertiesViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdManagementViewModelFactory implements Factory<AdManagementViewModel> {
  /**
   * Resolved only inside get, where its Application is the sole constructor argument of the view
   * model.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PropertyRepository> myPropertiesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * A second NetworkUtils source, kept apart from networkUtilsProvider because it feeds the
   * my-properties injector rather than the base one; the factory never assumes the two yield the
   * same object.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Typed UserManager despite its name; get passes it to
   * MyPropertiesViewModelMembersInjector.injectUserRepository.
   */
  private final Provider<UserManager> userRepositoryProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * Typed ApiErrorHandler; get passes it to
   * PropertyViewModelMembersInjector.injectMyPropertiesRepositorApp.
   */
  private final Provider<ApiErrorHandler> myPropertiesRepositorAppProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider2;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get runs.
   * Several parameters share a type, so a swapped argument would still compile while sending a
   * value to the wrong injector.
   */
  public AdManagementViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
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
    this.applicationProvider = applicationProvider;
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

  @Override
  public AdManagementViewModel get() {
    // The view model is built first because every injector call below writes into this instance;
    // only the Application goes through the constructor.
    AdManagementViewModel instance = newInstance(applicationProvider.get());
    // Each provider is asked here, at call time, so whether a fresh or a shared dependency comes
    // back is decided by the provider, not by this factory.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Seven my-properties members follow. networkUtilsProvider2, userRepositoryProvider and
    // propertyTypeUtilsProvider are their own providers, separate from the base ones used above.
    MyPropertiesViewModelMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    MyPropertiesViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MyPropertiesViewModelMembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // The last four fields go to the property-view-model layer; propertyTypeUtilsProvider2 is
    // again a separate provider from the PropertyTypeUtils one used two lines earlier.
    PropertyViewModelMembersInjector.injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    PropertyViewModelMembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider2.get());
    PropertyViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    PropertyViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it builds the factory but
   * resolves no provider.
   */
  public static AdManagementViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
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
    return new AdManagementViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, myPropertiesRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider2, featuresRepositoryProvider, userRepositoryProvider, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, propertyTypeUtilsProvider2, firebaseEventsRepositoryProvider, appUserManagerProvider);
  }

  /**
   * Runs only the constructor, so an instance obtained here has none of the sixteen injected
   * fields set; get adds them afterwards.
   */
  public static AdManagementViewModel newInstance(Application application) {
    return new AdManagementViewModel(application);
  }
}
