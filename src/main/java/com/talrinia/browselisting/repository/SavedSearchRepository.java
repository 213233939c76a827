/*
 * Wraps the Api6 saved-search calls: each public network method enqueues one call tagged with the
 * saved_search module and returns a new LiveData. The shared Answer callback fills that LiveData
 * on a successful response, while BaseNetworkCallBack reports to the view model. getLocationsByIds
 * instead reads the location DAO directly on the caller's thread.
 */
package com.talrinia.browselisting.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.dao.LocationsDao;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A user's saved searches with their email alerts, through the Api6 saved-search calls; and the
 * stored locations that the searches name.
 */
public class SavedSearchRepository {
    static final String MODULE = "saved_search";

    private final Api6Service api6Service;
    private final LocationsDao locationsDao;

    public SavedSearchRepository(Api6Service api6Service, LocationsDao locationsDao) {
        this.api6Service = api6Service;
        this.locationsDao = locationsDao;
    }

    public LiveData<List<SavedSearchInfo>> getSavedSearches(BaseViewModel viewModel, String authKey, String userId) {
        MutableLiveData<List<SavedSearchInfo>> result = new MutableLiveData<>();
        // Answer's onResponse runs first through super and publishes the list; the check after it
        // means an empty list is both published and reported as ON_NO_DATA_RECEIVED. A null body
        // sends no event.
        api6Service.getSavedSearches("get_saved_searches", MODULE, authKey, userId).enqueue(new Answer<List<SavedSearchInfo>>(viewModel, result) {
            @Override
            public void onResponse(Call<List<SavedSearchInfo>> call, Response<List<SavedSearchInfo>> response) {
                super.onResponse(call, response);
                if (response.body() != null && response.body().isEmpty()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                }
            }
        });
        return result;
    }

    /** Saves a new search, or the one with the same search id again; the answer is the saved search. */
    public LiveData<SavedSearchInfo> saveSearch(BaseViewModel viewModel, String authKey, String userId, SavedSearchInfo searchInfo) {
        MutableLiveData<SavedSearchInfo> result = new MutableLiveData<>();
        // The whole SavedSearchInfo is sent as one JSON string made by Gson, so every field Gson
        // serializes goes to the backend.
        api6Service.saveSearch("save_search", MODULE, authKey, userId, new Gson().toJson(searchInfo))
                .enqueue(new Answer<>(viewModel, result));
        return result;
    }

    public LiveData<Object> deleteSavedSearch(BaseViewModel viewModel, String authKey, String userId, String searchId) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        // The body type is Object because only success matters; the LiveData gets whatever body
        // the call returns.
        api6Service.deleteSavedSearch("delete_saved_search", MODULE, authKey, userId, searchId).enqueue(new Answer<>(viewModel, result));
        return result;
    }

    /** Sets how often the search's email alert is sent, or turns it off. */
    public LiveData<SavedSearchInfo> updateAlert(BaseViewModel viewModel, String authKey, String userId, String searchId,
                                                 String frequency, boolean emailAlert) {
        MutableLiveData<SavedSearchInfo> result = new MutableLiveData<>();
        api6Service.updateSavedSearchAlert("update_saved_search_alert", MODULE, authKey, userId, searchId, frequency, emailAlert)
                .enqueue(new Answer<>(viewModel, result));
        return result;
    }

    public List<LocationInfo> getLocationsByIds(List<String> locationIds) {
        List<LocationInfo> locations = new ArrayList<>();
        // Keeps each stored location whose id is in locationIds, so the result follows the DAO's
        // order, not the order of the ids. An id with no stored location is skipped, and a
        // duplicate id still gives one entry. Each call loads every location and scans the id list
        // once per location.
        for (LocationInfo location : locationsDao.getAllLocationsSync()) {
            if (locationIds.contains(location.getLocationId())) {
                locations.add(location);
            }
        }
        return locations;
    }

    /** Puts a successful answer into the LiveData; a failure reaches the screen as the base callback reports it. */
    private static class Answer<T> extends BaseNetworkCallBack<T> {
        private final MutableLiveData<T> result;

        Answer(BaseViewModel viewModel, MutableLiveData<T> result) {
            super(viewModel);
            this.result = result;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            super.onResponse(call, response);
            // An unsuccessful response leaves the LiveData without a value, so its observers hear
            // nothing; super has already passed the response to the base callback.
            if (response.isSuccessful()) {
                result.setValue(response.body());
            }
        }
    }
}
