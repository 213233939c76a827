package com.ixrotor.main.home2;

import android.app.Application;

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

/**
 * Builds a fresh view model on each get() and fills its fields from the twelve sources held here.
 */
public final class DrawerViewModelRevision2Factory implements h.b.d_2<DrawerViewModelRevision2> {
  private final j.a.a<Application> applicationProvider;

  private final j.a.a<CurrencyRepository> currencyRepositoryProvider;

  private final j.a.a<AreaRepository> areaRepositoryProvider;

  private final j.a.a<NetworkUtils> networkUtilsProvider;

  private final j.a.a<PreferenceHandler> preferenceHandlerProvider;

  private final j.a.a<UserManager> userManagerProvider;

  private final j.a.a<UserSessionManager> appUserManagerProvider;

  private final j.a.a<TrackingController> trackingControllerProvider;

  private final j.a.a<UserRepository> userRepositoryProvider;

  private final j.a.a<GeneralRepository> generalRepositoryProvider;

  private final j.a.a<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  /**
   * A second UserSessionManager source. It feeds this view model's own appUserManager, while
   * appUserManagerProvider feeds the one set through AppViewModelMembersInjector.
   */
  private final j.a.a<UserSessionManager> appUserManagerProvider2;

  /**
   * The argument order must match create() and the fields. The two UserSessionManager arguments
   * share a type, so swapping them still compiles.
   */
  public DrawerViewModelRevision2Factory(j.a.a<Application> applicationProvider,
      j.a.a<CurrencyRepository> currencyRepositoryProvider,
      j.a.a<AreaRepository> areaRepositoryProvider,
      j.a.a<NetworkUtils> networkUtilsProvider,
      j.a.a<PreferenceHandler> preferenceHandlerProvider,
      j.a.a<UserManager> userManagerProvider,
      j.a.a<UserSessionManager> appUserManagerProvider,
      j.a.a<TrackingController> trackingControllerProvider,
      j.a.a<UserRepository> userRepositoryProvider,
      j.a.a<GeneralRepository> generalRepositoryProvider,
      j.a.a<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      j.a.a<UserSessionManager> appUserManagerProvider2) {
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
    this.appUserManagerProvider2 = appUserManagerProvider2;
  }

  @Override
  public DrawerViewModelRevision2 get() {
    // Construction comes first, then injection: base fields, then app fields, then this class's
    // own field. Nothing injected is available inside the constructor.
    DrawerViewModelRevision2 instance = newInstance(applicationProvider.get());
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
    DrawerViewModelRevision2MembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
    return instance;
  }

  public static DrawerViewModelRevision2Factory create(j.a.a<Application> applicationProvider,
      j.a.a<CurrencyRepository> currencyRepositoryProvider,
      j.a.a<AreaRepository> areaRepositoryProvider,
      j.a.a<NetworkUtils> networkUtilsProvider,
      j.a.a<PreferenceHandler> preferenceHandlerProvider,
      j.a.a<UserManager> userManagerProvider,
      j.a.a<UserSessionManager> appUserManagerProvider,
      j.a.a<TrackingController> trackingControllerProvider,
      j.a.a<UserRepository> userRepositoryProvider,
      j.a.a<GeneralRepository> generalRepositoryProvider,
      j.a.a<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      j.a.a<UserSessionManager> appUserManagerProvider2) {
    return new DrawerViewModelRevision2Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, appUserManagerProvider2);
  }

  /**
   * Only constructs the view model. Its fields are left unset until get() injects them.
   */
  public static DrawerViewModelRevision2 newInstance(Application application) {
    return new DrawerViewModelRevision2(application);
  }
}
