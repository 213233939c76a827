/*
 * Fills the dependency fields of an already constructed NearbyLocationViewModel rather than
 * creating one. injectMembers pulls one value from each provider and writes it in a fixed order:
 * first the five base view model dependencies, then the nearby repository held by the base class,
 * then the nearby repository field declared on NearbyLocationViewModel itself. The two repository
 * values come from separate providers, so they are the same object only if the bindings make them
 * so.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.NearbyRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NearbyViewModelMembersInjector implements MembersInjector<NearbyLocationViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NearbyRepository> nearbyRepositoryProvider;

  /**
   * Separate provider for the subclass's own nearbyRepository field, distinct from
   * nearbyRepositoryProvider, which feeds the base-class injector.
   */
  private final Provider<NearbyRepository> nearbyRepositoryProvider2;

  /**
   * Stores providers only; no dependency is resolved until injectMembers is called.
   */
  public NearbyViewModelMembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider2) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.nearbyRepositoryProvider = nearbyRepositoryProvider;
    this.nearbyRepositoryProvider2 = nearbyRepositoryProvider2;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; arguments must follow the
   * constructor's order, and the two NearbyRepository positions can be swapped without a compile
   * error.
   */
  public static MembersInjector<NearbyLocationViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider2) {

    return new NearbyViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, nearbyRepositoryProvider, nearbyRepositoryProvider2);
  }

  /**
   * Writes the field directly with no null check, so a null repository is stored as is and any
   * earlier value is overwritten.
   */
  public static void injectNearbyRepository(NearbyLocationViewModel instance,
      NearbyRepository nearbyRepository) {
    instance.nearbyRepository = nearbyRepository;
  }

  @Override
  public void injectMembers(NearbyLocationViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Base-class repository first, then the subclass field, so both are filled by the time
    // injectMembers returns.
    NearbyLocationViewModelBase_MembersInjector.injectNearbyRepository(instance, nearbyRepositoryProvider.get());
    injectNearbyRepository(instance, nearbyRepositoryProvider2.get());
  }
}
