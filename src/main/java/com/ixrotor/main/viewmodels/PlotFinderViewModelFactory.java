/*
 * Builds a new CommonViewModel on every get() call: it constructs the view model from the
 * Application provider, then fills its members from the other eleven providers. Injection follows
 * the class hierarchy, first the five BaseViewModel members, then the five set through
 * AppViewModelMembersInjector, and last a NetworkUtils set through CommonViewModelFactory. The
 * constructor and create only store the providers, so nothing is resolved until get() runs. Two
 * providers share the NetworkUtils type, one for the base view model and one for that last setter.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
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
import com.ixrotor.main.base.AppViewModelMembersInjector;

import javax.inject.Provider;

public final class PlotFinderViewModelFactory implements dagger.internal.Factory<CommonViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies the NetworkUtils handed to the BaseViewModel setter.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  /**
   * Kept apart from networkUtilsProvider; its value goes to
   * CommonViewModelFactory.injectNetworkUtils, the last setter in get().
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  /**
   * Keeps the providers without calling them. The argument order pairs with the fields, and the
   * two NetworkUtils providers share a type, so swapping them would still compile.
   */
  public PlotFinderViewModelFactory(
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
      Provider<NetworkUtils> networkUtilsProvider2) {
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
    this.networkUtilsProvider2 = networkUtilsProvider2;
  }

  /**
   * Static factory that passes its twelve providers unchanged, in the same order, to the
   * constructor.
   */
  public static PlotFinderViewModelFactory create(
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
      Provider<NetworkUtils> networkUtilsProvider2) {
    return new PlotFinderViewModelFactory(
        applicationProvider, 
        currencyRepositoryProvider, 
        areaRepositoryProvider, 
        networkUtilsProvider, 
        preferenceHandlerProvider, 
        userManagerProvider, 
        appUserManagerProvider, 
        trackingControllerProvider, 
        userRepositoryProvider, 
        generalRepositoryProvider, 
        firebaseEventsRepositoryProvider, 
        networkUtilsProvider2);
  }

  /**
   * Only runs the constructor with the Application; the returned view model has none of its
   * injected members set until get() fills them.
   */
  public static CommonViewModel newInstance(Application application) {
    return new CommonViewModel(application);
  }

  @Override
  public CommonViewModel get() {
    // The instance is built first because every setter below needs it. Each provider's get() is
    // called once here, so whether two view models share a repository depends on that provider's
    // scope.
    CommonViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(
        instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(
        instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Members declared between BaseViewModel and CommonViewModel, set only after all base members
    // are in place.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(
        instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(
        instance, firebaseEventsRepositoryProvider.get());
    // The second NetworkUtils provider feeds CommonViewModel's own setter, after every inherited
    // member is set.
    CommonViewModelFactory.injectNetworkUtils(instance, networkUtilsProvider2.get());
    return instance;
  }
}
