package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.Query;
import com.talrinia.browselisting.repository.FavouritesRepository;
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
 * The seller profile: the listings of one owner (the agency whose external id is given), a page
 * at a time from the listings index, with the number of them; and the favourite toggle of a row.
 */
public class SellerProfileViewModel extends BaseViewModel {
    public static final int HITS_PER_PAGE = 24;

    public ListingRepository listingRepository;
    public FavouritesRepository favouritesRepository;

    private final MutableLiveData<Integer> propertyCountLiveData = new MutableLiveData<>();

    public SellerProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getPropertyCountLiveData() {
        return propertyCountLiveData;
    }

    /**
     * One page of the owner's listings. The screen hears ON_API_CALL_START and ON_API_CALL_STOP
     * around the search, NO_INTERNET_CONNECTION offline, ON_NO_DATA_RECEIVED when the owner has
     * none and ON_API_REQUEST_FAILURE when the search fails; a page past the last gives no rows.
     */
    public LiveData<List<PropertyInfo>> getPropertyListFromAlgolia(String ownerId, int page) {
        MutableLiveData<List<PropertyInfo>> properties = new MutableLiveData<>();
        if (!isConnectedToInternet()) {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return properties;
        }
        AlgoliaManagerBase algoliaManager = listingRepository.algoliaManagerBase;
        Query query = new Query();
        query.setFilters("agency.externalID:\"" + ownerId + "\"");
        query.setHitsPerPage(HITS_PER_PAGE);
        query.setPage(page);
        notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(null, getApplication(), Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
                    if (error != null || content == null) {
                        Logger.logException(error);
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        return;
                    }
                    try {
                        List<PropertyInfo> rows = listingRepository.getPropertyInfoParser().parseProperties(content);
                        propertyCountLiveData.setValue(content.optInt("nbHits"));
                        if (content.optInt("nbHits") == 0) {
                            notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                            return;
                        }
                        properties.setValue(rows);
                    } catch (JSONException e) {
                        Logger.logException(e);
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                    }
                });
        return properties;
    }

    /** Adds or removes a favourite (on the device before a log-in, else at the backend too); true when done. */
    public LiveData<Boolean> toggleFavorite(String externalId, boolean isFavourite) {
        String userId = getUserManager().getUserId();
        if (userId == null) {
            return favouritesRepository.toggleFavoritesLocal(externalId, isFavourite);
        }
        return favouritesRepository.toggleFavorites(this, externalId, isFavourite, userId);
    }
}
