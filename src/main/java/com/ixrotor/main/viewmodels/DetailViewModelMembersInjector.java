package com.ixrotor.main.viewmodels;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import h.a;

/**
 * Fills the dependencies of PropertyDetailViewModel in three stages: base view model fields, then
 * detail base fields, then this class's own fields.
 */
public final class DetailViewModelMembersInjector implements a<PropertyDetailViewModel> {
  /**
   * Providers are stored, not values. get() is called on each provider once per injectMembers
   * call.
   */
  private final j.a.a<CurrencyRepository> currencyRepositoryProvider;

  private final j.a.a<AreaRepository> areaRepositoryProvider;

  private final j.a.a<NetworkUtils> networkUtilsProvider;

  private final j.a.a<PreferenceHandler> preferenceHandlerProvider;

  private final j.a.a<UserManager> userManagerProvider;

  private final j.a.a<ListingRepository> listingRepositoryProvider;

  private final j.a.a<AgencyRepository> agencyRepositoryProvider;

  private final j.a.a<FavouritesRepository> favouritesRepositoryProvider;

  private final j.a.a<OvationRepository> ovationRepositoryProvider;

  private final j.a.a<RecommenderRepository> recommenderRepositoryProvider;

  private final j.a.a<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final j.a.a<LocationsRepository> locationsRepositoryProvider;

  /**
   * Feeds PropertyDetailViewModel's own locationsRepository field. The first locations provider
   * feeds the detail base injector instead.
   */
  private final j.a.a<LocationsRepository> locationsRepositoryProvider2;

  private final j.a.a<UserSessionManager> appUserManagerProvider;

  /**
   * Both LocationsRepository providers share one type. Swapping them still compiles but changes
   * which field receives which provider.
   */
  public DetailViewModelMembersInjector(
      j.a.a<CurrencyRepository> currencyRepositoryProvider,
      j.a.a<AreaRepository> areaRepositoryProvider,
      j.a.a<NetworkUtils> networkUtilsProvider,
      j.a.a<PreferenceHandler> preferenceHandlerProvider,
      j.a.a<UserManager> userManagerProvider,
      j.a.a<ListingRepository> listingRepositoryProvider,
      j.a.a<AgencyRepository> agencyRepositoryProvider,
      j.a.a<FavouritesRepository> favouritesRepositoryProvider,
      j.a.a<OvationRepository> ovationRepositoryProvider,
      j.a.a<RecommenderRepository> recommenderRepositoryProvider,
      j.a.a<PropertyTypeUtils> propertyTypeUtilsProvider,
      j.a.a<LocationsRepository> locationsRepositoryProvider,
      j.a.a<LocationsRepository> locationsRepositoryProvider2,
      j.a.a<UserSessionManager> appUserManagerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.agencyRepositoryProvider = agencyRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.locationsRepositoryProvider2 = locationsRepositoryProvider2;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static a<PropertyDetailViewModel> create(
      j.a.a<CurrencyRepository> currencyRepositoryProvider,
      j.a.a<AreaRepository> areaRepositoryProvider,
      j.a.a<NetworkUtils> networkUtilsProvider,
      j.a.a<PreferenceHandler> preferenceHandlerProvider,
      j.a.a<UserManager> userManagerProvider,
      j.a.a<ListingRepository> listingRepositoryProvider,
      j.a.a<AgencyRepository> agencyRepositoryProvider,
      j.a.a<FavouritesRepository> favouritesRepositoryProvider,
      j.a.a<OvationRepository> ovationRepositoryProvider,
      j.a.a<RecommenderRepository> recommenderRepositoryProvider,
      j.a.a<PropertyTypeUtils> propertyTypeUtilsProvider,
      j.a.a<LocationsRepository> locationsRepositoryProvider,
      j.a.a<LocationsRepository> locationsRepositoryProvider2,
      j.a.a<UserSessionManager> appUserManagerProvider) {
    return new DetailViewModelMembersInjector(
        currencyRepositoryProvider, 
        areaRepositoryProvider, 
        networkUtilsProvider, 
        preferenceHandlerProvider, 
        userManagerProvider, 
        listingRepositoryProvider, 
        agencyRepositoryProvider, 
        favouritesRepositoryProvider, 
        ovationRepositoryProvider, 
        recommenderRepositoryProvider, 
        propertyTypeUtilsProvider, 
        locationsRepositoryProvider, 
        locationsRepositoryProvider2, 
        appUserManagerProvider);
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package.
   */
  public static void injectAppUserManager(
      PropertyDetailViewModel instance, UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Runs the base class first and the subclass last. Any field written by two steps keeps the
   * later value.
   */
  @Override
  public void injectMembers(PropertyDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(
        instance,
        currencyRepositoryProvider.get()
    );
    BaseViewModel_MembersInjector.injectAreaRepository(
        instance,
        areaRepositoryProvider.get()
    );
    BaseViewModel_MembersInjector.injectNetworkUtils(
        instance,
        networkUtilsProvider.get()
    );
    BaseViewModel_MembersInjector.injectPreferenceHandler(
        instance,
        preferenceHandlerProvider.get()
    );
    BaseViewModel_MembersInjector.injectUserManager(
        instance,
        userManagerProvider.get()
    );
    DetailActivityViewModelBase_MembersInjector.injectListingRepository(
        instance,
        listingRepositoryProvider.get()
    );
    DetailActivityViewModelBase_MembersInjector.injectAgencyRepository(
        instance,
        agencyRepositoryProvider.get()
    );
    DetailActivityViewModelBase_MembersInjector.injectFavouritesRepository(
        instance,
        favouritesRepositoryProvider.get()
    );
    DetailActivityViewModelBase_MembersInjector.injectOvationRepository(
        instance,
        ovationRepositoryProvider.get()
    );
    DetailActivityViewModelBase_MembersInjector.injectRecommenderRepository(
        instance,
        recommenderRepositoryProvider.get()
    );
    DetailActivityViewModelBase_MembersInjector.injectPropertyTypeUtils(
        instance,
        propertyTypeUtilsProvider.get()
    );
    DetailActivityViewModelBase_MembersInjector.injectLocationsRepository(
        instance,
        locationsRepositoryProvider.get()
    );
    // This is this class's own static injector, given the second locations provider, not the
    // detail base injector used above.
    injectLocationsRepository(
        instance,
        locationsRepositoryProvider2.get()
    );
    injectAppUserManager(
        instance,
        appUserManagerProvider.get()
    );
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package.
   */
  public static void injectLocationsRepository(
      PropertyDetailViewModel instance, LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }
}
