/*
 * Static setters, one per field the view model declares, each a plain assignment with no check.
 * getRecommendedProperties reads listingRepository and toggleFavorite reads favouritesRepository,
 * so these must run before either is called.
 */
package com.talrinia.browselisting.detail.recommender;

import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * Sets the fields RecommendedPropertiesViewModelBase declares, for the injectors of its subclasses.
 */
public final class RecommendedPropertiesViewModelBase_MembersInjector {
    /**
     * Private, so the class is used only through its static methods.
     */
    private RecommendedPropertiesViewModelBase_MembersInjector() {
    }

    /**
     * Must be set before getRecommendedProperties runs, which calls its api6Service and its index
     * lookup.
     */
    public static void injectListingRepository(RecommendedPropertiesViewModelBase instance, ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectRecommenderRepository(RecommendedPropertiesViewModelBase instance, RecommenderRepository recommenderRepository) {
        instance.recommenderRepository = recommenderRepository;
    }

    /**
     * Must be set before toggleFavorite runs, whichever branch it takes.
     */
    public static void injectFavouritesRepository(RecommendedPropertiesViewModelBase instance, FavouritesRepository favouritesRepository) {
        instance.favouritesRepository = favouritesRepository;
    }
}
