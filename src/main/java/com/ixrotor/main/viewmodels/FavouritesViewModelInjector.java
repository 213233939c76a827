/*
 * Fills the dependency fields of a LoginViewModel that the caller has already constructed, in
 * three layers. Five base fields go through BaseViewModel_MembersInjector, four social-login
 * fields through SocialLoginInjector, and three through this class's own static setters. The
 * constructor stores twelve providers, and each is read once per injectMembers() call.
 * LoginViewModelFactory.get() also calls the three static setters, so this field-by-field path is
 * shared between injecting an existing instance and building a new one.
 */
package com.ixrotor.main.viewmodels;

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

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Works on LoginViewModel instances and never constructs one; the caller supplies the object to
 * fill.
 */
public final class FavouritesViewModelInjector implements MembersInjector<LoginViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> loginRepositoryProvider;

  private final Provider<FacebookLoginHelper> facebookManagerProvider;

  private final Provider<GoogleLoginHelper> googleSDKManagerProvider;

  /**
   * A second NetworkUtils provider, passed to SocialLoginInjector.injectNetworkUtils while
   * networkUtilsProvider goes to the base layer. Both are read on every injection.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * A second PreferenceHandler provider, feeding this class's injectPreferenceHandler instead of
   * the base-layer setter.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  public FavouritesViewModelInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleLoginHelper> googleSDKManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2) {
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
  public void injectMembers(LoginViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SocialLoginInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    SocialLoginInjector.injectFacebookManager(instance, facebookManagerProvider.get());
    SocialLoginInjector.injectGoogleSDKManager(instance, googleSDKManagerProvider.get());
    SocialLoginInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
  }

  /**
   * Argument order must match the constructor: the duplicate NetworkUtils and PreferenceHandler
   * parameters share types, so a swap compiles silently.
   */
  public static MembersInjector<LoginViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleLoginHelper> googleSDKManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2) {
    return new FavouritesViewModelInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider, networkUtilsProvider2, appUserManagerProvider, favouritesRepositoryProvider, preferenceHandlerProvider2);
  }

  /**
   * Assigns the field directly with no check. LoginViewModelFactory also calls this, so changing
   * it affects both the injection path and the construction path.
   */
  public static void injectAppUserManager(LoginViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectFavouritesRepository(LoginViewModel instance,
      FavouritesRepository favouritesRepository) {
    // Stores the FavouritesRepository as given, null included; later reads of favouritesRepository
    // on the instance see this object.
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectPreferenceHandler(LoginViewModel instance,
      PreferenceHandler preferenceHandler) {
    // Writes LoginViewModel's preferenceHandler field. It is fed from preferenceHandlerProvider2
    // both here and in LoginViewModelFactory.get().
    instance.preferenceHandler = preferenceHandler;
  }
}
