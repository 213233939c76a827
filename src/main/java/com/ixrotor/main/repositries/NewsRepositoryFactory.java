/*
 * Dagger factory that creates a NewsRepository through its public no-argument constructor and then
 * sets its three @Inject fields through NewsRepositoryMembersInjector's static setters. Each get()
 * returns a new instance, so the LiveData and pending call held by one repository are not shared
 * with others it produces.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppSyncInitializer> appManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NewsRepositoryFactory(
      Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static NewsRepositoryFactory create(
      Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NewsRepositoryFactory(api6ServiceProvider, appManagerProvider, networkUtilsProvider);
  }

  public static NewsRepository newInstance() {
    return new NewsRepository();
  }

  @Override
  public NewsRepository get() {
    // The fields are null until these three setters run, and getNewsList dereferences networkUtils
    // and api6Service, so the instance is usable only after this point.
    NewsRepository instance = newInstance();
    NewsRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    NewsRepositoryMembersInjector.injectAppManager(instance, appManagerProvider.get());
    NewsRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }
}
