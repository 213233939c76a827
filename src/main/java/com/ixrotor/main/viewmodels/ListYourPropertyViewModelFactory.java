/*
 * Builds a ListYourPropertyViewModel in three layers: its constructor takes the Application, then
 * five base fields, five app-level fields and four fields specific to this view model are set,
 * each from its own provider. The constructor and create only store fifteen providers. get()
 * resolves all fourteen injection providers plus the Application provider, one call each, on every
 * invocation and returns a new view model. Two providers share the type
 * Provider<UserSessionManager>: appUserManagerProvider goes to AppViewModelMembersInjector and
 * appUserManagerProvider2 goes to ListYourPropertyMembersInjector.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.db.CitiesDao;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.ListYourPropertyRepository;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The view model built here is ListYourPropertyViewModel, the type named in the Factory generic
 * argument.
 */
public final class ListYourPropertyViewModelFactory implements Factory<ListYourPropertyViewModel> {
  /**
   * The only provider used for construction; all the others are used for member injection after
   * the object exists.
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
   * The last four providers serve only ListYourPropertyMembersInjector and are resolved after all
   * the general injectors have run.
   */
  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<ListYourPropertyRepository> listYourPropertyProvider;

  private final Provider<CitiesDao> citiesDaoProvider;

  /**
   * Same type as appUserManagerProvider, so the two are told apart only by their position in the
   * parameter lists; in a scope that returns one shared UserSessionManager, both injectors receive
   * the same object.
   */
  private final Provider<UserSessionManager> appUserManagerProvider2;

  /**
   * Because two parameters have the type Provider<UserSessionManager>, swapping them still
   * compiles but changes which injector gets which provider; keep this order identical to create
   * and its callers.
   */
  public ListYourPropertyViewModelFactory(Provider<Application> applicationProvider,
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
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<ListYourPropertyRepository> listYourPropertyProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<UserSessionManager> appUserManagerProvider2) {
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
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.listYourPropertyProvider = listYourPropertyProvider;
    this.citiesDaoProvider = citiesDaoProvider;
    this.appUserManagerProvider2 = appUserManagerProvider2;
  }

  /**
   * Forwards all fifteen providers to the constructor in the same order, so the same ordering rule
   * for the two UserSessionManager providers applies here.
   */
  public static ListYourPropertyViewModelFactory create(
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
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<ListYourPropertyRepository> listYourPropertyProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<UserSessionManager> appUserManagerProvider2) {
    return new ListYourPropertyViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, propertyTypesRepositoryProvider, listYourPropertyProvider, citiesDaoProvider, appUserManagerProvider2);
  }

  /**
   * Runs only the constructor; nothing below, including the property types, cities and
   * user-session dependencies, is set on an instance created this way.
   */
  public static ListYourPropertyViewModel newInstance(Application application) {
    return new ListYourPropertyViewModel(application);
  }

  @Override
  public ListYourPropertyViewModel get() {
    // Construction happens before every inject call, so the view model's constructor sees none of
    // the injected fields.
    ListYourPropertyViewModel instance = newInstance(applicationProvider.get());
    // The base injector runs first, setting the five fields shared with the other view models in
    // this package.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The app-level injector follows, using the first of the two UserSessionManager providers.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // The view-model-specific injector runs last, after all the general fields are in place.
    ListYourPropertyMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    ListYourPropertyMembersInjector.injectListYourProperty(instance, listYourPropertyProvider.get());
    ListYourPropertyMembersInjector.injectCitiesDao(instance, citiesDaoProvider.get());
    // Resolves the second UserSessionManager provider, separately from the call made for the
    // app-level injector.
    ListYourPropertyMembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
    // Each call returns a new view model, while the dependencies themselves may be shared
    // depending on each provider's scope.
    return instance;
  }
}
