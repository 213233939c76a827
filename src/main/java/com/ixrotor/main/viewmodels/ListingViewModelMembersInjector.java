/*
 * Fills the dependencies of a LandingViewModel through Dagger's MembersInjector contract. Thirteen
 * providers are captured at construction, and injectMembers pulls one value from each. It assigns
 * them in three stages: base view model fields through BaseViewModel_MembersInjector, app-layer
 * fields through AppViewModelMembersInjector, then the three fields of LandingViewModel through
 * this class's static setters. UserSessionManager and PreferenceHandler each come from two
 * separate providers, one for the inherited setter and one for LandingViewModel's own field.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListingViewModelMembersInjector implements MembersInjector<LandingViewModel> {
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

  /**
   * Separate from appUserManagerProvider. Only this one feeds injectAppUserManager below, while
   * the first goes to AppViewModelMembersInjector.
   */
  private final Provider<UserSessionManager> appUserManagerProvider2;

  /**
   * Separate from preferenceHandlerProvider. Only this one feeds this class's
   * injectPreferenceHandler, while the first goes to the BaseViewModel_MembersInjector setter.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * Stores the providers without calling get, so building the dependencies is put off until
   * injectMembers.
   */
  public ListingViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider2) {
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
    this.appUserManagerProvider2 = appUserManagerProvider2;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
  }

  /**
   * Passes the arguments positionally to the constructor. UserSessionManager and PreferenceHandler
   * parameters each appear twice, so swapping a pair compiles silently and sends each value to the
   * other field.
   */
  public static MembersInjector<LandingViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider2) {
    return new ListingViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, listingRepositoryProvider, appUserManagerProvider2, preferenceHandlerProvider2);
  }

  /**
   * Each provider's get is called once per injection, in the order shown. If a provider throws,
   * the later fields are left unset.
   */
  @Override
  public void injectMembers(LandingViewModel instance) {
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
    // LandingViewModel's own fields are written after every inherited one, and the setters of this
    // class run last.
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider2.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
  }

  /**
   * Plain assignment with no null check. Being public and static, it can fill this one field
   * without the other providers.
   */
  public static void injectAppUserManager(LandingViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Plain assignment with no null check; whatever the listing provider returned is stored as is.
   */
  public static void injectListingRepository(LandingViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Writes the value from preferenceHandlerProvider2, not the one given to the base-class setter
   * earlier in injectMembers.
   */
  public static void injectPreferenceHandler(LandingViewModel instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
