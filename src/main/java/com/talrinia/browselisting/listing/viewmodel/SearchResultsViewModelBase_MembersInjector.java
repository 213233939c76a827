/*
 * Writes each of fourteen dependencies straight into a field of a SearchResultsViewModelBase, one
 * static method per field, so code that holds the instance and the values can fill it in after
 * construction. The methods share no state and check nothing. They may run in any order, a null
 * value is stored as given, and calling a method again replaces the value it stored before.
 */
package com.talrinia.browselisting.listing.viewmodel;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * Sets the injected fields of SearchResultsViewModelBase, one setter a field (the form the
 * members injectors of its subclasses call).
 */
public final class SearchResultsViewModelBase_MembersInjector {

    /**
     * The constructor is private and empty, so the class cannot be instantiated from outside and
     * only its static methods are used.
     */
    private SearchResultsViewModelBase_MembersInjector() {
    }

    /**
     * The field is assigned directly rather than through a setter, so it must be reachable from
     * this package. If it were made private in SearchResultsViewModelBase, this line would no
     * longer compile.
     */
    public static void injectPropertyTypesRepository(SearchResultsViewModelBase instance, PropertyTypesRepository value) {
        instance.propertyTypesRepository = value;
    }

    /**
     * Every method takes the base type as its parameter, so an instance of any subclass can be
     * passed in and its inherited fields are filled.
     */
    public static void injectListingRepository(SearchResultsViewModelBase instance, ListingRepository value) {
        instance.listingRepository = value;
    }

    public static void injectPreferenceHandler(SearchResultsViewModelBase instance, PreferenceHandler value) {
        instance.preferenceHandler = value;
    }

    public static void injectLocationsRepository(SearchResultsViewModelBase instance, LocationsRepository value) {
        instance.locationsRepository = value;
    }

    public static void injectFavouritesRepository(SearchResultsViewModelBase instance, FavouritesRepository value) {
        instance.favouritesRepository = value;
    }

    public static void injectAgencyRepository(SearchResultsViewModelBase instance, AgencyRepository value) {
        instance.agencyRepository = value;
    }

    public static void injectOvationRepository(SearchResultsViewModelBase instance, OvationRepository value) {
        instance.ovationRepository = value;
    }

    public static void injectAlgoliaManagerBase(SearchResultsViewModelBase instance, AlgoliaManagerBase value) {
        instance.algoliaManagerBase = value;
    }

    public static void injectRecommenderRepository(SearchResultsViewModelBase instance, RecommenderRepository value) {
        instance.recommenderRepository = value;
    }

    /**
     * These last four methods spell out their parameter types with full package names instead of
     * imports. The assignment they make is the same as in the methods above.
     */
    public static void injectPropertyTypeManager(SearchResultsViewModelBase instance, com.talrinia.browselisting.utils.PropertyTypeManager value) {
        instance.propertyTypeManager = value;
    }

    public static void injectListingContactManager(SearchResultsViewModelBase instance, com.talrinia.browselisting.communication.ListingContactManager value) {
        instance.listingContactManager = value;
    }

    public static void injectCommunicationManager(SearchResultsViewModelBase instance, com.talrinia.browselisting.communication.CommunicationManager value) {
        instance.communicationManager = value;
    }

    public static void injectEmailAlertRepository(SearchResultsViewModelBase instance, com.talrinia.browselisting.repository.EmailAlertRepository value) {
        instance.emailAlertRepository = value;
    }

    public static void injectPropertySearchQueryRepository(SearchResultsViewModelBase instance, com.talrinia.browselisting.repository.PropertySearchQueryRepository value) {
        instance.propertySearchQueryRepository = value;
    }
}
