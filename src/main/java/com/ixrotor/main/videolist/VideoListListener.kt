package com.ixrotor.main.videolist

import com.ixrotor.main.video.VideoChannelLoadListener
import com.talrinia.networking.models.VideoChannel
import com.talrinia.networking.models.YoutubeDataModel

interface VideoListListener {
    /**
     * The listener may be null when the caller needs no callback.
     */
    fun onLoadNextPage(channel: VideoChannel, nextPageOrToken: Int, listener: VideoChannelLoadListener?)
    fun onVideoItemSelected(videoId: String?, data: YoutubeDataModel?, position: Int)
}
