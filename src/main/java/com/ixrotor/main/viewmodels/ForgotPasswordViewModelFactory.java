/*
 * Builds ForgotPasswordViewModel instances for Dagger. Each get call constructs the view model
 * from the Application and fills the five base-view-model fields. It then sets the login
 * repository twice: once for the login-base layer, and once through
 * LoginViewModel_MembersInjector, which writes the view model's own loginRepository field. The two
 * UserRepository providers are kept apart so that each layer receives what its own provider
 * yields.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import app.inject.login.UserRepository;
import app.modules.auth.viewmodel.LoginBaseViewModelMembersInjector;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Goes to LoginBaseViewModelMembersInjector, while loginRepositoryProvider2 goes to the field
   * assigned in LoginViewModel_MembersInjector.injectLoginRepository.
   */
  private final Provider<UserRepository> loginRepositoryProvider;

  private final Provider<UserRepository> loginRepositoryProvider2;

  /**
   * Only stores the eight providers. Both UserRepository parameters have the same type, so
   * swapping them compiles but routes each value to the other injector.
   */
  public ForgotPasswordViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserRepository> loginRepositoryProvider2) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginRepositoryProvider2 = loginRepositoryProvider2;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Construction comes first since every injector below writes into this object.
    ForgotPasswordViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The login-base layer is filled first, then the direct field assignment on the next line;
    // each draws from its own provider, so two separate UserRepository requests happen per view
    // model.
    LoginBaseViewModelMembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider2.get());
    return instance;
  }

  public static ForgotPasswordViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserRepository> loginRepositoryProvider2) {
    return new ForgotPasswordViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, loginRepositoryProvider2);
  }

  /**
   * Constructor only; the injected fields are set later, by get.
   */
  public static ForgotPasswordViewModel newInstance(Application application) {
    return new ForgotPasswordViewModel(application);
  }
}
