package com.ixrotor.main.injection;

import com.ixrotor.main.repository.AlgoliaListingRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The object graph of the listing search: the listing repository (also the ListingRepository of
 * the library code), searching through the pickers' AlgoliaQueryManager.
 */
public final class ListingsComponent {
    private final Provider<AlgoliaListingRepository> listingRepositoryProvider;

    public ListingsComponent(LocationsComponent locationsComponent) {
        listingRepositoryProvider = DoubleCheck.provider(() -> {
            AlgoliaListingRepository repository = new AlgoliaListingRepository();
            repository.algoliaManager = locationsComponent.algoliaQueryManager();
            repository.algoliaManagerBase = locationsComponent.algoliaQueryManager();
            return repository;
        });
    }

    public AlgoliaListingRepository listingRepository() {
        return listingRepositoryProvider.get();
    }
}
