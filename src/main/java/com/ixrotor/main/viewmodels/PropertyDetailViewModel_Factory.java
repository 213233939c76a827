/*
 * Builds PropertyDetailViewModel instances for Dagger. get() constructs the view model from the
 * Application and then fills its fields in class order. The five BaseViewModel fields come first,
 * then the seven DetailActivityViewModelBase fields, then the two fields on
 * PropertyDetailViewModel itself through DetailViewModelMembersInjector. Every get() call creates
 * a new view model and asks all fifteen providers again. Two LocationsRepository providers are
 * kept: the first fills the base-class slot and the second fills the subclass's own
 * locationsRepository field.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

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

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Suppresses generic-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailViewModel_Factory implements Factory<PropertyDetailViewModel> {
  private final Provider<Application> applicationProvider;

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

  // Feeds the LocationsRepository slot written through
  // DetailActivityViewModelBase_MembersInjector.
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  // Feeds PropertyDetailViewModel's own locationsRepository field, which getLocationsByIdsAsync
  // reads.
  private final Provider<LocationsRepository> locationsRepositoryProvider2;

  // Supplies the UserSessionManager stored in PropertyDetailViewModel.appUserManager.
  private final Provider<UserSessionManager> appUserManagerProvider;

  // Argument order is the wiring contract. The two LocationsRepository providers share one type,
  // so swapping them still compiles but silently exchanges which field each one fills.
  public PropertyDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ListingRepository> listingRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider2,
      Provider<UserSessionManager> appUserManagerProvider) {
    this.applicationProvider = applicationProvider;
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

  @Override
  public PropertyDetailViewModel get() {
    // Only the Application goes into the constructor; every other dependency is set on the object
    // after it exists. The constructor therefore must not rely on injected fields, because they
    // are all still unset while it runs.
    PropertyDetailViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Detail-base fields follow the base fields, so they can assume the base fields are already
    // set when any later code reads them.
    DetailActivityViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    DetailActivityViewModelBase_MembersInjector.injectAgencyRepository(instance, agencyRepositoryProvider.get());
    DetailActivityViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    DetailActivityViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    DetailActivityViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    DetailActivityViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    DetailActivityViewModelBase_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    // The subclass's own fields are set last, after every inherited slot is filled.
    DetailViewModelMembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider2.get());
    DetailViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    // The instance is returned fully populated; its lifetime is left to the caller.
    return instance;
  }

  // Static entry point that takes the same fifteen providers in the same order as the constructor.
  public static PropertyDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ListingRepository> listingRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider2,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new PropertyDetailViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, listingRepositoryProvider, agencyRepositoryProvider, favouritesRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, propertyTypeUtilsProvider, locationsRepositoryProvider, locationsRepositoryProvider2, appUserManagerProvider);
  }

  // Builds a bare view model with no fields injected; callers using it directly must set the
  // dependencies themselves.
  public static PropertyDetailViewModel newInstance(Application application) {
    return new PropertyDetailViewModel(application);
  }
}
