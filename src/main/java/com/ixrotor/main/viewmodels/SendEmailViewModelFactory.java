/*
 * Builds a UserSendEmailViewModel by passing the Application to its constructor and then setting
 * nine dependencies through three injectors. The constructor and create only keep ten providers.
 * Each get() call resolves every provider once and returns a new view model. The listing, ovation
 * and recommender repositories go to SendEmailViewModelBase_MembersInjector, and the user
 * repository goes to an injector in this package.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase_MembersInjector;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Factory generic argument makes get() return UserSendEmailViewModel objects.
 */
public final class SendEmailViewModelFactory implements Factory<UserSendEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * These three providers feed only SendEmailViewModelBase_MembersInjector.
   */
  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * The only provider handled by UserSendEmailViewModelMembersInjector, which is referenced
   * without an import because it is in this same package.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers without calling them, so no repository is created until get() runs.
   */
  public SendEmailViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static entry point that hands its ten arguments to the constructor in the same order.
   */
  public static SendEmailViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SendEmailViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Runs only the constructor; all nine injected dependencies are absent on an instance made this
   * way.
   */
  public static UserSendEmailViewModel newInstance(Application application) {
    return new UserSendEmailViewModel(application);
  }

  @Override
  public UserSendEmailViewModel get() {
    // Construction completes before any injection, so none of the fields set below are available
    // inside the view model's constructor.
    UserSendEmailViewModel instance = newInstance(applicationProvider.get());
    // Injection runs from the most general injector to the most specific: the base fields, then
    // the send-email base fields, then the user repository through
    // UserSendEmailViewModelMembersInjector.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SendEmailViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    // Resolved last, after the base and send-email base fields are all set.
    UserSendEmailViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Returns a new instance per call; any sharing of the injected repositories comes from how
    // each Provider is scoped.
    return instance;
  }
}
