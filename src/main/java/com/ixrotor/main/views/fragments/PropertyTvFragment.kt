/*
 * Shows video channels in a RecyclerView and switches between a loader, the list and an error view
 * as view-model events arrive. onViewCreated observes loadVideoChannels, drops channels without
 * videos and installs a fresh VideoChannelAdapter. Page requests from the adapter come back
 * through onLoadNextPage, and their results reach the adapter's listener through LoadMoreObserver.
 * onObserve maps each event to a progress, list or error state, and treats null or unlisted events
 * as a server failure. The fragment registers as the app's connectivity listener on every resume
 * and opens a player for a picked video only while online.
 */
package com.ixrotor.main.views.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrotor.main.AppApplication
import com.ixrotor.main.analytics.params.AnalyticsParam
import com.ixrotor.main.binding.ChannelsWithErrorBindingBase
import com.ixrotor.main.home.VideoChannelAdapter
import com.ixrotor.main.video.VideoChannelLoadListener
import com.ixrotor.main.videolist.VideoListListener
import com.ixrotor.main.viewmodels.VideoChannelViewModel
import com.ixrotor.main.views.activities.YoutubePlayerActivity
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.ErrorResponse
import com.talrinia.locations.R
import com.talrinia.networking.models.VideoChannel
import com.talrinia.networking.models.YoutubeDataModel

class PropertyTvFragment : BaseFragment<VideoChannelViewModel, ChannelsWithErrorBindingBase>(),
        View.OnClickListener,
        VideoListListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    override fun getLayoutRes(): Int {
        return com.bproperty.bpropertyapp.R.layout.fragment_property_tv
    }

    override fun getViewModel(): Class<VideoChannelViewModel> {
        return VideoChannelViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error view's action button routes to onClick, which calls loadVideoChannels again.
        errorViewHelper.setActionButtonListener(this)
        viewModel.loadVideoChannels().observe(viewLifecycleOwner, object : Observer<List<VideoChannel>?> {
            override fun onChanged(videoChannels: List<VideoChannel>?) {
                // Channels with null or empty video lists are dropped before display. They are
                // dropped from an ArrayList copy, so any List can be emitted.
                val channels = videoChannels?.let { ArrayList(it) }
                // A null emission skips filtering and reaches setChannelsDataOnList as null, which
                // clears the adapter.
                if (channels != null) {
                    removeEmptyList(channels)
                }
                setChannelsDataOnList(channels)
            }
        })
    }

    override fun onClick(v: View?) {
        viewModel.loadVideoChannels()
    }

    override fun onLoadNextPage(
        channel: VideoChannel?,
        page: Int,
        onLoadMoreCompleted: VideoChannelLoadListener
    ) {
        // A null channel passes a null channelId; if the returned LiveData is null, no observer is
        // added and the listener is never called.
        val videoListLiveData = viewModel.loadVideoChannelVideos(channel?.channelId, page)
        // Each page request adds its own LoadMoreObserver, bound to the view lifecycle, so every
        // emission for that page reaches the given listener.
        videoListLiveData?.observe(viewLifecycleOwner, LoadMoreObserver(onLoadMoreCompleted))
    }

    override fun onObserve(
        vmee: ViewModelEventsEnum?,
        code: Int,
        message: Any?
    ) {
        // The base handling runs first, even for events that this screen then ignores.
        super.onObserve(vmee, code, message)

        // events with this code are ignored by this screen
        if (code == 54423) {
            return
        }

        // Every error branch goes through handleErrorView, which also hides the list and the
        // loader.
        if (vmee != null) {
            when (vmee) {
                ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                    handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, R.string.error_screen_no_internet_message)
                    return
                }

                ViewModelEventsEnum.ON_API_CALL_START -> {
                    showProgress()
                    setErrorViewVisibility(false)
                    return
                }

                ViewModelEventsEnum.ON_FIRST_PAGE_LOAD -> {
                    setErrorViewVisibility(false)
                    return
                }

                // The list is revealed here, but the loader stays until ON_API_CALL_STOP hides it.
                ViewModelEventsEnum.ON_DATA_RECEIVED -> {
                    setErrorViewVisibility(false)
                    binding.recyclerChannels.visibility = View.VISIBLE
                    return
                }

                ViewModelEventsEnum.ON_API_CALL_STOP -> {
                    hideProgress()
                    return
                }

                ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                    handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, R.string.STR_SERVER_NOT_REACHABLE_ERROR)
                    return
                }

                else -> {
                    handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, R.string.STR_SERVER_NOT_REACHABLE_ERROR)
                    return
                }
            }
        } else {
            // A null event gets the same server-unreachable error as an unlisted one.
            handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, R.string.STR_SERVER_NOT_REACHABLE_ERROR)
        }
    }

    override fun onNetworkConnectionChanged(showStatus: Boolean) {
        // While the error view is shown, the snackbar flag is always false, so no snackbar appears
        // over the error screen; otherwise showStatus false, for example, calls it with true.
        if (errorViewHelper.isErrorViewVisible) {
            showInternetErrorSnackbar(false, binding.root, Gravity.BOTTOM, -1)
        } else {
            showInternetErrorSnackbar(!showStatus, binding.root, Gravity.BOTTOM, -1)
        }
    }

    override fun onResume() {
        super.onResume()
        val appApplication = AppApplication.getInstance()
        // Registration is repeated on every resume.
        appApplication.setConnectivityListener(this)
    }

    override fun onVideoItemSelected(value: String?, model: YoutubeDataModel?, videoPostion: Int) {
        viewModel.logVideoEvent(value, videoPostion, AnalyticsParam.CLICK)
        // The click is logged even when offline, but the player opens only when connected.
        if (viewModel.isConnectedToInternet) {
            YoutubePlayerActivity.open(context, model)
        }
    }

    /**
     * Order: hide the list, fill the error view from the type and message resource id, show it,
     * then hide the loader.
     */
    private fun handleErrorView(errorType: ErrorResponseEnum, details: Int) {
        binding.recyclerChannels.visibility = View.GONE
        errorViewHelper.setError(context, ErrorResponse.Builder(errorType).details(details).build())
        setErrorViewVisibility(true)
        hideProgress()
    }

    fun setErrorViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            errorViewHelper.setErrorViewVisibility(View.VISIBLE);
        } else {
            errorViewHelper.setErrorViewVisibility(View.GONE);
        }
    }

    private fun setChannelsDataOnList(channels: List<VideoChannel>?) {
        // The error view is hidden and the list made visible even when channels is null; each call
        // sets a new LinearLayoutManager and a new adapter.
        setErrorViewVisibility(false)
        binding.recyclerChannels.visibility = View.VISIBLE
        val adapter = if (channels != null) VideoChannelAdapter(channels, this) else null
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerChannels.layoutManager = layoutManager
        binding.recyclerChannels.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showProgress() {
        super.showProgress()
        binding.loader.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.loader.visibility = View.GONE
    }

    /**
     * Removes entries in place; after a removal, i-- cancels the following i++, so the element
     * shifted into slot i is checked next. For [A empty, B empty, C]: A is removed at i=0, then B
     * at i=0, and C is kept when the loop ends at i=1.
     */
    private fun removeEmptyList(videoChannels: ArrayList<VideoChannel>) {
        var i = 0
        while (i < videoChannels.size) {
            if (videoChannels[i].videos == null || videoChannels[i].videos.isEmpty()) {
                videoChannels.removeAt(i)
                i--
            }
            i++
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): PropertyTvFragment {
            return PropertyTvFragment()
        }
    }
}
