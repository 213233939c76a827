/*
 * Fills the injectable members of an already constructed PropertyDetailViewModel from fourteen
 * providers, held one per field. injectMembers reads every provider once per call and hands each
 * value to a setter: five go through BaseViewModel_MembersInjector, seven through
 * DetailActivityViewModelBase_MembersInjector, and the last two through this class's own static
 * setters, which assign the view model's fields directly. The static create method and the static
 * setters let other injection code build this injector or set one member without a full injection
 * pass. Two providers share the LocationsRepository type, one for the base class's setter and one
 * for the field set here.
 */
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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailViewModelMembersInjector implements MembersInjector<PropertyDetailViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<AgencyRepository> agencyRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * Feeds DetailActivityViewModelBase_MembersInjector.injectLocationsRepository, the base class's
   * setter.
   */
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Feeds this class's own injectLocationsRepository, which writes instance.locationsRepository;
   * whether it yields the same object as the provider above depends on how each is bound.
   */
  private final Provider<LocationsRepository> locationsRepositoryProvider2;

  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   * The argument order must match the fields one for one, because the two adjacent
   * LocationsRepository parameters share a type and would swap without a compile error.
   */
  public DetailViewModelMembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider2,
      Provider<UserSessionManager> appUserManagerProvider) {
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
   * Static entry point that forwards its arguments, in the same order, to the constructor and
   * returns the result typed as a plain MembersInjector.
   */
  public static MembersInjector<PropertyDetailViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider2,
      Provider<UserSessionManager> appUserManagerProvider) {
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
   * Writes the field directly, with no null check, so appUserManager must be accessible from this
   * package; injectMembers calls it last.
   */
  public static void injectAppUserManager(
      PropertyDetailViewModel instance, UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Sets superclass members before subclass members: the base view model's five, then the detail
   * base's seven, then this class's two. Each provider's get() is called once per call, so whether
   * repeated injections share objects depends on each provider's scope.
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
    // The second LocationsRepository provider goes to this class's own setter, after the base
    // class's setter above has taken the first.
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
   * Assigns instance.locationsRepository as given; injectMembers passes it the value of
   * locationsRepositoryProvider2.
   */
  public static void injectLocationsRepository(
      PropertyDetailViewModel instance, LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }
}
