/*
 * Fills the dependency fields of a ManageAlertsViewModel that already exists, using thirteen
 * providers held by this injector. The constructor and create only store the providers. Each
 * injectMembers call then asks every provider for a value, in a fixed order, and passes it to a
 * static setter. Shared fields are set first through BaseViewModel_MembersInjector, then the
 * fields handled by AppViewModelMembersInjector, and last the three fields this class writes
 * itself. The view model is created elsewhere and only mutated here.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * As a dagger.MembersInjector this class receives a ready instance in injectMembers and never
 * constructs one, so constructor arguments of ManageAlertsViewModel are outside its concern.
 */
public final class EmailAlertViewModelMembersInjector implements MembersInjector<ManageAlertsViewModel> {
  /**
   * Providers are stored instead of resolved values, so each injectMembers call fetches anew;
   * whether get returns a fresh object or a shared one depends on how each provider is bound, not
   * on this class.
   */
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

  private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Only assigns the thirteen providers and calls none of them, so a null provider is not detected
   * here; it surfaces later as a NullPointerException when injectMembers calls get on it.
   */
  public EmailAlertViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
                                            Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
                                            Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
                                            Provider<UserSessionManager> appUserManagerProvider,
                                            Provider<TrackingController> trackingControllerProvider,
                                            Provider<UserRepository> userRepositoryProvider,
                                            Provider<GeneralRepository> generalRepositoryProvider,
                                            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
                                            Provider<EmailAlertRepository> emailAlertRepositoryProvider,
                                            Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                            Provider<LocationsRepository> locationsRepositoryProvider) {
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
    this.emailAlertRepositoryProvider = emailAlertRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  /**
   * Static entry point taking the same parameters in the same order as the constructor; it adds no
   * checks and returns a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<ManageAlertsViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new EmailAlertViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, emailAlertRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider);
  }

  /**
   * Assigns the field directly, so emailAlertRepository on ManageAlertsViewModel must stay
   * non-private and visible from this package. Being static, it can set this one field without
   * resolving the other twelve providers.
   */
  public static void injectEmailAlertRepository(ManageAlertsViewModel instance,
      EmailAlertRepository emailAlertRepository) {
    instance.emailAlertRepository = emailAlertRepository;
  }

  /**
   * Same direct-assignment pattern as injectEmailAlertRepository. The order in which these three
   * setters are declared has no effect; only the call order in injectMembers matters.
   */
  public static void injectLocationsRepository(ManageAlertsViewModel instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  public static void injectPropertyTypesRepository(ManageAlertsViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * Resolves one value per provider and assigns it, top to bottom. If a provider throws, the run
   * stops there: fields set above stay set and the rest keep their prior values. Calling it twice
   * on one instance overwrites every field with what the providers return the second time.
   */
  @Override
  public void injectMembers(ManageAlertsViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The five values above go through the BaseViewModel_MembersInjector helpers. These five go
    // through AppViewModelMembersInjector, keeping the shared layer first and the app-level layer
    // second.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Last come the fields owned by this class, set in this order: email alert repository,
    // property types repository, then locations repository. This differs from the field
    // declaration order and has no effect on the result.
    injectEmailAlertRepository(instance, emailAlertRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
  }
}
