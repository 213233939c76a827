package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.repository.ListingRepository;

/** Sets what MapListingViewModel adds to the shared view model members. */
public final class MapListingViewModelInjector {

    private MapListingViewModelInjector() {
    }

    public static void injectListingRepository(MapListingViewModel instance, ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }
}
