/*
 * Fills the dependency fields of an existing OfflineFavouritesViewModel from sixteen stored
 * providers. injectMembers works in three stages: five shared fields through
 * BaseViewModel_MembersInjector, ten through FavouritesViewModelBase_MembersInjector, and finally
 * appUserManager, which this class sets itself. NetworkUtils and PreferenceHandler are each
 * requested twice, from two separate providers. One pair feeds the base setters and the other
 * feeds the favourites setters, so the instance may end up holding one shared object or two
 * distinct ones, depending on the bindings.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase_MembersInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * As a dagger.MembersInjector this class only injects into an instance created elsewhere. It holds
 * no state besides the providers, so one injector can serve many view model instances.
 */
public final class FavouritesViewModelMembersInjector implements MembersInjector<OfflineFavouritesViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * A second NetworkUtils provider, kept apart from networkUtilsProvider; it is read only for
   * FavouritesViewModelBase_MembersInjector.injectNetworkUtils.
   */
  private final Provider<NetworkUtils> favouritesNetworkUtilsProvider;

  /**
   * A second PreferenceHandler provider, read only for
   * FavouritesViewModelBase_MembersInjector.injectPreferenceHandler, while
   * preferenceHandlerProvider feeds the base setter.
   */
  private final Provider<PreferenceHandler> favouritesPreferenceHandlerProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores the providers without calling them. Two pairs of parameters share a type: NetworkUtils
   * in the third and ninth places, and PreferenceHandler in the fourth and tenth. Swapping either
   * pair still compiles but sends each provider to the other setter, so argument order must match
   * exactly.
   */
  public FavouritesViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
                                            Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
                                            Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
                                            Provider<Api6Service> api6ServiceProvider, Provider<ListingRepository> listingRepositoryProvider,
                                            Provider<FavouritesRepository> favouritesRepositoryProvider,
                                            Provider<NetworkUtils> favouritesNetworkUtilsProvider,
                                            Provider<PreferenceHandler> favouritesPreferenceHandlerProvider,
                                            Provider<AlgoliaManagerBase> algoliaManagerProvider, Provider<FavouritesDao> favouritesDaoProvider,
                                            Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
                                            Provider<OvationRepository> ovationRepositoryProvider,
                                            Provider<RecommenderRepository> recommenderRepositoryProvider,
                                            Provider<UserSessionManager> appUserManagerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.favouritesNetworkUtilsProvider = favouritesNetworkUtilsProvider;
    this.favouritesPreferenceHandlerProvider = favouritesPreferenceHandlerProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Mirrors the constructor's parameter order, including both same-type pairs, and returns a new
   * injector on every call.
   */
  public static MembersInjector<OfflineFavouritesViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<NetworkUtils> favouritesNetworkUtilsProvider,
      Provider<PreferenceHandler> favouritesPreferenceHandlerProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new FavouritesViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, api6ServiceProvider, listingRepositoryProvider, favouritesRepositoryProvider, favouritesNetworkUtilsProvider, favouritesPreferenceHandlerProvider, algoliaManagerProvider, favouritesDaoProvider, propertyTypeUtilsProvider, ovationRepositoryProvider, recommenderRepositoryProvider, appUserManagerProvider);
  }

  /**
   * Assigns appUserManager directly, so that field must stay non-private and reachable from this
   * package. It is the only setter this class defines; all other fields are set through the two
   * helper classes.
   */
  public static void injectAppUserManager(OfflineFavouritesViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Calls get on each provider once per run and assigns the result, top to bottom. A provider that
   * throws stops the run with earlier fields already set. A null provider fails here rather than
   * at construction.
   */
  @Override
  public void injectMembers(OfflineFavouritesViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Stage two sets ten fields through FavouritesViewModelBase_MembersInjector, running after the
    // base-layer values are already in place.
    FavouritesViewModelBase_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    FavouritesViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    FavouritesViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    // This call uses favouritesNetworkUtilsProvider, not networkUtilsProvider, and the next uses
    // favouritesPreferenceHandlerProvider. Each setter gets its own provider even though the types
    // match the base setters above.
    FavouritesViewModelBase_MembersInjector.injectNetworkUtils(instance, favouritesNetworkUtilsProvider.get());
    FavouritesViewModelBase_MembersInjector.injectPreferenceHandler(instance, favouritesPreferenceHandlerProvider.get());
    FavouritesViewModelBase_MembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    FavouritesViewModelBase_MembersInjector.injectFavouritesDao(instance, favouritesDaoProvider.get());
    FavouritesViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    FavouritesViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    FavouritesViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    // The last step sets the only field this class writes itself, after both helper stages have
    // run.
    injectAppUserManager(instance, appUserManagerProvider.get());
  }
}
