/*
 * Loads YouTube video data by handing this view model to the injected repository. The caller
 * observes the returned live data, which holds either the channel list or the videos of one
 * channel in a given language.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.repositries.YoutubeRepository
import com.talrinia.networking.models.VideoChannel
import javax.inject.Inject

class VideoChannelViewModel(application: Application) : AppBaseViewModel(application) {

    @Inject
    lateinit var youtubeRepository: YoutubeRepository

    /**
     * The result may be null. A null channelId is passed to the repository as is.
     */
    fun loadVideoChannelVideos(channelId: String?, languageId: Int): MutableLiveData<List<VideoChannel>>? {
        return youtubeRepository.getVideosForChannelFromServer(this, channelId, languageId)
    }


    fun loadVideoChannels(): MutableLiveData<List<VideoChannel>> {
        return youtubeRepository.getVideoChannelsFromServer(this)
    }
}
