/*
 * Callback for receiving the video channels from a completed load-more request.
 */
package com.ixrotor.main.video

import com.talrinia.networking.models.VideoChannel

interface VideoChannelLoadListener {
    fun onLoadMoreCompleted(items: List<VideoChannel>)
}
