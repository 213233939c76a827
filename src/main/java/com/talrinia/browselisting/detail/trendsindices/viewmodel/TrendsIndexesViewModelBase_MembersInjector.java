/*
 * Copies one value from each of six providers into a view model when injectMembers runs. The first
 * five go through the common base's setters, and the last goes into the property types DAO field.
 * The constructor and create take the providers in the same order, and no provider is asked for a
 * value before injectMembers is called.
 */
package com.talrinia.browselisting.detail.trendsindices.viewmodel;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of TrendsIndexesViewModelBase: the common base's, then its property
 * types DAO; the app's view model's injectors call its static inject method.
 */
public final class TrendsIndexesViewModelBase_MembersInjector implements MembersInjector<TrendsIndexesViewModelBase> {
  /**
   * There is one provider per injected field. Each provider is asked for a value once per
   * injectMembers call, so a provider that hands out new objects gives every view model its own.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  public TrendsIndexesViewModelBase_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
  }

  /**
   * A static factory that passes its six providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<TrendsIndexesViewModelBase> create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    return new TrendsIndexesViewModelBase_MembersInjector(networkUtilsProvider, areaRepositoryProvider,
        currencyRepositoryProvider, preferenceHandlerProvider, userManagerProvider, propertyTypesDaoProvider);
  }

  @Override
  public void injectMembers(TrendsIndexesViewModelBase instance) {
    // The base's fields are filled first, then this class's own field. Every get() happens here,
    // at injection time, so each value is whatever the provider returns at the moment the view
    // model is injected.
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
  }

  /**
   * Writes the protected field directly, which compiles because this class shares the view model's
   * package.
   */
  public static void injectPropertyTypesDao(TrendsIndexesViewModelBase instance, PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }
}
