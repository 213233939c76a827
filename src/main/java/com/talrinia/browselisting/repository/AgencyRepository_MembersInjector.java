/*
 * Stores six collaborators of an AgencyRepository in its fields: the Algolia manager, the
 * Api7Service and StratService, the network helper, the preference handler and the recent agencies
 * DAO. Each static method makes one plain field assignment with no checks, so the calls can run in
 * any order. A null is stored as given, and a later call overwrites an earlier one.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api7.Api7Service;

/**
 * Sets the fields of AgencyRepository, in the form Dagger writes.
 */
public final class AgencyRepository_MembersInjector {
  /**
   * The constructor is private and empty, so the class cannot be instantiated from outside and
   * only groups its static methods.
   */
  private AgencyRepository_MembersInjector() {
  }

  /**
   * The target fields must not be private in AgencyRepository, because they are assigned directly
   * from this class in the same package.
   */
  public static void injectAlgoliaManager(AgencyRepository instance, AlgoliaManagerBase algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }

  public static void injectApi7Service(AgencyRepository instance, Api7Service api7Service) {
    instance.api7Service = api7Service;
  }

  public static void injectStratService(AgencyRepository instance, StratService stratService) {
    instance.stratService = stratService;
  }

  public static void injectNetworkUtils(AgencyRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(AgencyRepository instance, PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectRecentAgenciesDao(AgencyRepository instance, RecentAgenciesDao recentAgenciesDao) {
    instance.recentAgenciesDao = recentAgenciesDao;
  }
}
