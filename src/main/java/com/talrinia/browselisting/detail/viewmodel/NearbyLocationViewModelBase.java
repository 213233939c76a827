package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.repository.NearbyRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.api7.NearbyData;

import java.util.List;

/**
 * The nearby places screen's state: the places of the category last asked for. The app's subclass
 * makes the request through its repository.
 */
public class NearbyLocationViewModelBase extends BaseViewModel {

    protected NearbyRepository nearbyRepository;
    protected LiveData<List<NearbyData>> listLiveData;

    public NearbyLocationViewModelBase(Application application) {
        super(application);
    }

    public LiveData<List<NearbyData>> getListLiveData() {
        return listLiveData;
    }

    /** The places of a category (filterCategory, its id; filterType, its name) near the position. */
    public LiveData<List<NearbyData>> requestNearby(Geography geography, String filterType, String filterCategory) {
        listLiveData = nearbyRepository.requestNearby(this, geography, filterType, filterCategory);
        return listLiveData;
    }
}
