/*
 * Writes the NearbyRepository into a view model's field; requestNearby calls through that field,
 * so this must run before any request.
 */
package com.talrinia.browselisting.detail.viewmodel;

import com.talrinia.browselisting.repository.NearbyRepository;

/** Gives the nearby places view models their repository. */
public final class NearbyLocationViewModelBase_MembersInjector {

    private NearbyLocationViewModelBase_MembersInjector() {
    }

    public static void injectNearbyRepository(NearbyLocationViewModelBase instance, NearbyRepository nearbyRepository) {
        instance.nearbyRepository = nearbyRepository;
    }
}
