/*
 * Dagger factory that builds a ListYourPropertyRepository by calling its no-argument constructor
 * and then field-injecting its four dependencies from the stored providers. Every get() returns a
 * new instance and asks each provider once. Whether those providers hand out shared objects
 * depends on how they were bound.
 */
package com.ixrotor.main.repositries;

import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListYourPropertyRepositoryFactory implements Factory<ListYourPropertyRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  public ListYourPropertyRepositoryFactory(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  /**
   * Static entry point used instead of the constructor; it only stores the providers, so no
   * dependency is requested until get() runs.
   */
  public static ListYourPropertyRepositoryFactory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ListYourPropertyRepositoryFactory(
        networkUtilsProvider,
        api6ServiceProvider,
        propertyTypesRepositoryProvider,
        locationsRepositoryProvider);
  }

  /**
   * Creates the bare object, whose injected fields stay null until the members injector's setters
   * fill them in get().
   */
  public static ListYourPropertyRepository newInstance() {
    return new ListYourPropertyRepository();
  }

  @Override
  public ListYourPropertyRepository get() {
    ListYourPropertyRepository instance = newInstance();
    // The four assignments go through the static setters of
    // ListYourPropertyRepositoryMembersInjector, so this factory and the injector write the fields
    // the same way.
    ListYourPropertyRepositoryMembersInjector.injectNetworkUtils(
        instance, networkUtilsProvider.get());
    ListYourPropertyRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    ListYourPropertyRepositoryMembersInjector.injectPropertyTypesRepository(
        instance, propertyTypesRepositoryProvider.get());
    ListYourPropertyRepositoryMembersInjector.injectLocationsRepository(
        instance, locationsRepositoryProvider.get());
    return instance;
  }
}
