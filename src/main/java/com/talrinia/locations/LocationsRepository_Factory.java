/*
 * Dagger factory that builds LocationsRepository from six providers held in final fields. Each
 * get() call builds a new instance: it passes the first two dependencies to the constructor and
 * then sets the other four through LocationsRepository_MembersInjector. Nothing is cached here, so
 * any sharing of a single repository has to happen in whatever component wraps this factory.
 * create() only stores the providers, and newInstance() runs just the constructor step.
 */
package com.talrinia.locations;

import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsRepository_Factory implements Factory<LocationsRepository> {
  private final Provider<LocationsDao> locationsDaoProvider;

  private final Provider<RecentLocationsDao> recentLocationsDaoProvider;

  private final Provider<RecentCitiesDao> recentCitiesDaoProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  public LocationsRepository_Factory(Provider<LocationsDao> locationsDaoProvider,
      Provider<RecentLocationsDao> recentLocationsDaoProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    this.locationsDaoProvider = locationsDaoProvider;
    this.recentLocationsDaoProvider = recentLocationsDaoProvider;
    this.recentCitiesDaoProvider = recentCitiesDaoProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
  }

  public static LocationsRepository_Factory create(Provider<LocationsDao> locationsDaoProvider,
      Provider<RecentLocationsDao> recentLocationsDaoProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    return new LocationsRepository_Factory(locationsDaoProvider, recentLocationsDaoProvider, recentCitiesDaoProvider, algoliaManagerProvider, networkUtilsProvider, tobleroneServiceProvider);
  }

  /**
   * Performs only constructor injection. An instance built this way has no RecentCitiesDao,
   * AlgoliaManagerBase, NetworkUtils or TobleroneService set until the member injectors run.
   */
  public static LocationsRepository newInstance(LocationsDao locationsDao,
      RecentLocationsDao recentLocationsDao) {
    return new LocationsRepository(locationsDao, recentLocationsDao);
  }

  @Override
  public LocationsRepository get() {
    // The constructor runs before member injection, so the four injected fields are unset during
    // the constructor. Each provider's get() is called once per get() call, in the order the
    // fields are declared.
    LocationsRepository instance = newInstance(locationsDaoProvider.get(), recentLocationsDaoProvider.get());
    LocationsRepository_MembersInjector.injectRecentCitiesDao(instance, recentCitiesDaoProvider.get());
    LocationsRepository_MembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    LocationsRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    LocationsRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    return instance;
  }
}
