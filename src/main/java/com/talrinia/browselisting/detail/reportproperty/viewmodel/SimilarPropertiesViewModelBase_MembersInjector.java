/*
 * Static setters, one per field the view model declares, each a plain assignment with no check.
 * getSimilarProperties reads networkUtils and then listingRepository, and toggleFavorite reads
 * favouritesRepository, so those must be set before these calls.
 */
package com.talrinia.browselisting.detail.reportproperty.viewmodel;

import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api7.Api7Service;

/**
 * Sets the fields SimilarPropertiesViewModelBase declares, for the factories that build its
 * subclasses.
 */
public final class SimilarPropertiesViewModelBase_MembersInjector {
    /**
     * Private, so the class is used only through its static methods.
     */
    private SimilarPropertiesViewModelBase_MembersInjector() {
    }

    public static void injectApi7Service(SimilarPropertiesViewModelBase instance, Api7Service api7Service) {
        instance.api7Service = api7Service;
    }

    /**
     * getSimilarProperties asks this for the network state before anything else.
     */
    public static void injectNetworkUtils(SimilarPropertiesViewModelBase instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    /**
     * Supplies the search manager and the parser that getSimilarProperties uses.
     */
    public static void injectListingRepository(SimilarPropertiesViewModelBase instance, ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectFavouritesRepository(SimilarPropertiesViewModelBase instance, FavouritesRepository favouritesRepository) {
        instance.favouritesRepository = favouritesRepository;
    }
}
