/*
 * Forwards each list of video channels emitted to the observer to a VideoChannelLoadListener's
 * onLoadMoreCompleted, so a page request can report its result.
 */
package com.ixrotor.main.views.fragments

import androidx.lifecycle.Observer
import com.ixrotor.main.video.VideoChannelLoadListener
import com.talrinia.networking.models.VideoChannel

internal class LoadMoreObserver(private val onLoadMoreCompleted: VideoChannelLoadListener) :
    Observer<List<VideoChannel>> {

    override fun onChanged(videoChannels: List<VideoChannel>) {
        onLoadMoreCompleted.onLoadMoreCompleted(videoChannels)
    }
}
