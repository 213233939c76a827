/*
 * Fills the dependency fields of an ExtendedViewModel that the caller has already constructed, in
 * three layers. Five base fields go through BaseViewModel_MembersInjector, five app-level fields
 * through AppViewModelMembersInjector, and three through this class's own static setters. The
 * constructor only stores thirteen providers. Each injectMembers() call reads every provider
 * exactly once, in declaration order. The static setters can be called without an injector
 * instance.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements MembersInjector rather than a factory, so it never constructs the view model; it only
 * writes fields on the instance it is handed.
 */
public final class ExtendedViewModelInjector implements MembersInjector<ExtendedViewModel> {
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

  private final Provider<OvationRepository> ovationRepositoryProvider;

  /**
   * A second PreferenceHandler provider, separate from preferenceHandlerProvider. It feeds this
   * class's own injectPreferenceHandler rather than the base-layer setter, so the two can be bound
   * to different objects.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * A second UserManager provider, routed to this class's injectUserManager instead of the
   * base-layer setter.
   */
  private final Provider<UserManager> userManagerProvider2;

  public ExtendedViewModelInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<UserManager> userManagerProvider2) {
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
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    this.userManagerProvider2 = userManagerProvider2;
  }

  @Override
  public void injectMembers(ExtendedViewModel instance) {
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
    injectOvationRepository(instance, ovationRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    injectUserManager(instance, userManagerProvider2.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers(). The
   * argument order must match the constructor: the two PreferenceHandler and two UserManager
   * providers share types, so swapping them would still compile but wire the wrong objects.
   */
  public static MembersInjector<ExtendedViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<UserManager> userManagerProvider2) {
    return new ExtendedViewModelInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, ovationRepositoryProvider, preferenceHandlerProvider2, userManagerProvider2);
  }

  public static void injectOvationRepository(ExtendedViewModel instance,
      OvationRepository ovationRepository) {
    // Plain field assignment with no check; passing null stores null in ovationRepository.
    instance.ovationRepository = ovationRepository;
  }

  public static void injectPreferenceHandler(ExtendedViewModel instance,
      PreferenceHandler preferenceHandler) {
    // Writes the preferenceHandler field declared on ExtendedViewModel. In injectMembers() this is
    // fed from preferenceHandlerProvider2, not from preferenceHandlerProvider.
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectUserManager(ExtendedViewModel instance, UserManager userManager) {
    // Same direct-assignment pattern for userManager, fed from userManagerProvider2 in
    // injectMembers().
    instance.userManager = userManager;
  }
}
