/*
 * Dagger members injector that fills the four @Inject fields of an existing
 * ListYourPropertyRepository. injectMembers fetches one value from each provider and hands it to a
 * static setter. The setters assign the package-private fields directly, which works because this
 * class shares the repository's package. ListYourPropertyRepositoryFactory calls the same setters,
 * so both paths write the fields identically.
 */
package com.ixrotor.main.repositries;

import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.Api6Service;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListYourPropertyRepositoryMembersInjector
    implements MembersInjector<ListYourPropertyRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  public ListYourPropertyRepositoryMembersInjector(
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
   * Returns the MembersInjector interface type, wrapping the four providers without requesting
   * anything from them yet.
   */
  public static MembersInjector<ListYourPropertyRepository> create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ListYourPropertyRepositoryMembersInjector(
        networkUtilsProvider,
        api6ServiceProvider,
        propertyTypesRepositoryProvider,
        locationsRepositoryProvider);
  }

  @Override
  public void injectMembers(ListYourPropertyRepository instance) {
    // Each provider is queried once per injection, and no setter reads another's field, so each
    // assignment stands on its own.
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
  }

  public static void injectNetworkUtils(
      ListYourPropertyRepository instance, NetworkUtils networkUtils) {
    // This is a plain field write with no null check, so passing null leaves the repository
    // without that dependency until it is set again.
    instance.networkUtils = networkUtils;
  }

  public static void injectApi6Service(
      ListYourPropertyRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectPropertyTypesRepository(
      ListYourPropertyRepository instance, PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  public static void injectLocationsRepository(
      ListYourPropertyRepository instance, LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }
}
