/*
 * Dagger factory that builds DrawerViewModelRevision2. The constructor receives only the
 * Application, and every other dependency is read from its Provider and handed to a members
 * injector after construction. get() calls each of the twelve providers once, creates the
 * instance, and then injects base view-model members, then app-level members, and last the member
 * set through ViewModelMembersInjector. create() and newInstance() are static entry points:
 * create() wraps the factory constructor, and newInstance() builds the view model with no
 * injection.
 */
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

public final class DrawerViewModelRevision2Factory implements dagger.internal.Factory<DrawerViewModelRevision2> {
  /**
   * Each provider is stored unresolved, so its value is obtained only when get() runs, not when
   * the factory is built.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  /**
   * Feeds the app-level injector in get().
   */
  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryProvider;

  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  /**
   * A second UserSessionManager provider, used only by the final ViewModelMembersInjector call in
   * get(). appUserManagerProvider goes to the app-level injector instead.
   */
  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider2;

  public DrawerViewModelRevision2Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryProvider,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
    // Only stores the providers; none of them is called here, so building the factory creates no
    // dependencies.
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
    // The view model is built through newInstance first, so every injection below works on a fully
    // constructed object.
    DrawerViewModelRevision2 instance = newInstance(applicationProvider.get());
    // Base-level members come first, in the order currency, area, network, preference and user
    // manager.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // App-level members follow, starting with the first UserSessionManager provider.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Runs last and is the only use of appUserManagerProvider2.
    ViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
    return instance;
  }

  /**
   * Arguments must keep the constructor's exact order. Two parameters share the type
   * Provider<UserSessionManager>, so swapping them would still compile.
   */
  public static DrawerViewModelRevision2Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryProvider,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
    return new DrawerViewModelRevision2Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, appUserManagerProvider2);
  }

  /**
   * Plain construction; none of the injector calls made in get() happen here.
   */
  public static DrawerViewModelRevision2 newInstance(Application application) {
    return new DrawerViewModelRevision2(application);
  }
}
