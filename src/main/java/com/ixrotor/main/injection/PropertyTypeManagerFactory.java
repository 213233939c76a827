/*
 * Supplies PropertyTypeManager, which AppModule builds from two inputs, the Application and a
 * PropertyTypesRepository, each taken from its own provider when get() runs. get() calls the
 * static PropertyTypeManager method, which shares its name with the returned type and applies the
 * null check.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.repositories.PropertyTypesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyTypeManagerFactory implements Factory<PropertyTypeManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  public PropertyTypeManagerFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
  }

  @Override
  public PropertyTypeManager get() {
    // Both providers are resolved on every call, Application first, since Java evaluates arguments
    // left to right.
    return PropertyTypeManager(module, applicationProvider.get(), propertyTypesRepositoryProvider.get());
  }

  public static PropertyTypeManagerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
    // Stores the three arguments without resolving either provider.
    return new PropertyTypeManagerFactory(module, applicationProvider, propertyTypesRepositoryProvider);
  }

  public static PropertyTypeManager PropertyTypeManager(AppModule instance,
      Application application, PropertyTypesRepository propertyTypesRepository) {
    PropertyTypeManager manager = instance.PropertyTypeManager(application, propertyTypesRepository);
    // A null manager from the module ends in NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
