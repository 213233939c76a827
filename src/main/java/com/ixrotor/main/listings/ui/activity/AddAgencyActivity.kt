/*
 * Subclasses the shared add-agency screen and logs one open-screen analytics event for the
 * add-agency page each time the activity is created.
 */
package com.ixrotor.main.listings.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class AddAgencyActivity : com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity() {

    private val appBaseViewModel: AppBaseViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the event fires only once the base screen is set up.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ADD_AGENCY, null, null)

    }
}
