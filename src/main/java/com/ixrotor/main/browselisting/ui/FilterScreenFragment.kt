/*
 * Drives the full-screen property search filter: it extends FilterFragment with
 * PropertySearchViewModel and wires the city, location, purpose, property-type tab, price, area,
 * bed/bath, verified and video controls to a PropertySearchQueryModel. Most edits follow one
 * pattern: read the model with getPropertySearchQueryModel, change fields, then push it back with
 * setValue on the propertySearchQueryModel LiveData so widgets bound to that LiveData see the
 * change. Both view models come from the host activity's ViewModelStore, so filter state outlives
 * this fragment's view. Tab and purpose changes run through short postDelayed runnables that check
 * isAdded before touching the fragment, and many user actions also send analytics events.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import com.bproperty.bpropertyapp.R
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.tabs.TabLayout
import com.ixrotor.main.analytics.params.AnalyticsParam
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.contenttype.ContentType
import com.ixrotor.main.listings.ui.activity.AddAgencyActivity
import com.ixrotor.main.locations.ui.activity.AddLocationActivity
import com.ixrotor.main.locations.ui.activity.SelectCityActivity
import com.ixrotor.main.viewmodels.PropertySearchViewModel
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.ui.ClassificationFilterView
import com.talrinia.browselisting.utils.segmantedbutton.CheckChangedListener
import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.model.browsebycategory.SearchItem
import com.talrinia.common.ui.DimmedPromptBackground
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.ui.activity.SelectCityBottomSheet
import java.util.HashMap
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Besides the base filter behaviour, it receives price and area slider value callbacks, which it
 * uses only to log analytics with the FILTER_SCREEN source.
 */
class FilterScreenFragment : FilterFragment<PropertySearchViewModel>(), PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    /**
     * The view references below start null and are filled by findViewById: most in onViewCreated,
     * tabLayout in initPropertyTypeWidget, and the verified and video views in their init methods.
     * Nearly every use goes through a safe call, so a layout that lacks a view simply skips that
     * step.
     */
    private var tvApplyFilters: TextView? = null
    private var ivExcludingLocationsDialogClose: ImageView? = null
    private var ivLocationArrow: ImageView? = null
    private var spaceExcludeAlert: Space? = null
    private var tvExcludeLocationsAlert: TextView? = null
    private var spaceLocationFlowLayout: Space? = null
    private var clearSelectedLocationTv: TextView? = null
    private var purposeSegmentButton: SegmentedButton? = null
    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var tabLayout: TabLayout? = null
    private var cityV: View? = null
    private var locationV: View? = null
    private var locationBadge: View? = null
    private var bgExcludeLocAlert: View? = null
    private var selectCityTitleTv: TextView? = null
    private var videoFilterView: ClassificationFilterView? = null
    private var verifiedFilterView: ClassificationFilterView? = null

    /**
     * These overrides answer the base class's class-lookup hooks; the select-city class is passed
     * to viewModel.openCityActivity further down.
     */
    override fun getViewModel(): Class<PropertySearchViewModel> {
        return PropertySearchViewModel::class.java
    }

    override fun getSelectCityClassName(): Class<SelectCityActivity> {
        return SelectCityActivity::class.java
    }

    /**
     * Fragment.getViewLifecycleOwner throws when no view exists, for example before onCreateView
     * or after onDestroyView; returning null here lets loadBrowseByCategoryData skip observing
     * instead of crashing.
     */
    private fun getLifeCycleOwner(): LifecycleOwner? {
        return try {
            viewLifecycleOwner
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getAddLocationClassName(): Class<AddLocationActivity> {
        return AddLocationActivity::class.java
    }

    override fun getAddAgencyClass(): Class<AddAgencyActivity> {
        return AddAgencyActivity::class.java
    }


    /**
     * Lets the base set up its property type widget first; only when that returns false is the tab
     * layout looked up and filled here. This override returns false in every case, whatever the
     * base returned.
     */
    override fun initPropertyTypeWidget(): Boolean {
        val isSwitchPurpose = super.initPropertyTypeWidget()
        if (!isSwitchPurpose) {
            tabLayout = view?.findViewById(com.talrinia.browselisting.R.id.propertyTypeTabView)
            tabLayout?.run {
                initPropertyTypeTabLayoutWidget(this)
            }
        }
        return false
    }

    /**
     * Builds the tabs, selects the one matching the stored parent type, and only then attaches the
     * selection listener, so the initial selection does not start the delayed
     * PropertyTypeRunnable. The property type list is then fetched for the stored parent id, or
     * for the residential id when the stored id is 0 or negative; for example typeParentId 0 falls
     * back to PropertyTypeEnum.RESIDENTIAL.
     */
    private fun initPropertyTypeTabLayoutWidget(layout: TabLayout) {
        context?.let {
            viewModel.addPropertyTypeTabs(it, layout)
        }
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        val tabParentId = propertySearchQueryModel.typeParentId
        layout.getTabAt(
            viewModel.getTabPositionOfPropertyType(tabParentId)
        )?.select()
        val onTabSelectionListener =
            PropertyTabSelectionListener(this)
        layout.addOnTabSelectedListener(onTabSelectionListener)
        if (tabParentId > 0) {
            getPropertyTypeById(tabParentId)
        } else {
            val residentialTypeId = PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
            getPropertyTypeById(residentialTypeId)
        }
    }

    /**
     * Stores the picked currency on the model, shows its title in the configured language, and
     * republishes the model so LiveData observers pick it up.
     */
    private fun updateCurrencyValue(currencyInfo: CurrencyInfo) {
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        propertySearchQueryModel.currencyInfo = currencyInfo
        currencyUnitTitleTv.text = currencyInfo.getCurrencyTitle(
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        )
        viewModel.propertySearchQueryModel.setValue(propertySearchQueryModel)
    }

    /**
     * Binds the verified switch to the model LiveData; the callback passed here only logs the new
     * on or off state.
     */
    private fun initVerifiedFilterView() {
        verifiedFilterView = view?.findViewById(R.id.verified_filter_view)
        verifiedFilterView?.setVerifiedView(
            viewModel.propertySearchQueryModel,
            101,
            object : ClassificationFilterView.OnSwitchState {
                override fun onChangeState(isOn: Boolean) {
                    appBaseViewModel.logVerifiedEvent(isOn, FilterScreenFragment::class.java.canonicalName!!)
                }
            }
        )
    }

    /**
     * Same wiring as the verified switch, for the video filter, with its own analytics event.
     */
    private fun initVideoFilterView() {
        videoFilterView = view?.findViewById(R.id.video_filter_view)
        videoFilterView?.setVideoFilterView(
            viewModel.propertySearchQueryModel,
            101,
            object : ClassificationFilterView.OnSwitchState {
                override fun onChangeState(isOn: Boolean) {
                    appBaseViewModel.logVideoEvent(isOn, FilterScreenFragment::class.java.canonicalName!!)
                }
            }
        )
    }

    /**
     * Clears the model's area bounds to 0 and resets the widget, then passes the edited model to
     * the LiveData.
     */
    private fun resetAreaUnitValues() {
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        propertySearchQueryModel.areaMin = 0.0
        propertySearchQueryModel.areaMax = 0.0
        areaUnitSelectionView?.resetAreaRangeValues()
        viewModel.propertySearchQueryModel.setValue(propertySearchQueryModel)
    }

    /**
     * Price counterpart of resetAreaUnitValues: zeroes both bounds, resets the widget and
     * republishes. It runs after a currency change, so bounds chosen in the previous currency are
     * dropped.
     */
    private fun resetPriceValues() {
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        propertySearchQueryModel.priceMax = 0L
        propertySearchQueryModel.priceMin = 0L
        priceUnitSelectionView?.resetPriceValues()
        viewModel.propertySearchQueryModel.setValue(propertySearchQueryModel)
    }

    /**
     * Configures the area range widget from the model LiveData, area repository and unit
     * constraints, registers this fragment for scroll and value callbacks, then reloads the
     * browse-by-category data that supplies the area quick tiles. Nothing happens when the area
     * view was not found.
     */
    private fun setAreaSliderValue() {
        areaUnitSelectionView?.let {
            it.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository,
                viewModel.areaUnitConstraints,
                101
            )
            areaUnitSelectionView!!.setScrollToViewListener(this)
            areaUnitSelectionView!!.setInteractionListener(this)
            loadBrowseByCategoryData()
        }
    }

    /**
     * Internal so the delayed tab and purpose runnables can refresh the price range after the
     * model's purpose or type changes; unlike the area version it does not reload category data.
     */
    internal fun setPriceSliderValue() {
        priceUnitSelectionView?.let {
            val propertySearchQueryModel = viewModel.propertySearchQueryModel
            it.setPriceRange(
                propertySearchQueryModel,
                viewModel.currencyRepository,
                101
            )
            priceUnitSelectionView!!.setScrollToViewListener(this@FilterScreenFragment)
            priceUnitSelectionView!!.setInteractionListener(this@FilterScreenFragment)
        }
    }

    /**
     * Reapplies the range for the current unit and type, then clears the area bounds through
     * resetAreaUnitValues. Callers rely on this: after a city, area unit or parent type change,
     * any previous area limits are discarded.
     */
    override fun updateAreaRangeSlider() {
        areaUnitSelectionView?.run {
            this.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository,
                viewModel.areaUnitConstraints,
                101
            )
            resetAreaUnitValues()
        }
    }

    /**
     * Acts only when all three views are bound. With locations selected the clear link and its
     * spacer show and the arrow hides; otherwise the reverse, so exactly one of link and arrow is
     * visible.
     */
    override fun setClearLocationVisibility() {
        if (clearSelectedLocationTv != null && spaceLocationFlowLayout != null &&
            ivLocationArrow != null
        ) {
            val queryModel = viewModel.getPropertySearchQueryModel()
            if (queryModel != null && queryModel.isLocationsSelected) {
                clearSelectedLocationTv!!.visibility = View.VISIBLE
                spaceLocationFlowLayout!!.visibility = View.VISIBLE
                ivLocationArrow!!.visibility = View.GONE
            } else {
                clearSelectedLocationTv!!.visibility = View.GONE
                spaceLocationFlowLayout!!.visibility = View.GONE
                ivLocationArrow!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Refreshes the price range and the area quick tiles together.
     */
    override fun setPriceSliderAndAreaTiles() {
        setPriceSliderValue()
        loadBrowseByCategoryData()
    }

    /**
     * The new-badge on the location row is re-evaluated on every resume, not only at view
     * creation.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.showNewTagOnSelectLocations()) {
            locationBadge?.visibility = View.VISIBLE
        } else {
            locationBadge?.visibility = View.GONE
        }
    }

    /**
     * super must run first: the base binds shared views such as mainScroll, which
     * verifiedTapAction uses later in this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_NEWSEARCH, null, null
        )
        selectCityTitleTv = view.findViewById(com.talrinia.browselisting.R.id.tv_selected_city)
        purposeSegmentButton = view.findViewById(com.talrinia.browselisting.R.id.segBuyRent)
        cityV = view.findViewById(R.id.city_v)
        locationV = view.findViewById(R.id.location_click)
        priceUnitSelectionView = view.findViewById(R.id.price_range_selector)
        areaUnitSelectionView = view.findViewById(R.id.area_range_selector)
        clearSelectedLocationTv = view.findViewById(R.id.tv_clear_all_selected_locations)
        ivLocationArrow = view.findViewById(R.id.iv_location_arrow)
        spaceLocationFlowLayout = view.findViewById(R.id.spaceLocationFlowLayout)
        spaceExcludeAlert = view.findViewById(R.id.spaceExcludeAlert)
        tvExcludeLocationsAlert = view.findViewById(R.id.tv_exclude_locations_alert)
        bgExcludeLocAlert = view.findViewById(R.id.bg_exclude_loc_alert)
        ivExcludingLocationsDialogClose = view.findViewById(R.id.iv_excluding_locations_dialog_close)
        tvApplyFilters = view.findViewById(R.id.tv_apply_filters)
        locationBadge = view.findViewById(com.talrinia.browselisting.R.id.location_badge)
        // These calls read the views bound above, so they must follow the findViewById block.
        setClearLocationVisibility()
        updateExcludeAlertVisibility()
        setSelectedPurpose()
        setPriceSliderValue()
        setAreaSliderValue()
        initVerifiedFilterView()
        initVideoFilterView()
        // queryModel is captured here and reused by the city observer below, which ignores the
        // emitted String and re-reads the title from this captured model.
        val queryModel = viewModel.getPropertySearchQueryModel()
        if (queryModel != null && queryModel.selectedCity != null) {
            selectCityTitleTv?.text = queryModel.selectedCity.getCityTitle(
                viewModel.preferenceHandler.language
            )
        }
        cityV?.setOnClickListener { view -> openCityActivity(view) }
        locationV?.setOnClickListener { view -> openLocationActivity(view) }
        // Tapping the currency or area unit title opens a picker only when the
        // enable_filter_unit_change resource is true; otherwise no click handler is set on them
        // here.
        if (resources.getBoolean(com.talrinia.browselisting.R.bool.enable_filter_unit_change)) {
            currencyUnitTitleTv?.setOnClickListener { view ->
                changeCurrencyBottomSheet(view)
            }
            areaUnitTitleTv?.setOnClickListener { view ->
                changeAreaBottomSheet(view)
            }
        }
        viewModel.onCityChanged.observe(viewLifecycleOwner, Observer<String> {
            selectCityTitleTv?.let { cityLoc ->
                cityLoc.text = queryModel.selectedCity
                    .getCityTitle(viewModel.preferenceHandler.language)
            }
        })

        // Starts the one-time verified-filter hint and, when enabled by resource, the live result
        // count on the search button.
        verifiedTapAction()
        updateNoOfProperties()

        // The apply button only closes the screen through the base close method; this handler
        // writes nothing to the model.
        tvApplyFilters?.setOnClickListener {
            close(it)
        }
    }

    /**
     * Opens the city picker with a result callback. The select-city analytics event is logged when
     * the picker opens, not when a city is chosen.
     */
    fun openCityActivity(view: View?) {
        val listener: OnSelectCityBottomSheetCallback = object : OnSelectCityBottomSheetCallback {
            override fun onCitySelected(intent: Intent?) {
                // The result carries a list under selected_cities; only its first entry is used,
                // and a missing or empty list changes nothing.
                if (intent != null && intent.getParcelableArrayListExtra<LocationInfo>(
                        "selected_cities"
                    ) != null
                ) {
                    val selectedCityList =
                        intent.getParcelableArrayListExtra<LocationInfo>("selected_cities")
                    if (selectedCityList!!.size > 0) {
                        val selectedCity = selectedCityList[0]
                        // Switching to a different city clears included locations, excluded
                        // locations and agencies; re-picking the same city keeps them. Example:
                        // current cityId 5 and picked cityId 7 clears all three; picking 5 again
                        // leaves them as they are.
                        if (viewModel.getPropertySearchQueryModel().selectedCity != null) { //there is already a city
                            if (selectedCity
                                    .cityId != viewModel.getPropertySearchQueryModel().selectedCity.cityId
                            ) {
                                viewModel.getPropertySearchQueryModel().locationList = null
                                viewModel.getPropertySearchQueryModel().excludedLocationsList = null
                                viewModel.getPropertySearchQueryModel().agencyList.clear()
                            }
                        }
                        // After saving and republishing, category data, area unit title and area
                        // range are refreshed for the new city; updateAreaRangeSlider also zeroes
                        // the area bounds.
                        viewModel.saveUserSelectedCity(selectedCityList[0])
                        viewModel.getPropertySearchQueryModel().selectedCity = selectedCityList[0]
                        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel())
                        loadBrowseByCategoryData()
                        updateAreaUnitTitle()
                        updateAreaRangeSlider()
                        selectCityTitleTv?.text = viewModel
                            .propertySearchQueryModel.value?.selectedCity?.getCityTitle(viewModel.preferenceHandler.language)
                    }
                }
                // The location and agency chips are rebuilt only when the picker is hosted as the
                // SelectCityBottomSheet child fragment.
                if (childFragmentManager
                        .findFragmentByTag("SelectCityBottomSheet") is SelectCityBottomSheet<*>
                ) {
                    AddChildViewsFlowLayout()
                    addChildViewsToAgencyFlowLayout()
                }
            }

            override fun onDismissDialog() {
                Utils.hideSoftKeyboard(activity)
            }
        }
        viewModel.openCityActivity(
            activity, this, selectCityClassName,
            FilterScreenFragment::class.java.canonicalName,
            listener, 303
        )
        appBaseViewModel.logSelectCityEvent(viewModel
            .getPropertySearchQueryModel())
    }

    /**
     * Opens a currency picker preselected with the model's currency, or the repository's selected
     * unit when the model has none. On a pick the order matters: the model and title are updated
     * first, then the price widget switches currency, and the price bounds are zeroed last.
     */
    fun changeCurrencyBottomSheet(view: View?) {

        val defaultSelectedCurrency: CurrencyInfo = viewModel.getPropertySearchQueryModel()?.let {
            if (it.currencyInfo != null) viewModel.getPropertySearchQueryModel()!!.currencyInfo else
                viewModel.currencyRepository!!.selectedCurrencyUnit!!
        } ?: viewModel.currencyRepository!!.selectedCurrencyUnit

        // The currency picker matches the current item by bank code, not by the localized title
        // used for area units.
        val selectedTitle: String? = defaultSelectedCurrency.bankCode

        val bottomSheetSelectionDialog: AreaSliderBottomSheet.BottomSheetSelectionDialog =
            AreaSliderBottomSheet.BottomSheetSelectionDialog(
                requireContext(), com.talrinia.locations.R.style.bottomSheetDialogTheme,
                getString(com.talrinia.locations.R.string.STR_CHANGE_CURRENCY),
                selectedTitle,
                viewModel.getCurrencyList(Configuration.getLanguageEnum(viewModel.preferenceHandler)),
                Configuration.getLanguageEnum(viewModel.preferenceHandler),
                object : AreaSliderBottomSheet.BottomSheetSelectionDialog.BottomSheetOnUserAction {

                    override fun onItemSelected(keyValueModel: KeyValueModel<Any>?) {
                        val currencyInfo: CurrencyInfo = keyValueModel!!.value as CurrencyInfo
                        updateCurrencyValue(currencyInfo)
                        if (priceUnitSelectionView != null) {
                            priceUnitSelectionView!!.setChangeCurrency(
                                viewModel.propertySearchQueryModel, viewModel.currencyRepository
                            )
                        }

                        // Logs the newly selected currency.
                        appBaseViewModel.logCurrencyUnitChangedEvent(currencyInfo.bankCode)
                        resetPriceValues()
                    }
                })
        bottomSheetSelectionDialog.setCancelable(true)
        bottomSheetSelectionDialog.show()
        appBaseViewModel.logChangeCurrencyEvent(AnalyticsParam.FILTER_SCREEN)
    }

    /**
     * Opens an area unit picker preselected with the model's unit, falling back to the repository
     * default when the model has none.
     */
    fun changeAreaBottomSheet(view: View?) {

        val defaultSelectedAreaUnit = viewModel.getPropertySearchQueryModel()?.run {
            if (this.areaInfo != null) viewModel.getPropertySearchQueryModel()!!.areaInfo else
                viewModel.areaRepository!!.defaultSelectedAreaUnit
        } ?: viewModel.areaRepository!!.defaultSelectedAreaUnit


        val selectedTitle: String? = defaultSelectedAreaUnit.getTitle(
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        )

        val bottomSheetSelectionDialog: AreaSliderBottomSheet.BottomSheetSelectionDialog =
            AreaSliderBottomSheet.BottomSheetSelectionDialog(
                requireContext(), com.talrinia.locations.R.style.bottomSheetDialogTheme,
                getString(com.talrinia.locations.R.string.STR_CHANGE_AREA_UNIT),
                selectedTitle,
                viewModel.getAreaUnitList(Configuration.getLanguageEnum(viewModel.preferenceHandler)),
                Configuration.getLanguageEnum(viewModel.preferenceHandler),
                object : AreaSliderBottomSheet.BottomSheetSelectionDialog.BottomSheetOnUserAction {

                    override fun onItemSelected(keyValueModel: KeyValueModel<Any>?) {
                        // Writes straight to the LiveData's current value, which must be non-null.
                        // The user-selected flag and per-property-type constraints are updated
                        // before the title and range refresh, and the range refresh clears the
                        // area bounds.
                        viewModel.propertySearchQueryModel.value!!
                            .areaInfo = keyValueModel!!.value as AreaUnitInfo

                        viewModel.setUserSelectedAreaUnit(true)

                        viewModel.areaUnitConstraints.updateAreaUnitAgainstPropertyType(
                            viewModel.propertySearchQueryModel.value
                        )
                        updateAreaUnitTitle()
                        updateAreaRangeSlider()

                        appBaseViewModel.logAreaUnitSelectedEvent((keyValueModel.value as AreaUnitInfo).shortTitleLang1)
                    }
                })
        bottomSheetSelectionDialog.setCancelable(true)
        bottomSheetSelectionDialog.show()
        appBaseViewModel.logChangeAreaUnitQuickFilterEvent(AnalyticsParam.FILTER_SCREEN)
    }

    /**
     * Slider callbacks only log analytics; typed values and dragged values go to different events.
     */
    override fun onAreaSeekbarValueChanged(
        minValue: String?,
        maxValue: String?,
        isManuallyEntered: Boolean
    ) {
        if (isManuallyEntered) {
            viewModel.logMenualAreaInputEvent(minValue, maxValue, AnalyticsParam.FILTER_SCREEN)
        } else {
            viewModel.logAreaRangeFromSeekbarEvent(minValue, maxValue, AnalyticsParam.FILTER_SCREEN)
        }
    }

    override fun onPriceSeekbarValueChanged(
        minValue: String?,
        maxValue: String?,
        isManuallyEntered: Boolean
    ) {
        if (isManuallyEntered) {
            viewModel.logPriceRangeManualInputEvent(minValue, maxValue, AnalyticsParam.FILTER_SCREEN)
        } else {
            viewModel.logPriceRangeFromSeekbarEvent(minValue, maxValue, AnalyticsParam.FILTER_SCREEN)
        }
    }

    /**
     * These overrides keep the base behaviour and add one analytics call each; purpose and
     * property type changes both log CONTENT_TYPE_PROPERTY_TYPE.
     */
    override fun onPropertyPurposeSelected() {
        super.onPropertyPurposeSelected()
        viewModel.logPropertyType(ContentType.CONTENT_TYPE_PROPERTY_TYPE)
    }

    override fun onBedFilterSelected() {
        super.onBedFilterSelected()
        viewModel.logBedBathEvent(ContentType.CONTENT_TYPE_BED_ROOMS_SELECTED)
    }

    override fun onBathFilterSelected() {
        super.onBathFilterSelected()
        viewModel.logBedBathEvent(ContentType.CONTENT_TYPE_BATH_ROOMS_SELECTED)
    }

    override fun onKeywordFilterAdded() {
        super.onKeywordFilterAdded()
        viewModel.logKeywordEvent(ContentType.CONTENT_TYPE_KEYWORD_ADDED)
    }

    override fun onPropertyTypeSelected(propertyTypeInfo: PropertyTypeInfo?) {
        super.onPropertyTypeSelected(propertyTypeInfo)
        viewModel.logPropertyType(ContentType.CONTENT_TYPE_PROPERTY_TYPE)
    }

    /**
     * The following hooks only log analytics, passing the current model where the event needs it.
     */
    override fun onShowResult() {
        appBaseViewModel.logConfirmFilterEvent(
            viewModel.getPropertySearchQueryModel(), null,
            AnalyticsParam.FILTER_SCREEN
        )
    }

    override fun onResetFilters() {
        appBaseViewModel.logResetFilterEvent()
    }

    override fun onAgencyScreenOpen() {
        viewModel.logAgencyFilterEvent(
            viewModel.getPropertySearchQueryModel(),
            AnalyticsParam.FILTER_SCREEN
        )
    }

    override fun onLocationOpen() {
        appBaseViewModel.logLocationEvent(
            viewModel.getPropertySearchQueryModel(), AnalyticsParam.FILTER_SCREEN
        )
    }


    /**
     * Skipped when offline, when the view lifecycle owner is unavailable, or when the view model
     * returns no LiveData. The model instance is handed to the observer so it can look up area
     * tiles for that model's parent type; each call adds a new observer tied to the view
     * lifecycle.
     */
    override fun loadBrowseByCategoryData() {
        if (!viewModel.isConnectedToInternet) return
        val instancePropertySearch = viewModel.getPropertySearchQueryModel()
        val browseByCategoryData = viewModel.loadBrowseByCategoryData()
        val lifeCycleOwner = getLifeCycleOwner()
        if (lifeCycleOwner != null && browseByCategoryData != null) {
            browseByCategoryData.observe(
                lifeCycleOwner,
                AreaUnitObserver(this, instancePropertySearch)
            )
        }
    }


    /**
     * Run from PropertyTabSelectionListener's delayed runnable. isForBuy carries whether beds and
     * baths should show; when false, bed and bath selections are cleared so hidden filters do not
     * stay in the query. The child propertyType is cleared so only the new parent remains, then
     * the type list is fetched for the new parent id.
     */
    internal fun updateParentPropertyType(propertyTypeEnum: PropertyTypeEnum, isForBuy: Boolean) {
        setBedsAndBathVisibilty(isForBuy)
        if (!isForBuy) {
            viewModel.propertySearchQueryModel.value!!.beds.clear()
            viewModel.propertySearchQueryModel.value!!.baths.clear()
        }
        val queryModel = viewModel.getPropertySearchQueryModel()
        queryModel.typeParentId = propertyTypeEnum.getTypeId(context)
        if (viewModel.getPropertySearchQueryModel().propertyType != null) viewModel
            .getPropertySearchQueryModel()
            .propertyType = null
        val residentialTypeId = propertyTypeEnum.getTypeId(context)
        getPropertyTypeById(residentialTypeId)
        updateAreaUnitTitle()
        loadBrowseByCategoryData()
        onPropertyPurposeSelected()
        // The model is set on the LiveData before the location and slider refresh, which then read the new
        // parent type. updateAreaRangeSlider also clears the area bounds.
        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel())
        loadInlineFilterLocations()
        updateAreaRangeSlider()
        scrollToInitialPosition()
    }

    // The first cell fills the row, the last bed cell wraps its content
    override fun bedsBathGirdView(checkBox: CheckBox, position: Int) {
        // Runs only once the price view is bound. Width depends on position: with 6 cells, cell 0
        // is MATCH_PARENT, cell 5 is WRAP_CONTENT, and cells 1 to 4 keep their current width.
        if (priceUnitSelectionView != null) {
            val layoutParams = checkBox.layoutParams
            if (position == 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                val adapter = this.bedSelectionAdapter
                if (adapter != null && position == adapter.itemCount - 1) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            checkBox.layoutParams = layoutParams
        }
    }

    /**
     * Selecting a different tab fires PropertyTabSelectionListener and its delayed type update;
     * selecting the current tab reaches onTabReselected, which does nothing. Position 0 also
     * scrolls back to the start.
     */
    override fun resetParentPropertyTypeTab(position: Int) {
        tabLayout?.getTabAt(position)?.select()
        if (position == 0) {
            scrollToInitialPosition()
        }
    }

    /**
     * After the base clears the filters, the purpose button, both sliders and both classification
     * switches are reapplied or reset from the cleared model.
     */
    override fun resetValues(view: View?) {
        super.resetValues(view)
        setSelectedPurpose()
        setPriceSliderValue()
        setAreaSliderValue()
        areaUnitSelectionView?.resetAreaRangeValues()
        priceUnitSelectionView?.resetPriceValues()
        verifiedFilterView?.resetValue()
        videoFilterView?.resetValue()
    }

    /**
     * Does nothing when the button or view is missing; otherwise runs 100 ms later on the view's
     * queue. Unchecked means for sale and checked means to rent, and the check-change listener is
     * installed only after setChecked.
     */
    fun setSelectedPurpose() {
        purposeSegmentButton?.let {
            view?.postDelayed({
                viewModel.getPropertySearchQueryModel()?.let {
                    if (it.purpose.id == PurposeEnum.for_sale.id)
                        purposeSegmentButton?.setChecked(false)
                    else purposeSegmentButton?.setChecked(true)
                    setupPurposeSegmentBtn()
                }
            }, 100)
        }
    }

    /**
     * A checked button maps to to_rent and unchecked to for_sale; the view model applies the new
     * purpose and onPropertyPurposeSelected then logs it.
     */
    fun setupPurposeSegmentBtn() {
        purposeSegmentButton?.setOnCheckChangeListener(object :
            SegmentedButton.OnCheckChangedListener {
            override fun onCheckChanged(value: Boolean) {
                // Check changes are ignored until the base class has bound mainScroll.
                if (mainScroll != null) {
                    viewModel.getPropertySearchQueryModel()?.let { query ->
                        query.purpose = if (value) PurposeModel(PurposeEnum.to_rent)
                        else PurposeModel(PurposeEnum.for_sale)

                        viewModel.updatePropertyPurpose(query)
                        onPropertyPurposeSelected()
                    }
                }
            }
        })
    }

    /**
     * Shows either the clear-all link or the arrow, never both.
     */
    override fun updateLocationSection(clearSelectedAllLocations: Boolean) {
        if (clearSelectedAllLocations) {
            clearSelectedLocationTv?.visibility = View.VISIBLE
            ivLocationArrow?.visibility = View.GONE
        } else {
            clearSelectedLocationTv?.visibility = View.GONE
            ivLocationArrow?.visibility = View.VISIBLE
        }
    }

    /**
     * The four exclude-locations alert parts always share one visibility, driven by the view model
     * flag.
     */
    override fun updateExcludeAlertVisibility() {
        if (viewModel.isExcludeLocationAlertToBeShown) {
            bgExcludeLocAlert?.visibility = View.VISIBLE
            tvExcludeLocationsAlert?.visibility = View.VISIBLE
            ivExcludingLocationsDialogClose?.visibility = View.VISIBLE
            spaceExcludeAlert?.visibility = View.VISIBLE
        } else {
            bgExcludeLocAlert?.visibility = View.GONE
            tvExcludeLocationsAlert?.visibility = View.GONE
            ivExcludingLocationsDialogClose?.visibility = View.GONE
            spaceExcludeAlert?.visibility = View.GONE
        }
    }

    /**
     * Logs agency selection only when at least one agency is chosen.
     */
    override fun logEventOnAgencySelected(
        selectedAgencies: MutableList<Agency>,
        interactedFrom: GADataLayerEnums
    ) {
        if (selectedAgencies.size > 0) {
            viewModel.logAgencySelectedEvent(
                viewModel.getPropertySearchQueryModel(),
                interactedFrom
            )
        }
    }

    /**
     * Logs one analytics event per key present in the map. For location, beds, baths, agency and
     * advanced filters a value longer than one character counts as a change and a shorter one as a
     * reset; keywords count any non-empty text as a change. Example: BEDS_FILTER "2" logs a beds
     * reset, "2,3" logs a change. Any exception, such as casting a null value to String, is
     * reported to Crashlytics and stops logging for the keys checked after it.
     */
    override fun logFilterChangedEvent(filters: HashMap<FiltersNameEnum, String>?) {
        try {
            filters?.let {
                if (it.containsKey(FiltersNameEnum.TRUCHECK_ENABLED)) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.TRUCHECK_ENABLED.getValue(),
                        it[FiltersNameEnum.TRUCHECK_ENABLED] as String?
                    )
                }
                if (it.containsKey(FiltersNameEnum.PURPOSE_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.PURPOSE_FILTER.getValue(),
                        it[FiltersNameEnum.PURPOSE_FILTER] as String?
                    )
                }

                if (it.containsKey(FiltersNameEnum.LOC_NAME)) {
                    if ((it[FiltersNameEnum.LOC_NAME] as String).length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.LOC_NAME.getValue(),
                            it[FiltersNameEnum.LOC_NAME] as String?
                        )
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.LOC_NAME.getValue())
                    }
                }

                if (it.containsKey(FiltersNameEnum.PROPERTY_TYPE_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.PROPERTY_TYPE_FILTER.getValue(),
                        it[FiltersNameEnum.PROPERTY_TYPE_FILTER] as String?
                    )
                }

                if (it.containsKey(FiltersNameEnum.PRICE_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.PRICE_FILTER.getValue(),
                        it[FiltersNameEnum.PRICE_FILTER] as String?
                    )
                }
                if (it.containsKey(FiltersNameEnum.PRICE_MAX_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.PRICE_MAX_FILTER.getValue(),
                        it[FiltersNameEnum.PRICE_MAX_FILTER] as String?
                    )
                }
                if (it.containsKey(FiltersNameEnum.BEDS_FILTER)) {
                    if ((it[FiltersNameEnum.BEDS_FILTER] as String).length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.BEDS_FILTER.getValue(),
                            it[FiltersNameEnum.BEDS_FILTER] as String?
                        )
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.BEDS_FILTER.getValue())
                    }
                }

                if (it.containsKey(FiltersNameEnum.AREA_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.AREA_FILTER.getValue(),
                        it[FiltersNameEnum.AREA_FILTER] as String?
                    )
                }
                if (it.containsKey(FiltersNameEnum.AREA_MAX_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.AREA_MAX_FILTER.getValue(),
                        it[FiltersNameEnum.AREA_MAX_FILTER] as String?
                    )
                }
                if (it.containsKey(FiltersNameEnum.BATHS_FILTER)) {
                    if ((it[FiltersNameEnum.BATHS_FILTER] as String).length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.BATHS_FILTER.getValue(),
                            it[FiltersNameEnum.BATHS_FILTER] as String?
                        )
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.BATHS_FILTER.getValue())
                    }
                }

                if (it.containsKey(FiltersNameEnum.KEYWORDS_FILTER)) {
                    if ((it[FiltersNameEnum.KEYWORDS_FILTER] as String).length > 0) {
                        appBaseViewModel.logFilterChangedEvent(
                            FiltersNameEnum.KEYWORDS_FILTER.getValue(),
                            it[FiltersNameEnum.KEYWORDS_FILTER] as String?
                        )
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.KEYWORDS_FILTER.getValue())
                    }
                }
                if (it.containsKey(FiltersNameEnum.AGENCY_FILTER)) {
                    if ((it[FiltersNameEnum.AGENCY_FILTER] as String).length > 1) {
                        appBaseViewModel.logFilterChangedEvent(
                            FiltersNameEnum.AGENCY_FILTER.getValue(),
                            it[FiltersNameEnum.AGENCY_FILTER] as String?
                        )
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.AGENCY_FILTER.getValue())
                    }
                }

                if (it.containsKey(FiltersNameEnum.ADVANCED_FILTERS)) {
                    if ((it[FiltersNameEnum.ADVANCED_FILTERS] as String).length > 1) {
                        appBaseViewModel.logFilterChangedEvent(
                            FiltersNameEnum.ADVANCED_FILTERS.getValue(),
                            it[FiltersNameEnum.ADVANCED_FILTERS] as String?
                        )
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.ADVANCED_FILTERS.getValue())
                    }
                }

                // RESET_FILTERS uses its own value as the reset event name instead of a fixed
                // filter name.
                if (it.containsKey(FiltersNameEnum.RESET_FILTERS)) {
                    appBaseViewModel.logResetFilterEvent(
                        it[FiltersNameEnum.RESET_FILTERS] as String?
                    )
                }
            }

        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }

    /**
     * Only when the enable_filter_search_property_count resource is true, the search button text
     * follows the property count LiveData for the view's lifetime, formatted by StringUtils into
     * the filter_search_btn_count string.
     */
    fun updateNoOfProperties() {
        if (resources.getBoolean(com.talrinia.browselisting.R.bool.enable_filter_search_property_count)) {
            viewModel.getNoOfPropertiesLiveData().observe(viewLifecycleOwner, Observer<Int> {
                val template = getString(
                    R.string.filter_search_btn_count,
                    StringUtils.formatFilterPropertyCount(
                        it
                    )
                )
                val result = String.format(template)
                searchTv.text = result
            })
        }
    }

    /**
     * Runs only while the view model reports the hint as not yet shown and the verified view is
     * bound. After 700 ms the scroll view moves to y=1200 pixels, then verifiedTapTarget waits
     * another 800 ms, so the hint appears about 1.5 s after this call.
     */
    fun verifiedTapAction() {
        if (!viewModel.isVerifiedTapTargetShown &&
            verifiedFilterView != null) {
            mainScroll.postDelayed({
                mainScroll.smoothScrollTo(0, 1200)
                verifiedTapTarget()
            }, 700)
        }
    }

    /**
     * The shown flag and isAdded are checked again because the fragment may have changed during
     * the 800 ms delay. A tap on the target or the outer circle dismisses the hint and calls
     * disableVerifiedTapTarget; only a target tap scrolls back to the top, 400 ms later.
     */
    fun verifiedTapTarget() {
        view?.postDelayed({
            if (!viewModel.isVerifiedTapTargetShown && isAdded) {
                TapTargetView.showFor(
                    requireActivity(),
                    TapTarget.forView(verifiedFilterView, context?.getString(R.string.STR_FILTER_TAP_TARGET))
                        .cancelable(true)
                        .drawShadow(true)
                        .tintTarget(false)
                        .transparentTarget(false)
                        .titleTextColor(R.color.white)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView?) {
                            super.onTargetClick(view)
                            view?.dismiss(true)
                            viewModel.disableVerifiedTapTarget()
                            mainScroll.postDelayed({ mainScroll.smoothScrollTo(0, 0) }, 400)
                        }

                        override fun onOuterCircleClick(view: TapTargetView?) {
                            super.onOuterCircleClick(view)
                            view?.dismiss(true)
                            viewModel.disableVerifiedTapTarget()
                        }

                    }
                )
            }

        }, 800)
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both view models come from the host activity's ViewModelStore, so they are shared with other
     * users of that store and outlive this fragment's view. The lazy resolves on first access,
     * which needs the fragment attached.
     */
    private val viewModel: PropertySearchViewModel by createViewModelLazy(PropertySearchViewModel::class, ActivityViewModelStoreProvider(this))

    val appBaseViewModel: AppBaseViewModel by createViewModelLazy(AppBaseViewModel::class, ActivityViewModelStoreProvider(this))

    /**
     * Supplies the activity's store to createViewModelLazy; requireActivity throws if the fragment
     * is not attached when the lazy is first resolved.
     */
    private inner class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return thisActivityViewModels.requireActivity().viewModelStore
        }
    }

    /**
     * Maps the tab position to a parent type; beds and baths show only for RESIDENTIAL. The update
     * is posted 400 ms later on the fragment's view and is dropped when the view is already gone.
     */
    private inner class PropertyTabSelectionListener(private val fragment: FilterScreenFragment) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            val propertyTypeEnum: PropertyTypeEnum = viewModel.getPropertyTypeEnumFromTabPosition(tab.position)
            val newType: PropertyTypeEnum = propertyTypeEnum

            val showBedsBaths = propertyTypeEnum == PropertyTypeEnum.RESIDENTIAL
            fragment.view?.postDelayed(PropertyTypeRunnable(this, newType, showBedsBaths), 400)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        /**
         * Checks isAdded because the fragment can be removed during the delay. The price range is
         * refreshed for the new type only when the is_price_range_change_for_property_type
         * resource is true.
         */
        private inner class PropertyTypeRunnable(private val listener: PropertyTabSelectionListener, private val propertyTypeEnum: PropertyTypeEnum, private val bedsBathsVisibility: Boolean) : Runnable {

            override fun run() {
                if (!fragment.isAdded) return
                fragment.updateParentPropertyType(propertyTypeEnum, bedsBathsVisibility)
                if (resources.getBoolean(R.bool.is_price_range_change_for_property_type)) {
                    fragment.setPriceSliderValue()
                }

            }
        }
    }

    /**
     * On a check change it defaults completionStatus to ALL when unset, maps checked to to_rent
     * and unchecked to for_sale, logs the purpose, and posts the refresh 100 ms later.
     */
    private inner class PurposeCheckListener(private val fragment: FilterScreenFragment) : CheckChangedListener {

        override fun onCheckChanged(checked: Boolean) {

            if (viewModel.getPropertySearchQueryModel().completionStatus == null) viewModel.getPropertySearchQueryModel().completionStatus = CompletionStatusEnum.ALL.value

            if (checked) viewModel.getPropertySearchQueryModel().purpose = PurposeEnum.to_rent.value
            else viewModel.getPropertySearchQueryModel().purpose = PurposeEnum.for_sale.value
            viewModel.logPurposeEvent()
            fragment.view?.postDelayed(PurposeUpdateRunnable(this), 100)
        }

        /**
         * Refreshes the price range and area tiles, republishes the model, then saves the chosen
         * purpose.
         */
        private inner class PurposeUpdateRunnable(private val listener: PurposeCheckListener) : Runnable {

            override fun run() {
                fragment.setPriceSliderValue()
                fragment.loadBrowseByCategoryData()
                viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                viewModel.saveUserSelectedPurpose()
            }
        }
    }

    /**
     * Fills the area quick tiles from browse-by-category data for the parent type of the model
     * passed in. Nothing is shown unless the area list, its areaSize and its searchItemList are
     * all present; picking a tile refreshes the area unit title and logs the tile's minimum area.
     */
    private inner class AreaUnitObserver(private val fragment: FilterScreenFragment, private val propertySearchQueryModel: PropertySearchQueryModel?) : Observer<BrowseByCategoryModel> {

        override fun onChanged(browseByCategoryModel: BrowseByCategoryModel) {

            if (browseByCategoryModel?.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId) != null
                && browseByCategoryModel.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId)
                    .areaSize != null && browseByCategoryModel.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId)
                    .areaSize.searchItemList != null) {

                areaUnitSelectionView?.getPopularList(browseByCategoryModel.getPropertyAreaList(fragment.context, propertySearchQueryModel!!.typeParentId)
                    .areaSize.searchItemList, object : AreaUnitSelectionView.OnAreaUnitChanged {
                    override fun changeTitle(areaUnitInfo: AreaUnitInfo?, searchItem: SearchItem) {
                        fragment.updateAreaUnitTitle()

                        appBaseViewModel.logAreaQuickTileSelectedEvent("${searchItem.areaValueMin}")
                    }
                })

            }


        }
    }

    /**
     * Builds a MaterialTapTargetPrompt on the verified switch while the fragment is still added;
     * any exception while building or showing it, including an unbound verified view, is logged
     * and the prompt is skipped.
     */
    private inner class VerifiedTapTargetRunnable(private val fragment: FilterScreenFragment) : Runnable {


        override fun run() {
            try {
                if (fragment.isAdded) MaterialTapTargetPrompt.Builder(fragment)
                    .setTarget(fragment.verifiedFilterView!!.switchBtn.id)
                    .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(fragment.context))
                    .setSecondaryTextTypeface(FontUtils.getLatoFont(fragment.context))
                    .setPrimaryText(fragment.resources.getString(R.string.tap_target_heading_lbl_verified))
                    .setBackgroundColour(fragment.resources.getColor(R.color.tap_target_prompt_color))
                    .setPrimaryTextColour(fragment.resources.getColor(R.color.white))
                    .setSecondaryTextColour(fragment.resources.getColor(R.color.white))
                    .setPrimaryTextSize(fragment.resources.getDimension(R.dimen._16ssp))
                    .setSecondaryTextSize(fragment.resources.getDimension(R.dimen._12ssp))
                    .setSecondaryText(fragment.resources.getString(R.string.tap_target_lbl_verified))
                    .setPromptBackground(DimmedPromptBackground(fragment.resources.getColor(R.color.bg_tap_target_color)))
                    .setFocalColour(fragment.resources.getColor(R.color.white))
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptStateChangeListener(TapTargetPromptListener(this))
                    .show()
            } catch (e: Exception) {
                Logger.logException(e)
            }

        }

        private inner class TapTargetPromptListener(private val runnable: VerifiedTapTargetRunnable) : MaterialTapTargetPrompt.PromptStateChangeListener {

            /**
             * When the prompt reports state 6, the verified hint is saved as shown and the scroll
             * view returns to the top 100 ms later.
             */
            override fun onPromptStateChanged(prompt: MaterialTapTargetPrompt, state: Int) {
                if (state == 6) {
                    viewModel.saveVerifiedShownTapTargets(true)
                    // mainScroll is the base class's scroll view, bound in its onViewCreated.
                    fragment.mainScroll.postDelayed(Runnable {
                        run {
                            fragment.mainScroll.smoothScrollTo(0, 0)
                        }
                    }, 100)
                }
            }
        }
    }
}
