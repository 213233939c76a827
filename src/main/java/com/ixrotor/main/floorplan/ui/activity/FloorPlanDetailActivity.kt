/*
 * Extends the shared floor plan detail screen so that opening it pushes an open-screen analytics
 * event carrying mFloorPlan. It also routes the full-image view to this package's
 * FloorPlanFullImageActivity subclass, which pushes its own event.
 */
package com.ixrotor.main.floorplan.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class FloorPlanDetailActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanDetailActivity() {

    /**
     * Created lazily from the inherited viewModelFactory on first access.
     */
    private val appBaseViewModel by viewModels<AppBaseViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pushed only after super.onCreate has run.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_FLOOR_PLAN_DETAIL, null, mFloorPlan)
    }

    override fun getFloorPlanFullImageClass(): Class<FloorPlanFullImageActivity> {
        return FloorPlanFullImageActivity::class.java
    }

}
