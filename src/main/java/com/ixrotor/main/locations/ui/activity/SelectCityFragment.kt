/*
 * Specialises the shared city-picker bottom sheet for this app. It passes every constructor
 * argument through to the base sheet and supplies SelectCityViewModel and the filter fragment's
 * name. City select and search events and a select-city open-screen event go to a fragment-scoped
 * AppBaseViewModel, and CityDrawableResolver provides the popular-city images.
 */
package com.ixrotor.main.locations.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ixrotor.main.browselisting.ui.FilterScreenFragment
import com.ixrotor.main.drawable.CityDrawableResolver
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.location.viewmodel.SelectCityViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.CrossCityModel
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.ui.activity.SelectCityBottomSheet

class SelectCityFragment constructor(
    isFromFilter: Int,
    selectedCity: LocationInfo?,
    callback: OnSelectCityBottomSheetCallback?,
    isCityWasChanged: Boolean,
    currencyId: Int,
    crossCityModel: CrossCityModel?,
    ) :
    SelectCityBottomSheet<SelectCityViewModel>(isFromFilter, selectedCity, callback, isCityWasChanged, currencyId, crossCityModel){

    /**
     * Android recreates fragments through a public no-argument constructor; this one fills in
     * zero, null and false defaults.
     */
    constructor() : this(0, null, null, false, 0, null)

    /**
     * Scoped to this fragment itself rather than its activity, and built with the inherited
     * viewModelFactory.
     */
    private val appBaseViewModel: AppBaseViewModel by viewModels(ownerProducer = { this }, factoryProducer = { viewModelFactory })

    override fun getViewModel(): Class<SelectCityViewModel> {
        return SelectCityViewModel::class.java
    }

    override fun getFilterFragmentCanonicalName(): String? {
        return FilterScreenFragment::class.java.canonicalName
    }

    override fun logSelectCityEvent(locationInfo: LocationInfo?) {
        appBaseViewModel.logSelectCityEvent(locationInfo);
    }

    override fun logSearchCityEvent() {
        appBaseViewModel.logSearchCityEvent();
    }

    /**
     * Not an override; it returns the activity version of this picker.
     */
    fun getSelectCityClassName(): Class<SelectCityActivity> {
        return SelectCityActivity::class.java
    }

    override fun getPopularCitiesDrawableUtils(context: Context?): PopularCitiesDrawableUtilsBase {
        // The context must be non-null; a null one throws NullPointerException here.
        return CityDrawableResolver(context!!)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the same select-city page as the activity version, so either way of showing the
        // picker reports the same screen.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_SELECT_CITY, null, null)

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



}
