/*
 * Sets every injected field of an existing PropertySearchViewModel, layer by layer from the
 * topmost base class down. The layers are five BaseViewModel fields, fourteen
 * SearchResultsViewModelBase fields, three SearchResultsViewModel fields, and then four fields of
 * the target set by this class's own static methods. The constructor and create() only keep the
 * providers; injectMembers is the only place they are called. PreferenceHandler,
 * UserSessionManager and PropertyTypesRepository each appear twice, once per layer, each through
 * its own provider. The locations and listing providers use a different type in each layer.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;
import com.ixrotor.main.browselisting.ui.SearchResultsViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import com.ixrotor.main.repository.AlgoliaListingRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injector for PropertySearchViewModel (named MoreFragmentSubcomponentImpl in the tree) covering three inherited layers: BaseViewModel,
 * SearchResultsViewModelBase and SearchResultsViewModel. After those come the target's own four
 * fields. Every field has its own provider, so injectMembers reads all 26 each time it runs.
 */
public final class MyPropertiesHolderFragmentSubcomponentImpl implements MembersInjector<PropertySearchViewModel> {
  /**
   * Providers for the BaseViewModel layer. This one and the four below it are read in the first
   * five steps of injectMembers.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Start of the fourteen providers for the SearchResultsViewModelBase layer, running through
   * recommenderRepositoryProvider.
   */
  private final Provider<PropertyTypeManager> propertyTypeManagerProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * A second PreferenceHandler provider. It feeds the SearchResultsViewModelBase layer's field,
   * while preferenceHandlerProvider feeds the BaseViewModel layer. The two may or may not resolve
   * to the same object, depending on their bindings.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

  /**
   * Typed LocationsRepository and used for the base search layer. The target's own locations field
   * instead uses locationsRepositoryProvider2, which is of type LocationsRepositoryApp.
   */
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<AgencyRepository> agencyRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerBaseProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * Start of the three providers for the SearchResultsViewModel layer, running through
   * firebaseEventsRepositoryProvider.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  /**
   * This provider and the three below serve fields declared on PropertySearchViewModel itself.
   * Each of those fields is written by one of the static inject methods below.
   */
  private final Provider<LocationsRepositoryApp> locationsRepositoryProvider2;

  /**
   * Typed AlgoliaListingRepository and consumed by injectListingRepository1. It is separate from
   * listingRepositoryProvider, which feeds the base search layer.
   */
  private final Provider<AlgoliaListingRepository> listingRepository1Provider;

  /**
   * A second UserSessionManager provider. appUserManagerProvider feeds the SearchResultsViewModel
   * layer, and this one feeds the target's own appUserManager field.
   */
  private final Provider<UserSessionManager> appUserManagerProvider2;

  /**
   * A second PropertyTypesRepository provider, for the target's own field.
   * propertyTypesRepositoryProvider feeds the base search layer.
   */
  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2;

  /**
   * Keeps the 26 providers without calling any of them. The parameter order must match create()
   * and the field roles above: several parameters share a type, so a mix-up would still compile
   * yet fill the wrong layer.
   */
  public MyPropertiesHolderFragmentSubcomponentImpl(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<LocationsRepositoryApp> locationsRepositoryProvider2,
      Provider<AlgoliaListingRepository> listingRepository1Provider,
      Provider<UserSessionManager> appUserManagerProvider2,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.propertyTypeManagerProvider = propertyTypeManagerProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.emailAlertRepositoryProvider = emailAlertRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.agencyRepositoryProvider = agencyRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.algoliaManagerBaseProvider = algoliaManagerBaseProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.locationsRepositoryProvider2 = locationsRepositoryProvider2;
    this.listingRepository1Provider = listingRepository1Provider;
    this.appUserManagerProvider2 = appUserManagerProvider2;
    this.propertyTypesRepositoryProvider2 = propertyTypesRepositoryProvider2;
  }

  /**
   * Static entry point for wiring code. It returns the interface type, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<PropertySearchViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<LocationsRepositoryApp> locationsRepositoryProvider2,
      Provider<AlgoliaListingRepository> listingRepository1Provider,
      Provider<UserSessionManager> appUserManagerProvider2,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2) {
    return new MyPropertiesHolderFragmentSubcomponentImpl(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, propertyTypeManagerProvider, listingContactManagerProvider, communicationManagerProvider, propertyTypesRepositoryProvider, emailAlertRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider2, propertySearchQueryRepositoryProvider, locationsRepositoryProvider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider, algoliaManagerBaseProvider, recommenderRepositoryProvider, appUserManagerProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, locationsRepositoryProvider2, listingRepository1Provider, appUserManagerProvider2, propertyTypesRepositoryProvider2);
  }

  /**
   * Sets the field directly, so it needs no provider. injectMembers calls it with
   * appUserManagerProvider2, and other code can call it to replace the value on an existing
   * instance.
   */
  public static void injectAppUserManager(PropertySearchViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Writes the target's listingRepository field with an AlgoliaListingRepository. injectMembers
   * feeds it from listingRepository1Provider.
   */
  public static void injectListingRepository1(PropertySearchViewModel instance,
      AlgoliaListingRepository listingRepository1) {
    instance.listingRepository = listingRepository1;
  }

  /**
   * Writes the target's locationsRepository field with the LocationsRepositoryApp from
   * locationsRepositoryProvider2. It does not use the LocationsRepository given to the base search
   * layer.
   */
  public static void injectLocationsRepository(PropertySearchViewModel instance,
      LocationsRepositoryApp locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * Writes the target's own propertyTypesRepository field. injectMembers feeds it from
   * propertyTypesRepositoryProvider2.
   */
  public static void injectPropertyTypesRepository(PropertySearchViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * Injecting the same view model twice overwrites every field with whatever the providers return
   * at that time. A provider that throws stops the sequence and leaves the later fields as they
   * were.
   */
  @Override
  public void injectMembers(PropertySearchViewModel instance) {
    // Base-class fields go first, before any subclass layer, so the inherited state is already in
    // place when the later steps run.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // SearchResultsViewModelBase layer: fourteen fields, each set through that layer's own
    // injector.
    SearchResultsViewModelBase_MembersInjector.injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectListingContactManager(instance, listingContactManagerProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectCommunicationManager(instance, communicationManagerProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectEmailAlertRepository(instance, emailAlertRepositoryProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    // Uses the second PreferenceHandler provider, so this layer's field is filled independently of
    // the base-layer field set a few steps earlier.
    SearchResultsViewModelBase_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    SearchResultsViewModelBase_MembersInjector.injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
    // Takes the LocationsRepository provider, not the LocationsRepositoryApp one, which is saved
    // for the target's own field below.
    SearchResultsViewModelBase_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectAgencyRepository(instance, agencyRepositoryProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectAlgoliaManagerBase(instance, algoliaManagerBaseProvider.get());
    SearchResultsViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    // SearchResultsViewModel layer: three fields, set after its base class's layer.
    SearchResultsViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    SearchResultsViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    SearchResultsViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // The target's own fields come last. Where a name such as appUserManager or
    // propertyTypesRepository was also set by an earlier layer, this later value is the one kept
    // if both writes reach the same field.
    injectLocationsRepository(instance, locationsRepositoryProvider2.get());
    injectListingRepository1(instance, listingRepository1Provider.get());
    // appUserManager was also set by the SearchResultsViewModel layer a few steps earlier, from a
    // different provider.
    injectAppUserManager(instance, appUserManagerProvider2.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider2.get());
  }
}
