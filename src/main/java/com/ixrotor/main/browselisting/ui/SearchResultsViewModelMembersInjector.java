/*
 * A Dagger members injector that fills the fields of a FilterEventLogger declared at three levels.
 * BaseViewModel_MembersInjector sets five, SearchResultsViewModelBase_MembersInjector sets
 * fourteen, and this class's own static methods set three. Twenty-two providers are captured by
 * position in the constructor or create. injectMembers then resolves each one once per call and
 * assigns the values from the base level down. No value is checked or changed on the way, so
 * whatever a provider returns, null included, ends up in the field.
 */
package com.ixrotor.main.browselisting.ui;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultsViewModelMembersInjector implements MembersInjector<FilterEventLogger> {
    /**
     * This provider and the next four feed the base view model fields through
     * BaseViewModel_MembersInjector.
     */
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Kept apart from preferenceHandlerProvider2: this one goes to the base view model setter and
     * the other to the search-results base setter, so the two levels can get different instances
     * if the providers differ.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * This provider and the others down to recommenderRepositoryProvider feed
     * SearchResultsViewModelBase_MembersInjector, in the order injectMembers calls them.
     */
    private final Provider<PropertyTypeManager> propertyTypeManagerProvider;

    private final Provider<ListingContactManager> listingContactManagerProvider;

    private final Provider<CommunicationManager> communicationManagerProvider;

    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

    private final Provider<ListingRepository> listingRepositoryProvider;

    /**
     * A second PreferenceHandler source, used only for injectPreferenceHandler on the
     * search-results base level.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider2;

    private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    private final Provider<FavouritesRepository> favouritesRepositoryProvider;

    private final Provider<AgencyRepository> agencyRepositoryProvider;

    private final Provider<OvationRepository> ovationRepositoryProvider;

    /**
     * Passed only to injectAlgoliaManagerBase. No method of this class reads it directly.
     */
    private final Provider<AlgoliaManagerBase> algoliaManagerBaseProvider;

    private final Provider<RecommenderRepository> recommenderRepositoryProvider;

    /**
     * The last three providers feed fields declared on FilterEventLogger itself and set through
     * this class's static methods. This one fills appUserManager even though its type is
     * UserSessionManager.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Arguments are bound by position, and both PreferenceHandler parameters share one type.
     * Swapping the fourth and twelfth arguments therefore compiles but sends each handler to the
     * other level: argument four reaches the base view model and argument twelve the
     * search-results base.
     */
    public SearchResultsViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<PropertyTypeManager> propertyTypeManagerProvider, Provider<ListingContactManager> listingContactManagerProvider, Provider<CommunicationManager> communicationManagerProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<EmailAlertRepository> emailAlertRepositoryProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<PreferenceHandler> preferenceHandlerProvider2, Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<AgencyRepository> agencyRepositoryProvider, Provider<OvationRepository> ovationRepositoryProvider, Provider<AlgoliaManagerBase> algoliaManagerBaseProvider, Provider<RecommenderRepository> recommenderRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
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
        this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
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
    }

    /**
     * Forwards all twenty-two providers unchanged in the same positional order and returns the
     * injector as the MembersInjector interface.
     */
    public static MembersInjector<FilterEventLogger> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<PropertyTypeManager> propertyTypeManagerProvider, Provider<ListingContactManager> listingContactManagerProvider, Provider<CommunicationManager> communicationManagerProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<EmailAlertRepository> emailAlertRepositoryProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<PreferenceHandler> preferenceHandlerProvider2, Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<AgencyRepository> agencyRepositoryProvider, Provider<OvationRepository> ovationRepositoryProvider, Provider<AlgoliaManagerBase> algoliaManagerBaseProvider, Provider<RecommenderRepository> recommenderRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
        return new SearchResultsViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, propertyTypeManagerProvider, listingContactManagerProvider, communicationManagerProvider, propertyTypesRepositoryProvider, emailAlertRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider2, propertySearchQueryRepositoryProvider, locationsRepositoryProvider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider, algoliaManagerBaseProvider, recommenderRepositoryProvider, appUserManagerProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Public and static, so this field can be injected alone. appUserManager must be visible from
     * this package for the assignment to compile.
     */
    public static void injectAppUserManager(FilterEventLogger instance,
                                            UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }

    /**
     * Same pattern as injectAppUserManager: a direct field assignment with no check on the value
     * passed.
     */
    public static void injectFirebaseEventsRepository(FilterEventLogger instance,
                                                      FirebaseEventTracker firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }

    /**
     * Same direct assignment, this time for generalRepository, with no check on the value passed.
     */
    public static void injectGeneralRepository(FilterEventLogger instance,
                                               GeneralRepository generalRepository) {
        instance.generalRepository = generalRepository;
    }

    /**
     * Each provider's get() runs exactly once per call, so injecting several instances fetches a
     * value per instance from every provider.
     */
    @Override
    public void injectMembers(FilterEventLogger instance) {
        // Base view model fields are filled first, so the superclass part of the instance is
        // complete before any subclass field is set.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // The fourteen search-results base fields follow, each taken from its own provider.
        SearchResultsViewModelBase_MembersInjector.injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectListingContactManager(instance, listingContactManagerProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectCommunicationManager(instance, communicationManagerProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectEmailAlertRepository(instance, emailAlertRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
        // Uses preferenceHandlerProvider2, not preferenceHandlerProvider, so this level's handler
        // comes from the second provider.
        SearchResultsViewModelBase_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        SearchResultsViewModelBase_MembersInjector.injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectAgencyRepository(instance, agencyRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectAlgoliaManagerBase(instance, algoliaManagerBaseProvider.get());
        SearchResultsViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
        // The three fields of this class come last. Their order here differs from the order of the
        // static methods, and none of the three assignments reads another.
        injectAppUserManager(instance, appUserManagerProvider.get());
        injectGeneralRepository(instance, generalRepositoryProvider.get());
        injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    }
}
