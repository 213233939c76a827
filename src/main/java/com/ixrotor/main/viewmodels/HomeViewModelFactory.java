/*
 * Builds a new, fully injected HomeViewModel on each get() call. It keeps thirty-three Providers:
 * one for the Application, which goes to the constructor, and thirty-two for members set after
 * construction. get() first calls newInstance, then runs setters in four groups:
 * BaseViewModel_MembersInjector, AppViewModelMembersInjector, MainViewModelMembersInjector and
 * finally HomeViewModelMembersInjector. Every Provider is read once per get(), in the order the
 * fields are declared. Apart from the final Provider fields no state is held, so repeated calls do
 * not affect each other.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.ProjectsRepository;
import app.inject.login.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

import app.property.upload.PropertyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger's Factory is a Provider, so get() can be called wherever a HomeViewModel is needed. Each
 * call returns a newly constructed object rather than a cached one.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    /**
     * The only Provider used for construction; the other thirty-two feed setters after the object
     * exists.
     */
    private final Provider<Application> applicationProvider;

    /**
     * This Provider and the next four supply the common members set through
     * BaseViewModel_MembersInjector.
     */
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * There are three UserSessionManager Providers, one per setter group. This one serves
     * AppViewModelMembersInjector, appUserManagerProvider2 serves MainViewModelMembersInjector and
     * appUserManagerProvider3 serves HomeViewModelMembersInjector.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    /**
     * The first of three UserRepository Providers. userRepositoryProvider2 and
     * loginRepositoryProvider feed two different MainViewModelMembersInjector setters,
     * injectUserRepository and injectLoginRepository, although all three have the same type.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * From this field through newsRepositoryProvider, the Providers feed
     * MainViewModelMembersInjector setters, in the same order that get() uses them.
     */
    private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

    /**
     * Separate from networkUtilsProvider: that one goes to the BaseViewModel setter, this one to
     * the MainViewModelMembersInjector setter.
     */
    private final Provider<NetworkUtils> networkUtilsProvider2;

    private final Provider<UserRepository> userRepositoryProvider2;

    private final Provider<UserRepository> loginRepositoryProvider;

    private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

    private final Provider<FavouritesRepository> favouritesRepositoryProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

    /**
     * The second GeneralRepository Provider, used by the MainViewModelMembersInjector setter.
     * generalRepositoryProvider serves the AppViewModelMembersInjector setter.
     */
    private final Provider<GeneralRepository> generalRepositoryProvider2;

    private final Provider<AreaUnitsDao> areaUnitsDaoProvider;

    private final Provider<ListingRepository> listingRepositoryProvider;

    private final Provider<PropertyRepository> myPropertiesRepositoryProvider;

    private final Provider<PropertyTypesRepository>
            propertyTypesRepositoryProvider;

    /**
     * The second FirebaseEventTracker Provider, used by
     * MainViewModelMembersInjector.injectFirebaseEventsRepository.
     * firebaseEventsRepositoryProvider feeds the AppViewModelMembersInjector setter.
     */
    private final Provider<FirebaseEventTracker>
            firebaseEventsRepositoryProvider2;

    private final Provider<AreaUnitConstraints> areaUnitConstraintsProvider;

    private final Provider<UserSessionManager>
            appUserManagerProvider2;

    /**
     * The second UserManager Provider, used by MainViewModelMembersInjector.injectUserManager.
     * userManagerProvider feeds the BaseViewModel setter.
     */
    private final Provider<UserManager> userManagerProvider2;

    private final Provider<YoutubeRepository> youtubeRepositoryProvider;

    private final Provider<ProjectsRepository> projectsRepositoryProvider;

    private final Provider<NewsRepository> newsRepositoryProvider;

    /**
     * This Provider and appUserManagerProvider3 feed the HomeViewModelMembersInjector setters,
     * which run after every other group.
     */
    private final Provider<OvationRepository> ovationRepositoryProvider;

    private final Provider<UserSessionManager> appUserManagerProvider3;

    /**
     * Parameters are matched by position, and six types repeat: UserSessionManager three times,
     * UserRepository three times, and NetworkUtils, GeneralRepository, FirebaseEventTracker and
     * UserManager twice each. Swapping two same-typed parameters compiles but sends a binding to
     * the wrong setter, so this order must match create and get().
     */
    public HomeViewModelFactory(Provider<Application> applicationProvider,
                                      Provider<CurrencyRepository> currencyRepositoryProvider,
                                      Provider<AreaRepository> areaRepositoryProvider,
                                      Provider<NetworkUtils> networkUtilsProvider,
                                      Provider<PreferenceHandler> preferenceHandlerProvider,
                                      Provider<UserManager> userManagerProvider,
                                      Provider<UserSessionManager> appUserManagerProvider,
                                      Provider<TrackingController> trackingControllerProvider,
                                      Provider<UserRepository> userRepositoryProvider,
                                      Provider<GeneralRepository> generalRepositoryProvider,
                                      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
                                      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
                                      Provider<NetworkUtils> networkUtilsProvider2,
                                      Provider<UserRepository> userRepositoryProvider2,
                                      Provider<UserRepository> loginRepositoryProvider,
                                      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
                                      Provider<FavouritesRepository> favouritesRepositoryProvider,
                                      Provider<LocationsRepository> locationsRepositoryProvider,
                                      Provider<PropertyTypesDao> propertyTypesDaoProvider,
                                      Provider<GeneralRepository> generalRepositoryProvider2,
                                      Provider<AreaUnitsDao> areaUnitsDaoProvider,
                                      Provider<ListingRepository> listingRepositoryProvider,
                                      Provider<PropertyRepository> myPropertiesRepositoryProvider,
                                      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                      Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
                                      Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
                                      Provider<UserSessionManager> appUserManagerProvider2,
                                      Provider<UserManager> userManagerProvider2,
                                      Provider<YoutubeRepository> youtubeRepositoryProvider,
                                      Provider<ProjectsRepository> projectsRepositoryProvider,
                                      Provider<NewsRepository> newsRepositoryProvider,
                                      Provider<OvationRepository> ovationRepositoryProvider,
                                      Provider<UserSessionManager> appUserManagerProvider3) {
        // Only stores each Provider and never calls it, so no dependency is built until get()
        // runs.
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
        this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
        this.networkUtilsProvider2 = networkUtilsProvider2;
        this.userRepositoryProvider2 = userRepositoryProvider2;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.propertyTypesDaoProvider = propertyTypesDaoProvider;
        this.generalRepositoryProvider2 = generalRepositoryProvider2;
        this.areaUnitsDaoProvider = areaUnitsDaoProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
        this.areaUnitConstraintsProvider = areaUnitConstraintsProvider;
        this.appUserManagerProvider2 = appUserManagerProvider2;
        this.userManagerProvider2 = userManagerProvider2;
        this.youtubeRepositoryProvider = youtubeRepositoryProvider;
        this.projectsRepositoryProvider = projectsRepositoryProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.ovationRepositoryProvider = ovationRepositoryProvider;
        this.appUserManagerProvider3 = appUserManagerProvider3;
    }

    /**
     * A static alternative to the constructor that takes the same thirty-three parameters in the
     * same order and passes them straight through.
     */
    public static HomeViewModelFactory create(Provider<Application> applicationProvider,
                                              Provider<CurrencyRepository> currencyRepositoryProvider,
                                              Provider<AreaRepository> areaRepositoryProvider,
                                              Provider<NetworkUtils> networkUtilsProvider,
                                              Provider<PreferenceHandler> preferenceHandlerProvider,
                                              Provider<UserManager> userManagerProvider,
                                              Provider<UserSessionManager> appUserManagerProvider,
                                              Provider<TrackingController> trackingControllerProvider,
                                              Provider<UserRepository> userRepositoryProvider,
                                              Provider<GeneralRepository> generalRepositoryProvider,
                                              Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
                                              Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
                                              Provider<NetworkUtils> networkUtilsProvider2,
                                              Provider<UserRepository> userRepositoryProvider2,
                                              Provider<UserRepository> loginRepositoryProvider,
                                              Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
                                              Provider<FavouritesRepository> favouritesRepositoryProvider,
                                              Provider<LocationsRepository> locationsRepositoryProvider,
                                              Provider<PropertyTypesDao> propertyTypesDaoProvider,
                                              Provider<GeneralRepository> generalRepositoryProvider2,
                                              Provider<AreaUnitsDao> areaUnitsDaoProvider,
                                              Provider<ListingRepository> listingRepositoryProvider,
                                              Provider<PropertyRepository> myPropertiesRepositoryProvider,
                                              Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                              Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider2,
                                              Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
                                              Provider<UserSessionManager> appUserManagerProvider2,
                                              Provider<UserManager> userManagerProvider2,
                                              Provider<YoutubeRepository> youtubeRepositoryProvider,
                                              Provider<ProjectsRepository> projectsRepositoryProvider,
                                              Provider<NewsRepository> newsRepositoryProvider,
                                              Provider<OvationRepository> ovationRepositoryProvider,
                                              Provider<UserSessionManager> appUserManagerProvider3) {
        return new HomeViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, propertySearchQueryRepositoryProvider, networkUtilsProvider2, userRepositoryProvider2, loginRepositoryProvider, databaseSyncRepositoryProvider, favouritesRepositoryProvider, locationsRepositoryProvider, propertyTypesDaoProvider, generalRepositoryProvider2, areaUnitsDaoProvider, listingRepositoryProvider, myPropertiesRepositoryProvider, propertyTypesRepositoryProvider, firebaseEventsRepositoryProvider2, areaUnitConstraintsProvider, appUserManagerProvider2, userManagerProvider2, youtubeRepositoryProvider, projectsRepositoryProvider, newsRepositoryProvider, ovationRepositoryProvider, appUserManagerProvider3);
    }

    /**
     * Works in five steps: construct the object with the Application, then run the Base, App, Main
     * and Home setter groups. If any Provider.get() or setter throws, the exception propagates and
     * no view model is returned.
     */
    @Override
    public HomeViewModel get() {
        // Construction must come first because every setter needs an existing object. Since only
        // the Application reaches the constructor, none of the injected values is available to
        // code running inside the HomeViewModel constructor.
        HomeViewModel viewModel = newInstance(applicationProvider.get());
        // Base group: the five common members, each read from its own Provider.
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, userManagerProvider.get());
        // App group: five members, drawn from the first UserSessionManager, UserRepository,
        // GeneralRepository and FirebaseEventTracker Providers plus the TrackingController
        // Provider.
        AppViewModelMembersInjector.injectAppUserManager(viewModel, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(viewModel, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(viewModel, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(viewModel, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(viewModel, firebaseEventsRepositoryProvider.get());
        // Main group: twenty MainViewModelMembersInjector setters. Several take a type that an
        // earlier group already set, such as NetworkUtils, UserRepository and GeneralRepository,
        // and each gets its own Provider.
        MainViewModelMembersInjector.injectPropertySearchQueryRepository(viewModel, propertySearchQueryRepositoryProvider.get());
        MainViewModelMembersInjector.injectNetworkUtils(viewModel, networkUtilsProvider2.get());
        MainViewModelMembersInjector.injectUserRepository(viewModel, userRepositoryProvider2.get());
        // injectUserRepository and injectLoginRepository both take a UserRepository, from
        // userRepositoryProvider2 and loginRepositoryProvider respectively. Which Provider goes to
        // which setter depends only on these two lines.
        MainViewModelMembersInjector.injectLoginRepository(viewModel, loginRepositoryProvider.get());
        MainViewModelMembersInjector.injectDatabaseSyncRepository(viewModel, databaseSyncRepositoryProvider.get());
        MainViewModelMembersInjector.injectFavouritesRepository(viewModel, favouritesRepositoryProvider.get());
        MainViewModelMembersInjector.injectLocationsRepository(viewModel, locationsRepositoryProvider.get());
        MainViewModelMembersInjector.injectPropertyTypesDao(viewModel, propertyTypesDaoProvider.get());
        MainViewModelMembersInjector.injectGeneralRepository(viewModel, generalRepositoryProvider2.get());
        MainViewModelMembersInjector.injectAreaUnitsDao(viewModel, areaUnitsDaoProvider.get());
        MainViewModelMembersInjector.injectListingRepository(viewModel, listingRepositoryProvider.get());
        MainViewModelMembersInjector.injectMyPropertiesRepository(viewModel, myPropertiesRepositoryProvider.get());
        MainViewModelMembersInjector.injectPropertyTypesRepository(viewModel, propertyTypesRepositoryProvider.get());
        MainViewModelMembersInjector.injectFirebaseEventsRepository(viewModel, firebaseEventsRepositoryProvider2.get());
        MainViewModelMembersInjector.injectAreaUnitConstraints(viewModel, areaUnitConstraintsProvider.get());
        // The second UserSessionManager value. Together with the App and Home groups this makes
        // three separate get() calls for that type per view model, so a Provider that returns a
        // new object per call yields three distinct objects.
        MainViewModelMembersInjector.injectAppUserManager(viewModel, appUserManagerProvider2.get());
        MainViewModelMembersInjector.injectUserManager(viewModel, userManagerProvider2.get());
        MainViewModelMembersInjector.injectYoutubeRepository(viewModel, youtubeRepositoryProvider.get());
        MainViewModelMembersInjector.injectProjectsRepository(viewModel, projectsRepositoryProvider.get());
        MainViewModelMembersInjector.injectNewsRepository(viewModel, newsRepositoryProvider.get());
        // The Home group runs last. If one of its setters writes a field that an earlier setter
        // also wrote, the Home value is the one left.
        HomeViewModelMembersInjector.injectOvationRepository(viewModel, ovationRepositoryProvider.get());
        HomeViewModelMembersInjector.injectAppUserManager(viewModel, appUserManagerProvider3.get());
        // Returned only after all thirty-two setters have run.
        return viewModel;
    }

    /**
     * Only constructs the object; no setter runs here. Callers that need the injected members must
     * go through get().
     */
    public static HomeViewModel newInstance(Application application) {
        return new HomeViewModel(application);
    }

}
