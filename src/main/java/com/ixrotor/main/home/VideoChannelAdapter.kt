/*
 * Lists video channels, one ChannelViewHolder per VideoChannel, each using the
 * property_tv_channel_item layout. Every created holder gets its own margin decoration and the
 * same VideoListListener. Binding passes the channel at that position straight to the holder. The
 * item count is the size of the given list.
 */
package com.ixrotor.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrotor.main.home.listing.ChannelViewHolder
import com.ixrotor.main.videolist.VideoListListener
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.locations.R
import com.talrinia.networking.models.VideoChannel

class VideoChannelAdapter(private val channelsList: List<VideoChannel>,
                          private val itemListener: VideoListListener, ) : RecyclerView.Adapter<ChannelViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(com.bproperty.bpropertyapp.R.layout.property_tv_channel_item, parent, false)
        // A new decoration is built from the parent's context for every holder this adapter
        // creates.
        return ChannelViewHolder(root, getVideoItemDecoration(parent.context), itemListener)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bindData(channelsList[position])
    }

    override fun getItemCount(): Int {
        return channelsList.size
    }

    /**
     * Uses the same 16sdp and 5sdp dimension pair as the new-services decoration, truncated from
     * float pixels to int.
     */
    private fun getVideoItemDecoration(context: Context): MultiLangMarginItemDecoration {
        return MultiLangMarginItemDecoration(
            context.resources.getDimension(R.dimen._16sdp).toInt(),
            context.resources.getDimension(R.dimen._5sdp).toInt(), true
        )
    }

}
