/*
 * Fills the dependencies of a PropertyUploadService: four go into fields of the base class through
 * PropertyUploadServiceBaseInjector and two into this subclass's own package-private fields. Each
 * provider is resolved once per injectMembers call, and the static inject methods let other code
 * set the two subclass fields without an injector instance.
 */
package com.ixrotor.main.modules.propertymanagement.service;

import app.property.upload.ImageRepository;
import app.property.upload.PropertyRepository;
import com.ixrotor.main.api.errors.ApiErrorHandler;
import com.ixrotor.main.repositries.GeneralRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.service.PropertyUploadServiceBaseInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyUploadServiceInjector implements MembersInjector<PropertyUploadService> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<UserManager> userRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * Feeds the base class's myPropertiesRepository with a PropertyRepository; not to be confused
   * with myPropertiesRepositoryProvider2.
   */
  private final Provider<PropertyRepository> myPropertiesRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  /**
   * Supplies the ApiErrorHandler for the subclass field also named myPropertiesRepository, which
   * getMyPropertiesRepository returns.
   */
  private final Provider<ApiErrorHandler> myPropertiesRepositoryProvider2;

  public PropertyUploadServiceInjector(Provider<ImageRepository> imageRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ApiErrorHandler> myPropertiesRepositoryProvider2) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.myPropertiesRepositoryProvider2 = myPropertiesRepositoryProvider2;
  }

  @Override
  public void injectMembers(PropertyUploadService instance) {
    PropertyUploadServiceBaseInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    PropertyUploadServiceBaseInjector.injectUserRepository(instance, userRepositoryProvider.get());
    PropertyUploadServiceBaseInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    // This base-class setter and the local injectMyPropertiesRepository share a name but write
    // different fields with different types.
    PropertyUploadServiceBaseInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectGeneralRepository(instance, generalRepositoryProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider2.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers; the
   * providers are stored, not resolved.
   */
  public static MembersInjector<PropertyUploadService> create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ApiErrorHandler> myPropertiesRepositoryProvider2) {
    return new PropertyUploadServiceInjector(imageRepositoryProvider, userRepositoryProvider, preferenceHandlerProvider, myPropertiesRepositoryProvider, generalRepositoryProvider, myPropertiesRepositoryProvider2);
  }

  public static void injectGeneralRepository(PropertyUploadService instance,
      GeneralRepository generalRepository) {
    // Direct assignment works only because the field is package-private and this class lives in
    // the same package.
    instance.generalRepository = generalRepository;
  }

  public static void injectMyPropertiesRepository(PropertyUploadService instance,
      ApiErrorHandler myPropertiesRepository) {
    // Sets the ApiErrorHandler that getMyPropertiesRepository later returns; a null argument is
    // stored as is.
    instance.myPropertiesRepository = myPropertiesRepository;
  }
}
