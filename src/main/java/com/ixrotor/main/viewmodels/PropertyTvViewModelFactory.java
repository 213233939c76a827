/*
 * Builds a new VideoChannelViewModel on each get call and fills its dependency fields before
 * returning it. The Application provider feeds the constructor through newInstance. The other
 * eleven providers feed field setters: first the five handled by BaseViewModel_MembersInjector,
 * then the five handled by AppViewModelMembersInjector, then the YouTube repository through
 * VideoChannelViewModel_MembersInjector. The caller receives the object only after every setter
 * has run.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import app.inject.login.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, but get here constructs instead of caching: two calls yield
 * two distinct VideoChannelViewModel objects, each injected separately.
 */
public final class PropertyTvViewModelFactory implements Factory<VideoChannelViewModel> {
  private final Provider<Application> applicationProvider;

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

  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  /**
   * Only stores the twelve providers; none is called until get, so a null provider is noticed only
   * then, as a NullPointerException.
   */
  public PropertyTvViewModelFactory(Provider<Application> applicationProvider,
                                    Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                    Provider<NetworkUtils> networkUtilsProvider,
                                    Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
                                    Provider<UserSessionManager> appUserManagerProvider,
                                    Provider<TrackingController> trackingControllerProvider,
                                    Provider<UserRepository> userRepositoryProvider,
                                    Provider<GeneralRepository> generalRepositoryProvider,
                                    Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
                                    Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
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
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns a new factory
   * on every call and adds no checks.
   */
  public static PropertyTvViewModelFactory create(
      Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new PropertyTvViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, youtubeRepositoryProvider);
  }

  /**
   * Only runs the constructor and sets no fields. A view model obtained from this method alone
   * lacks every injected dependency until the setters are applied.
   */
  public static VideoChannelViewModel newInstance(Application application) {
    return new VideoChannelViewModel(application);
  }

  /**
   * Construction must come first because each setter writes to the new object. One Application is
   * fetched per call, and each other provider is asked exactly once per call.
   */
  @Override
  public VideoChannelViewModel get() {
    VideoChannelViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The five values above go through the BaseViewModel_MembersInjector helpers. The next five go
    // through AppViewModelMembersInjector, keeping the shared layer first and the app layer
    // second.
    AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // The YouTube repository is the last field set and the only one specific to this view model;
    // its setter lives in VideoChannelViewModel_MembersInjector.
    VideoChannelViewModel_MembersInjector.injectYoutubeRepository(instance, youtubeRepositoryProvider.get());
    // By this point all eleven fields hold values. If any provider threw above, no instance is
    // returned and the partly filled object is dropped.
    return instance;
  }
}
