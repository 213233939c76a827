/*
 * Assigns the dependency fields of an already constructed HomeViewModelBase from thirty providers
 * held by one injector. The constructor, or create, only stores the providers. injectMembers then
 * calls get() on each provider and passes the result to a static setter. The setters run in a
 * fixed order: first the base-level ones in BaseViewModel_MembersInjector, then those in
 * AppViewModelMembersInjector, then the twenty declared here. Several types have more than one
 * provider (UserRepository has three; NetworkUtils, GeneralRepository, FirebaseEventTracker,
 * UserSessionManager and UserManager have two each), told apart only by position. The static
 * setters write fields directly and need no injector instance.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.ProjectsRepository;
import app.inject.login.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;

import app.property.upload.PropertyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a dagger MembersInjector it never constructs a HomeViewModelBase; it only fills fields on an
 * instance it is handed.
 */
public final class MainViewModelMembersInjector
    implements MembersInjector<HomeViewModelBase> {
  /**
   * The first ten providers, up to firebaseEventsRepositoryProvider, feed the shared base-level
   * and app-level setters; the remaining twenty feed the setters declared in this class.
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

  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

  /**
   * Kept apart from networkUtilsProvider: this one feeds injectNetworkUtils here, the other feeds
   * the BaseViewModel_MembersInjector setter, so the two may hand out different objects depending
   * on how each provider is scoped.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  /**
   * With userRepositoryProvider and loginRepositoryProvider this makes three UserRepository
   * sources: this one feeds injectUserRepository here, loginRepositoryProvider feeds
   * injectLoginRepository, and the first feeds the app-level setter.
   */
  private final Provider<UserRepository> userRepositoryProvider2;

  private final Provider<UserRepository> loginRepositoryProvider;

  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Feeds this class's injectGeneralRepository, while generalRepositoryProvider feeds the
   * AppViewModelMembersInjector setter.
   */
  private final Provider<GeneralRepository> generalRepositoryProvider2;

  private final Provider<AreaUnitsDao> areaUnitsDaoProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<PropertyRepository> myPropertiesRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * Feeds this class's injectFirebaseEventsRepository, while firebaseEventsRepositoryProvider
   * feeds the app-level setter of the same name.
   */
  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2;

  private final Provider<AreaUnitConstraints> areaUnitConstraintsProvider;

  /**
   * This and userManagerProvider2 repeat the types of appUserManagerProvider and
   * userManagerProvider; in injectMembers these later ones are applied after their shared-injector
   * counterparts.
   */
  private final Provider<UserSessionManager> appUserManagerProvider2;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Only stores the providers; no get() is called, so nothing is created and no provider can fail
   * until injectMembers runs. Because many parameters share a type, a swapped argument still
   * compiles but sends a dependency to the wrong field, so the order must stay in step with the
   * fields and with create.
   */
  public MainViewModelMembersInjector(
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
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<GeneralRepository> generalRepositoryProvider2,
      Provider<AreaUnitsDao> areaUnitsDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
      Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
      Provider<UserSessionManager> appUserManagerProvider2,
      Provider<UserManager> userManagerProvider2,
      Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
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
    this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.generalRepositoryProvider2 = generalRepositoryProvider2;
    this.areaUnitsDaoProvider = areaUnitsDaoProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
    this.areaUnitConstraintsProvider = areaUnitConstraintsProvider;
    this.appUserManagerProvider2 = appUserManagerProvider2;
    this.userManagerProvider2 = userManagerProvider2;
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  /**
   * Static entry point that forwards all thirty providers to the constructor unchanged and in the
   * same order, so the same-typed positions must line up exactly as they do there.
   */
  public static MembersInjector<HomeViewModelBase> create(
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
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<UserRepository> loginRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<GeneralRepository> generalRepositoryProvider2,
      Provider<AreaUnitsDao> areaUnitsDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyRepository> myPropertiesRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
      Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
      Provider<UserSessionManager> appUserManagerProvider2,
      Provider<UserManager> userManagerProvider2,
      Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new MainViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, propertySearchQueryRepositoryProvider, networkUtilsProvider2, userRepositoryProvider2, loginRepositoryProvider, databaseSyncRepositoryProvider, favouritesRepositoryProvider, locationsRepositoryProvider, propertyTypesDaoProvider, generalRepositoryProvider2, areaUnitsDaoProvider, listingRepositoryProvider, myPropertiesRepositoryProvider, propertyTypesRepositoryProvider, firebaseEventsRepositoryProvider2, areaUnitConstraintsProvider, appUserManagerProvider2, userManagerProvider2, youtubeRepositoryProvider, projectsRepositoryProvider, newsRepositoryProvider);
  }

  /**
   * Each setter below assigns one field of instance directly, with no null check, so a null
   * argument leaves the field null and a second call simply overwrites the first; the fields must
   * be visible from this package for the direct writes to compile.
   */
  public static void injectAppUserManager(HomeViewModelBase instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectAreaUnitConstraints(HomeViewModelBase instance,
      AreaUnitConstraints areaUnitConstraints) {
    instance.areaUnitConstraints = areaUnitConstraints;
  }

  public static void injectAreaUnitsDao(HomeViewModelBase instance, AreaUnitsDao areaUnitsDao) {
    instance.areaUnitsDao = areaUnitsDao;
  }

  public static void injectDatabaseSyncRepository(HomeViewModelBase instance,
      DatabaseSyncRepository databaseSyncRepository) {
    instance.databaseSyncRepository = databaseSyncRepository;
  }

  public static void injectFavouritesRepository(HomeViewModelBase instance,
      FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectFirebaseEventsRepository(HomeViewModelBase instance,
      FirebaseEventTracker firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  public static void injectGeneralRepository(HomeViewModelBase instance,
      GeneralRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }

  public static void injectListingRepository(HomeViewModelBase instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectLocationsRepository(HomeViewModelBase instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * Fills loginRepository, which has the same UserRepository type as the field set by
   * injectUserRepository; which object lands in which field depends only on which provider the
   * caller passes.
   */
  public static void injectLoginRepository(HomeViewModelBase instance,
      UserRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectMyPropertiesRepository(HomeViewModelBase instance,
      PropertyRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  /**
   * Shares its name with the BaseViewModel_MembersInjector setter but writes instance.networkUtils
   * as resolved from HomeViewModelBase; if that is the same inherited field, whichever call runs
   * last decides the value.
   */
  public static void injectNetworkUtils(HomeViewModelBase instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectNewsRepository(HomeViewModelBase instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  public static void injectProjectsRepository(HomeViewModelBase instance,
      ProjectsRepository projectsRepository) {
    instance.projectsRepository = projectsRepository;
  }

  public static void injectPropertySearchQueryRepository(HomeViewModelBase instance,
      PropertySearchQueryRepository propertySearchQueryRepository) {
    instance.propertySearchQueryRepository = propertySearchQueryRepository;
  }

  public static void injectPropertyTypesDao(HomeViewModelBase instance,
      PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }

  public static void injectPropertyTypesRepository(HomeViewModelBase instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  public static void injectUserManager(HomeViewModelBase instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Same situation as injectNetworkUtils: if instance.userRepository resolves to the field the
   * app-level setter also writes, the later call in injectMembers wins.
   */
  public static void injectUserRepository(HomeViewModelBase instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectYoutubeRepository(HomeViewModelBase instance,
      YoutubeRepository youtubeRepository) {
    instance.youtubeRepository = youtubeRepository;
  }

  /**
   * Resolves every provider once per call, so injecting two instances calls get() twice on each
   * provider; whether the two instances share objects depends on each provider's scope.
   */
  @Override
  public void injectMembers(HomeViewModelBase instance) {
    // Base-level fields go first, then app-level ones, then the fields declared for
    // HomeViewModelBase; later assignments overwrite earlier ones where they reach the same field.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // App-level setters come before this class's setters; names that recur further down (user
    // repository, general repository, events tracker, app user manager) are set again afterwards
    // from the second providers.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
    // Runs after the base-level networkUtils assignment above; if both target the same field, the
    // value from networkUtilsProvider2 is what remains.
    injectNetworkUtils(instance, networkUtilsProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    // loginRepositoryProvider, not userRepositoryProvider2, goes to loginRepository; exchanging
    // the two would still compile.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    // Second GeneralRepository assignment, after the app-level one; same last-write rule if the
    // field is shared.
    injectGeneralRepository(instance, generalRepositoryProvider2.get());
    injectAreaUnitsDao(instance, areaUnitsDaoProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    // The duplicated session and user managers are applied last, so they follow their counterparts
    // from the shared injectors.
    injectAppUserManager(instance, appUserManagerProvider2.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectYoutubeRepository(instance, youtubeRepositoryProvider.get());
    injectProjectsRepository(instance, projectsRepositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }
}
