/*
 * Supplies YouTube channel lists, interview video lists and per-channel video pages as LiveData,
 * using a 48-hour cache stored as JSON strings in preferences. The two list methods publish a
 * fresh, non-empty cache synchronously; otherwise they enqueue a Retrofit call whose callback
 * caches and publishes the result. The per-channel method always fetches and merges its page into
 * the cached channel list. The channel-list and per-channel fetches share one in-flight call
 * field, so starting either one cancels a pending request of the other.
 */
package com.ixrotor.main.repositries;

import android.text.TextUtils;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.helpers.YoutubeVideoSorter;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.VideoChannel;
import com.talrinia.networking.models.YoutubeDataModel;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class YoutubeRepository {

    private static String PREF_KEY_YOUTUBE_VIDEOS_CACHE = "youtube_videos";
    private static String PREF_KEY_YOUTUBE_CHANNELS_CACHE = "youtubeChannels";

    /**
     * These fields are package-visible and set from outside. Each public method uses networkUtils
     * or preferenceHandler straight away, so calling one before injection throws
     * NullPointerException.
     */
    NetworkUtils networkUtils;
    Api6Service api6Service;
    AppSyncInitializer appManager;
    PreferenceHandler preferenceHandler;


    /**
     * This LiveData is created on first use and then reused, so every caller of
     * getVideoListFromApi observes the same object and later results replace earlier ones.
     */
    MutableLiveData<List<YoutubeDataModel>> youtubeVideosLiveData;
    private Call<List<YoutubeDataModel>> fetchInterviewsVideoList;

    //Yotube channels responses
    MutableLiveData<List<VideoChannel>> youtubeChannelsLiveData;
    /**
     * The isCanceled checks in the callbacks stop a cancelled call's onResponse from publishing a
     * stale result.
     */
    private Call<List<VideoChannel>> fetchVideoChannelsRequest;

    public MutableLiveData<List<VideoChannel>> getVideoChannelsFromServer(AppBaseViewModel appBaseViewModel){

        if(youtubeChannelsLiveData== null){
            youtubeChannelsLiveData = new MutableLiveData<>();
        }

        // A cache hit needs a non-empty list saved fewer than 49 whole hours ago. On a hit the
        // network is not touched, and the value is set before this method returns.
        List<VideoChannel> youtubeChannelResponse = getYoutubeChannelsFromCache();

        if(youtubeChannelResponse!=null && youtubeChannelResponse.size()>0){
            youtubeChannelsLiveData.setValue(youtubeChannelResponse);
        }else {
            if(networkUtils.isConnectedToInternet()) {

                if(fetchVideoChannelsRequest!=null) {
                    fetchVideoChannelsRequest.cancel();
                }

                // Uses the same endpoint as getVideosForChannelFromServer, but with an empty id
                // and page 1; the 38 goes to both the callback and notifyObserver, so both
                // outcomes report under the same value.
                fetchVideoChannelsRequest = api6Service.getVideoChannels("get_channels_list","interviews","",1,10);
                fetchVideoChannelsRequest.enqueue(new BaseNetworkCallBack<List<VideoChannel>>(appBaseViewModel,38) {
                    @Override
                    public void onResponse(Call<List<VideoChannel>> call, Response<List<VideoChannel>> response) {
                        // The base callback runs first. After it, only a successful, uncancelled
                        // response changes the LiveData, so an HTTP error leaves the previous
                        // value in place.
                        super.onResponse(call, response);
                        try {
                            if(!call.isCanceled()) {
                                if (response.isSuccessful()) {
                                    List<VideoChannel> responseData = response.body();
                                    // A null or empty body is published but not cached, so the
                                    // next call goes back to the network.
                                    saveYoutubeChannelsResponse(responseData);
                                    youtubeChannelsLiveData.setValue(responseData);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while saving or publishing is logged and turned into
                            // an empty list, so observers still receive a value.
                            youtubeChannelsLiveData.setValue(new ArrayList<>());
                            e.printStackTrace();
                            Logger.logCrashlyticsException(e);
                        }
                    }
                });
            }else {
                // With no connection and no usable cache, nothing new is set; the returned
                // LiveData keeps whatever value earlier calls left.
                appBaseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,38,null);
            }
        }
        return youtubeChannelsLiveData;
    }


    public MutableLiveData<List<YoutubeDataModel>> getVideoListFromApi(AppBaseViewModel appBaseViewModel) {
        if(youtubeVideosLiveData== null){
            youtubeVideosLiveData = new MutableLiveData<>();
        }

        List<YoutubeDataModel> youtubeVideoResponse = getYoutubeVideosFromCache();


        if(youtubeVideoResponse!=null && youtubeVideoResponse.size()>0){
            youtubeVideosLiveData.setValue(youtubeVideoResponse);
        }else {
            if(networkUtils.isConnectedToInternet()) {

                if(fetchInterviewsVideoList!=null) {
                    fetchInterviewsVideoList.cancel();
                }

               fetchInterviewsVideoList = api6Service.getInterviews("get_interviews_list","interviews",6);
                fetchInterviewsVideoList.enqueue(new BaseNetworkCallBack<List<YoutubeDataModel>>(appBaseViewModel,38) {
                    @Override
                    public void onResponse(Call<List<YoutubeDataModel>> call, Response<List<YoutubeDataModel>> response) {
                        super.onResponse(call, response);
                        try {
                            if(!call.isCanceled()) {
                                if (response.isSuccessful()) {
                                    List<YoutubeDataModel> responseData = response.body();

                                    // Sorting runs only for two or more videos. The sorted order
                                    // is what gets cached, so cache hits return lists that are
                                    // already sorted.
                                    if(responseData!=null && responseData.size()>1){
                                        new YoutubeVideoSorter().sortVideos(responseData);
                                    }

                                    saveYoutubeVideosResponse(responseData);
                                    youtubeVideosLiveData.setValue(responseData);
                                }
                            }
                        } catch (Exception e) {
                            youtubeVideosLiveData.setValue(new ArrayList<>());
                            e.printStackTrace();
                            Logger.logCrashlyticsException(e);
                        }
                    }
                });
            }else {
                appBaseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,38,null);
            }
        }
        return youtubeVideosLiveData;
    }




    private List<YoutubeDataModel> getYoutubeVideosFromCache() {
        //if the cache found and that not expired return the cached response
        String cachedResponse = preferenceHandler.getString(PREF_KEY_YOUTUBE_VIDEOS_CACHE,"");
        if(TextUtils.isEmpty(cachedResponse)){
            return null;
        }

        // Gson fills the object from the stored fields, so lastUpdatedTime is the save time. A
        // record missing that key reads as 0, which is far older than 48 hours and counts as
        // expired.
        VideosCache videosCacheModel = new Gson().fromJson(cachedResponse, VideosCache.class);

        if(videosCacheModel==null){
            return null;
        }

        // TimeUnit.convert truncates toward zero. An entry 48 hours 59 minutes old converts to 48
        // and is still used; one 49 hours old converts to 49 and is dropped.
        long hourDiff = Calendar.getInstance().getTimeInMillis() - videosCacheModel.lastUpdatedTime;
        if (TimeUnit.HOURS.convert(hourDiff, TimeUnit.MILLISECONDS) > 48){
            return null;
        }

        return videosCacheModel.youtubeDataModels;
    }

    private List<VideoChannel> getYoutubeChannelsFromCache() {
        //if the cache found and that not expired return the cached response
        String cachedResponse = preferenceHandler.getString(PREF_KEY_YOUTUBE_CHANNELS_CACHE,"");
        if(TextUtils.isEmpty(cachedResponse)){
            return null;
        }

        ChannelsCache channelsCache = new Gson().fromJson(cachedResponse, ChannelsCache.class);

        if(channelsCache==null){
            return null;
        }

        // The channel cache follows the same expiry rule, but an entry rewritten by the merge
        // below carries the merge time, not the original fetch time.
        long hourDiff = Calendar.getInstance().getTimeInMillis() - channelsCache.lastUpdatedTime;
        if (TimeUnit.HOURS.convert(hourDiff, TimeUnit.MILLISECONDS) > 48){
            return null;
        }

        return channelsCache.youtubeDataModels;
    }





    /**
     * Gson writes these two public fields as the stored JSON. Renaming either makes old entries
     * read as a missing list or as expired.
     */
    private static class VideosCache {
        public List<YoutubeDataModel> youtubeDataModels;
        public long lastUpdatedTime;
        public VideosCache(List<YoutubeDataModel> youtubeDataModels) {
            this.youtubeDataModels = youtubeDataModels;
            lastUpdatedTime = System.currentTimeMillis();
        }
    }

    private static class ChannelsCache {
        /**
         * This field holds channels, and its name is also the JSON key that existing cache entries
         * use.
         */
        public List<VideoChannel> youtubeDataModels;
        public long lastUpdatedTime;
        public ChannelsCache(List<VideoChannel> youtubeDataModels) {
            this.youtubeDataModels = youtubeDataModels;
            lastUpdatedTime = System.currentTimeMillis();
        }
    }

    /**
     * Null or empty lists are not written, so an earlier non-empty cache survives an empty
     * response until it expires.
     */
    private void saveYoutubeVideosResponse(List<YoutubeDataModel> youtubeDataModels) {
        if(youtubeDataModels!=null && !youtubeDataModels.isEmpty()){
            VideosCache videosCache = new VideosCache(youtubeDataModels);
            String cacheString = new Gson().toJson(videosCache);
            preferenceHandler.setString(PREF_KEY_YOUTUBE_VIDEOS_CACHE,cacheString);
        }
    }



    private void saveYoutubeChannelsResponse(List<VideoChannel> youtubeDataModels) {
        if(youtubeDataModels!=null && !youtubeDataModels.isEmpty()){
            ChannelsCache videosCache = new ChannelsCache(youtubeDataModels);
            String cacheString = new Gson().toJson(videosCache);
            preferenceHandler.setString(PREF_KEY_YOUTUBE_CHANNELS_CACHE,cacheString);
        }
    }









    /**
     * Unlike the list methods, this method skips the cache read and creates a fresh LiveData on
     * every call, so each page arrives on its own object that only the caller holding it sees.
     */
    public MutableLiveData<List<VideoChannel>> getVideosForChannelFromServer(AppBaseViewModel appBaseViewModel, String categoryId, int pageIndex) {
        String tobloreId = categoryId;
        MutableLiveData<List<VideoChannel>> youtubeVideosOfChannelsLiveData = new MutableLiveData<>();
        if(networkUtils.isConnectedToInternet()) {

            if(fetchVideoChannelsRequest!=null) {
                fetchVideoChannelsRequest.cancel();
            }

            fetchVideoChannelsRequest = api6Service.getVideoChannels("get_channels_list","interviews",tobloreId,pageIndex,10);
            fetchVideoChannelsRequest.enqueue(new BaseNetworkCallBack<List<VideoChannel>>(appBaseViewModel,54423) {
                @Override
                public void onResponse(Call<List<VideoChannel>> call, Response<List<VideoChannel>> response) {
                    super.onResponse(call, response);
                    try {
                        if(!call.isCanceled()) {
                            if (response.isSuccessful()) {
                                List<VideoChannel> responseData = response.body();
                                // Calls the two-argument overload, which merges into the cached
                                // channel list instead of replacing it.
                                saveYoutubeChannelsResponse(tobloreId,responseData);
                                youtubeVideosOfChannelsLiveData.setValue(responseData);
                            }
                        }
                    } catch (Exception e) {
                        youtubeVideosOfChannelsLiveData.setValue(new ArrayList<>());
                        e.printStackTrace();
                        Logger.logCrashlyticsException(e);
                    }
                }
            });
        }else {
            appBaseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,54423,null);
        }

        return youtubeVideosOfChannelsLiveData;
    }

    // Appends the fetched page of videos to the matching cached channel
    private void saveYoutubeChannelsResponse(String channelId, List<VideoChannel> responseData) {
        if(responseData==null || responseData.isEmpty()){
            return;
        }
        // If the channel cache is absent or older than 48 hours, the page is not stored at all.
        List<VideoChannel> channelsListFromCache = getYoutubeChannelsFromCache();
        if(channelsListFromCache==null){
            return;
        }

        for (int i=0;i<channelsListFromCache.size();i++){
            VideoChannel videoChannel = channelsListFromCache.get(i);
            if(videoChannel.getChannelId().equals(channelId)){
                // Only the first channel in the response contributes videos, and they are appended
                // to every cached channel whose id matches. Videos already cached are skipped.
                addMissingVideos(videoChannel.getVideos(), responseData.get(0).getVideos());
            }
        }

        // Rewriting builds a new ChannelsCache stamped with the current time, so each merged page
        // restarts the 48-hour window for the whole list, even when no id matched.
        ChannelsCache videosCache = new ChannelsCache(channelsListFromCache);
        String cacheString = new Gson().toJson(videosCache);
        preferenceHandler.setString(PREF_KEY_YOUTUBE_CHANNELS_CACHE,cacheString);
    }

    // Appends only the videos whose JSON form is not already in the target list
    private static <T> void addMissingVideos(List<T> target, List<T> source) {
        // A null video list on either side means nothing is merged; otherwise the target list must
        // accept add.
        if (target == null || source == null) {
            return;
        }
        Gson gson = new Gson();
        Set<String> seen = new HashSet<>();
        for (T item : target) {
            seen.add(gson.toJson(item));
        }
        for (T item : source) {
            // Because seen is updated as items are added, duplicates inside the source are dropped
            // too: target [A, B] with source [B, C, C] becomes [A, B, C].
            if (seen.add(gson.toJson(item))) {
                target.add(item);
            }
        }
    }
}
