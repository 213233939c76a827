/*
 * Supplies CitiesDao from an AppDataBase obtained through its provider, letting
 * AppModule.provideCitiesDaos build the DAO.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.db.CitiesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CitiesDaosFactory implements Factory<CitiesDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public CitiesDaosFactory(AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CitiesDao get() {
    // Each call pulls the database again and builds a DAO through the module; nothing is stored
    // between calls.
    return provideCitiesDaos(module, appDatabaseProvider.get());
  }

  public static CitiesDaosFactory create(AppModule module,
      Provider<AppDataBase> appDatabaseProvider) {
    return new CitiesDaosFactory(module, appDatabaseProvider);
  }

  public static CitiesDao provideCitiesDaos(AppModule instance, AppDataBase appDatabase) {
    CitiesDao dao = instance.provideCitiesDaos(appDatabase);
    // Guards against a null from the module by throwing NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
