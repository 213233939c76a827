/*
 * Creates and fully wires a LoginViewModel. get() constructs it from the Application, then sets
 * five base fields through BaseViewModel_MembersInjector, four social-login fields through
 * SocialLoginInjector, and three more through FavouritesViewModelInjector's static setters. The
 * sequence matches FavouritesViewModelInjector.injectMembers() plus one Application provider, so
 * both classes must change together when LoginViewModel gains or loses an injected field. The
 * constructor stores thirteen providers, and each is read once per get() call.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import app.login.FacebookLoginHelper;
import app.login.GoogleLoginHelper;
import app.inject.login.UserRepository;
import app.auth.viewmodel.SocialLoginInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new LoginViewModel; whether the objects injected into it are shared depends
 * on how each provider is bound.
 */
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> loginRepositoryProvider;

  private final Provider<FacebookLoginHelper> facebookManagerProvider;

  private final Provider<GoogleLoginHelper> googleSDKManagerProvider;

  /**
   * A second NetworkUtils provider, used only for the social-login layer's setter.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * A second PreferenceHandler provider, routed to
   * FavouritesViewModelInjector.injectPreferenceHandler rather than the base-layer setter.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  public LoginViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleLoginHelper> googleSDKManagerProvider, Provider<NetworkUtils> networkUtilsProvider2,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.appUserManagerProvider = appUserManagerProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
  }

  @Override
  public LoginViewModel get() {
    // Construction comes first because every setter below needs the instance. Until the last
    // setter runs, the object is only partly wired.
    LoginViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SocialLoginInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    SocialLoginInjector.injectFacebookManager(instance, facebookManagerProvider.get());
    SocialLoginInjector.injectGoogleSDKManager(instance, googleSDKManagerProvider.get());
    SocialLoginInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    // These three setters are declared in FavouritesViewModelInjector; this path relies on them
    // staying public and static.
    FavouritesViewModelInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    FavouritesViewModelInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    FavouritesViewModelInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    return instance;
  }

  /**
   * Parameter order must match the constructor: two NetworkUtils and two PreferenceHandler
   * parameters share types, so a swap compiles but misroutes them.
   */
  public static LoginViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleLoginHelper> googleSDKManagerProvider, Provider<NetworkUtils> networkUtilsProvider2,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2) {
    return new LoginViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider, networkUtilsProvider2, appUserManagerProvider, favouritesRepositoryProvider, preferenceHandlerProvider2);
  }

  /**
   * Returns a LoginViewModel with none of the twelve injected fields set; only get() adds them.
   */
  public static LoginViewModel newInstance(Application application) {
    return new LoginViewModel(application);
  }
}
