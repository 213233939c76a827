package com.talrinia.browselisting.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The searches kept on the device: the search screens keep the user's last search in the
 * preferences ("last_search_query"); home lands on it and lists it among the recent searches.
 */
public class PropertySearchQueryRepository {

    static final String KEY_LAST_SEARCH_QUERY = "last_search_query";

    private final PreferenceHandler preferenceHandler;

    public PropertySearchQueryRepository(PreferenceHandler preferenceHandler) {
        this.preferenceHandler = preferenceHandler;
    }

    /** The kept search of that number (0, the last one), or null when none is kept. */
    public LiveData<PropertySearchQueryModel> getPropertySearchQueryDao(int id) {
        MutableLiveData<PropertySearchQueryModel> query = new MutableLiveData<>();
        List<PropertySearchQueryModel> searches = keptSearches();
        query.setValue(id < searches.size() ? searches.get(id) : null);
        return query;
    }

    /** The kept searches, the last one first; empty before any search. */
    public LiveData<List<PropertySearchQueryModel>> getRecentSearches() {
        MutableLiveData<List<PropertySearchQueryModel>> searches = new MutableLiveData<>();
        searches.setValue(keptSearches());
        return searches;
    }

    private List<PropertySearchQueryModel> keptSearches() {
        List<PropertySearchQueryModel> searches = new ArrayList<>();
        String json = preferenceHandler.getString(KEY_LAST_SEARCH_QUERY, null);
        if (json != null) {
            searches.add(new Gson().fromJson(json, PropertySearchQueryModel.class));
        }
        return searches;
    }
}
