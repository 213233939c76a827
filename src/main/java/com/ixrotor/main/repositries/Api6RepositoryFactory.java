/*
 * Builds a ProjectsRepository on request. get() makes an empty instance through the no-argument
 * constructor, then fills its four dependencies by calling the static setters of
 * Api6RepositoryMembersInjector, with one value pulled from each provider. The providers are held
 * unresolved, so no dependency is obtained until get() runs.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Api6RepositoryFactory implements Factory<ProjectsRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppSyncInitializer> appManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public Api6RepositoryFactory(Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static Api6RepositoryFactory create(Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new Api6RepositoryFactory(api6ServiceProvider, appManagerProvider, networkUtilsProvider, preferenceHandlerProvider);
  }

  /**
   * The repository takes no constructor arguments, so its dependency fields stay null until the
   * injector setters in get() have run.
   */
  public static ProjectsRepository newInstance() {
    return new ProjectsRepository();
  }

  @Override
  public ProjectsRepository get() {
    // Each get() call returns a new repository and calls every provider's get() once; whether the
    // dependency objects are shared between repositories depends on the providers.
    ProjectsRepository instance = newInstance();
    Api6RepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    Api6RepositoryMembersInjector.injectAppManager(instance, appManagerProvider.get());
    Api6RepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    Api6RepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }
}
