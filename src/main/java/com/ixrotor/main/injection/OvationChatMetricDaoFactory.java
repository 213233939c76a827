/*
 * Supplies OvationChatMetricDao by taking an AppDataBase from its provider and letting
 * AppModule.provideChatOvationMetricDao build the DAO, then checking it for null.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OvationChatMetricDaoFactory implements Factory<OvationChatMetricDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public OvationChatMetricDaoFactory(AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OvationChatMetricDao get() {
    // Resolves the database freshly on every call; this factory keeps only the module and the
    // provider.
    return provideChatOvationMetricDao(module, appDatabaseProvider.get());
  }

  public static OvationChatMetricDaoFactory create(AppModule module,
      Provider<AppDataBase> appDatabaseProvider) {
    // Nothing is resolved here; the provider is first used in get().
    return new OvationChatMetricDaoFactory(module, appDatabaseProvider);
  }

  public static OvationChatMetricDao provideChatOvationMetricDao(AppModule instance,
      AppDataBase appDatabase) {
    OvationChatMetricDao dao = instance.provideChatOvationMetricDao(appDatabase);
    // A null result throws NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
