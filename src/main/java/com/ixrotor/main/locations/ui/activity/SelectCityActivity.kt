/*
 * Specialises the shared full-screen city picker for this app. It supplies its class,
 * SelectCityViewModel and FilterScreenFragment's canonical name to the base screen, routes city
 * select and search logging to AppBaseViewModel, and logs a select-city open-screen event on
 * create.
 */
package com.ixrotor.main.locations.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.browselisting.ui.FilterScreenFragment
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.location.viewmodel.SelectCityViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.viewmodel.AddSelectCityViewModel

class SelectCityActivity : com.talrinia.locations.ui.activity.SelectCityActivity<AddSelectCityViewModel>() {
    private val appBaseViewModel: AppBaseViewModel by viewModels() { viewModelFactory }

    /**
     * The unchecked cast fits the concrete class into the base screen's generic return type.
     */
    override fun getSelectCityClassName(): Class<com.talrinia.locations.ui.activity.SelectCityActivity<AddSelectCityViewModel>?> {
        return SelectCityActivity::class.java as Class<com.talrinia.locations.ui.activity.SelectCityActivity<AddSelectCityViewModel>?>
    }

    override fun getViewModel(): Class<SelectCityViewModel> {
        return SelectCityViewModel::class.java
    }

    /**
     * Lets the base screen find the filter fragment by name instead of a direct type reference.
     */
    override fun getFilterFragmentCanonicalName(): String? {
        return FilterScreenFragment::class.java.canonicalName
    }

    override fun logSelectCityEvent(locationInfo: LocationInfo?) {
        appBaseViewModel.logSelectCityEvent(locationInfo);
    }

    override fun logSearchCityEvent() {
        appBaseViewModel.logSearchCityEvent();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_SELECT_CITY, null, null)

    }
}
