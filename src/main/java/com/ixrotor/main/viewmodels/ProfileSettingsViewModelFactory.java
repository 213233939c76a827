/*
 * Builds a UserSettingsViewModel: the Application goes to its constructor, then five base fields
 * and four login-related fields are set through three injectors. The constructor and create only
 * store ten providers, and get() resolves each one once per call before returning a new instance.
 * Three providers share the type Provider<UserRepository> and are told apart only by their
 * position.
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

import app.auth.viewmodel.LoginMembersInjector;
import app.inject.login.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Factory generic argument fixes the product as UserSettingsViewModel, whatever the class name
 * suggests.
 */
public final class ProfileSettingsViewModelFactory implements Factory<UserSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * This is the first of three UserRepository providers; loginRepositoryProvider2 and
   * userRepositoryProvider have the same type and feed different injector methods.
   */
  private final Provider<UserRepository> loginRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<UserRepository> loginRepositoryProvider2;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The compiler cannot catch a mix-up among the three UserRepository parameters, so their order
   * here, in create and at the call sites must match.
   */
  public ProfileSettingsViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<UserRepository> loginRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.loginRepositoryProvider2 = loginRepositoryProvider2;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Passes the ten providers straight through to the constructor in the same order.
   */
  public static ProfileSettingsViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<UserRepository> loginRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileSettingsViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, appUserManagerProvider, loginRepositoryProvider2, userRepositoryProvider);
  }

  /**
   * Constructs without injection; login, session and repository fields stay unset unless get() is
   * used.
   */
  public static UserSettingsViewModel newInstance(Application application) {
    return new UserSettingsViewModel(application);
  }

  @Override
  public UserSettingsViewModel get() {
    // The instance exists before any field is assigned, so its constructor cannot use injected
    // values.
    UserSettingsViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // LoginMembersInjector runs before LoginViewModelMembersInjector, and each receives its
    // UserRepository from its own provider.
    LoginMembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    LoginViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    LoginViewModelMembersInjector.injectLoginRepository(instance, loginRepositoryProvider2.get());
    // The third UserRepository provider is resolved last; if all three providers are one shared
    // scoped binding, the view model gets the same object three times.
    LoginViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }
}
