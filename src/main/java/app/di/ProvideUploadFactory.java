/*
 * Dagger factory that supplies a TobleroneService. It resolves an Application, a UserManager and a
 * PreferenceHandler from their providers and passes them to NetworkModule.createTobleroneService.
 */
package app.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import app.network.service.TobleroneService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a TobleroneService through NetworkModule. Each get() produces a new service.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProvideUploadFactory implements Factory<TobleroneService> {
  // Module whose createTobleroneService builds the service; it is held so get() can call it
  // repeatedly.
  private final NetworkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  public ProvideUploadFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public TobleroneService get() {
    // The providers are resolved on each get(), not in the constructor, so whatever instances they
    // currently supply are passed every time.
    return proxyProvideUpload(module, applicationProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get());
  }

  // Static entry point for wiring code; it wraps the module and providers in a new factory.
  public static ProvideUploadFactory create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new ProvideUploadFactory(module, applicationProvider, userManagerProvider, preferenceHandlerProvider);
  }

  // Static, so the module method can be invoked with arguments that are already resolved, without
  // a factory instance.
  public static TobleroneService proxyProvideUpload(NetworkModule instance,
      Application application, UserManager userManager, PreferenceHandler preferenceHandler) {
    TobleroneService service = instance.createTobleroneService(application, userManager, preferenceHandler);
    // A null returned by the module throws NullPointerException here rather than being injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
