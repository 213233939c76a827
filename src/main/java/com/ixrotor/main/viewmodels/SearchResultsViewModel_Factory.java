/*
 * Builds PropertySearchViewModel instances for Dagger from twenty-seven stored providers. The
 * constructor and create only keep the providers, and get() is where the view model is created
 * from the Application and then filled field by field. Injection runs in four groups: five
 * BaseViewModel fields, fourteen search-results base fields, three fields through
 * SearchResultsViewModelMembersInjector, and four through
 * MyPropertiesHolderFragmentSubcomponentImpl. Several dependency types appear twice, so each
 * provider's position in the argument lists decides which field it reaches.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.browselisting.ui.SearchResultsViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repository.AlgoliaListingRepository;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The class name refers to search results, but the Factory type parameter, and so the object get()
 * returns, is PropertySearchViewModel.
 */
public final class SearchResultsViewModel_Factory implements Factory<PropertySearchViewModel> {
    /**
     * The only provider used for construction; all others are used for field injection after the
     * object exists.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    /**
     * Feeds BaseViewModel's UserManager field; the app-level injectors take their user objects
     * from the UserSessionManager providers below.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<PropertyTypeManager> propertyTypeManagerProvider;

    private final Provider<ListingContactManager> listingContactManagerProvider;

    private final Provider<CommunicationManager> communicationManagerProvider;

    /**
     * Used for the search-results base field; myPropertiesPropertyTypesRepositoryProvider supplies
     * the same type to a different injector.
     */
    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

    /**
     * Plain ListingRepository for the search-results base field, while
     * algoliaListingRepositoryProvider feeds injectListingRepository1 with an
     * AlgoliaListingRepository.
     */
    private final Provider<ListingRepository> listingRepositoryProvider;

    /**
     * Second PreferenceHandler provider, separate from preferenceHandlerProvider: that one goes to
     * BaseViewModel's injector, this one to the search-results base injector.
     */
    private final Provider<PreferenceHandler> searchPreferenceHandlerProvider;

    private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

    /**
     * The LocationsRepository type for the search-results base field; the LocationsRepositoryApp
     * type has its own provider and injector call.
     */
    private final Provider<LocationsRepository> locationsRepositoryProvider;

    private final Provider<FavouritesRepository> favouritesRepositoryProvider;

    private final Provider<AgencyRepository> agencyRepositoryProvider;

    /**
     * As in the image slider factory, OvationRepository and RecommenderRepository are injected,
     * here through the search-results base injector.
     */
    private final Provider<OvationRepository> ovationRepositoryProvider;

    /**
     * AlgoliaManagerBase for the search-results base field; the separate AlgoliaListingRepository
     * provider is injected later through a different injector.
     */
    private final Provider<AlgoliaManagerBase> algoliaManagerBaseProvider;

    private final Provider<RecommenderRepository> recommenderRepositoryProvider;

    /**
     * One of two UserSessionManager providers; this one is passed to
     * SearchResultsViewModelMembersInjector, the other to the MyProperties injector.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    /**
     * Typed as FirebaseEventTracker though named for a repository; it matches the
     * injectFirebaseEventsRepository call that consumes it.
     */
    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * LocationsRepositoryApp provider, consumed only by the MyProperties locations injector and
     * distinct from locationsRepositoryProvider.
     */
    private final Provider<LocationsRepositoryApp> locationsRepositoryAppProvider;

    private final Provider<AlgoliaListingRepository> algoliaListingRepositoryProvider;

    /**
     * Second UserSessionManager provider, consumed by injectAppUserManager on
     * MyPropertiesHolderFragmentSubcomponentImpl.
     */
    private final Provider<UserSessionManager> myPropertiesAppUserManagerProvider;

    /**
     * Second PropertyTypesRepository provider; propertyTypesRepositoryProvider serves the
     * search-results base field and this one the MyProperties injector.
     */
    private final Provider<PropertyTypesRepository> myPropertiesPropertyTypesRepositoryProvider;

    /**
     * Stores all twenty-seven providers without calling any of them. Because the list repeats
     * types (two PreferenceHandler, two UserSessionManager and two PropertyTypesRepository
     * providers), swapping two of those arguments still compiles but sends each dependency to the
     * other field.
     */
    public SearchResultsViewModel_Factory(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PropertyTypeManager> propertyTypeManagerProvider,
            Provider<ListingContactManager> listingContactManagerProvider,
            Provider<CommunicationManager> communicationManagerProvider,
            Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            Provider<EmailAlertRepository> emailAlertRepositoryProvider,
            Provider<ListingRepository> listingRepositoryProvider,
            Provider<PreferenceHandler> searchPreferenceHandlerProvider,
            Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
            Provider<LocationsRepository> locationsRepositoryProvider,
            Provider<FavouritesRepository> favouritesRepositoryProvider,
            Provider<AgencyRepository> agencyRepositoryProvider,
            Provider<OvationRepository> ovationRepositoryProvider,
            Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
            Provider<RecommenderRepository> recommenderRepositoryProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
            Provider<LocationsRepositoryApp> locationsRepositoryAppProvider,
            Provider<AlgoliaListingRepository> algoliaListingRepositoryProvider,
            Provider<UserSessionManager> myPropertiesAppUserManagerProvider,
            Provider<PropertyTypesRepository> myPropertiesPropertyTypesRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.propertyTypeManagerProvider = propertyTypeManagerProvider;
        this.listingContactManagerProvider = listingContactManagerProvider;
        this.communicationManagerProvider = communicationManagerProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.emailAlertRepositoryProvider = emailAlertRepositoryProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.searchPreferenceHandlerProvider = searchPreferenceHandlerProvider;
        this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.agencyRepositoryProvider = agencyRepositoryProvider;
        this.ovationRepositoryProvider = ovationRepositoryProvider;
        this.algoliaManagerBaseProvider = algoliaManagerBaseProvider;
        this.recommenderRepositoryProvider = recommenderRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.locationsRepositoryAppProvider = locationsRepositoryAppProvider;
        this.algoliaListingRepositoryProvider = algoliaListingRepositoryProvider;
        this.myPropertiesAppUserManagerProvider = myPropertiesAppUserManagerProvider;
        this.myPropertiesPropertyTypesRepositoryProvider = myPropertiesPropertyTypesRepositoryProvider;
    }

    /**
     * Same positional contract as the constructor; adding a dependency means extending the fields,
     * both parameter lists, this call and get() together.
     */
    public static SearchResultsViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PropertyTypeManager> propertyTypeManagerProvider,
            Provider<ListingContactManager> listingContactManagerProvider,
            Provider<CommunicationManager> communicationManagerProvider,
            Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            Provider<EmailAlertRepository> emailAlertRepositoryProvider,
            Provider<ListingRepository> listingRepositoryProvider,
            Provider<PreferenceHandler> searchPreferenceHandlerProvider,
            Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
            Provider<LocationsRepository> locationsRepositoryProvider,
            Provider<FavouritesRepository> favouritesRepositoryProvider,
            Provider<AgencyRepository> agencyRepositoryProvider,
            Provider<OvationRepository> ovationRepositoryProvider,
            Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
            Provider<RecommenderRepository> recommenderRepositoryProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider,
            Provider<LocationsRepositoryApp> locationsRepositoryAppProvider,
            Provider<AlgoliaListingRepository> algoliaListingRepositoryProvider,
            Provider<UserSessionManager> myPropertiesAppUserManagerProvider,
            Provider<PropertyTypesRepository> myPropertiesPropertyTypesRepositoryProvider) {
        return new SearchResultsViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, propertyTypeManagerProvider, listingContactManagerProvider, communicationManagerProvider, propertyTypesRepositoryProvider, emailAlertRepositoryProvider, listingRepositoryProvider, searchPreferenceHandlerProvider, propertySearchQueryRepositoryProvider, locationsRepositoryProvider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider, algoliaManagerBaseProvider, recommenderRepositoryProvider, appUserManagerProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, locationsRepositoryAppProvider, algoliaListingRepositoryProvider, myPropertiesAppUserManagerProvider, myPropertiesPropertyTypesRepositoryProvider);
    }

    /**
     * Creates the view model with only its Application; every other field stays unset until get()
     * injects it.
     */
    public static PropertySearchViewModel newInstance(Application application) {
        return new PropertySearchViewModel(application);
    }

    @Override
    public PropertySearchViewModel get() {
        // Construction must come first, since every following call writes into this instance.
        PropertySearchViewModel instance = newInstance(applicationProvider.get());
        // The five BaseViewModel fields, set from the first group of providers.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // Fourteen fields of the shared search-results base, in the same order as their
        // constructor parameters.
        SearchResultsViewModelBase_MembersInjector.injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectListingContactManager(instance, listingContactManagerProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectCommunicationManager(instance, communicationManagerProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectEmailAlertRepository(instance, emailAlertRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
        // Receives searchPreferenceHandlerProvider, not preferenceHandlerProvider, so the base and
        // search fields each get their own PreferenceHandler lookup.
        SearchResultsViewModelBase_MembersInjector.injectPreferenceHandler(instance, searchPreferenceHandlerProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectAgencyRepository(instance, agencyRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectAlgoliaManagerBase(instance, algoliaManagerBaseProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
        // Three fields set through SearchResultsViewModelMembersInjector: the session user, the
        // general repository and the event tracker.
        SearchResultsViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        SearchResultsViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        SearchResultsViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // The last four fields go through MyPropertiesHolderFragmentSubcomponentImpl's static
        // injectors, using the app-specific locations and Algolia listing repositories plus the
        // second session manager and property types providers.
        MyPropertiesHolderFragmentSubcomponentImpl.injectLocationsRepository(instance, locationsRepositoryAppProvider.get());
        // Named injectListingRepository1, separate from the base injectListingRepository call
        // above, and given the AlgoliaListingRepository provider.
        MyPropertiesHolderFragmentSubcomponentImpl.injectListingRepository1(instance, algoliaListingRepositoryProvider.get());
        // Uses myPropertiesAppUserManagerProvider; the first UserSessionManager provider already
        // went to SearchResultsViewModelMembersInjector.
        MyPropertiesHolderFragmentSubcomponentImpl.injectAppUserManager(instance, myPropertiesAppUserManagerProvider.get());
        // Takes the second PropertyTypesRepository provider, so a swap with the first would
        // silently change which repository each injector receives.
        MyPropertiesHolderFragmentSubcomponentImpl.injectPropertyTypesRepository(instance, myPropertiesPropertyTypesRepositoryProvider.get());
        // Each call to get() reaches this point with a new instance and exactly one get() on every
        // one of the twenty-seven providers.
        return instance;
    }
}
