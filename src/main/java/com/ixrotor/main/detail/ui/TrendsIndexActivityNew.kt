/*
 * Binds the shared trends-and-indices screen to PropertyTypesViewModel. It pushes an open-screen
 * event for this page once the base onCreate has finished. The analytics ViewModel comes from this
 * activity's store through TrendsIndexViewModelStoreSupplier and is created on first use in
 * onCreate.
 */
package com.ixrotor.main.detail.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.PropertyTypesViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class TrendsIndexActivityNew :
    com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew<PropertyTypesViewModel>() {

    private val appBaseViewModel: AppBaseViewModel by ViewModelLazy(AppBaseViewModel::class, TrendsIndexViewModelStoreSupplier(this), { viewModelFactory })

    override fun getViewModel(): Class<PropertyTypesViewModel> {
        return PropertyTypesViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_TRENDS_INDICES, null, null)
    }
}
