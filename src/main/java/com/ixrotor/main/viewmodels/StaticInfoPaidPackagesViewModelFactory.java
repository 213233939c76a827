/*
 * Dagger factory for StaticInfoPaidPackagesViewModel. get constructs the view model through
 * newInstance with the Application and then sets seven fields; the last two go through
 * UserRepoViewModelInjector instead of AppViewModelMembersInjector. The constructor and create
 * only keep the eight providers for later use.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositries.FirebaseEventTracker;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a StaticInfoPaidPackagesViewModel on each get() call. It fills the base view-model fields plus the user
 * repository and event tracker only, with no app user manager, tracking controller or general
 * repository.
 */
public final class StaticInfoPaidPackagesViewModelFactory implements Factory<StaticInfoPaidPackagesViewModel> {
  /**
   * Used only for the constructor argument; the other seven providers back field injection.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  public StaticInfoPaidPackagesViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
    // No provider is called here, so a failing provider surfaces only when get runs.
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  /**
   * Each call yields a new instance and asks every provider again; provider scope decides whether
   * values are shared between instances.
   */
  @Override
  public StaticInfoPaidPackagesViewModel get() {
    StaticInfoPaidPackagesViewModel instance = newInstance(applicationProvider.get());
    // Fields are set after construction, so the view model's constructor cannot rely on any of
    // them.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // User-level fields come last, after the five base fields, and go through a different injector
    // than the one the app-level factories use.
    UserRepoViewModelInjector.injectUserRepository(instance, userRepositoryProvider.get());
    UserRepoViewModelInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, forwarding the eight providers in the same order.
   */
  public static StaticInfoPaidPackagesViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
    return new StaticInfoPaidPackagesViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, userRepositoryProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Builds without injection; an instance made this way has its base and user fields unset until
   * something injects them.
   */
  public static StaticInfoPaidPackagesViewModel newInstance(Application application) {
    return new StaticInfoPaidPackagesViewModel(application);
  }
}
