package com.talrinia.common.base;

import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of BaseViewModel; the view model factories of every screen call its
 * static inject methods for the fields they share.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public BaseViewModel_MembersInjector(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<NetworkUtils> networkUtilsProvider) {
    return new BaseViewModel_MembersInjector(networkUtilsProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectNetworkUtils(BaseViewModel instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
