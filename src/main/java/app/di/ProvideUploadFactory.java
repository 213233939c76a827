package app.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import app.network.api.TobleroneService2;
import h.b.d_2;
import h.b.g_2;

/**
 * Builds a TobleroneService2 through NetworkModule. Each get() produces a new service.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProvideUploadFactory implements d_2<TobleroneService2> {
  private final NetworkModule module;

  private final j.a.a<Application> applicationProvider;

  private final j.a.a<UserManager> userManagerProvider;

  private final j.a.a<PreferenceHandler> preferenceHandlerProvider;

  public ProvideUploadFactory(NetworkModule module, j.a.a<Application> applicationProvider,
      j.a.a<UserManager> userManagerProvider, j.a.a<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public TobleroneService2 get() {
    // Dependencies are taken from their providers at call time, not at construction, so each get()
    // sees the current application, user manager and preferences.
    return proxyProvideUpload(module, applicationProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get());
  }

  public static ProvideUploadFactory create(NetworkModule module,
      j.a.a<Application> applicationProvider, j.a.a<UserManager> userManagerProvider,
      j.a.a<PreferenceHandler> preferenceHandlerProvider) {
    return new ProvideUploadFactory(module, applicationProvider, userManagerProvider, preferenceHandlerProvider);
  }

  // This is static so the module method can be called with explicit arguments, without a factory
  // instance.
  public static TobleroneService2 proxyProvideUpload(NetworkModule instance,
      Application application, UserManager userManager, PreferenceHandler preferenceHandler) {
    TobleroneService2 service = instance.createTobleroneService(application, userManager, preferenceHandler);
    g_2.e(service);
    return service;
  }
}
