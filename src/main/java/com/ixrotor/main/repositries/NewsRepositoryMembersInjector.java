/*
 * Dagger members injector that fills the three @Inject fields of an existing NewsRepository.
 * injectMembers draws one value from each provider and passes it to a static setter that writes
 * the field directly. NewsRepositoryFactory calls the same setters after constructing the object.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsRepositoryMembersInjector implements MembersInjector<NewsRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppSyncInitializer> appManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NewsRepositoryMembersInjector(
      Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public static MembersInjector<NewsRepository> create(
      Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NewsRepositoryMembersInjector(
        api6ServiceProvider, appManagerProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(NewsRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so calling it again replaces the earlier
   * dependency.
   */
  public static void injectApi6Service(NewsRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectAppManager(NewsRepository instance, AppSyncInitializer appManager) {
    instance.appManager = appManager;
  }

  public static void injectNetworkUtils(NewsRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
