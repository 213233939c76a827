/*
 * Dagger members injector that fills the injectable fields of a RecentlyViewedPropertiesViewModel
 * that has already been constructed. injectMembers takes one value from each of the twelve
 * providers and applies them in three groups: base view-model fields through
 * BaseViewModel_MembersInjector, app-level fields through AppViewModelMembersInjector, and finally
 * the listing repository and area unit constraints through this class's own static helpers. Those
 * two helpers are public and static so the view-model factory can reuse them after it constructs
 * an instance itself.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListingViewModel_MembersInjector implements MembersInjector<RecentlyViewedPropertiesViewModel> {
  /**
   * Providers are stored rather than resolved, so every injectMembers call asks each one again;
   * whether two injected view models share an object depends on the provider's scope.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<AreaUnitConstraints> areaUnitConstraintsProvider;

  /**
   * Only assigns the twelve provider references; nothing is resolved until injectMembers, so a
   * failing provider shows its error only at injection time.
   */
  public ListingViewModel_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AreaUnitConstraints> areaUnitConstraintsProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.areaUnitConstraintsProvider = areaUnitConstraintsProvider;
  }

  /**
   * Static entry point the dependency graph can call instead of the constructor; it forwards the
   * twelve providers unchanged in the same order.
   */
  public static MembersInjector<RecentlyViewedPropertiesViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AreaUnitConstraints> areaUnitConstraintsProvider) {
    return new ListingViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, listingRepositoryProvider, areaUnitConstraintsProvider);
  }

  /**
   * Expects an instance that already exists and never creates one, so the caller must construct
   * the view model before calling this.
   */
  @Override
  public void injectMembers(RecentlyViewedPropertiesViewModel instance) {
    // Base fields are filled first, then app-level fields, then the two listing fields; each
    // provider's get() runs once per injection.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
  }

  /**
   * Assigns the field directly, so listingRepository must stay visible to this package. Making it
   * private would break this helper and the factory that reuses it.
   */
  public static void injectListingRepository(RecentlyViewedPropertiesViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Same direct assignment for areaUnitConstraints; it overwrites any value already present
   * without checking for one.
   */
  public static void injectAreaUnitConstraints(RecentlyViewedPropertiesViewModel instance,
      AreaUnitConstraints areaUnitConstraints) {
    instance.areaUnitConstraints = areaUnitConstraints;
  }
}
