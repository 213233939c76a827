/*
 * Fills the dependencies of an ApiViewModel through Dagger's MembersInjector contract. Twelve
 * providers are captured once at construction, either directly or through create. Each
 * injectMembers call then pulls one value from every provider and assigns it. Fields from the base
 * view model are set first through BaseViewModel_MembersInjector, then the app-layer fields
 * through AppViewModelMembersInjector, and the two fields of ApiViewModel last through this
 * class's own static setters. Those static setters can also be called alone, for example to put a
 * test double into a single field.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApiViewModelMembersInjector implements MembersInjector<ApiViewModel> {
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

  private final Provider<Api6Service> api6ServiceProvider;

  /**
   * A second NetworkUtils provider, kept apart from networkUtilsProvider. It feeds only
   * injectNetworkUtils below, while the first one goes to the BaseViewModel_MembersInjector
   * setter.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  /**
   * Only stores the providers and calls no get, so no dependency is built until injectMembers
   * runs.
   */
  public ApiViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2) {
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
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
  }

  /**
   * Passes its arguments in the same order to the constructor. Two parameters share the
   * NetworkUtils type, so swapping them still compiles but sends each value to the other setter.
   */
  public static MembersInjector<ApiViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2) {
    return new ApiViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, api6ServiceProvider, networkUtilsProvider2);
  }

  /**
   * Calls get exactly once on each provider per injection, in the order below. If one provider
   * throws, every assignment after it is skipped and the instance is left partly filled.
   */
  @Override
  public void injectMembers(ApiViewModel instance) {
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
    // The fields of ApiViewModel are assigned after all the inherited ones, so these two setters
    // always run last.
    injectApi6Service(instance, api6ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider2.get());
  }

  /**
   * Plain field write with no check, so whatever is passed, null included, is stored.
   */
  public static void injectApi6Service(ApiViewModel instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  /**
   * Stores the value from networkUtilsProvider2 in instance.networkUtils. It does no null check
   * and is independent of the base-class NetworkUtils call made earlier.
   */
  public static void injectNetworkUtils(ApiViewModel instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
