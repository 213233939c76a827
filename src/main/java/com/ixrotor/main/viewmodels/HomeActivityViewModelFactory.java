/*
 * Builds HomeActivityViewModel objects on demand: get() constructs one from the Application
 * provider and then fills twelve dependency fields before handing it out. The first ten go through
 * the shared BaseViewModel_MembersInjector and AppViewModelMembersInjector setters, in the same
 * order MyPropertiesViewModelInjector.injectMembers uses. The last two go through
 * MyPropertiesViewModelInjector's static setters. The thirteen providers are held from
 * construction and queried only inside get(), so creating the factory builds none of its
 * dependencies.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import app.property.upload.PropertyRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeActivityViewModelFactory implements Factory<HomeActivityViewModel> {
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

  private final Provider<PropertyRepository> myPropertiesRepositoryProvider;

  /**
   * Second UserSessionManager provider, used only for the
   * MyPropertiesViewModelInjector.injectAppUserManager step. It has the same type as
   * appUserManagerProvider, so passing the two in swapped positions compiles but changes which
   * value ends up in HomeActivityViewModel.appUserManager.
   */
  private final Provider<UserSessionManager> myPropertiesAppUserManagerProvider;

  public HomeActivityViewModelFactory(Provider<Application> applicationProvider,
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
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<UserSessionManager> myPropertiesAppUserManagerProvider) {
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
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.myPropertiesAppUserManagerProvider = myPropertiesAppUserManagerProvider;
  }

  /**
   * Static factory that forwards all thirteen providers unchanged in constructor order. Nothing is
   * resolved until get() is called.
   */
  public static HomeActivityViewModelFactory create(Provider<Application> applicationProvider,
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
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<UserSessionManager> myPropertiesAppUserManagerProvider) {
    return new HomeActivityViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, myPropertiesRepositoryProvider, myPropertiesAppUserManagerProvider);
  }

  /**
   * Constructs the view model with only the Application and no injected fields. A caller using it
   * directly must fill the twelve fields itself, for example through
   * MyPropertiesViewModelInjector.injectMembers.
   */
  public static HomeActivityViewModel newInstance(Application application) {
    return new HomeActivityViewModel(application);
  }

  @Override
  public HomeActivityViewModel get() {
    // Each get() builds a fresh instance and asks every provider again. Two calls therefore give
    // two view models whose dependencies are as shared or as distinct as the providers make them.
    HomeActivityViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The AppViewModelMembersInjector setters run before the two MyPropertiesViewModelInjector
    // ones, so within this method HomeActivityViewModel.appUserManager is last written from
    // myPropertiesAppUserManagerProvider.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    MyPropertiesViewModelInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    MyPropertiesViewModelInjector.injectAppUserManager(instance, myPropertiesAppUserManagerProvider.get());
    // Returned only after all twelve setters have run. If a provider throws, the exception leaves
    // get() and no partly filled instance is handed out.
    return instance;
  }
}
