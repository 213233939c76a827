package com.ixrotor.main.videolist

import com.ixrotor.main.video.VideoChannelLoadListener
import com.talrinia.networking.models.VideoChannel
import com.talrinia.networking.models.YoutubeDataModel

interface VideoListListener {
    /**
     * The channel may be null (a row not bound yet); the listener hears of the loaded page.
     */
    fun onLoadNextPage(channel: VideoChannel?, nextPageOrToken: Int, listener: VideoChannelLoadListener)
    fun onVideoItemSelected(videoId: String?, data: YoutubeDataModel?, position: Int)
}
