/*
 * Dagger factory that builds RecentlyViewedPropertiesViewModel objects in two stages: it
 * constructs from the Application, then injects twelve fields. The first ten go through the shared
 * base and app-level injectors. The last two reuse the static helpers of
 * ListingViewModel_MembersInjector, so this factory and that injector set the same fields in the
 * same way. Providers are stored at construction and read only inside get.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentlyViewedPropertiesViewModelFactory implements Factory<RecentlyViewedPropertiesViewModel> {
  /**
   * The only provider consumed by the constructor call; the remaining twelve fill fields
   * afterwards.
   */
  private final Provider<Application> applicationProvider;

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

  /**
   * These two providers are the only ones this factory has beyond the set used by
   * MyPropertyActionSectionViewModelFactory, and they back the listing-specific fields.
   */
  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<AreaUnitConstraints> areaUnitConstraintsProvider;

  /**
   * Keeps each provider reference unchanged; a provider that fails surfaces its error only when
   * get calls it.
   */
  public RecentlyViewedPropertiesViewModelFactory(Provider<Application> applicationProvider,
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
    this.applicationProvider = applicationProvider;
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
   * Builds a fresh view model on each call, pulling one value from each of the thirteen providers;
   * nothing is cached between calls.
   */
  @Override
  public RecentlyViewedPropertiesViewModel get() {
    RecentlyViewedPropertiesViewModel instance = newInstance(applicationProvider.get());
    // Injection runs after construction, so the constructor sees these fields unset; code that
    // needs them must run after get returns.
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
    // Delegates to ListingViewModel_MembersInjector instead of assigning directly, so both paths
    // fill listingRepository and areaUnitConstraints the same way.
    ListingViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    ListingViewModel_MembersInjector.injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it passes all thirteen providers through in the same
   * order.
   */
  public static RecentlyViewedPropertiesViewModelFactory create(
      Provider<Application> applicationProvider,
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
    return new RecentlyViewedPropertiesViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, listingRepositoryProvider, areaUnitConstraintsProvider);
  }

  /**
   * Plain constructor call with no injection; a caller using it directly gets a view model whose
   * injected fields are still unset.
   */
  public static RecentlyViewedPropertiesViewModel newInstance(Application application) {
    return new RecentlyViewedPropertiesViewModel(application);
  }
}
