/*
 * Supplies CurrencyUnitsDao by passing an AppDataBase from its provider to AppModule; get() and
 * the static provideCurrencyUnitsDao share one code path.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.common.dao.CurrencyUnitsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyUnitsDaoFactory implements Factory<CurrencyUnitsDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public CurrencyUnitsDaoFactory(AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CurrencyUnitsDao get() {
    // The database is resolved at call time, not at construction, so the constructor never touches
    // the provider.
    return provideCurrencyUnitsDao(module, appDatabaseProvider.get());
  }

  public static CurrencyUnitsDaoFactory create(AppModule module,
      Provider<AppDataBase> appDatabaseProvider) {
    // Only wraps the arguments; no dependency is resolved until get() runs.
    return new CurrencyUnitsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Can be called directly when the database is already at hand. It still routes the result
   * through Preconditions.checkNotNullFromProvides.
   */
  public static CurrencyUnitsDao provideCurrencyUnitsDao(AppModule instance,
      AppDataBase appDatabase) {
    CurrencyUnitsDao dao = instance.provideCurrencyUnitsDao(appDatabase);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
