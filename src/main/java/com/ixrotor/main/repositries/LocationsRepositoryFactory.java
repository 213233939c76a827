/*
 * Dagger factory for LocationsRepositoryApp that splits its seven providers between constructor
 * and field injection. The two DAOs go into the constructor, and the other five values are set
 * afterwards. Four of them go through the LocationsRepository_MembersInjector setters from the
 * locations library, and the fifth, algoliaMnager, through this package's
 * LocationsRepositoryMembersInjector. Each get() builds a fresh instance and queries each provider
 * once.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.core.AlgoliaQueryManager;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository_MembersInjector;
import com.talrinia.locations.TobleroneService;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationsRepositoryFactory implements Factory<LocationsRepositoryApp> {
  private final Provider<LocationsDao> locationsDaoProvider;

  private final Provider<RecentLocationsDao> recentLocationsDaoProvider;

  private final Provider<RecentCitiesDao> recentCitiesDaoProvider;

  /**
   * Supplies the AlgoliaManagerBase value; it is a different provider from algoliaMnagerProvider
   * below, which supplies an AlgoliaQueryManager.
   */
  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  /**
   * Source for the algoliaMnager field, the only dependency set by this package's injector rather
   * than the library's.
   */
  private final Provider<AlgoliaQueryManager> algoliaMnagerProvider;

  public LocationsRepositoryFactory(
      Provider<LocationsDao> locationsDaoProvider,
      Provider<RecentLocationsDao> recentLocationsDaoProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaQueryManager> algoliaMnagerProvider) {
    this.locationsDaoProvider = locationsDaoProvider;
    this.recentLocationsDaoProvider = recentLocationsDaoProvider;
    this.recentCitiesDaoProvider = recentCitiesDaoProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.algoliaMnagerProvider = algoliaMnagerProvider;
  }

  public static LocationsRepositoryFactory create(
      Provider<LocationsDao> locationsDaoProvider,
      Provider<RecentLocationsDao> recentLocationsDaoProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaQueryManager> algoliaMnagerProvider) {
    return new LocationsRepositoryFactory(
        locationsDaoProvider,
        recentLocationsDaoProvider,
        recentCitiesDaoProvider,
        algoliaManagerProvider,
        networkUtilsProvider,
        tobleroneServiceProvider,
        algoliaMnagerProvider);
  }

  /**
   * Only the two DAOs are constructor arguments, so every other dependency is null on the returned
   * object until get() injects it.
   */
  public static LocationsRepositoryApp newInstance(
      LocationsDao locationsDao, RecentLocationsDao recentLocationsDao) {
    return new LocationsRepositoryApp(locationsDao, recentLocationsDao);
  }

  @Override
  public LocationsRepositoryApp get() {
    LocationsRepositoryApp instance =
        newInstance(locationsDaoProvider.get(), recentLocationsDaoProvider.get());
    // These four setters come from the locations library's injector and receive the
    // LocationsRepositoryApp instance directly.
    LocationsRepository_MembersInjector.injectRecentCitiesDao(
        instance, recentCitiesDaoProvider.get());
    LocationsRepository_MembersInjector.injectAlgoliaManager(
        instance, algoliaManagerProvider.get());
    LocationsRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    LocationsRepository_MembersInjector.injectTobleroneService(
        instance, tobleroneServiceProvider.get());
    // This value is set last and through a different injector class. A new field declared on
    // LocationsRepositoryApp itself would need a setter in that class and a call here.
    LocationsRepositoryMembersInjector.injectAlgoliaMnager(
        instance, algoliaMnagerProvider.get());
    return instance;
  }
}
