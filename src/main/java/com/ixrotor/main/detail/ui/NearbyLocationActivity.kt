/*
 * Specializes the nearby-places screen with its ViewModel class and analytics. It pushes an
 * open-screen event after the base onCreate. When a boolean resource allows, it also logs
 * location-access events tagged with this page's name.
 */
package com.ixrotor.main.detail.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.NearbyLocationViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class NearbyLocationActivity : com.talrinia.browselisting.detail.ui.activity.NearbyLocationActivity<NearbyLocationViewModel>() {

    private val appBaseViewModel: AppBaseViewModel by ViewModelLazy(AppBaseViewModel::class, NearbyLocationViewModelStoreSupplier(this), { viewModelFactory })

    override fun getViewModel(): Class<NearbyLocationViewModel> {
        return NearbyLocationViewModel::class.java
    }

    override fun logLocationEvent(label: String?) {
        // The flag is read from resources on every call, so its value can differ by resource
        // qualifier. When it is false, nothing is logged.
        if (resources.getBoolean(com.bproperty.bpropertyapp.R.bool.is_log_location_event)) {
            appBaseViewModel.logLocationAccessEvent(label, PageNamesEnum.PAGE_LOCATION_NEARBY.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_LOCATION_NEARBY, null, null)
    }
}
