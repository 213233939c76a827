/*
 * Hosts a search flow in one child fragment container, stacking a results list, an optional map
 * and a filter screen as child fragments and routing user actions between them. onViewCreated
 * reads the arguments into the shared view model (flags, flow type, query model defaults) before
 * initUI adds any child fragment, because initUI and the children read those values. Back
 * navigation goes through handleBackPressed, which looks at the top child fragment and either
 * removes the map, leaves the whole flow, pops the filter or falls back to actionBackOnFilter.
 * Saved-search and email-alert results, login returns and location or city picker results arrive
 * through dialog callbacks and onActivityResult. They are written into the query model and pushed
 * to child fragments found by tag. A floating map/list button is restyled, animated and shown only
 * while the remote config flag "is_show_map_search" is true, and subclasses fill the empty open
 * hooks for login, analytics and navigation.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.ui.dialog.EmailAlertDialog
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.interfaces.BottomNavVisibility
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.Alerts
import com.talrinia.common.model.api7.ManageAlertsResponseModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api6.SavedSearchInfo

/**
 * Implements the dialog and child-fragment callback interfaces itself, so SaveSearchDialog,
 * EmailAlertDialog and SearchResultFragment report back to this host. The type parameter only
 * narrows the view model type that subclasses see.
 */
open class FilterSearchBaseFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), EmailAlertDialog.AlertDialogListener,
     SaveSearchDialog.SaveSearchDialogListener, SearchResultFragment.SearchResultEventCallback, FilterSearchInterface, StatusBarStyleListener {
    
    /**
     * Looked up lazily from mView on the first replaceFragment call and reused for every later
     * transaction.
     */
    private var fragmentContainer: FrameLayout? = null
    private var tvResetFilters: TextView? = null
    /**
     * One button serves both directions: its text is the state, and the click handler in initUI
     * compares it with the map-view label to decide whether to show the map or go back to the
     * list.
     */
    private var tvMapView: TextView? = null
    /**
     * Not displayed content; vListingView and vMapView are only read for their x/y positions when
     * changeMapListingBtnView computes the button's translation.
     */
    private var vListingView: View? = null
    private var vMapView: View? = null
    private var ivToolbarIcon: ImageView? = null
    /**
     * isTransitionFromCitySelection is set in onActivityResult whenever an OK result carries
     * "is_override_transition".
     */
    var isTransitionFromScreenComplete = false
    var isTransitionFromCitySelection = false

    var bottomNavVisibility: BottomNavVisibility? = null

    /**
     * Root view returned by the base class; initUI and replaceFragment find their views through
     * it.
     */
    var mView: View? = null

    /**
     * Holds the last non-null title rather than a view. getTitleText compares it with the Filters
     * label to tell whether the filter screen is showing.
     */
    private var tvTitle: String? = null
    /**
     * Set by onSavedSearchSuccess and consumed (and cleared) by whichever of onHiddenChanged or
     * actionBackOnSearchResult runs first.
     */
    private var isSearchUpdated = false
    /**
     * Filled when createAlert returns email alerts; actionBackOnSearchResult hands the first alert
     * back to the caller.
     */
    private var isAlertAdded = false
    private var alertsList: List<Alerts>? = null
    /**
     * Nullable, but onViewCreated always assigns them from the arguments with a false default, so
     * the later !! reads cannot fail.
     */
    var isToOpenResultScreen: Boolean? = null
    var isToAllowOpenFilter: Boolean? = null
    var isFromSavedSearch: Boolean = false
    /**
     * Starts as true, but onViewCreated overwrites it with the argument value, which defaults to
     * false.
     */
    var isToSimpleAnimationKey = true

    var flowType: String? = null

    protected var screenName: String = ""

    /**
     * Once true, leaving the results screen always calls navigateToHome, whatever the saved-search
     * or alert state.
     */
    var isLoginViaAlert = false
    var isLandingOnLastSearchEnabled: Boolean? = null
    /**
     * Mirrors the flag from the last onSavedSearchSuccess; onHiddenChanged uses it to choose
     * between reporting a new search and an edited one.
     */
    var newSearch: Boolean = true

    var strTextBody: String? = null
    var strTraceID: String? = null


    /**
     * The cast is unchecked: whatever VM a subclass declares, the base framework receives
     * SearchResultsViewModelBase's class unless a subclass overrides this.
     */
    override fun getViewModel(): Class<VM> {
        return SearchResultsViewModelBase::class.java as Class<VM>
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_filter_search
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept because initUI, which runs later in onViewCreated, and replaceFragment look up
        // views through mView.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed; null
        // titles are dropped by setToolbarTitle.
        viewModel.title.observe(getViewLifecycleOwner(), Observer<String> { s: String? -> setToolbarTitle(s) })
        // requireArguments throws when no bundle was set, so the fragment must be created through
        // getInstance or be given an equivalent bundle.
        screenName = requireArguments().getString(SCREEN_NAME, "")
        isToOpenResultScreen = requireArguments().getBoolean(isToOpenResultScreenKey, false)
        isFromSavedSearch = requireArguments().getBoolean(IS_FROM_SAVED_SEARCH, false)
        isToAllowOpenFilter = requireArguments().getBoolean(isToAllowOpenFilterKey, false)
        isToSimpleAnimationKey = requireArguments().getBoolean(isToSimpleAnimateKey, false)
        isLandingOnLastSearchEnabled = requireArguments().getBoolean(IS_LANDING_ON_LAST_SEARCH_ENABLED, false)
        // A missing flow type falls back to the listing flow.
        flowType = requireArguments().getString(FLOW_TYPE) ?: FlowTypeEnum.FLOW_TYPE_LISTING.value
        // These flags must reach the view model before initUI, which branches on
        // viewModel.toOpenResultScreen and viewModel.toAllowOpenFilter.
        viewModel.setIsToOpenResultScreen(isToOpenResultScreen!!)
        viewModel.setIsToAllOpenFilterScreen(isToAllowOpenFilter!!)
        viewModel.setLandingOnLastSearchEnabled(isLandingOnLastSearchEnabled!!)
        viewModel.flowType = flowType
        // Passing null means only a query model from the bundle is applied; the missing defaults
        // are then filled in on whatever model the view model holds.
        setPropertySearchQueryModel(null)
        initUI(mView)
        setBackStackListener()
    }

    /**
     * Builds the map button's layout in code, sets the title and seeds the child fragment stack;
     * which fragments are added depends on the view model flags set in onViewCreated.
     */
    private fun initUI(view: View?) {
        try {
            tvResetFilters = view?.findViewById(R.id.tv_reset_filters)

            tvMapView = view?.findViewById(R.id.tv_map_view)
            vListingView = mView?.findViewById(R.id.v_listing_view)
            vMapView = mView?.findViewById(R.id.v_map_view)

            // Bottom-centred with a 20sdp margin. These RelativeLayout params replace whatever the
            // layout XML gave, so the button's parent has to be a RelativeLayout.
            val relativeLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            relativeLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen._20sdp)

            tvMapView?.layoutParams = relativeLayoutParams
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing an SP
            // unit would scale the size a second time.
            tvMapView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireContext().resources.getDimension(R.dimen._13ssp))
            tvMapView?.compoundDrawablePadding = resources.getDimension(R.dimen._6sdp).toInt()
            tvMapView?.setPadding(resources.getDimension(R.dimen._14sdp).toInt(), resources.getDimension(R.dimen._10sdp).toInt(),
                    resources.getDimension(R.dimen._14sdp).toInt(), resources.getDimension(R.dimen._10sdp).toInt())

            // Fixes the listing anchor at 130x40sdp and 75sdp from the top; its position is the
            // target of the map button's translation in list mode.
            val relativeLayoutParamsView = RelativeLayout.LayoutParams(resources.getDimension(R.dimen._130sdp).toInt(), resources.getDimension(R.dimen._40sdp).toInt())
            relativeLayoutParamsView.topMargin = resources.getDimensionPixelSize(R.dimen._75sdp)
            vListingView?.layoutParams = relativeLayoutParamsView

            tvMapView?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_map_view_white, 0, 0, 0)
            tvMapView?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.mapview_btn_bg_green) }
            tvMapView?.setTextColor(Color.WHITE)

            // In filter mode the title is the Filters label. Otherwise it is the first location's
            // title in the configured language, and with no locations the title stays unset.
            if (viewModel.toAllowOpenFilter) {
                setToolbarTitle(getString(R.string.STR_FILTERS))
            } else {
                if (viewModel.getPropertySearchQueryModel().locationList != null && viewModel.getPropertySearchQueryModel().locationList.size > 0) {
                    val locationInfo = viewModel.getPropertySearchQueryModel().locationList[0] as LocationInfo
                    setToolbarTitle(locationInfo.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler).getValue()))
                }
            }

            // Results-first entry: the results go in without the slide animation, then the map
            // fragment is added in the same container under the map-view tag so the button handler
            // can find it. The map is added here without the remote flag check that the other
            // branch uses.
            if (viewModel.toOpenResultScreen) {
                replaceFragment(getSearchResultFragment(), getString(R.string.STR_SEARCH_RESULT), false, true)
                replaceFragment(getMapBaseSearchFragment(), getString(R.string.search_listing_lbl_map_view), false, false)
                (viewModel ).trackSearchInteractionForRecommendation()
            } else {
                // Filter-first entry: results slide in and the map is added only when the flag is
                // on. The filter fragment goes on top with from_screen_name set to FILTER_OPEN,
                // which handleBackPressed compares with fromScreen to pop just the filter.
                replaceFragment(getSearchResultFragment(), getString(R.string.STR_SEARCH_RESULT), true, true)
                if (viewModel.getRemoteConfigBooleanValue("is_show_map_search")) {
                    replaceFragment(getMapBaseSearchFragment(), getString(R.string.search_listing_lbl_map_view), false, false)
                }
                val filterFragment = getFilterFragment()
                val bundle = Bundle()
                bundle.putString("from_screen_name", FILTER_OPEN)
                filterFragment.arguments = bundle
                replaceFragment(filterFragment, getString(R.string.STR_FILTERS), true, true)
            }

            // Visibility here follows only the remote flag; later back-stack changes re-evaluate
            // it through setMapListingBtnVisibility.
            tvMapView?.visibility = if((viewModel.getRemoteConfigBooleanValue("is_show_map_search"))) View.VISIBLE else View.GONE
            tvMapView?.let { mapButton ->
                // Toggles between the result list and the map
                mapButton.setOnClickListener {
                    // While the button shows the map-view label, a tap shows the map fragment and
                    // calls the hook. Otherwise the map is up, and the tap is treated as back,
                    // which removes the map in handleBackPressed.
                    if (getString(R.string.search_listing_lbl_map_view) == mapButton.text.toString()) {
                        val mapFragment = childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
                        mapFragment?.let { showFragment(it) }
                        onMapSearchScreenShow()
                    } else {
                        handleBackPressed()
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        tvResetFilters?.let {
            it.setOnClickListener { v ->
                onReset(v)
            }
        }
    }

    /**
     * Saves the query and pops the child back stack only when handleBackPressed did not already
     * consume the close.
     */
    override fun handleClose() {
        if (!handleBackPressed()) {
            viewModel.saveSearchQuery()
            childFragmentManager.popBackStack()
            bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
        }
    }

    /**
     * Called by the email alert dialog's action; creates the alert through saveEamilAlert.
     */
    override fun handleAction() {
        saveEamilAlert()
    }

    /**
     * The login result returns to onActivityResult under REQUEST_CODE_SAVE_EMAIL_ALERT, which
     * retries saveEamilAlert whatever the result code.
     */
    override fun openLoginScreen() {
        startLoginFlow(REQUEST_CODE_SAVE_EMAIL_ALERT)
    }

    override fun getStatusBarBgColor(): Int {
        return R.color.white
    }

    override fun isToUseActivityContext(): Boolean {
        return true
    }

    /**
     * Empty here; subclasses start login so that onActivityResult later receives the given request
     * code.
     */
    protected open fun startLoginFlow(requestCode: Int) {}

    /**
     * Does nothing unless the fragment tagged with the Filters label is a FilterFragment.
     */
    fun onReset(view: View?) {
        val fragment: Fragment? = childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))
        if (fragment is FilterFragment<*>) {
            fragment.resetValues(view)
        }
    }

    /**
     * Validates only on the filter screen. A null or 0 priceMax and a 0.0 areaMax mean "no upper
     * bound". For example, priceMin 500000 with priceMax 300000, or areaMin 120 with areaMax 100,
     * shows the snack and keeps the filter open. Started from HOME_FRAGMENT_REVISION_2, it saves
     * without checks; in any other case it does nothing. The !! reads throw if the query model
     * LiveData has no value.
     */
    fun onApply(view: View?) {
        if (getString(R.string.STR_FILTERS) == getTitleText()) {
            if ((viewModel.propertySearchQueryModel.value!!.priceMax != null && viewModel.propertySearchQueryModel.value!!.priceMax != 0L) &&
                    viewModel.propertySearchQueryModel.value!!.priceMin > viewModel.propertySearchQueryModel.value!!.priceMax) {
                showSnackOnFilterFragment(context?.getString(R.string.filter_price_area_snack_error_lbl))
                return
            }
            if (viewModel.propertySearchQueryModel.value!!.areaMax == 0.0 || viewModel.propertySearchQueryModel.value!!.areaMin <= viewModel.propertySearchQueryModel.value!!.areaMax) {
                viewModel.saveSearchQuery()
                onBackPressed()
            } else {
                showSnackOnFilterFragment(context?.getString(R.string.filter_price_area_snack_error_lbl))
            }
        } else if (ClassNameEnum.HOME_FRAGMENT_REVISION_2.className == screenName) {
            viewModel.saveSearchQuery()
            onBackPressed()
        }
    }

    /**
     * Lets the view model validate area and price before navigating. It falls back to popping the
     * child stack only when handleBackPressed did not handle the back, and unlike handleClose it
     * does not save.
     */
    fun onBackPressed() {
        viewModel.validateAreaValue()
        viewModel.validatePriceValue()
        if (!handleBackPressed()) {
            childFragmentManager.popBackStack()
            bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
        }
    }

    /**
     * Saves the query on the filter screen or when launched from either home fragment, then always
     * navigates back.
     */
    fun onClose(view: View?) {
        if (getString(R.string.STR_FILTERS) == getTitleText()) {
            viewModel.saveSearchQuery()
        } else if (ClassNameEnum.HOME_FRAGMENT_REVISION_2.className == screenName || ClassNameEnum.HOME_FRAGMENT.className == screenName) {
            viewModel.saveSearchQuery()
        }
        onBackPressed()
    }

    /**
     * A null user id starts login with REQUEST_CODE_SAVE_SEARCH; onActivityResult opens the dialog
     * only when that login returns RESULT_OK.
     */
    fun onSave(view: View?) {
        logSaveSearchDialogOpenEvent()
        if (viewModel?.userManager?.getUserId() != null) {
            openSaveSearchDialog()
        } else {
            startLoginFlow(REQUEST_CODE_SAVE_SEARCH)
        }
    }

    /**
     * These no-op hooks are called at the map toggle, when the save dialog opens, when leaving
     * results and when the map is shown; subclasses override them for analytics and navigation.
     */
    protected open fun logMapToggleEvent(mapToggleStatus: String) {}

    protected open fun logSaveSearchDialogOpenEvent() {}

    protected open fun openSavedFavedFrag(data: Intent?, isFromSavedSearch: Boolean) {}
    
    protected open fun navigateToHome() {}

    fun openFilter(view: View?) {
        bottomNavVisibility?.showHideBottomNav(View.GONE)
        replaceFragment(getFilterFragment(), getString(R.string.STR_FILTERS), true, true)
    }

    protected open fun onMapSearchScreenShow() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The dialog receives the current savedSearchInfo (null for a new search) and the query model.
     * With this fragment as listener, onSavedSearchSuccess comes back here, and the
     * DIALOG_SAVE_SEARCH tag lets later code find and dismiss it.
     */
    private fun openSaveSearchDialog() {

        val model = viewModel.getPropertySearchQueryModel()
        val dialogFragment = SaveSearchDialog.newInstance()
        dialogFragment.setDialogListener(this)
        val bundle = Bundle()
        bundle.putParcelable(SAVED_SEARCH_INFO_KEY, viewModel.savedSearchInfo)
        bundle.putParcelable("propertySearchQueryModel", model)
        dialogFragment.arguments = bundle
        dialogFragment.show(getChildFragmentManager(), DIALOG_SAVE_SEARCH)
    }

    /**
     * Runs on every child back-stack change. When the filter is not on top and the first-run
     * resource flag is set, it records the trigger and starts the tap target on the results
     * fragment; it then re-evaluates the map button for whatever fragment is now on top.
     */
    private fun setBackStackListener() {
        childFragmentManager.addOnBackStackChangedListener {
            if (!isFilterFragmentOnTop()) {
                if (resources.getBoolean(R.bool.show_first_run_wizard)) {
                    // The nullable cast means no tap target is triggered when the results fragment
                    // is absent.
                    val searchResultFragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragment<SearchResultsViewModelBase>?
                    if (searchResultFragment != null) {
                        viewModel.isFirstRunTriggered("firstRunTrigger", true)
                        searchResultFragment.triggerTapTargetView()
                    }
                }
            }
            if (tvMapView != null) {
                if(viewModel.getRemoteConfigBooleanValue("is_show_map_search")) {
                    val currentFragment = childFragmentManager
                            .findFragmentById(R.id.fragment_container)
                    setMapListingBtnVisibility(currentFragment)
                }

            }
        }
    }

    /**
     * Only stops the progress indicator for no-connection, failure and call-stop events; other
     * events get nothing beyond the base handling.
     */
    override fun onObserve(eventType: ViewModelEventsEnum, message: Any?) {
        super.onObserve(eventType, message)
        when (eventType) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION,
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE, ViewModelEventsEnum.ON_API_CALL_STOP -> hideProgress()
            else -> {
                //  Do nothing
            }
        }
    }

    /**
     * Index 3 events are handled against the email alert dialog and index 1 against the save
     * search dialog. A start shows progress, a failure re-shows the alert dialog or dismisses the
     * save dialog, and other events hide progress. Other indexes are ignored.
     */
    override fun onObserve(eventType: ViewModelEventsEnum, index: Int, message: Any?) {
        super.onObserve(eventType, index, message)
        when (index) {
            3 -> {
                when (eventType) {
                    ViewModelEventsEnum.ON_API_CALL_START -> showProgress()
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                        if (isAdded()) {
                            val dialogFragment = childFragmentManager.findFragmentByTag(DIALOG_ALERT) as EmailAlertDialog?
                            dialogFragment?.let { it.getDialog()!!.show() }
                        }
                    }
                    else -> hideProgress()
                }
            }
            1 -> {
                when (eventType) {
                    ViewModelEventsEnum.ON_API_CALL_START -> showProgress()
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                        if (isAdded()) {
                            val dialogFragment = childFragmentManager.findFragmentByTag(DIALOG_SAVE_SEARCH) as SaveSearchDialog?
                            dialogFragment?.let { it.getDialog()!!.dismiss() }
                        }
                    }
                    else -> hideProgress()
                }
            }
        }
    }

    /**
     * Forwards dialog events to the results fragment's view model: index 0 uses the two-argument
     * notifyObserver, and any other index passes the index along. Nothing happens when detached or
     * when the results fragment is missing.
     */
    override fun notifyDialogObserver(viewModelEvent: ViewModelEventsEnum?, index: Int, message: String?) {
        if (isAdded()) {
            val fragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as BaseFragment<*, *>?
            if (fragment is SearchResultFragment<*>) {
                if (index == 0) {
                    (fragment.viewModel as SearchResultsViewModelBase).notifyObserver(viewModelEvent, message)
                } else {
                    (fragment.viewModel as SearchResultsViewModelBase).notifyObserver(viewModelEvent, index, message)
                }
            }
        }
    }

    /**
     * Every call registers a new observer on the LiveData from createAlert, tied to the view
     * lifecycle. A non-null response shows its message on the results and map fragments, and a
     * present alerts list is recorded for actionBackOnSearchResult. A null response does nothing.
     */
    fun saveEamilAlert() {
        viewModel.createAlert(context).observe(viewLifecycleOwner, object : Observer<ManageAlertsResponseModel?> {
            override fun onChanged(manageAlertsResponseModel: ManageAlertsResponseModel?) {
                if (manageAlertsResponseModel != null) {
                    showSnackOnSearchFragment(manageAlertsResponseModel.getMessage())
                    if (manageAlertsResponseModel.getEmailAlerts() != null) {
                        isAlertAdded = true
                        alertsList = manageAlertsResponseModel.getEmailAlerts()
                    }
                }
            }
        })
    }

    /**
     * findFragmentById returns the last fragment added to the container, so this is true only when
     * that top fragment carries the Filters tag.
     */
    fun isFilterFragmentOnTop(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        return fragment != null && fragment.getTag() == getString(R.string.STR_FILTERS)
    }

    /**
     * A query model from the bundle wins over the parameter. Saved search info is always reset, to
     * the bundle's value or to null, so a stale one does not survive. Each default below is
     * applied only when its field is null or empty, so values from the bundle are kept.
     */
    private fun setPropertySearchQueryModel(model: PropertySearchQueryModel?) {
        val propertySearchQueryModel = arguments?.getParcelable<PropertySearchQueryModel>("propertySearchQueryModel")
        if (propertySearchQueryModel != null) {
            viewModel.setPropertySearchQueryModel(propertySearchQueryModel)
        } else if (model != null) {
            viewModel.setPropertySearchQueryModel(model)
        }
        val savedSearchInfo = arguments?.getParcelable<SavedSearchInfo>("SAVE_SEARCH_INFO")
        if (savedSearchInfo != null) {
            viewModel.setSavedSearchInfo(savedSearchInfo)
        } else {
            viewModel.setSavedSearchInfo(null)
        }
        if (viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().areaInfo == null) {
            viewModel.getPropertySearchQueryModel().areaInfo = viewModel.areaRepository.getDefaultSelectedAreaUnit()
        }
        if (viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().currencyInfo == null) {
            viewModel.getPropertySearchQueryModel().currencyInfo = viewModel.currencyRepository.getSelectedCurrencyUnit()
        }

        // A sale search without a completion status defaults to all statuses
        if (viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().purpose != null
                && viewModel.getPropertySearchQueryModel().purpose.getId() == PurposeEnum.for_sale.getId() &&
                TextUtils.isEmpty(viewModel.getPropertySearchQueryModel().completionStatus)) {
            viewModel.getPropertySearchQueryModel().completionStatus = CompletionStatusEnum.ALL.getValue()
        }

        if (viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().keywords == null) {
            viewModel.getPropertySearchQueryModel().keywords = ArrayList<String>()
        }

        if (viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().sort == null) {
            viewModel.getPropertySearchQueryModel().sort = Configuration.POPULARITY
        }
    }

    /**
     * Reports a saved-search change once when the fragment is hidden. The flag is cleared first so
     * a later hide does not repeat it. A new search passes no data; an edited one passes the saved
     * search info and query model.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden && isSearchUpdated) {
            isSearchUpdated = false
            if (newSearch) {
                updateSaveSearches(null, true)
            } else {
                val data = Intent()
                val bundle = Bundle()
                bundle.putParcelable(SAVED_SEARCH_UPDATE_INFO, viewModel.savedSearchInfo)
                bundle.putParcelable(SAVED_SEARCH_UPDATE_QUERY_MODEL, viewModel.getPropertySearchQueryModel())
                data.putExtras(bundle)
                updateSaveSearches(data, false)
            }
        }
    }

    /**
     * Set only when the host activity implements the interface; otherwise every showHideBottomNav
     * call is skipped through the safe call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavVisibility) {
            bottomNavVisibility = context
        }
    }

    /**
     * Shows the same message on both the results and map fragments, in whichever of them exist.
     */
    private fun showSnackOnSearchFragment(msg: String?) {
        val fragmentSearch = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragment<*>?
        fragmentSearch?.showSnack(msg, R.color.info_message)

        val fragmentSearchList = childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view)) as MapBaseSearchFragment<*>?
        fragmentSearchList?.showSnack(msg, R.color.info_message)

    }

    /**
     * Does nothing when no FilterFragment is tagged with the Filters label.
     */
    protected fun showSnackOnFilterFragment(msg: String?) {
        val fragmentFilter = childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as FilterFragment<*>?
        fragmentFilter?.showSnack(msg)
    }

    /**
     * The search name is set before updateOnSaveSearch so the results fragment shows the new name.
     * The dialog dismissal uses !!, so the save dialog must still be attached. The two flags at
     * the end drive onHiddenChanged and actionBackOnSearchResult.
     */
    override fun onSavedSearchSuccess(savedSearchInfo: SavedSearchInfo?, msg: String?, newSearch: Boolean) {
        viewModel.getPropertySearchQueryModel().searchName=savedSearchInfo?.getName()
        updateOnSaveSearch()
        viewModel.savedSearchInfo = savedSearchInfo
        val dialogFragment = childFragmentManager.findFragmentByTag(DIALOG_SAVE_SEARCH) as SaveSearchDialog?
        dialogFragment!!.getDialog()!!.dismiss()
        showSnackOnSearchFragment(msg)
        isSearchUpdated = true
        this.newSearch = newSearch
    }

    protected open fun updateSaveSearches(data: Intent?, newSearch: Boolean) {}

    /**
     * Open so subclasses can add work; the base only refreshes the results fragment's save text.
     */
    open fun updateOnSaveSearch() {
        val searchResultFragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragment<*>?
        searchResultFragment?.updateSaveText()
    }

    /**
     * The two numeric request codes are only forwarded, to the results fragment and to the map
     * fragment respectively. A save-search login reopens the dialog only on RESULT_OK, while the
     * email-alert code retries regardless of result. FILTER_LOGIN goes to onSuccessRegister, and
     * any other OK result with data may be a location or city pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30000) {
            val searchResultFragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))
            searchResultFragment?.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == 111) {
            val fragment = childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == REQUEST_CODE_SAVE_SEARCH && resultCode == Activity.RESULT_OK) {
            openSaveSearchDialog()
            isLoginViaAlert = true
        }
        if (requestCode == REQUEST_CODE_SAVE_EMAIL_ALERT) {
            saveEamilAlert()
        }
        if (requestCode == FILTER_LOGIN) {
            onSuccessRegister()
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // Set for any OK result with data that carries this extra, not only for location or
            // city requests.
            if (data.getBooleanExtra("is_override_transition", false)) {
                isTransitionFromCitySelection = true
            }
            if (requestCode == REQUEST_CODE_SELECT_LOCATION) {
                onFragmentReenter(resultCode, data)
            } else if (requestCode == REQUEST_CODE_SELECT_CITY) {
                onFragmentReenter(resultCode, data)
            }
        }
    }

    /**
     * Applies a location or city picker result to the query model. The class loader is set first
     * so the LocationInfo lists in the extras can be unparcelled.
     */
    fun onFragmentReenter(resultCode: Int, data: Intent) {
        data.setExtrasClassLoader(LocationInfo::class.java.classLoader)
        if (resultCode == Activity.RESULT_OK) {
            // Without a query model there is nothing to update, so the result is dropped.
            if (viewModel.getPropertySearchQueryModel() == null) {
                return
            }
            if (data.getExtras() != null) {
                // The extras carry their own request-code marker. getInt returns 0 when the key is
                // absent, so a result without it moves on to the city check.
                if (data.getExtras()!!.getInt("key_request_code_location") == REQUEST_CODE_SELECT_LOCATION) {
                    val addedLocations: ArrayList<LocationInfo>? = data.getParcelableArrayListExtra<LocationInfo>("added_locations")
                    val excludedLocations = data.getParcelableArrayListExtra<LocationInfo>("excluded_locations")
                    val searchQueryModel = viewModel.getPropertySearchQueryModel()
                    searchQueryModel!!.locationList = addedLocations
                    searchQueryModel.excludedLocationsList = excludedLocations
                    // Reassigning the same object still makes LiveData notify its observers, which
                    // is how other screens learn of the new locations.
                    viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                    val fragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))
                    if (fragment is SearchResultFragment<*>) {
                        fragment.loadInlineFilterLocations(false)
                    }
                    val filterFragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))
                    if (filterFragment is FilterFragment<*>) {
                        filterFragment.AddChildViewsFlowLayout()
                        // Records the location names for the filter-change analytics that
                        // handleBackPressed logs through logFilterChangedEvent.
                        filterFragment.hashMapOfEvents.put(FiltersNameEnum.LOC_NAME, viewModel?.getLocName(addedLocations))
                    }

                    val mapViewFragment = childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
                    if (mapViewFragment is MapBaseSearchFragment<*>) {
                        mapViewFragment.updateMapPosition(viewModel.getPropertySearchQueryModel()!!.locationList)
                    }
                    // Returns so a location result is never also treated as a city result.
                    return
                }
            }
            if (data.getExtras() != null) {
                if (data.getExtras()!!.getInt("key_request_code_city") == REQUEST_CODE_SELECT_CITY) {
                    if (data.getParcelableArrayListExtra<LocationInfo>("selected_cities") != null &&
                            data.getParcelableArrayListExtra<LocationInfo>("selected_cities")!!.size > 0) {
                        // Existing locations belong to the old city. For example, a current city
                        // id 5 and a picked id 7 clear both location lists, while picking 5 again
                        // keeps them. No city selected yet also keeps them.
                        if (viewModel.getPropertySearchQueryModel().selectedCity != null &&
                                data.getParcelableArrayListExtra<LocationInfo>("selected_cities")!![0].getCityId() !=
                                viewModel.getPropertySearchQueryModel().selectedCity.getCityId()) {
                            viewModel.getPropertySearchQueryModel().locationList = null
                            viewModel.getPropertySearchQueryModel().excludedLocationsList = null
                        }
                        // Only the first selected city is used; it is persisted, set on the model,
                        // re-posted and announced through onCityChanged as its city id.
                        viewModel.saveUserSelectedCity(data.getParcelableArrayListExtra<LocationInfo>("selected_cities")!![0])
                        viewModel.getPropertySearchQueryModel().selectedCity = data.getParcelableArrayListExtra<LocationInfo>("selected_cities")!![0]
                        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel() as PropertySearchQueryModel?)
                        viewModel.onCityChanged.setValue(data.getParcelableArrayListExtra<LocationInfo>("selected_cities")!![0].getCityId())
                    }
                    // The filter chips are refreshed even when the result held no cities.
                    val filterFragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))
                    if (filterFragment is FilterFragment<*>) {
                        filterFragment.AddChildViewsFlowLayout()
                    }
                }
            }
        }
    }

    /**
     * Marks the login as coming from the alert flow, so leaving results later goes home. It
     * dismisses the alert dialog if present and lets the results fragment handle the alert.
     */
    override fun onSuccessRegister() {
        isLoginViaAlert = true
        val dialogFragment = childFragmentManager.findFragmentByTag(DIALOG_ALERT) as EmailAlertDialog?
        dialogFragment?.let { it.getDialog()!!.dismiss() }
        val fragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragment<*>?
        fragment?.manageAlert()
    }

    /**
     * The lookup is by the Filters tag despite the variable name. Impressions are pushed only when
     * no filter fragment exists or it is not visible, so pages loaded behind the filter are not
     * counted.
     */
    fun pushImpressionPagewise(propertySearchQueryModel: PropertySearchQueryModel?, propertyInfoList: List<PropertyInfo>?) {
        val searchResultFragment = childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as FilterFragment<*>?
        if (searchResultFragment == null || !searchResultFragment.isVisible) {
            onSearchResultVisible(propertySearchQueryModel, propertyInfoList)
        }
    }

    fun onSearchResultVisible(propertySearchQueryModel: PropertySearchQueryModel?, propertyInfoList: List<PropertyInfo>?) {
        pushImpression(propertySearchQueryModel, propertyInfoList)
    }

    /**
     * No-op in the base; subclasses send the impressions.
     */
    protected open fun pushImpression(propertySearchQueryModel: PropertySearchQueryModel?, propertyInfoList: List<PropertyInfo>?) {}

    /**
     * Always adds the fragment on top in the container rather than replacing it, and always adds a
     * back-stack entry. When shouldAddToStack is false, the same instance is removed first in the
     * same transaction. The Filters tag hides the map button and bottom nav; any other tag shows
     * the nav.
     */
    fun replaceFragment(fragment: Fragment?, fragmentTag: String?, slideOnTransition: Boolean, shouldAddToStack: Boolean) {
        try {
            if (fragmentContainer == null) {
                fragmentContainer = mView?.findViewById(R.id.fragment_container)
            }
            if (fragmentTag.equals(getString(R.string.STR_FILTERS))) {
                tvMapView?.visibility = View.GONE
                bottomNavVisibility?.showHideBottomNav(View.GONE)
            } else {
                bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
            }
            val fragmentTransaction = childFragmentManager.beginTransaction()
            if (slideOnTransition) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_no_change, R.anim.slide_no_change, R.anim.slide_out_down)
            }
            if (!shouldAddToStack) {
                // The !! here and on the add throw for a null fragment; the outer catch then only
                // prints it.
                fragmentTransaction.remove(fragment!!)
            }
            fragmentTransaction.add(fragmentContainer!!.getId(), fragment!!, fragmentTag)
            fragmentTransaction.addToBackStack(null)
            try {
                // After the state is saved, commit() would throw IllegalStateException.
                // commitAllowingStateLoss accepts that this transaction may not be restored with
                // the state.
                if (childFragmentManager.isStateSaved) {
                    fragmentTransaction.commitAllowingStateLoss()
                } else {
                    fragmentTransaction.commit()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openAlertDialog() {
    }

    /**
     * Goes through setToolbarTitle so tvTitle stays in step with the shown title.
     */
    override fun setTitle(title: String?) {
        setToolbarTitle(title)
    }

    /**
     * Returns an empty string before any title is set, so comparisons with the Filters label
     * simply fail.
     */
    protected fun getTitleText(): String {
        return if (tvTitle == null) "" else tvTitle!!
    }

    /**
     * Null is ignored and the last title is kept. Overrides that skip super leave tvTitle stale,
     * and onApply and onClose decide their behaviour from getTitleText.
     */
    protected open fun setToolbarTitle(title: String?) {
        if (title == null) return
        tvTitle = title
    }

    /**
     * Factory hooks that subclasses override to supply concrete fragments; the base returns
     * generic versions typed to SearchResultsViewModelBase.
     */
    open fun getFilterFragment(): Fragment {
        return FilterFragment<SearchResultsViewModelBase>()
    }

    open fun getSearchResultFragment(): Fragment {
        return SearchResultFragment<SearchResultsViewModelBase>()
    }

    open fun getMapBaseSearchFragment(): Fragment {
        return MapBaseSearchFragment<SearchResultsViewModelBase>()
    }

    protected open fun getSendEmailClassName(): Class<out SendEmailActivity<*>> {
        return SendEmailActivity::class.java
    }

    /**
     * Commits immediately and throws on a null fragment.
     */
    fun showFragment(fragment: Fragment?) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.show(fragment!!)
        fragmentTransaction.commit()
    }

    /**
     * Uses remove, so the fragment leaves the container rather than being hidden; the map button
     * handler then looks it up by tag again.
     */
    fun hideFragment(fragment: Fragment?) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.remove(fragment!!)
        fragmentTransaction.commit()
    }

    /**
     * Fallback when back is not consumed: the title returns to the search result label, and
     * impressions and interaction tracking run for the current results before the interacted view
     * is reset.
     */
    protected open fun actionBackOnFilter() {
        setToolbarTitle(getString(R.string.STR_SEARCH_RESULT))
        onSearchResultVisible(viewModel.getPropertySearchQueryModel(), viewModel.propertyInfoList.value)
        (viewModel ).trackSearchInteractionForRecommendation()
        resetInteractedView()
    }

    /**
     * Decides where the flow goes when leaving results. A login through the alert goes home. With
     * an alert added, the first alert is returned to the saved list if a saved search is open,
     * otherwise the flow goes home. With a saved search updated, the new info and query model are
     * returned and the flag cleared. Otherwise, with a saved search open the flow returns to the
     * saved list without data, and without one it goes home.
     */
    private fun actionBackOnSearchResult() {
        if (isLoginViaAlert) {
            navigateToHome()
        } else {
            val data = Intent()
            if (isAlertAdded) {
                val bundle = Bundle()
                if (alertsList != null && !alertsList!!.isEmpty()) {
                    bundle.putParcelable(ALERTS_UPDATE_INFO, alertsList!![0])
                }
                data.putExtras(bundle)
                if (viewModel.savedSearchInfo != null) {
                    openSavedFavedFrag(data, isFromSavedSearch)
                } else {
                    navigateToHome()
                }
            } else if (isSearchUpdated) {
                isSearchUpdated = false
                val bundle = Bundle()
                bundle.putParcelable(SAVED_SEARCH_UPDATE_INFO, viewModel.savedSearchInfo)
                bundle.putParcelable(SAVED_SEARCH_UPDATE_QUERY_MODEL, viewModel.getPropertySearchQueryModel())
                data.putExtras(bundle)
                openSavedFavedFrag(data, isFromSavedSearch)
            } else {
                if (viewModel.savedSearchInfo != null) {
                    openSavedFavedFrag(null, isFromSavedSearch)
                } else {
                    navigateToHome()
                }
            }
        }
    }

    /**
     * The text decides the mode: the list-view label means the map is showing, so the button takes
     * the list background and moves onto the listing anchor. Any other text restores the green map
     * style and animates back to offset 0. Both moves take MAP_BTN_ANIMATION_TIME.
     */
    fun changeMapListingBtnView(visibility: Int, text: String, @DrawableRes type: Int) {
        if ((viewModel).getRemoteConfigBooleanValue("is_show_map_search")) {
            if (tvMapView != null) {
                tvMapView?.visibility = visibility
                tvMapView?.setText(text)

                tvMapView?.setCompoundDrawablesRelativeWithIntrinsicBounds(type, 0, 0, 0)

                if (getString(R.string.map_search_lbl_list_view) == text) {
                    tvMapView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.listview_btn_bg_rev1)
                    if (vListingView != null && vMapView != null) {
                        val animator = tvMapView?.animate()
                        // Offset from the button's home anchor to the listing anchor. For example,
                        // vListingView.y 300 and vMapView.y 1800 give translationY -1500, moving
                        // the button 1500px up.
                        val yAnimated = vListingView!!.y - vMapView!!.y
                        val xAnimated: Float
                        // In RTL the x offset is the difference between the anchors; in LTR it is
                        // vMapView's x position itself.
                        if ((viewModel).preferenceHandler.isRTL) {
                            xAnimated = vListingView!!.x - vMapView!!.x
                        } else {
                            xAnimated = vMapView!!.x
                        }
                        animator?.translationY(yAnimated)
                                ?.translationX(xAnimated)?.setDuration(MAP_BTN_ANIMATION_TIME)?.setListener(object : AnimatorListenerAdapter() {})
                    }
                    logMapToggleEvent("on")
                } else {
                    tvMapView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.mapview_btn_bg_green)
                    tvMapView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    tvMapView?.animate()?.translationY(0f)?.translationX(0f)?.setDuration(MAP_BTN_ANIMATION_TIME)?.setListener(object : AnimatorListenerAdapter() {})
                    logMapToggleEvent("off")
                }
            }
        }
    }

    /**
     * Slides the button in from the bottom only when it shows the map label, the filter is not on
     * top, the flag is on and data has arrived. The animation is cleared at its end so the button
     * rests at its laid-out position.
     */
    fun animationMapButton() {
        if (tvMapView != null) {
            if (resources.getString(R.string.search_listing_lbl_map_view) == tvMapView?.text.toString()) {
                if (!(isFilterFragmentOnTop()) && viewModel.getRemoteConfigBooleanValue("is_show_map_search")) {
                    Logger.e("FilterSearchActivity", isFilterFragmentOnTop().toString())
                    Logger.e("FilterSearchActivity", viewModel?.isDataReceived().toString())
                    if(viewModel?.isDataReceived()!!){
                        tvMapView!!.visibility = View.VISIBLE
                        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_up)
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                tvMapView!!.clearAnimation()
                            }

                            override fun onAnimationStart(animation: Animation?) {}
                        })
                        tvMapView!!.startAnimation(animation)
                    }
                }
            }
        }
    }

    /**
     * The requested visibility is applied only in filter-allowed mode with no FilterFragment on
     * top; otherwise the button is forced GONE. In results-first mode this method therefore always
     * hides the button while the flag is on. The last visibility is logged in every case.
     */
    fun changeMapListingBtnVisibility(visibilty:Int){
        if(tvMapView!=null) {
            if (viewModel.getRemoteConfigBooleanValue("is_show_map_search")) {
                if(viewModel.toAllowOpenFilter && !(childFragmentManager.findFragmentById(R.id.fragment_container) is FilterFragment<*>)) {
                    Logger.e("FilterSearchActivity", "not filter")
                    tvMapView!!.visibility = visibilty
                }else{
                    Logger.e("FilterSearchActivity","filter")
                    tvMapView!!.visibility = View.GONE
                }
            }
        }
        Logger.e("FilterSearchActivity",tvMapView?.visibility.toString())
    }

    /**
     * A filter on top hides the button. The map on top shows it only when online with a non-empty
     * result list. Any other top fragment, such as the results list, leaves it unchanged.
     */
    fun setMapListingBtnVisibility(currentFragment: Fragment?) {
        if (currentFragment is FilterFragment<*>) {
            changeMapListingBtnVisibility(View.GONE)
        } else if (currentFragment is MapBaseSearchFragment<*>) {
            if (viewModel?.isConnectedToInternet()!! && viewModel.getPropertyInfoList().value != null && viewModel.getPropertyInfoList().value!!.size > 0) {
                changeMapListingBtnVisibility(View.VISIBLE)
            } else {
                changeMapListingBtnVisibility(View.GONE)
            }
        }
    }

    /**
     * Returns true when the back was fully handled here, and false after running
     * actionBackOnFilter so callers pop the child back stack themselves. A visible map is removed
     * and the map-view button restored, shown only with results and a connection; a map that is
     * not visible means the whole flow is left.
     */
    fun handleBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is MapBaseSearchFragment<*>) {
            if ((fragment as MapBaseSearchFragment<*>).isVisible) {
                hideFragment(fragment)
                if ((viewModel).isConnectedToInternet() && viewModel.getPropertyInfoList().value != null &&
                        viewModel.getPropertyInfoList().value!!.size > 0) {
                    changeMapListingBtnView(View.VISIBLE, getString(R.string.search_listing_lbl_map_view),
                            R.drawable.ic_map_view_white)
                } else {
                    changeMapListingBtnView(View.GONE, getString(R.string.search_listing_lbl_map_view),
                            R.drawable.ic_map_view_white)
                }
            } else {
                actionBackOnSearchResult()
            }
            bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
            return true
        } else if (childFragmentManager.backStackEntryCount == 1) {
            if (fragment is SearchResultFragment<*>) {
                actionBackOnSearchResult()
                bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
                return true
            }
        }
        val f = childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))
        if (f is FilterFragment<*>) {
            // Analytics run whenever a filter fragment exists, even when it is not on top. A
            // no-data event is added when the count is zero and no result was found.
            f.logFilterChangedEvent(f.hashMapOfEvents)
            if ((viewModel.getCurrentPropertiesCount() == 0) && viewModel.isNoResultFound() && viewModel.getPropertySearchQueryModel() != null) {
                (viewModel ).logNoDataReceivedEvent()
            }
        }
        // A filter opened at start (FILTER_OPEN) is popped directly, revealing the results already
        // underneath.
        if (fragment is FilterFragment<*> && fragment.fromScreen == FILTER_OPEN) {
                childFragmentManager.popBackStack()
                bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
                return true
        }
        actionBackOnFilter()
        return false
    }

    /**
     * Reports false when the button has not been found.
     */
    fun isMapButtonVisible(): Boolean {
        return if (tvMapView != null) {
            tvMapView?.visibility == View.VISIBLE
        } else {
            false
        }
    }

    /**
     * The bundle keys here are shared by getInstance and onViewCreated, and the request codes must
     * stay distinct because onActivityResult branches on them. The query model and saved search
     * info keys are plain literals in both places.
     */
    companion object {
        const val REQUEST_CODE_SAVE_SEARCH = 301
        const val REQUEST_CODE_SAVE_EMAIL_ALERT = 302
        const val REQUEST_CODE_SELECT_LOCATION = 300
        const val REQUEST_CODE_SELECT_CITY = 303
        private const val MAP_BTN_ANIMATION_TIME = 350L
        const val DIALOG_ALERT = "dialog_alert"
        const val DIALOG_SAVE_SEARCH = "dialog_save_search"
        const val SAVED_SEARCH_UPDATE_INFO = "updatedInfo"
        const val SAVED_SEARCH_UPDATE_QUERY_MODEL = "updatedQueryModel"
        const val FRAGMENT_TAG_FILTER_SEARCH_BASE = "FilterSearch"
        const val FRAGMENT_TAG_FILTER_SEARCH_BASE_SAVE = "FilterSearchSave"
        const val ALERTS_UPDATE_INFO = "alerts_update"
        const val BROWSE_SHORTCUT_LINK = "browse_shortcut_link"
        const val isToOpenResultScreenKey = "isToOpenResultScreen"
        const val isToAllowOpenFilterKey = "isToAllowOpenFilterScreen"
        const val isToSimpleAnimateKey = "isToSimpleAnimateKey"
        const val GO_BACK_TO_HOME = "GoBackToHome"
        const val SAVED_SEARCH_INFO_KEY = "savedSearchInfo"
        const val SCREEN_NAME = "screen-name"
        const val FLOW_TYPE = "flow_type"
        const val RECOMMENDED_PROPERTIES = "recommended_properties"
        const val listingIds = "listing_ids"
        const val DEEPLINK_OPEND_FROM = "deeplinkOpened"
        const val FILTER_LOGIN = 204
        const val FILTER_OPEN = "firstOpen"
        const val IS_FROM_SAVED_SEARCH = "isFromSavedSearch"
        const val QUICK_SEARCH_EVENT_DATA = "quickSearchEventData"
        const val IS_LANDING_ON_LAST_SEARCH_ENABLED = "isLandingOnLastSearchEnabled"

        /**
         * Writes the bundle onto the passed fragment and returns that same fragment. A null
         * fragment gives null and the bundle is dropped. A null isToOpenResultScreen throws on the
         * !!.
         */
        fun getInstance(model: PropertySearchQueryModel?, isToOpenResultScreen: Boolean?,
                        isToAllowOpenFilterScreen: Boolean, isToSimpleAnimate: Boolean, savedSearchInfo: SavedSearchInfo?, screenName: String?,
                        isLandingOnLastSearch: Boolean, flowType: String?, isFromSavedSearch: Boolean,
                        fragment: FilterSearchBaseFragment<*>?): FilterSearchBaseFragment<*>? {
            val bundle = Bundle()
            bundle.putParcelable("propertySearchQueryModel", model)
            bundle.putParcelable("SAVE_SEARCH_INFO", savedSearchInfo)
            bundle.putString(SCREEN_NAME, screenName)
            bundle.putBoolean(isToOpenResultScreenKey, isToOpenResultScreen!!)
            bundle.putBoolean(isToAllowOpenFilterKey, isToAllowOpenFilterScreen)
            bundle.putBoolean(isToSimpleAnimateKey, isToSimpleAnimate)
            bundle.putBoolean(IS_LANDING_ON_LAST_SEARCH_ENABLED, isLandingOnLastSearch)
            bundle.putBoolean(IS_FROM_SAVED_SEARCH, isFromSavedSearch)
            bundle.putString(FLOW_TYPE, flowType)
            fragment?.arguments = bundle
            return fragment
        }
    }
}
