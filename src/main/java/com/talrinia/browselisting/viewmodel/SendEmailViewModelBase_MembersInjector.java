/*
 * Static setters, one per injected field of SendEmailViewModelBase. Each assigns its argument as
 * given, with no null check. They can reach the protected fields because they share the view
 * model's package.
 */
package com.talrinia.browselisting.viewmodel;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * Fills the fields SendEmailViewModelBase declares, as the generated injectors do.
 */
public final class SendEmailViewModelBase_MembersInjector {
    /**
     * Holds only static methods, so it is never instantiated.
     */
    private SendEmailViewModelBase_MembersInjector() {
    }

    public static void injectListingRepository(SendEmailViewModelBase instance, ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectOvationRepository(SendEmailViewModelBase instance, OvationRepository ovationRepository) {
        instance.ovationRepository = ovationRepository;
    }

    public static void injectRecommenderRepository(SendEmailViewModelBase instance, RecommenderRepository recommenderRepository) {
        // Can run in any order with the other two setters; each writes a separate field.
        instance.recommenderRepository = recommenderRepository;
    }
}
