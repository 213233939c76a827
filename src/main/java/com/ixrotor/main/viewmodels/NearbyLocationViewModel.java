/*
 * Nearby-places view model that asks its nearbyRepository for a list filtered by geography, type
 * and category, and keeps the returned LiveData in the inherited listLiveData.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase;
import com.talrinia.browselisting.repository.NearbyRepository;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.api7.NearbyData;

import java.util.List;

public class NearbyLocationViewModel extends NearbyLocationViewModelBase {

    NearbyRepository nearbyRepository;

    public NearbyLocationViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Override
    public LiveData<List<NearbyData>> requestNearby(Geography geography, String filterType, String filterCategory) {
        // Each call replaces listLiveData with a new source. nearbyRepository must be assigned
        // first, because a null field throws NullPointerException here.
        listLiveData = nearbyRepository.requestNearby(this,geography,filterType,filterCategory);
        return listLiveData;
    }
}
