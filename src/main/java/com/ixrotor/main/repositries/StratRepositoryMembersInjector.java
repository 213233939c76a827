/*
 * Writes dependencies into a UserRepository by direct field assignment. injectMembers resolves all
 * nine providers in a fixed order and passes each value to a static setter.
 * StratRepositoryMembersInjector is also called by StratRepositoryFactory after it builds an
 * instance, so this class is the single place that maps dependency types to repository fields.
 * UserRepository sits in another package, so every target field must be public.
 */
package com.ixrotor.main.repositries;

import app.inject.login.UserRepository;
import app.network.service.TobleroneService;
import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the nine injected fields of an existing UserRepository (app/inject/login). It does not construct
 * one, so it serves instances created elsewhere, such as by StratRepositoryFactory.
 */
public final class StratRepositoryMembersInjector implements MembersInjector<UserRepository> {
  private final Provider<StratService> stratServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppSyncInitializer> appManagerProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  public StratRepositoryMembersInjector(Provider<StratService> stratServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    this.stratServiceProvider = stratServiceProvider;
    this.api7ServiceProvider = api7ServiceProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
  }

  /**
   * Returns the interface type so callers depend only on injectMembers; the providers stay
   * unresolved until that method runs.
   */
  public static MembersInjector<UserRepository> create(
      Provider<StratService> stratServiceProvider, Provider<Api7Service> api7ServiceProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<AppSyncInitializer> appManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    return new StratRepositoryMembersInjector(stratServiceProvider, api7ServiceProvider, api6ServiceProvider, appManagerProvider, appUserManagerProvider, networkUtilsProvider, userDataInfoDaoProvider, preferenceHandlerProvider, tobleroneServiceProvider);
  }

  /**
   * Each call pulls a fresh value from every provider and overwrites the fields, so a second call
   * replaces the earlier dependencies. A null instance throws NullPointerException at the first
   * setter, before any later provider is touched.
   */
  @Override
  public void injectMembers(UserRepository instance) {
    injectStratService(instance, stratServiceProvider.get());
    injectApi7Service(instance, api7ServiceProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider.get());
  }

  public static void injectStratService(UserRepository instance, StratService stratService) {
    // UserRepository keeps the agents service as agentService; its stratService is the Api7 service.
    instance.agentService = stratService;
  }

  /**
   * The stratService field must accept an Api7Service; the StratService value never reaches this
   * field.
   */
  public static void injectApi7Service(UserRepository instance, Api7Service api7Service) {
    instance.stratService = api7Service;
  }

  /**
   * The remaining setters map one to one onto fields of the same name, and each is a plain
   * overwrite with no null check.
   */
  public static void injectApi6Service(UserRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectAppManager(UserRepository instance, AppSyncInitializer appManager) {
    instance.appManager = appManager;
  }

  /**
   * The appUserManager field receives the UserSessionManager, while appManager receives the
   * AppSyncInitializer; these are two distinct dependencies despite their similar names.
   */
  public static void injectAppUserManager(UserRepository instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectNetworkUtils(UserRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * A null value from the provider is stored as is.
   */
  public static void injectUserDataInfoDao(UserRepository instance,
      UserDataInfoDao userDataInfoDao) {
    instance.userDataInfoDao = userDataInfoDao;
  }

  public static void injectPreferenceHandler(UserRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  /**
   * This setter runs last in injectMembers. If an earlier provider throws, this field and any
   * others after the failure stay unassigned.
   */
  public static void injectTobleroneService(UserRepository instance,
      TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }
}
