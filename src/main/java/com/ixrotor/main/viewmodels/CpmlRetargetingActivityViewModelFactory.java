/*
 * Builds a fully wired CpmlRetargetingActivityViewModel for dagger. It holds one provider per
 * dependency, and each get call constructs a new view model from the application and then pushes
 * every dependency into it through static injector helpers. Injection happens after construction,
 * so nothing wired here is available inside the view model's constructor. Three dependency types,
 * GeneralRepository, FirebaseEventTracker and UserSessionManager, are supplied twice by separate
 * providers: the first set goes through the app-level injector and the second through
 * AppViewModelMembersInjector2. Provider get is called once per dependency per build, so whether
 * two builds share a repository depends on how each provider is bound.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.analytics.TrackingController;
import app.inject.login.UserRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.FirebaseEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CpmlRetargetingActivityViewModelFactory implements Factory<CpmlRetargetingActivityViewModel> {
  /**
   * Supplies the application passed to the view model constructor; the remaining providers feed
   * the post-construction injection in get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * This provider and appUserManagerProvider2 are separate providers of the same type, so they may
   * yield different objects.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  /**
   * Second providers of already-listed types; get hands them to AppViewModelMembersInjector2 after
   * all other injection is done.
   */
  private final Provider<GeneralRepository> generalRepositoryProvider2;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2;

  private final Provider<UserSessionManager> appUserManagerProvider2;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public CpmlRetargetingActivityViewModelFactory(Provider<Application> applicationProvider,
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
      Provider<GeneralRepository> generalRepositoryProvider2,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
      Provider<UserSessionManager> appUserManagerProvider2) {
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
    this.generalRepositoryProvider2 = generalRepositoryProvider2;
    this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
    this.appUserManagerProvider2 = appUserManagerProvider2;
  }

  /**
   * Static entry point with the same parameter order as the constructor; callers must keep that
   * order, since the three duplicated types make some positions swappable without a compile error.
   */
  public static CpmlRetargetingActivityViewModelFactory create(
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
      Provider<GeneralRepository> generalRepositoryProvider2,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
      Provider<UserSessionManager> appUserManagerProvider2) {

    return new CpmlRetargetingActivityViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, generalRepositoryProvider2, firebaseEventsRepositoryProvider2, appUserManagerProvider2);
  }

  /**
   * Constructs the view model with only the application set; every other field is left unassigned
   * until the injector calls run.
   */
  public static CpmlRetargetingActivityViewModel newInstance(Application application) {
    return new CpmlRetargetingActivityViewModel(application);
  }

  @Override
  public CpmlRetargetingActivityViewModel get() {
    // Construction comes first so the injector helpers have an instance to write into.
    CpmlRetargetingActivityViewModel instance = newInstance(applicationProvider.get());
    // Base view model dependencies are injected before the app-level ones, which come before the
    // second set of providers, so any later write to a shared field wins.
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
    // These last three calls use AppViewModelMembersInjector2 and the duplicate providers, so the
    // repository, event tracker and session manager reaching this helper come from separate get
    // calls than those above.
    AppViewModelMembersInjector2.injectGeneralRepository(instance, generalRepositoryProvider2.get());
    AppViewModelMembersInjector2.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    AppViewModelMembersInjector2.injectAppUserManager(instance, appUserManagerProvider2.get());
    return instance;
  }
}
