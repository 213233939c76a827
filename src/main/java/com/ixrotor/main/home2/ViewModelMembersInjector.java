/*
 * Fills the injected fields of DrawerViewModelRevision2 for Dagger. It holds eleven providers, one
 * per field, and injectMembers calls each of them once. The BaseViewModel injector receives its
 * values first, then the app view model injector, and the drawer model's own appUserManager field
 * is set last. Two providers supply UserSessionManager: the first feeds the app-level field and
 * the second the drawer's own field.
 */
package com.ixrotor.main.home2;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelMembersInjector implements MembersInjector<DrawerViewModelRevision2> {
   private final Provider<CurrencyRepository> currencyRepositoryProvider;
   private final Provider<AreaRepository> areaRepositoryProvider;
   private final Provider<NetworkUtils> networkUtilsProvider;
   private final Provider<PreferenceHandler> preferenceHandlerProvider;
   private final Provider<UserManager> userManagerProvider;
   private final Provider<UserSessionManager> appUserManagerProvider;
   private final Provider<TrackingController> trackingControllerProvider;
   private final Provider<UserRepository> userRepositoryProvider;
   private final Provider<GeneralRepository> generalRepositoryProvider;
   private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;
   /**
    * Same type as appUserManagerProvider but kept separate; it feeds only the drawer model's own
    * field.
    */
   private final Provider<UserSessionManager> appUserManagerProvider2;

   /**
    * Parameters are positional and must follow the same order as in create. Two of them share the
    * UserSessionManager type, so swapping them would still compile.
    */
   public ViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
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
      this.appUserManagerProvider2 = appUserManagerProvider2;
   }

   /**
    * Static factory taking the providers in the same order as the constructor.
    */
   public static MembersInjector<DrawerViewModelRevision2> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
      return new ViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, appUserManagerProvider2);
   }

   /**
    * Writes the drawer model's field directly, so that field must be visible from this package.
    */
   public static void injectAppUserManager(DrawerViewModelRevision2 instance, UserSessionManager appUserManager) {
      instance.appUserManager = appUserManager;
   }

   /**
    * Providers are queried on every call, so whether instances are shared depends on each
    * provider's scope. Calling this again replaces every field.
    */
   public void injectMembers(DrawerViewModelRevision2 instance) {
      BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
      BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
      BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
      // The app-level user manager comes from the first UserSessionManager provider; the drawer's
      // own field is filled separately at the end.
      AppViewModelMembersInjector.injectAppUserManager(instance, this.appUserManagerProvider.get());
      AppViewModelMembersInjector.injectTrackingController(instance, this.trackingControllerProvider.get());
      AppViewModelMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
      AppViewModelMembersInjector.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
      AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
      injectAppUserManager(instance, this.appUserManagerProvider2.get());
   }
}
