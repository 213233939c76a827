/*
 * Produces UserRepository instances for injection. On each get(), the factory builds a repository
 * with its no-argument constructor and hands each of nine provider values to the matching static
 * setter of StratRepositoryMembersInjector, which writes it straight into a repository field. The
 * repository lives in another package, so those fields must be public for the setters to compile.
 * create only wraps the constructor and takes the providers in the same order.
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StratRepositoryFactory implements Factory<UserRepository> {
  /**
   * The providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<StratService> stratServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppSyncInitializer> appManagerProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  public StratRepositoryFactory(Provider<StratService> stratServiceProvider,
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

  public static StratRepositoryFactory create(Provider<StratService> stratServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    return new StratRepositoryFactory(stratServiceProvider, api7ServiceProvider, api6ServiceProvider, appManagerProvider, appUserManagerProvider, networkUtilsProvider, userDataInfoDaoProvider, preferenceHandlerProvider, tobleroneServiceProvider);
  }

  /**
   * Returns a repository whose nine dependency fields are all unset; it is usable only after the
   * setters in get() or an injectMembers call have run.
   */
  public static UserRepository newInstance() {
    return new UserRepository();
  }

  @Override
  public UserRepository get() {
    // Every call pulls one value from each provider, so building one repository makes nine
    // provider lookups.
    UserRepository instance = newInstance();
    // The setter names do not match the target fields. The StratService value ends up in the
    // repository's agentService field and the Api7Service value in its stratService field, so
    // anyone renaming either field must follow the injector rather than the names here.
    StratRepositoryMembersInjector.injectStratService(instance, stratServiceProvider.get());
    StratRepositoryMembersInjector.injectApi7Service(instance, api7ServiceProvider.get());
    StratRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    StratRepositoryMembersInjector.injectAppManager(instance, appManagerProvider.get());
    StratRepositoryMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    StratRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    StratRepositoryMembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    StratRepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    StratRepositoryMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    return instance;
  }
}
