/*
 * Fills the four dependency fields of an already built ProjectsRepository by assigning them
 * directly, so those fields must be visible to this package. injectMembers pulls one value from
 * each held provider and passes it to the matching static setter. Api6RepositoryFactory calls the
 * same setters, so the mapping from dependency to field lives only here.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Api6RepositoryMembersInjector implements MembersInjector<ProjectsRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppSyncInitializer> appManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public Api6RepositoryMembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<ProjectsRepository> create(
      Provider<Api6Service> api6ServiceProvider, Provider<AppSyncInitializer> appManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new Api6RepositoryMembersInjector(api6ServiceProvider, appManagerProvider, networkUtilsProvider, preferenceHandlerProvider);
  }

  /**
   * Calling this twice on one instance overwrites all four fields with newly pulled values. A null
   * instance throws NullPointerException at the first setter, and a null value from a provider is
   * stored as is.
   */
  @Override
  public void injectMembers(ProjectsRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  /**
   * These setters are static so the factory can assign fields without building an injector object;
   * each one replaces whatever the field held before.
   */
  public static void injectApi6Service(ProjectsRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectAppManager(ProjectsRepository instance, AppSyncInitializer appManager) {
    instance.appManager = appManager;
  }

  public static void injectNetworkUtils(ProjectsRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(ProjectsRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
