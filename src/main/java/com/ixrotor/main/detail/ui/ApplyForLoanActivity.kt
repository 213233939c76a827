/*
 * Specializes the shared loan application screen. It points the base at this module's city picker
 * and shows the city choice as a bottom sheet. It also records an open-screen analytics event once
 * the base onCreate has run. The analytics ViewModel is resolved lazily through
 * ApplyForLoanViewModelStoreSupplier, so it lives in this activity's own store.
 */
package com.ixrotor.main.detail.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.locations.ui.activity.SelectCityActivity
import com.ixrotor.main.locations.ui.activity.SelectCityFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback

class ApplyForLoanActivity : com.talrinia.browselisting.detail.ui.activity.ApplyForLoanActivity() {

    /**
     * This is built on first access, not at construction, so the store and viewModelFactory are
     * read only after the activity exists.
     */
    private val appBaseViewModel: AppBaseViewModel by ViewModelLazy(AppBaseViewModel::class, ApplyForLoanViewModelStoreSupplier(this), { viewModelFactory })

    override fun getSelectCityClassName(): Class<SelectCityActivity> {
        return SelectCityActivity::class.java
    }

    override fun openCityBottomSheet(
        selectedCity: LocationInfo,
        fragmentManager: FragmentManager?,
        callback: OnSelectCityBottomSheetCallback?,
        selectedBottomSheetTab: Int
    ) {
        // callback must be non-null here, because the !! throws NullPointerException before any
        // sheet is built.
        val locationFragment = SelectCityFragment(
            com.talrinia.locations.R.style.bottomSheetDialogFragmentTheme,
            selectedCity, callback!!, true, selectedBottomSheetTab, null
        )
        locationFragment?.let {
            fragmentManager?.let {
                locationFragment.show(it, "SelectCityBottomSheet")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the base screen is set up before the lazy ViewModel
        // is first created here.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_APPLY_FOR_LOAN, null, null)
    }
}
