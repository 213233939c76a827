/*
 * Supplies AreaUnitsDao by fetching an AppDataBase from its provider and asking AppModule to
 * derive the DAO from it, with get() routing through the static provideAreaUnitsDao.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.common.dao.AreaUnitsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaUnitsDaoFactory implements Factory<AreaUnitsDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public AreaUnitsDaoFactory(AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AreaUnitsDao get() {
    // The database provider is queried on each call, so whether callers share one database depends
    // on that provider, not on this class.
    return provideAreaUnitsDao(module, appDatabaseProvider.get());
  }

  public static AreaUnitsDaoFactory create(AppModule module,
      Provider<AppDataBase> appDatabaseProvider) {
    return new AreaUnitsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Same shape as the other DAO factories: call the module, pass the result to Preconditions.checkNotNullFromProvides, then
   * return it.
   */
  public static AreaUnitsDao provideAreaUnitsDao(AppModule instance, AppDataBase appDatabase) {
    AreaUnitsDao dao = instance.provideAreaUnitsDao(appDatabase);
    // A null DAO stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
