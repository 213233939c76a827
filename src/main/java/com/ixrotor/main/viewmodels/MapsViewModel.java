/*
 * Fetches nearby-place data for a map point and exposes it through LiveData. processServerRequest
 * checks connectivity and replaces any running request with a new one. The request's callback
 * publishes a successful body to nearbyListLive, while onCleared cancels the running request. Only
 * one request at a time is tracked, in fetchNearbyCall.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.NearbyModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MapsViewModel extends AppBaseViewModel {
    Api6Service api6Service;
    private MutableLiveData<HashMap<String, List<NearbyModel>>> nearbyListLive = new MutableLiveData<>();
    private HashMap<String, List<Object>> markerHashMap = new HashMap<>();
    private String propertyId = null;
    NetworkUtils networkUtils;
    public HashMap<String, List<Object>> getMarkerHashMap() {
        return markerHashMap;
    }
    public MapsViewModel(Application app) {
        super(app);
    }
    /**
     * Holds the latest request so that a newer call or onCleared can cancel it; it is null before
     * the first request and after clearing.
     */
    private Call<HashMap<String, List<NearbyModel>>> fetchNearbyCall = null;


    public MutableLiveData<HashMap<String, List<NearbyModel>>> getNearbyListLive() {
        return nearbyListLive;
    }


    public String getPropertyId() {
        return propertyId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling first keeps a late response away from nearbyListLive, which the next lines
        // drop.
        if (fetchNearbyCall != null) {
            fetchNearbyCall.cancel();
            fetchNearbyCall = null;
        }
        nearbyListLive = null;
    }

    public void setNearbyListLive(MutableLiveData<HashMap<String, List<NearbyModel>>> nearbyListLive) {
        this.nearbyListLive = nearbyListLive;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }


    /**
     * Returns the LiveData at once, before any response arrives, and the result appears later
     * through setValue. When offline, observers get NO_INTERNET_CONNECTION and the returned
     * LiveData keeps whatever value it already had.
     */
    public MutableLiveData<HashMap<String, List<NearbyModel>>> processServerRequest(String point) {
        if (networkUtils.isConnectedToInternet()) {
            // A previous request still running is cancelled, so once a second call starts, only
            // the newest request can publish.
            if (fetchNearbyCall != null) {
                fetchNearbyCall.cancel();
            }
            fetchNearbyCall = api6Service.getNearby("get_nearby_place_widget", "nearby", point, "1,4,2,3", "25");
            fetchNearbyCall.enqueue(new BaseNetworkCallBack<HashMap<String, List<NearbyModel>>>(this) {
                @Override
                public void onFailure(Call<HashMap<String, List<NearbyModel>>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }

                @Override
                public void onResponse(Call<HashMap<String, List<NearbyModel>>> call, Response<HashMap<String, List<NearbyModel>>> response) {
                    super.onResponse(call, response);
                    // A non-successful HTTP status leaves the LiveData unchanged, although the
                    // base callback, called first, still receives every response.
                    if (!call.isCanceled() && response.isSuccessful()) {
                        nearbyListLive.setValue(response.body());
                    }
                }
            });

        } else {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }


        return nearbyListLive;
    }

}
