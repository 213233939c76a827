/*
 * Sets seven dependencies on a StaticInfoPaidPackagesViewModel: five base-class fields through
 * BaseViewModel_MembersInjector, and two of the class's own, userRepository and
 * firebaseEventsRepository, through static setters here. Unlike the injectors for
 * ContactUsViewModel2 and HomeActivityViewModel, it applies no AppViewModelMembersInjector
 * setters. The providers are stored when the injector is built and queried only inside
 * injectMembers.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.repositries.FirebaseEventTracker;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields of an already constructed StaticInfoPaidPackagesViewModel. Each injectMembers call fetches
 * every provider again, so a repeated call overwrites all seven fields.
 */
public final class UserRepoViewModelInjector implements MembersInjector<StaticInfoPaidPackagesViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  /**
   * Stores the seven providers without calling them, so constructing the injector creates no
   * repository, tracker or preference handler.
   */
  public UserRepoViewModelInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  /**
   * Static factory that forwards the seven providers in constructor order. Each has a distinct
   * type, so a misordered argument does not compile.
   */
  public static MembersInjector<StaticInfoPaidPackagesViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
    return new UserRepoViewModelInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, userRepositoryProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Writes the field directly and can be called alone to set or replace the tracker without
   * touching the other six fields. A null argument is stored as is.
   */
  public static void injectFirebaseEventsRepository(StaticInfoPaidPackagesViewModel instance,
      FirebaseEventTracker firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  /**
   * Writes userRepository directly. injectMembers calls it before injectFirebaseEventsRepository,
   * though neither setter reads the other's field.
   */
  public static void injectUserRepository(StaticInfoPaidPackagesViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Base-class fields are set before StaticInfoPaidPackagesViewModel's own two, so the superclass is fully
   * populated before subclass fields change.
   */
  @Override
  public void injectMembers(StaticInfoPaidPackagesViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Providers are queried one at a time in this order, so if userRepositoryProvider throws, the
    // five base fields stay set and firebaseEventsRepository keeps its previous value.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
  }
}
