/*
 * Dagger members injector for an already constructed LocationsRepositoryApp. It holds providers
 * only for the five field dependencies, since LocationsRepositoryFactory supplies the two DAOs
 * through the constructor. injectMembers passes four values to the locations library's
 * LocationsRepository_MembersInjector setters. It sets the fifth, algoliaMnager, with its own
 * static setter, which LocationsRepositoryFactory also calls.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.core.AlgoliaQueryManager;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository_MembersInjector;
import com.talrinia.locations.TobleroneService;
import com.talrinia.locations.dao.RecentCitiesDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationsRepositoryMembersInjector implements MembersInjector<LocationsRepositoryApp> {
  private final Provider<RecentCitiesDao> recentCitiesDaoProvider;

  /**
   * Unlike algoliaMnagerProvider, this supplies an AlgoliaManagerBase, and the library's setter
   * writes its value rather than this class.
   */
  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<AlgoliaQueryManager> algoliaMnagerProvider;

  public LocationsRepositoryMembersInjector(
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaQueryManager> algoliaMnagerProvider) {
    this.recentCitiesDaoProvider = recentCitiesDaoProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.algoliaMnagerProvider = algoliaMnagerProvider;
  }

  public static MembersInjector<LocationsRepositoryApp> create(
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaQueryManager> algoliaMnagerProvider) {
    return new LocationsRepositoryMembersInjector(
        recentCitiesDaoProvider,
        algoliaManagerProvider,
        networkUtilsProvider,
        tobleroneServiceProvider,
        algoliaMnagerProvider);
  }

  @Override
  public void injectMembers(LocationsRepositoryApp instance) {
    // Each provider is queried once per call, and the four library setters run before
    // algoliaMnager is set.
    LocationsRepository_MembersInjector.injectRecentCitiesDao(
        instance, recentCitiesDaoProvider.get());
    LocationsRepository_MembersInjector.injectAlgoliaManager(
        instance, algoliaManagerProvider.get());
    LocationsRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    LocationsRepository_MembersInjector.injectTobleroneService(
        instance, tobleroneServiceProvider.get());
    injectAlgoliaMnager(instance, algoliaMnagerProvider.get());
  }

  /**
   * Writes the algoliaMnager field directly, so the field must stay visible to this package; no
   * null check is made.
   */
  public static void injectAlgoliaMnager(
      LocationsRepositoryApp instance, AlgoliaQueryManager algoliaMnager) {
    instance.algoliaMnager = algoliaMnager;
  }
}
