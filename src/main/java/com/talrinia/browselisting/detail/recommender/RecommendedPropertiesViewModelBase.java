package com.talrinia.browselisting.detail.recommender;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listings the recommender gives for the one shown on the details (their ids from the
 * backend, their cards from the listings index, in the recommender's order); and the favourite
 * toggle of one of them.
 */
public class RecommendedPropertiesViewModelBase extends BaseViewModel {
    public static final int MAX_RECOMMENDED = 10;

    protected ListingRepository listingRepository;
    protected RecommenderRepository recommenderRepository;
    protected FavouritesRepository favouritesRepository;

    public RecommendedPropertiesViewModelBase(@NonNull Application application) {
        super(application);
    }

    /** The recommended listings for a listing id; ON_NO_DATA_RECEIVED when there are none. */
    public LiveData<List<PropertyInfo>> getRecommendedProperties(String listingId) {
        MutableLiveData<List<PropertyInfo>> properties = new MutableLiveData<>();
        if (!isConnectedToInternet()) {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return properties;
        }
        listingRepository.api6Service.getRecommendedProperties("get_recommended_properties", "recommender", listingId, MAX_RECOMMENDED)
                .enqueue(new Callback<List<String>>() {
                    @Override
                    public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                        List<String> ids = response.body();
                        if (ids == null || ids.isEmpty()) {
                            notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                            return;
                        }
                        List<Double> objectIds = new ArrayList<>();
                        for (String id : ids) {
                            objectIds.add(Double.valueOf(id));
                        }
                        MutableLiveData<List<PropertyInfo>> found = new MutableLiveData<>();
                        found.observeForever(listings -> properties.setValue(inOrder(ids, listings)));
                        listingRepository.getPropertiesByObjectIdsFromAlgolia(RecommendedPropertiesViewModelBase.this, objectIds, found);
                    }

                    @Override
                    public void onFailure(Call<List<String>> call, Throwable t) {
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
                    }
                });
        return properties;
    }

    /** The listings in the order of the ids the recommender gave. */
    static List<PropertyInfo> inOrder(List<String> ids, List<PropertyInfo> listings) {
        List<PropertyInfo> ordered = new ArrayList<>();
        for (String id : ids) {
            for (PropertyInfo listing : listings) {
                if (id.equals(listing.getExternalID())) {
                    ordered.add(listing);
                }
            }
        }
        return ordered;
    }

    /** The favourites screen that the saved snack bar's action opens; none in the library. */
    public Class<? extends Activity> getFavoritesActivity() {
        return null;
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
