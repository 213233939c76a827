/*
 * Shows one video channel as a row with its title and a horizontal list of its videos, and loads
 * more of that channel's videos page by page as the user scrolls. bindData fills the row, builds a
 * new VideoAdapter and attaches a scroll listener. When the channel reports more videos than are
 * loaded and no request is running, the listener asks the VideoListListener for the next page. The
 * reply comes back through onLoadMoreCompleted, which appends the videos and notifies the adapter.
 * isLoading and the stored channel are shared across rebinds of this recycled holder, so replies
 * for an earlier channel are dropped.
 */
package com.ixrotor.main.home.listing

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bproperty.bpropertyapp.R
import com.ixrotor.main.adapters.VideoAdapter
import com.ixrotor.main.video.VideoChannelLoadListener
import com.ixrotor.main.video.VideoItemListener
import com.ixrotor.main.videolist.VideoListListener
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.networking.models.VideoChannel
import com.talrinia.networking.models.YoutubeDataModel

class ChannelViewHolder(itemView: View, itemDecoration: MultiLangMarginItemDecoration, private val onChannelActionListener: VideoListListener) : RecyclerView.ViewHolder(itemView), VideoChannelLoadListener {

    private val tvChannelTitle: TextView = itemView.findViewById(R.id.tvChannelTitle)
    private val recyclerVideos: RecyclerView = itemView.findViewById(R.id.recyclerChannelVideos)
    private lateinit var videosAdapter: VideoAdapter
    private var isLoading: Boolean = false
    private var channelInfo: VideoChannel? = null
    private var activeScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Added once per holder rather than in bindData, so rebinding a recycled holder does not stack
     * duplicate decorations.
     */
    init {
        recyclerVideos.addItemDecoration(itemDecoration)
    }

    private fun isMoreResultsAvailable(): Boolean {
        // For example, videoCount 25 with 20 loaded gives true; a null channel gives 0 > 0, which
        // is false.
        return (channelInfo?.videoCount ?: 0) > (channelInfo?.videos?.size ?: 0)
    }

    // Pages hold 10 videos each
    private fun getNextPageNo(): Int {
        // For example, 20 loaded videos gives 20 / 10 + 1 = 3.
        return (channelInfo?.videos?.size ?: 0) / 10 + 1
    }

    private fun processNextRequest(nextPageNo: Int) {
        // Captured at request time so the callback can compare by identity and ignore a reply that
        // arrives after the holder has been rebound to another channel.
        val requestedChannel = channelInfo
        onChannelActionListener.onLoadNextPage(channelInfo, nextPageNo, object : VideoChannelLoadListener {
            override fun onLoadMoreCompleted(mutableList: List<VideoChannel>) {
                if (requestedChannel === channelInfo) this@ChannelViewHolder.onLoadMoreCompleted(mutableList)
            }
        })
    }


    fun bindData(channel: VideoChannel?) {
        // A different channel clears the flag because the old request's reply will now be ignored;
        // rebinding the same channel keeps it, so an in-flight request is not sent twice.
        if (channel !== channelInfo) isLoading = false
        // Removes the listener from the previous bind; otherwise each rebind would add another
        // listener, and each one would request pages.
        activeScrollListener?.let { recyclerVideos.removeOnScrollListener(it) }
        activeScrollListener = null
        this@ChannelViewHolder.channelInfo = channel
        // A null channel or an empty video list hides the whole row and attaches no scroll
        // listener.
        if (!channel?.videos.isNullOrEmpty()) {
            itemView.visibility = View.VISIBLE
            tvChannelTitle.text = channel?.channelName

            val itemListener = object : VideoItemListener {
                override fun onVideoItemSelected(model: YoutubeDataModel, position: Int) {
                    onChannelActionListener.onVideoItemSelected(channel?.channelName, model, position)
                }
            }
            channel?.videos?.run {
                // A new adapter on each bind; onLoadMoreCompleted appends to channel.videos and
                // notifies this adapter at positions based on that list's size.
                videosAdapter = VideoAdapter(this, false, itemListener)
                recyclerVideos.adapter = videosAdapter
            }

            channel?.currentVisibleVideoPosition?.let {
                // Restores the saved position one item earlier; a stored 5 scrolls to index 4.
                recyclerVideos.scrollToPosition(it-1)
            }


            // Fails with a ClassCastException unless the list is laid out by a
            // LinearLayoutManager.
            val layoutManager = recyclerVideos.layoutManager as LinearLayoutManager
            val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Starts a load only when more videos exist and none is in flight; otherwise
                    // the footer is hidden.
                    if (isMoreResultsAvailable() && !isLoading) {
                        isLoading = true
                        processNextRequest(getNextPageNo())
                        videosAdapter.setFooterVisibility(View.VISIBLE)
                    } else {
                        videosAdapter.setFooterVisibility(View.GONE)
                    }
                }
            }
            scrollListener.setOnScrollListener(object : EndlessRecyclerViewScrollListener.OnScrollListener {
                override fun onScroll(dx: Int, dy: Int) {
                    channelInfo?.currentVisibleVideoPosition(dy)
                }

            })
            recyclerVideos.addOnScrollListener(scrollListener)
            // Kept so the next bindData can detach it.
            activeScrollListener = scrollListener
        } else {
            itemView.visibility = View.GONE
        }
    }

    override fun onLoadMoreCompleted(mutableList: List<VideoChannel>) {
        // The footer is hidden on every reply, including an empty one.
        videosAdapter.setFooterVisibility(View.GONE)
        if (mutableList.isEmpty()) {
            isLoading = false
            return
        }
        // The old size marks where new items start: 20 existing plus 10 loaded gives
        // notifyItemRangeInserted(20, 10).
        val insertAfter = channelInfo?.videos?.size ?: 0
        // Only the first channel in the reply is used; any others are ignored.
        val loadedItem = mutableList[0].videos
        loadedItem?.let {
            channelInfo?.videos?.addAll(it)
            videosAdapter.notifyItemRangeInserted(insertAfter, it.size)
        }
        isLoading = false
    }

}
