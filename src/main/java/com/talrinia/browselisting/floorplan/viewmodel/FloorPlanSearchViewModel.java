/*
 * Searches the primary-language listings index for listings whose rooms value is above zero, one
 * page of 24 at a time. Each call returns a new LiveData that gets a value only when the search
 * succeeds and its hits parse. If the device is offline, the method sends NO_INTERNET_CONNECTION
 * and returns at once without searching. A failed search, an empty response or a parse error logs
 * the problem and sends ON_API_REQUEST_FAILURE. No start or stop events are sent around the call.
 */
package com.talrinia.browselisting.floorplan.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.Query;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

import org.json.JSONException;

import java.util.List;

/**
 * The floor plan search: the listings that have floor plans (those with rooms), a page at a time
 * from the listings index.
 */
public class FloorPlanSearchViewModel extends BaseViewModel {
    /**
     * A numeric filter on the index's rooms attribute; a listing with rooms 0 is left out.
     */
    public static final String FLOOR_PLANS_FILTER = "rooms > 0";

    /**
     * Must be set before any search; both its Algolia manager and its parser are used.
     */
    public ListingRepository listingRepository;

    public FloorPlanSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<PropertyInfo>> getListingsWithFloorPlans(int page) {
        // A fresh LiveData per call, so each page goes to its own observer; it stays empty on
        // every failure path.
        MutableLiveData<List<PropertyInfo>> properties = new MutableLiveData<>();
        if (!isConnectedToInternet()) {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return properties;
        }
        AlgoliaManagerBase algoliaManager = listingRepository.algoliaManagerBase;
        Query query = new Query();
        query.setFilters(FLOOR_PLANS_FILTER);
        // Pages start at 0, so page 3 covers hits 72 to 95 of the matches.
        query.setHitsPerPage(24);
        query.setPage(page);
        algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(null, getApplication(), Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    // Either an error or a missing response counts as a failure, and the observer
                    // gets no rows.
                    if (error != null || content == null) {
                        Logger.logException(error);
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        return;
                    }
                    try {
                        // The parsed hits are posted all at once; if the JSON is malformed, the
                        // catch below runs instead and nothing is posted.
                        properties.setValue(listingRepository.getPropertyInfoParser().parseProperties(content));
                    } catch (JSONException e) {
                        Logger.logException(e);
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                    }
                });
        return properties;
    }
}
