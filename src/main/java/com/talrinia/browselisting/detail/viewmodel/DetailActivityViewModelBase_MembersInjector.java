/*
 * Static helpers that each write one dependency into a field of a DetailActivityViewModelBase
 * instance that the caller passes in. Each method touches only its own field, so they can run in
 * any order. A second call replaces whatever an earlier call stored. Nothing is checked, so
 * passing null leaves that field null.
 */
package com.talrinia.browselisting.detail.viewmodel;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

/**
 * Fills the fields DetailActivityViewModelBase declares, as the generated injectors do.
 */
public final class DetailActivityViewModelBase_MembersInjector {
    /**
     * Only the static methods are used, so no instance is ever made.
     */
    private DetailActivityViewModelBase_MembersInjector() {
    }

    /**
     * The field is written directly, so it must stay visible to this package for the assignment to
     * compile.
     */
    public static void injectListingRepository(DetailActivityViewModelBase instance, ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectAgencyRepository(DetailActivityViewModelBase instance, AgencyRepository agencyRepository) {
        instance.agencyRepository = agencyRepository;
    }

    public static void injectOvationRepository(DetailActivityViewModelBase instance, OvationRepository ovationRepository) {
        instance.ovationRepository = ovationRepository;
    }

    public static void injectLocationsRepository(DetailActivityViewModelBase instance, LocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }

    /**
     * These two types are written out in full in the signature instead of being imported; the
     * assignment is the same as in the others.
     */
    public static void injectFavouritesRepository(DetailActivityViewModelBase instance,
                                                  com.talrinia.browselisting.repository.FavouritesRepository favouritesRepository) {
        instance.favouritesRepository = favouritesRepository;
    }

    public static void injectRecommenderRepository(DetailActivityViewModelBase instance,
                                                   com.talrinia.recommenderovation.recommender.repository.RecommenderRepository recommenderRepository) {
        instance.recommenderRepository = recommenderRepository;
    }

    /**
     * The last of the seven fields the view model takes from outside.
     */
    public static void injectPropertyTypeUtils(DetailActivityViewModelBase instance, com.talrinia.common.util.PropertyTypeUtils propertyTypeUtils) {
        instance.propertyTypeUtils = propertyTypeUtils;
    }
}
