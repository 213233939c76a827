/*
 * Creates a new YoutubeRepository on every get() call, then assigns each of its four
 * package-visible fields from a matching provider. The providers are passed in once at
 * construction and kept. Each get() asks every provider again, so whether two repositories share a
 * service, session or network helper depends on those providers and not on this class.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds YoutubeRepository and fills its four fields, which nothing in the class assigns.
 */
public final class YoutubeRepositoryFactory implements Factory<YoutubeRepository> {
  private final Provider<Api6Service> api6ServiceProvider;
  private final Provider<AppSyncInitializer> appManagerProvider;
  private final Provider<NetworkUtils> networkUtilsProvider;
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public YoutubeRepositoryFactory(Provider<Api6Service> api6ServiceProvider,
      Provider<AppSyncInitializer> appManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public YoutubeRepository get() {
    // The fields are assigned only after the constructor has returned, so the repository's
    // constructor cannot use any of them.
    YoutubeRepository instance = new YoutubeRepository();
    instance.api6Service = api6ServiceProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.networkUtils = networkUtilsProvider.get();
    instance.preferenceHandler = preferenceHandlerProvider.get();
    return instance;
  }
}
