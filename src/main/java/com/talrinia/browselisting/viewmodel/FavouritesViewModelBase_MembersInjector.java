/*
 * Static setters, one per field, that write each dependency straight into a
 * FavouritesViewModelBase. The fields are the API service, the listing and favourites
 * repositories, the network and property-type utilities, the preferences, the Algolia manager, the
 * favourites DAO, and the ovation and recommender repositories. Each setter assigns its argument
 * as given, null included, without any check. They must run before the view model's code reads
 * these fields. Their order among themselves does not matter, since each touches a different
 * field.
 */
package com.talrinia.browselisting.viewmodel;

import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * Sets the injected fields of FavouritesViewModelBase, in the form Dagger's compiler writes.
 */
public final class FavouritesViewModelBase_MembersInjector {
  /**
   * Private, so the class is used only through its static methods.
   */
  private FavouritesViewModelBase_MembersInjector() {
  }

  public static void injectApi6Service(FavouritesViewModelBase instance, Api6Service api6Service) {
    // Overwrites any earlier value; if it is called twice, the last argument stays.
    instance.api6Service = api6Service;
  }

  public static void injectListingRepository(FavouritesViewModelBase instance, ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectFavouritesRepository(FavouritesViewModelBase instance, FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectNetworkUtils(FavouritesViewModelBase instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(FavouritesViewModelBase instance, PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectAlgoliaManager(FavouritesViewModelBase instance, AlgoliaManagerBase algoliaManager) {
    // Typed to the base manager, so any instance of a subclass can be passed.
    instance.algoliaManager = algoliaManager;
  }

  public static void injectFavouritesDao(FavouritesViewModelBase instance, FavouritesDao favouritesDao) {
    instance.favouritesDao = favouritesDao;
  }

  public static void injectPropertyTypeUtils(FavouritesViewModelBase instance, PropertyTypeUtils propertyTypeUtils) {
    instance.propertyTypeUtils = propertyTypeUtils;
  }

  public static void injectOvationRepository(FavouritesViewModelBase instance, OvationRepository ovationRepository) {
    instance.ovationRepository = ovationRepository;
  }

  public static void injectRecommenderRepository(FavouritesViewModelBase instance, RecommenderRepository recommenderRepository) {
    // Like the others, it writes one field only and depends on no other setter having run.
    instance.recommenderRepository = recommenderRepository;
  }
}
