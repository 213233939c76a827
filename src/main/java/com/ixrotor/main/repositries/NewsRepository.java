/*
 * Fetches the latest news from Api6Service and publishes the parsed list through one
 * MutableLiveData that lives as long as the repository. Each getNewsList call cancels the previous
 * request, so only the newest response can update the list. The no-connection case is reported to
 * the view model with the same 35 that is passed to the callback.
 */
package com.ixrotor.main.repositries;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.news.NewsParser;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.google.gson.JsonArray;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class NewsRepository {

    /**
     * Created on first use and returned on every call, so a single observer receives each
     * refreshed list.
     */
    private MutableLiveData<List<NewsInfoModel>> newsListMutableLiveData;

    @Inject
    Api6Service api6Service;

    @Inject
    AppSyncInitializer appManager;

    @Inject
    public NetworkUtils networkUtils;

    private Call<JsonArray> fetchNewsList;

    public NewsRepository(){

    }

    public MutableLiveData<List<NewsInfoModel>> getNewsList(final AppBaseViewModel viewModel){
        if(newsListMutableLiveData == null){
            newsListMutableLiveData = new MutableLiveData<>();
        }
        if(networkUtils.isConnectedToInternet()) {
            if(fetchNewsList != null) fetchNewsList.cancel();
            fetchNewsList = api6Service.getLatestNews("get_latest_news","news", 5);
            // The 35 given here and in the offline notifyObserver call is the same value, so both
            // paths tag their events alike.
            fetchNewsList.enqueue(new BaseNetworkCallBack<JsonArray>(viewModel, 35) {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    super.onResponse(call, response);
                    if(!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            // Only a successful response from the call that is still current
                            // replaces the list; an error or a cancelled call leaves the previous
                            // value in place.
                            newsListMutableLiveData.setValue(NewsParser.parserNewsModel(response.body()));
                        }
                    }
                }
            });
        }else{
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 35, null);
        }
        return newsListMutableLiveData;
    }

}
