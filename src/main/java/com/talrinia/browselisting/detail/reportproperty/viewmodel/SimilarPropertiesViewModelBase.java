package com.talrinia.browselisting.detail.reportproperty.viewmodel;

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
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api7.Api7Service;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The listings like the one shown on the details: the same purpose and type in the same city,
 * the listing itself left out, from the listings index; and the favourite toggle of one of them.
 */
public abstract class SimilarPropertiesViewModelBase extends BaseViewModel {
    public static final int MAX_SIMILAR = 10;

    protected Api7Service api7Service;
    /** The network state this view model checks before searching (its own, filled by its injector). */
    protected NetworkUtils networkUtils;
    protected ListingRepository listingRepository;
    protected FavouritesRepository favouritesRepository;

    public SimilarPropertiesViewModelBase(@NonNull Application application) {
        super(application);
    }

    /**
     * The search filters of the listings like the given one: its purpose, its type and the city
     * of its location (level 1), not itself.
     */
    public static String getSimilarPropertiesFilter(PropertyInfo property) {
        List<String> filters = new ArrayList<>();
        filters.add("purpose:\"" + property.getPurpose() + "\"");
        if (property.getPropertyTypeInfo() != null) {
            filters.add("category.externalID:\"" + property.getPropertyTypeInfo().getTypeId() + "\"");
        }
        if (property.getLocation() != null) {
            for (PropertyInfo.Location level : property.getLocation()) {
                if (level.getLevel() == 1) {
                    filters.add("location.externalID:\"" + level.getExternalID() + "\"");
                }
            }
        }
        filters.add("NOT externalID:\"" + property.getExternalID() + "\"");
        return String.join(" AND ", filters);
    }

    /** Up to MAX_SIMILAR listings like the given one, best ranked first; ON_NO_DATA_RECEIVED when none. */
    public LiveData<List<PropertyInfo>> getSimilarProperties(PropertyInfo property) {
        MutableLiveData<List<PropertyInfo>> properties = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return properties;
        }
        AlgoliaManagerBase algoliaManager = listingRepository.algoliaManagerBase;
        Query query = new Query();
        query.setFilters(getSimilarPropertiesFilter(property));
        query.setHitsPerPage(MAX_SIMILAR);
        algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(null, getApplication(), Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    if (error != null || content == null) {
                        Logger.logException(error);
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        return;
                    }
                    try {
                        List<PropertyInfo> rows = listingRepository.getPropertyInfoParser().parseProperties(content);
                        if (rows.isEmpty()) {
                            notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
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
