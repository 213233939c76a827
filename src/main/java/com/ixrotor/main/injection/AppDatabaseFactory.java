/*
 * Supplies AppDataBase instances by handing the Application from its provider to AppModule, which
 * builds the database; get() delegates to the static provideAppDatabase so both paths share one
 * null check.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import com.ixrotor.main.di.modules.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDataBase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDataBase get() {
    // A new Application is fetched and the module asked again on every call; this class caches
    // nothing.
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static AppDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned, as in every factory in this
   * package.
   */
  public static AppDataBase provideAppDatabase(AppModule instance, Application application) {
    AppDataBase base = instance.provideAppDatabase(application);
    // A null from the module ends here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(base);
    return base;
  }
}
