/*
 * Fills the dependency fields of a FavouritesAndSavedSearchesViewModel that the caller has already
 * constructed. It first sets five base view model fields through BaseViewModel_MembersInjector,
 * then one FirebaseEventTracker through this class's own static setter. The constructor stores six
 * providers, and injectMembers() reads each once per call. create() is the static way to build the
 * injector.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Only injects; constructing FavouritesAndSavedSearchesViewModel is left to the caller.
 */
public final class FirebaseViewModelInjector implements MembersInjector<FavouritesAndSavedSearchesViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  public FirebaseViewModelInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  @Override
  public void injectMembers(FavouritesAndSavedSearchesViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
  }

  /**
   * Arguments are passed to the constructor in the same order, and every parameter type differs,
   * so the provider types alone fix which provider feeds which field.
   */
  public static MembersInjector<FavouritesAndSavedSearchesViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
    return new FirebaseViewModelInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Public and static, so it can be applied without an injector. A null instance throws
   * NullPointerException on the field write, while a null tracker is stored as is.
   */
  public static void injectFirebaseEventsRepository(FavouritesAndSavedSearchesViewModel instance,
      FirebaseEventTracker firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }
}
