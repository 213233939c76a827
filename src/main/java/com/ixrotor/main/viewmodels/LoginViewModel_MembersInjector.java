/*
 * Fills the injectable fields of a ForgotPasswordViewModel that already exists, without
 * constructing it. injectMembers runs the same seven injections, in the same order, as
 * ForgotPasswordViewModelFactory.get does after its constructor call. Its static
 * injectLoginRepository is also what that factory calls for the second UserRepository, so the one
 * assignment of the loginRepository field lives here.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import app.inject.login.UserRepository;
import app.modules.auth.viewmodel.LoginBaseViewModelMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> loginRepositoryProvider;

  private final Provider<UserRepository> loginRepositoryProvider2;

  /**
   * Stores the providers only; none is called until injectMembers runs.
   */
  public LoginViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserRepository> loginRepositoryProvider2) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginRepositoryProvider2 = loginRepositoryProvider2;
  }

  /**
   * Parameter order matches the constructor. The two UserRepository arguments must stay in this
   * order, because only the second one reaches injectLoginRepository below.
   */
  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<UserRepository> loginRepositoryProvider2) {
    return new LoginViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, loginRepositoryProvider2);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoginBaseViewModelMembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider2.get());
  }

  /**
   * Assigns the field directly, so loginRepository has to stay visible to this package; a null
   * argument is stored as it is.
   */
  public static void injectLoginRepository(ForgotPasswordViewModel instance,
      UserRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
