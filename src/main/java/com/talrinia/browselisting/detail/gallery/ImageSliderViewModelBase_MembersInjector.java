/*
 * Static setters that write each injected dependency into ImageSliderViewModelBase's protected
 * fields. The user manager belongs to BaseViewModel, so its injection is handed to that class's
 * injector.
 */
package com.talrinia.browselisting.detail.gallery;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/** Fills what ImageSliderViewModelBase declares. */
public final class ImageSliderViewModelBase_MembersInjector {

    /**
     * Only static methods exist, so instances are never needed.
     */
    private ImageSliderViewModelBase_MembersInjector() {
    }

    public static void injectOvationRepository(ImageSliderViewModelBase instance, OvationRepository ovationRepository) {
        instance.ovationRepository = ovationRepository;
    }

    public static void injectListingRepository(ImageSliderViewModelBase instance, ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectUserManager(ImageSliderViewModelBase instance, UserManager userManager) {
        // The field lives in BaseViewModel, so its own injector sets it.
        com.talrinia.common.base.BaseViewModel_MembersInjector.injectUserManager(instance, userManager);
    }

    public static void injectRecommenderRepository(ImageSliderViewModelBase instance, RecommenderRepository recommenderRepository) {
        instance.recommenderRepository = recommenderRepository;
    }
}
