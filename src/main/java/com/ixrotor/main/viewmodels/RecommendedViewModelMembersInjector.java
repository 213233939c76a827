/*
 * Fills the dependency fields of an already constructed RecommendedPropertiesViewModel in three
 * stages. First come the five base view model dependencies, then the listing, recommender and
 * favourites repositories held by the recommender base class, and finally the session manager
 * declared on the subclass itself. Each injectMembers call pulls a value from every provider, so
 * whether repeated injections share objects depends on how the providers are bound. The injector
 * only writes fields; it does not construct the view model.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;
import com.ixrotor.main.core.UserSessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendedViewModelMembersInjector implements MembersInjector<RecommendedPropertiesViewModel> {
  /**
   * Providers for the fields every base view model carries; they are resolved first in
   * injectMembers.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Providers for the recommender base class fields, handed to its own injector helper after the
   * base fields.
   */
  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * The only dependency written by this class's own helper; it targets the subclass's
   * appUserManager field.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs.
   */
  public RecommendedViewModelMembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers; arguments follow the constructor's order.
   */
  public static MembersInjector<RecommendedPropertiesViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {

    return new RecommendedViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, listingRepositoryProvider, recommenderRepositoryProvider, favouritesRepositoryProvider, appUserManagerProvider);
  }

  /**
   * Assigns the field directly; a null session manager is stored as is, and any earlier value is
   * overwritten.
   */
  public static void injectAppUserManager(RecommendedPropertiesViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  @Override
  public void injectMembers(RecommendedPropertiesViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Recommender base fields go in after the base view model ones and before the session manager,
    // so all nine values have been written by the time injectMembers returns.
    RecommendedPropertiesViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    RecommendedPropertiesViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    RecommendedPropertiesViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    // Runs last, after every inherited field is filled.
    injectAppUserManager(instance, appUserManagerProvider.get());
  }
}
