/*
 * Supplies FeaturesDao: get() pulls a database from bayutDatabaseProvider and passes it with the
 * module to provideFeaturesDao, which asks AppModule for the DAO and checks it.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.FeaturesDatabase;
import app.dao.FeaturesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesDaoFactory implements Factory<FeaturesDao> {
  private final AppModule module;

  /**
   * The features are kept in FeaturesDatabase (not in AppDataBase, which the other DAO factories take).
   */
  private final Provider<FeaturesDatabase> bayutDatabaseProvider;

  public FeaturesDaoFactory(AppModule module, Provider<FeaturesDatabase> bayutDatabaseProvider) {
    this.module = module;
    this.bayutDatabaseProvider = bayutDatabaseProvider;
  }

  @Override
  public FeaturesDao get() {
    // No caching here; every call resolves the provider and invokes the module anew.
    return provideFeaturesDao(module, bayutDatabaseProvider.get());
  }

  public static FeaturesDaoFactory create(AppModule module,
      Provider<FeaturesDatabase> bayutDatabaseProvider) {
    return new FeaturesDaoFactory(module, bayutDatabaseProvider);
  }

  public static FeaturesDao provideFeaturesDao(AppModule instance, FeaturesDatabase bayutDatabase) {
    FeaturesDao dao = instance.provideFeaturesDao(bayutDatabase);
    // If the module yields null, a NullPointerException is thrown instead of returning it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
