/*
 * Builds RegisterViewModel instances for dagger. get() constructs one from the Application and
 * sets the five base-level fields through BaseViewModel_MembersInjector. It then fills a login
 * repository through LoginRepositoryMembersInjector and an app user manager through
 * LoginViewModelInjectorFactory. Each get() returns a new instance and resolves all eight
 * providers again.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import app.inject.login.UserRepository;
import app.auth.viewmodel.LoginRepositoryMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> loginRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Only stores the providers; loginRepositoryProvider comes before appUserManagerProvider here
   * and in create, and get() relies on each being in its own field.
   */
  public RegisterViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Forwards the eight providers to the constructor unchanged and in the same order.
   */
  public static RegisterViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new RegisterViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, appUserManagerProvider);
  }

  /**
   * Runs the constructor alone; none of the injected fields are set on the returned object, so
   * direct callers must inject them.
   */
  public static RegisterViewModel newInstance(Application application) {
    return new RegisterViewModel(application);
  }

  @Override
  public RegisterViewModel get() {
    // Fields are assigned only after construction, so the RegisterViewModel constructor sees them
    // unset.
    RegisterViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Beyond the five base-level fields only two more are filled, through
    // LoginRepositoryMembersInjector and LoginViewModelInjectorFactory; no
    // AppViewModelMembersInjector setter is called for this view model.
    LoginRepositoryMembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    LoginViewModelInjectorFactory.injectAppUserManager(instance, appUserManagerProvider.get());
    return instance;
  }
}
