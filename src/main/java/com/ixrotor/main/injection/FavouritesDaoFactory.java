/*
 * Supplies FavouritesDao from UserDatabase rather than AppDataBase: get() takes a database from
 * its provider and has AppModule build the DAO, which is then checked against null.
 */
package com.ixrotor.main.injection;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.browselisting.dao.FavouritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritesDaoFactory implements Factory<FavouritesDao> {
  private final AppModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  public FavouritesDaoFactory(AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public FavouritesDao get() {
    // The UserDatabase provider is asked on every call; this class holds no database instance of
    // its own.
    return provideFavouritesDao(module, userDatabaseProvider.get());
  }

  public static FavouritesDaoFactory create(AppModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    return new FavouritesDaoFactory(module, userDatabaseProvider);
  }

  public static FavouritesDao provideFavouritesDao(AppModule instance,
      UserDatabase userDatabase) {
    FavouritesDao dao = instance.provideFavouritesDao(userDatabase);
    // A null from provideFavouritesDao surfaces as NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
