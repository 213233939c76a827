/*
 * Fills the dependency fields of an existing ListingViewModelOne in three layers: five
 * BaseViewModel fields, then five AppViewModel-layer fields, then one field declared on
 * ListingViewModelOne itself. create() and the constructor only store the eleven providers. All
 * the work happens in injectMembers, which calls each provider once, in that fixed order.
 * NetworkUtils is requested twice through separate providers, one for the base layer and one for
 * the target's own field.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields of a ListingViewModelOne that already exists and
 * never constructs one. It keeps one Provider per field, so each injectMembers call reads its
 * values at that moment. Whether two calls get the same objects depends on each binding's scope.
 */
public final class FilterSubcomponentFactoryImpl implements MembersInjector<ListingViewModelOne> {

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Feeds the AppViewModel layer's appUserManager field. It is typed UserSessionManager and is
   * separate from the UserManager provider above, which feeds the base layer.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

  /**
   * A second NetworkUtils provider, used only for ListingViewModelOne's own networkUtils field in
   * the last step of injectMembers. Whether it returns the same object as networkUtilsProvider
   * depends on how the two are bound.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  public FilterSubcomponentFactoryImpl(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider2) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The argument order must match the
   * constructor exactly: two parameters share the type Provider<NetworkUtils>, so swapping them
   * would still compile but would fill the wrong layer.
   */
  public static MembersInjector<ListingViewModelOne> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider2) {
    return new FilterSubcomponentFactoryImpl(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, networkUtilsProvider2);
  }

  /**
   * Writes the networkUtils field directly, which works because the field is reachable from this
   * package. injectMembers uses it, and other code can call it to set the field without going
   * through a provider.
   */
  public static void injectNetworkUtils(ListingViewModelOne instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @Override
  public void injectMembers(ListingViewModelOne instance) {
    // Base-layer fields go first and the target's own field goes last. Each provider's get() runs
    // at its own step, so a provider that throws stops injection partway and leaves the later
    // fields unset.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // AppViewModel-layer fields, set through that layer's injector once the base layer is done.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Runs after the base-layer NetworkUtils step. If both steps write one and the same field,
    // this value is the one that remains.
    injectNetworkUtils(instance, networkUtilsProvider2.get());
  }
}
