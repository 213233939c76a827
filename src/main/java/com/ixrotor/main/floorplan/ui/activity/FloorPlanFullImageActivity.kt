/*
 * Extends the shared full-image floor plan screen only to push a floor plan image view analytics
 * event, with mFloorPlan attached, after super.onCreate has run.
 */
package com.ixrotor.main.floorplan.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class FloorPlanFullImageActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity() {

    /**
     * Built lazily from the inherited factory, the first time it is accessed.
     */
    private val appBaseViewModel by viewModels<AppBaseViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_FLOOR_PLAN_IMAGE_VIEW, PageNamesEnum.PAGE_OFFER_DETAIL, null, mFloorPlan)
    }

}
