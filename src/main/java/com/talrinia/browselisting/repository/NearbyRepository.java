package com.talrinia.browselisting.repository;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.api7.NearbyData;
import com.talrinia.networking.api6.Api6Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The places near a position, from the backend's nearby widget call: the places of the categories
 * asked for (their ids, comma-separated), grouped by the categories' names.
 */
public class NearbyRepository {
    /** How many places of each category the call returns. */
    private static final String LIMIT = "25";

    private final Api6Service api6Service;
    private Call<HashMap<String, List<NearbyData>>> nearbyCall;

    public NearbyRepository(Api6Service api6Service) {
        this.api6Service = api6Service;
    }

    /**
     * The places of the category filterCategory (its id) near the position, nearest first, listed
     * under the category's name filterType; an empty list when there are none.
     */
    public MutableLiveData<List<NearbyData>> requestNearby(BaseViewModel viewModel, Geography geography,
                                                          String filterType, String filterCategory) {
        MutableLiveData<List<NearbyData>> places = new MutableLiveData<>();
        if (!viewModel.getNetworkUtils().isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return places;
        }
        if (nearbyCall != null) {
            nearbyCall.cancel();
        }
        nearbyCall = api6Service.getNearbyPlaces("get_nearby_place_widget", "nearby",
                geography.lat + "," + geography.lng, filterCategory, LIMIT);
        nearbyCall.enqueue(new BaseNetworkCallBack<HashMap<String, List<NearbyData>>>(viewModel) {
            @Override
            public void onResponse(Call<HashMap<String, List<NearbyData>>> call, Response<HashMap<String, List<NearbyData>>> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful() && response.body() != null) {
                    List<NearbyData> found = response.body().get(filterType);
                    places.setValue(found != null ? found : new ArrayList<>());
                }
            }
        });
        return places;
    }
}
