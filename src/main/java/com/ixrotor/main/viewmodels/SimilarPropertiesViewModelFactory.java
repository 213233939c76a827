/*
 * Builds a new SimilarPropertiesViewModel on each get call and fills its dependency fields before
 * returning it. The Application provider feeds the constructor. The remaining providers feed
 * setters in three stages: shared fields through BaseViewModel_MembersInjector, four fields
 * through SimilarPropertiesViewModelBase_MembersInjector, and finally appUserManager. NetworkUtils
 * is requested twice, from two separate providers, once for each of the first two stages.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.detail.reportproperty.viewmodel.SimilarPropertiesViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api7.Api7Service;
import com.ixrotor.main.core.UserSessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get constructs rather than caches, so every call produces a distinct, separately injected view
 * model.
 */
public final class SimilarPropertiesViewModelFactory implements Factory<SimilarPropertiesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  /**
   * A second NetworkUtils provider, kept apart from networkUtilsProvider; it is read only for
   * SimilarPropertiesViewModelBase_MembersInjector.injectNetworkUtils.
   */
  private final Provider<NetworkUtils> similarPropertiesNetworkUtilsProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores the providers without calling them. NetworkUtils appears in both the fourth and eighth
   * parameter places, so swapping those two compiles but routes each provider to the other setter.
   */
  public SimilarPropertiesViewModelFactory(Provider<Application> applicationProvider,
                                           Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                           Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
                                           Provider<UserManager> userManagerProvider, Provider<Api7Service> api7ServiceProvider,
                                           Provider<NetworkUtils> similarPropertiesNetworkUtilsProvider,
                                           Provider<ListingRepository> listingRepositoryProvider,
                                           Provider<FavouritesRepository> favouritesRepositoryProvider,
                                           Provider<UserSessionManager> appUserManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.api7ServiceProvider = api7ServiceProvider;
    this.similarPropertiesNetworkUtilsProvider = similarPropertiesNetworkUtilsProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Mirrors the constructor's parameter order, including the duplicated NetworkUtils position, and
   * returns a new factory on every call.
   */
  public static SimilarPropertiesViewModelFactory create(
      Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
      Provider<Api7Service> api7ServiceProvider,
      Provider<NetworkUtils> similarPropertiesNetworkUtilsProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new SimilarPropertiesViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, api7ServiceProvider, similarPropertiesNetworkUtilsProvider, listingRepositoryProvider, favouritesRepositoryProvider, appUserManagerProvider);
  }

  /**
   * Only constructs the view model and injects nothing. Callers using it directly must set the
   * dependency fields themselves.
   */
  public static SimilarPropertiesViewModel newInstance(Application application) {
    return new SimilarPropertiesViewModel(application);
  }

  /**
   * One Application is fetched and the object is built before any setter runs, because each setter
   * writes into that object. Each other provider is called exactly once per call.
   */
  @Override
  public SimilarPropertiesViewModel get() {
    SimilarPropertiesViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Stage two writes four fields through SimilarPropertiesViewModelBase_MembersInjector. The
    // NetworkUtils here comes from similarPropertiesNetworkUtilsProvider, not the provider used
    // for the base setter above.
    SimilarPropertiesViewModelBase_MembersInjector.injectApi7Service(instance, api7ServiceProvider.get());
    SimilarPropertiesViewModelBase_MembersInjector.injectNetworkUtils(instance, similarPropertiesNetworkUtilsProvider.get());
    SimilarPropertiesViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    SimilarPropertiesViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    // appUserManager is set last through the static
    // PlotFinderFragmentSubcomponentImpl.injectAppUserManager, so changing that method's parameter
    // types or target field also changes this wiring.
    PlotFinderFragmentSubcomponentImpl.injectAppUserManager(instance, appUserManagerProvider.get());
    return instance;
  }
}
