/*
 * Keeps two providers. On injectMembers it takes a fresh value from each one and writes it into
 * the worker's package-visible fields through the static inject methods. The static setters can
 * also be called on their own to set a single field without using the providers. create() is an
 * alternative to calling the constructor directly.
 */
package com.ixrotor.main.utils.customworker;

import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills DBSyncWorker's injected fields, in the form Dagger writes members injectors.
 */
public final class DBSyncWorker_MembersInjector implements MembersInjector<DBSyncWorker> {
  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public DBSyncWorker_MembersInjector(Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  /**
   * Builds a new injector on every call and keeps nothing between calls.
   */
  public static MembersInjector<DBSyncWorker> create(
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new DBSyncWorker_MembersInjector(databaseSyncRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(DBSyncWorker instance) {
    // The repository is set first, then the preference handler. Both providers are asked again on
    // every call.
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectDatabaseSyncRepository(DBSyncWorker instance,
      DatabaseSyncRepository databaseSyncRepository) {
    instance.databaseSyncRepository = databaseSyncRepository;
  }

  public static void injectPreferenceHandler(DBSyncWorker instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
