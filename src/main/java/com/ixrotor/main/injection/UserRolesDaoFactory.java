/*
 * Supplies UserRolesDao by giving an AppDataBase from its provider to
 * AppModule.provideUserRoleDao; get() and the static provideUserRoleDao run the same path.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.common.dao.UserRolesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRolesDaoFactory implements Factory<UserRolesDao> {
  private final AppModule module;

  private final Provider<AppDataBase> appDatabaseProvider;

  public UserRolesDaoFactory(AppModule module, Provider<AppDataBase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserRolesDao get() {
    // Every call fetches the database again and builds a DAO through the module; nothing is kept.
    return provideUserRoleDao(module, appDatabaseProvider.get());
  }

  public static UserRolesDaoFactory create(AppModule module,
      Provider<AppDataBase> appDatabaseProvider) {
    return new UserRolesDaoFactory(module, appDatabaseProvider);
  }

  public static UserRolesDao provideUserRoleDao(AppModule instance, AppDataBase appDatabase) {
    UserRolesDao dao = instance.provideUserRoleDao(appDatabase);
    // A null DAO raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
