/*
 * Shows a seller's properties as a paged vertical list with pull-to-refresh, shimmer placeholders,
 * an error screen and favourite toggling. newInstance stores the owner id, agent and search query
 * as arguments, and onCreate reads them back. onCreateView wires the views in initUI and asks for
 * page 0. Each page delivered through LiveData is appended to mSellerPropertyList, followed by the
 * matching adapter notify call. View model events drive the shimmer, the refresh indicator and the
 * error screen, while favourite taps update a row before the server answers and publish sticky
 * EventBus events once it succeeds.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.talrinia.browselisting.BaseFilterConstrainsts
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.detail.viewmodel.SellerProfileViewModel
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.base.InjectableFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView

import org.greenrobot.eventbus.EventBus

/**
 * Open, with protected hooks for the adapter, login flow, detail activity and selection callbacks;
 * the view model and binding types come from InjectableFragment's generic parameters.
 */
open class SellerProfileFragment : InjectableFragment<SellerProfileViewModel, ViewDataBinding>() {

    protected var recyclerView: RecyclerView? = null
    protected var clSnackbar: CoordinatorLayout? = null
    protected var pullToRefresh: PullToRefreshView? = null
    protected var listingAdapter: MultiViewListingAdapter? = null

    /**
     * Starts true so the first ON_API_CALL_START shows the shimmer; the first delivered page
     * clears it, so later page loads and refreshes run without the placeholder.
     */
    protected var isShowShimmer = true
    protected var mAgent: Agent? = null
    protected var mOwnerId: String? = null
    protected var mSearchQueryModel: PropertySearchQueryModel? = null

    protected val ACTION_FAVOURITE = 110

    protected var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Set by refreshData so that the next delivered page replaces the list instead of being
     * appended, then reset by that same delivery.
     */
    protected var isRefresh: Boolean = false
    var mShimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * This list is handed to the adapter, and its emptiness decides whether a failure event
     * replaces the screen with an error view or leaves the loaded rows in place.
     */
    protected var mSellerPropertyList: MutableList<PropertyInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments all three fields stay null, and the first query then runs with a
            // null owner id.
            mAgent = requireArguments().getParcelable(ARG_AGENT_OBJ)
            mOwnerId = requireArguments().getString(ARG_OWNER_ID, null)
            mSearchQueryModel = requireArguments().getParcelable(ARG_SEARCH_QUERY_MODEL)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_seller_profile
    }

    override fun getViewModel(): Class<SellerProfileViewModel> {
        return SellerProfileViewModel::class.java
    }

    override fun onPause() {
        super.onPause()
        // The shimmer container is null until initUI runs, so these pause and resume calls do
        // nothing before the view exists.
        stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        startShimmer()
    }

    private fun startShimmer() {
        mShimmerViewContainer?.startShimmer()
    }

    private fun stopShimmer() {
        mShimmerViewContainer?.stopShimmer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The fragment object can outlive its view, so rows from an earlier view are dropped here;
        // otherwise the page 0 request below would add its rows after the stale ones.
        mSellerPropertyList.clear()
        initUI(view)
        // The first page is numbered 0, the same number refreshData uses.
        getPropertyListFromAlgolia(mOwnerId,0)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun initUI(view: View?) {
        // With no view nothing is wired, the adapter stays null, and the later notify calls are
        // skipped by their null checks.
        if (view == null)
        {
            return
        }
        pullToRefresh = view.findViewById(R.id.pull_to_refresh)
        clSnackbar = view.findViewById(R.id.cl_snackbar)
        recyclerView = view.findViewById(R.id.recycler_view)
        val tvPropertyCount = view.findViewById<TextView>(R.id.tv_property_count)

        // Null counts are ignored, so the label keeps its last text; a count of 12 is formatted
        // into the label's string resource as its argument.
        viewModel.getPropertyCountLiveData().observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer != null) {
                    val propertyCount = String.format(getString(R.string.lbl_seller_profile_property_count),integer)
                    tvPropertyCount.text =  propertyCount
                }
            }
        })

        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container)

        errorViewHelper.setErrorViewVisibility(View.GONE)
        // Change animations are turned off so that notifyItemChanged after a favourite toggle
        // redraws the row in place instead of cross-fading it.
        val animator = recyclerView?.itemAnimator as SimpleItemAnimator?
        if (animator != null) {
            animator.setSupportsChangeAnimations(false)
        }

        // The adapter is built through the overridable factory, with no filter constraints or
        // string formatter and with the vertical view type.
        listingAdapter = getMultiViewListAdapter(requireContext(),
                mSellerPropertyList,
                MapBoxStaticImageGeneratorBase(),
                viewModel.currencyRepository,
                viewModel.areaRepository,
                mSearchQueryModel,
                null,
                object : MultiViewListingAdapter.OnClickListener {
                    override fun onFavoriteClick(externalId: String, isFavorite: Boolean, position: Int) {
                        onPropertyFavoriteClicked(position, isFavorite)
                    }

                    override fun onItemClick(position: Int, propertyInfo: PropertyInfo, ivThumb: View, viewTypeEnum: ListingAdapterViewTypeEnum, view: View) {
                        if (activity != null) {
                            // Detail opens only when isAlreadyInteracted accepts the tapped view,
                            // and the onPropertySelected hook runs before the navigation.
                            if (isAlreadyInteracted(view)) {
                                onPropertySelected(propertyInfo, mSearchQueryModel)
                                openPropertyDetail(propertyInfo, ivThumb, position)
                            }
                        }
                    }
                },
                ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL,
                false,
                null,
                false)

        if (recyclerView != null) {
            recyclerView?.setAdapter(listingAdapter)
            // The nullable cast gives null when no layout manager is set, but a layout manager of
            // another type throws ClassCastException here.
            val linearLayoutManager = recyclerView?.getLayoutManager() as LinearLayoutManager?
            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The page number comes from the scroll listener, and its results are appended
                    // behind the rows already shown.
                    getPropertyListFromAlgolia(mOwnerId,page)

                    viewModel.isConnectedToInternet()

                }
            }
            recyclerView?.addOnScrollListener(scrollListener!!)
        }

        errorViewHelper.setActionButtonListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Only the two retry labels trigger a reload; any other action button text shown
                // by the error view does nothing here.
                if (errorViewHelper.getActionButtonText() == getString(R.string.STR_RETRY)
                        || errorViewHelper.getActionButtonText() == getString(R.string.STR_SEARCH_RETRY)) {
                    refreshData()
                }

            }
        })



        // A pull-down takes the same path as the retry button.
        pullToRefresh?.setOnRefreshListener(object : PullToRefreshView.OnRefreshListener {
            override fun onRefresh() {
                refreshData()
            }
        })
    }

    protected open fun getMultiViewListAdapter(context: Context, propertyInfoList: List<PropertyInfo>, imageGenerator: MapBoxStaticImageGeneratorBase?, currencyRepository: CurrencyRepository, areaRepository: AreaRepository, searchQueryModel: PropertySearchQueryModel?, filterConstrainsts: BaseFilterConstrainsts?, listener: MultiViewListingAdapter.OnClickListener?, listingAdapterViewTypeEnum: ListingAdapterViewTypeEnum, isEnableMetaSRPFix: Boolean, baseStringResourceFormatter: BaseStringResourceFormatter?, isEnableTrulia: Boolean): MultiViewListingAdapter {
        // The default passes every argument unchanged to the constructor; subclasses override this
        // to supply another adapter.
        return MultiViewListingAdapter(context, propertyInfoList, imageGenerator, currencyRepository, areaRepository, searchQueryModel, filterConstrainsts, listener, listingAdapterViewTypeEnum, isEnableMetaSRPFix, baseStringResourceFormatter, isEnableTrulia)
    }

    private fun refreshData() {
        if (scrollListener != null) {
            // The scroll listener's paging state is reset so that it counts pages from the start
            // again after the reload.
            scrollListener!!.resetState()
            scrollListener!!.resetPreviousTotal()
        }
        // The old rows stay visible until page 0 arrives, because the observer clears the list
        // only on delivery.
        isRefresh = true
        getPropertyListFromAlgolia(mOwnerId,0)
    }

    /**
     * Either starts and shows the shimmer or stops and hides it; does nothing before initUI has
     * found the container.
     */
    fun isViewShimmer(isShowShimmer: Boolean) {
        if (mShimmerViewContainer != null) {
            if (isShowShimmer) {
                mShimmerViewContainer!!.startShimmer()
                mShimmerViewContainer!!.setVisibility(View.VISIBLE)
            } else {
                mShimmerViewContainer!!.stopShimmer()
                mShimmerViewContainer!!.setVisibility(View.GONE)
            }
        }
    }

    override fun onObserve(event: ViewModelEventsEnum, errorCode: Int, data: Any?) {
        super.onObserve(event, errorCode, data)
        // Failures carrying error code 32 or 33 also show a red top snackbar with the generic
        // failure message, on top of the handling in the two-argument overload.
        if (event === ViewModelEventsEnum.ON_API_REQUEST_FAILURE && (errorCode == 32 || errorCode == 33)) {
            showTopSnackbar(getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                    R.color.red)
        }
    }


    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
        if (event === ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
            // For each of the three failure events the full error screen appears only when nothing
            // is loaded. A failure while loading page 2, with 20 rows already shown, keeps those
            // rows and only stops the indicators.
            if (mSellerPropertyList.size == 0) {
                showErrorScreen(ErrorResponseEnum.NO_INTERNET_CONNECTION)
            }

            if (pullToRefresh != null) {
                pullToRefresh!!.setRefreshing(false)
            }
            isViewShimmer(false)
        } else if (event === ViewModelEventsEnum.ON_NO_DATA_RECEIVED) {

            if (mSellerPropertyList.size == 0) {

                showErrorScreen(ErrorResponseEnum.NO_SELLER_PROPERTIES_FOUND)

            }
            if (pullToRefresh != null) {
                pullToRefresh!!.setRefreshing(false)
            }
            isViewShimmer(false)

        } else if (event === ViewModelEventsEnum.ON_API_REQUEST_FAILURE) {
            if (mSellerPropertyList.size == 0) {
                showErrorScreen(ErrorResponseEnum.API_REQUEST_FAILURE)

            }
            if (pullToRefresh != null) {
                pullToRefresh!!.setRefreshing(false)
            }
            isViewShimmer(false)

        } else if (event === ViewModelEventsEnum.ON_API_CALL_START) {
            errorViewHelper.setErrorViewVisibility(View.GONE)
            // Shows the shimmer only while isShowShimmer is still true, which means before the
            // first page has arrived.
            isViewShimmer(isShowShimmer)
        } else if (event === ViewModelEventsEnum.ON_API_CALL_STOP) {
            isViewShimmer(false)
            if (pullToRefresh != null) {
                pullToRefresh!!.setRefreshing(false)
            }

            if (recyclerView != null) {
                // Makes the list visible again after showErrorScreen has hidden it.
                recyclerView!!.visibility = View.VISIBLE
            }

        }
    }


    fun getPropertyListFromAlgolia(ownerId: String?, page: Int) {
        // Each call observes a new LiveData from the view model, tied to the view lifecycle so
        // that it stops when the view is destroyed.
        viewModel.getPropertyListFromAlgolia(ownerId, page).observe(viewLifecycleOwner, object : Observer<List<PropertyInfo>> {
            override fun onChanged(propertyInfos: List<PropertyInfo>) {
                isShowShimmer = false

                if (isRefresh) {
                    // On refresh the old rows are removed and the adapter is told before the new
                    // page is inserted, so the inserted range starts at position 0.
                    mSellerPropertyList.clear()
                    if (listingAdapter != null) {
                        listingAdapter!!.notifyDataSetChanged()
                    }
                    isRefresh = false
                }
                // With 20 rows loaded and 10 arriving, this notifies an insert of 10 items
                // starting at position 20.
                val currentPos = mSellerPropertyList.size
                mSellerPropertyList.addAll(propertyInfos)
                if (listingAdapter != null) {
                    listingAdapter!!.notifyItemRangeInserted(currentPos, propertyInfos.size)
                }
            }
        })
    }


    protected open fun onPropertyFavoriteClicked(position: Int, isFavorite: Boolean) {
        val userDetailsHelper = viewModel.userManager
        // A user with no id goes to the login hook, which does nothing by default, unless the
        // resource flag allows favourites without login.
        if (userDetailsHelper.userId == null && !resources.getBoolean(R.bool.is_show_favourites_without_login)) {
            startLoginFlow(position, ACTION_FAVOURITE)
        } else {
            performPropertyFavoriteAction(isFavorite, position)
        }
    }


    protected open fun performPropertyFavoriteAction(isFavorite: Boolean, position: Int) {
        // The position must index mSellerPropertyList; an empty list skips the action entirely.
        if (!mSellerPropertyList!!.isEmpty()) {
            val propertyInfo = mSellerPropertyList!![position]
            // The row is updated before the server call, so the heart changes at once.
            propertyInfo.setIsFavourite(isFavorite)
            if (listingAdapter != null) {
                listingAdapter!!.notifyItemChanged(position)
            }
            viewModel!!.toggleFavorite(propertyInfo.externalID, isFavorite).observe(viewLifecycleOwner!!, Observer<Boolean?> { isSelectedSuccessfully: Boolean? ->
                if (mSellerPropertyList!!.size > 0) {
                    if (isSelectedSuccessfully!!) {
                        onFavoriteActionSuccess(propertyInfo, mSearchQueryModel, isFavorite, position)
                    } else {
                        // On failure the flag is flipped back and the row is redrawn, undoing the
                        // early update.
                        propertyInfo.setIsFavourite(!isFavorite)
                        if (listingAdapter != null) {
                            listingAdapter!!.notifyItemChanged(position)
                        }
                    }
                }

            } as Observer<Boolean?>)

        }


    }

    /**
     * Hook that does nothing by default, called just before the detail screen opens.
     */
    protected open fun onPropertySelected(propertyInfo: PropertyInfo, searchQueryModel: PropertySearchQueryModel?) {}
    /**
     * The ids go into sticky events so other screens can apply the change later. Each action drops
     * this id from the pending event of the opposite kind.
     */
    protected open fun onFavoriteActionSuccess(propertyInfo: PropertyInfo, searchQueryModel: PropertySearchQueryModel?, isFavorite: Boolean, position: Int) {
        // Favouriting id A adds A to the pending favourite event and removes it from the pending
        // unfavourite event. Unfavouriting A afterwards reverses this, so A then ends up only in
        // the unfavourite list.
        if (isFavorite) {
            postPropertyFavoriteEvent(propertyInfo.externalID)
            EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent::class.java)?.externalId?.remove(propertyInfo.externalID)
        } else {
            EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java)?.externalId?.remove(propertyInfo.externalID)
            postPropertyUnFavoriteEvent(propertyInfo.externalID)
        }

    }

    /**
     * Subclasses can return their own detail activity class, which is passed to
     * openActivityForResult.
     */
    protected open val propertyDetailActivity: Class<out PropertyDetailsActivity<*>>
        get() = PropertyDetailsActivity::class.java

    /**
     * Stops the refresh indicator, hides the list and shows the error view built from the given
     * enum; ON_API_CALL_STOP later makes the list visible again.
     */
    fun showErrorScreen(errorResponseEnum: ErrorResponseEnum) {
        if (pullToRefresh != null) {
            pullToRefresh!!.setRefreshing(false)
        }

        if (recyclerView != null) {
            recyclerView!!.visibility = View.GONE
        }


        errorViewHelper!!.setErrorViewVisibility(View.VISIBLE)
        errorViewHelper!!.setError(context, ErrorResponse.Builder(errorResponseEnum).build())

    }

    /**
     * The snackbar is shown inside clSnackbar with top gravity, so it appears above the list.
     */
    protected open fun showTopSnackbar(message: String?, color: Int) {
        AppAlerts.showSnackBarWithoutAction(clSnackbar, context, message, color, Gravity.TOP)
    }

    private fun postPropertyFavoriteEvent(externalId: String) {
        // An existing sticky event is reused and its id list grows in place, so ids pile up across
        // actions; postSticky replaces the stored sticky event of this type and delivers it to
        // current subscribers.
        var event = EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java)
        if (event != null) {
            event.externalId.add(externalId)
        } else {
            event = PropertyFavoriteEvent(ArrayList())
            event.externalId.add(externalId)
        }
        EventBus.getDefault().postSticky(event)
    }

    private fun postPropertyUnFavoriteEvent(externalId: String) {
        // This is the unfavourite counterpart of postPropertyFavoriteEvent: it reuses or creates
        // the sticky event, appends the id and posts it again.
        var event = EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent::class.java)
        if (event != null) {
            event.externalId.add(externalId)
        } else {
            event = PropertyUnFavoriteEvent(ArrayList())
            event.externalId.add(externalId)
        }
        EventBus.getDefault().postSticky(event)
    }

    protected open fun openPropertyDetail(propertyInfo: PropertyInfo?, ivThumb: View?, position: Int) {
        val activity: FragmentActivity? = activity
        // Nothing opens while the fragment is detached; the request code and the row position go
        // to the activity for the result.
        if (activity != null) {
            PropertyDetailsActivity.openActivityForResult(activity,
                    propertyInfo, ivThumb, REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT, position, false, null, propertyDetailActivity)
        }
    }

    /**
     * Login hook that does nothing by default, so without an override a user who is not logged in
     * gets no favourite change.
     */
    protected open fun startLoginFlow(position: Int, action: Int) {}
    protected open fun onPropertyMarkedFavorite(propertyInfo: PropertyInfo?, searchQueryModel: PropertySearchQueryModel?, isFavorite: Boolean?) {}

    companion object {
        const val REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT = 30000

        protected const val ARG_OWNER_ID = "arg_owner_id"
        protected const val ARG_AGENT_OBJ = "arg_agent_obj"
        protected const val ARG_SEARCH_QUERY_MODEL = "arg_search_query_model"

        /**
         * Fills in the arguments of the given instance so that subclasses can be created the same
         * way; it must run before the fragment is added, because onCreate reads these keys.
         */
        fun newInstance(ownerId : String?, agent: Agent?, searchQueryModel: PropertySearchQueryModel?, fragment: SellerProfileFragment): Fragment {
            val bundle = Bundle()
            bundle.putString(ARG_OWNER_ID, ownerId)
            bundle.putParcelable(ARG_AGENT_OBJ, agent)
            bundle.putParcelable(ARG_SEARCH_QUERY_MODEL, searchQueryModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
