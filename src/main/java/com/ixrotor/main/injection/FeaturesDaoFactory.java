package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.AppDataBase;
import app.dao.FeaturesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesDaoFactory implements Factory<FeaturesDao> {
  private final AppModule module;

  /**
   * This provider's type is AppDataBase, the same database type the other DAO factories take.
   */
  private final Provider<AppDataBase> bayutDatabaseProvider;

  public FeaturesDaoFactory(AppModule module, Provider<AppDataBase> bayutDatabaseProvider) {
    this.module = module;
    this.bayutDatabaseProvider = bayutDatabaseProvider;
  }

  @Override
  public FeaturesDao get() {
    return provideFeaturesDao(module, bayutDatabaseProvider.get());
  }

  public static FeaturesDaoFactory create(AppModule module,
      Provider<AppDataBase> bayutDatabaseProvider) {
    return new FeaturesDaoFactory(module, bayutDatabaseProvider);
  }

  /**
   * Static form for callers that already hold the database.
   */
  public static FeaturesDao provideFeaturesDao(AppModule instance, AppDataBase bayutDatabase) {
    FeaturesDao dao = instance.provideFeaturesDao(bayutDatabase);
    h.b.g_2.e(dao);
    return dao;
  }
}
