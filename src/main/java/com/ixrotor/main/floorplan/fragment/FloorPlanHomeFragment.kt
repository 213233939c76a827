/*
 * Floor-plan home screen that reuses the inherited floor-plan fragment. It logs an open-screen
 * analytics event through the activity-scoped view model each time its view is created. It also
 * names `FloorPlanSearchActivity` as the search screen and white as its status-bar colour.
 */
package com.ixrotor.main.floorplan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener

class FloorPlanHomeFragment : FloorPlanFragment(),
    StatusBarStyleListener {
    /**
     * Scoped to the host activity, so every fragment in that activity shares one instance, built
     * by the inherited `viewModelFactory`.
     */
    private val appBaseViewModel by activityViewModels<AppBaseViewModel> { viewModelFactory }

    override fun getFloorPlanSearchClass(): Class<FloorPlanSearchActivity> {
        return FloorPlanSearchActivity::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so returning from the back stack logs the open event again;
        // it fires before the superclass inflates anything.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_FLOOR_PLAN_HOME,
            null,
            null
        )


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getStatusBarBgColor(): Int {
        // Taken from the locations module's resources rather than this module's.
        return com.talrinia.locations.R.color.white
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
