/*
 * Static setters that fill the four package-visible injected fields of LocationsRepository after
 * it is built; each call overwrites the field's current value.
 */
package com.talrinia.locations;

import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.dao.RecentCitiesDao;

/**
 * Sets the injected fields of LocationsRepository, in the form Dagger writes.
 */
public final class LocationsRepository_MembersInjector {
  /**
   * Private, so the class is never instantiated.
   */
  private LocationsRepository_MembersInjector() {
  }

  /**
   * Must run before getRecentCities or saveRecentCity, which read this field.
   */
  public static void injectRecentCitiesDao(LocationsRepository instance, RecentCitiesDao recentCitiesDao) {
    instance.recentCitiesDao = recentCitiesDao;
  }

  public static void injectAlgoliaManager(LocationsRepository instance, AlgoliaManagerBase algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }

  public static void injectNetworkUtils(LocationsRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectTobleroneService(LocationsRepository instance, TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }
}
