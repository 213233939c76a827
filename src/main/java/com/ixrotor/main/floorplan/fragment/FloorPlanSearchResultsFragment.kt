/*
 * Search-results list for floor plans that links itself to a hosting `FloorPlanSearchActivity` as
 * its listener. Whenever the floor-plan tree updates, it logs an open-screen analytics event for a
 * project page or a neighbourhood page.
 */
package com.ixrotor.main.floorplan.fragment

import android.content.Context
import androidx.fragment.app.activityViewModels
import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.FloorPlanTree

class FloorPlanSearchResultsFragment : FloorPlanSearchListFragment() {
    private val appBaseViewModel by activityViewModels<AppBaseViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Under any other host, `mListener` keeps whatever value the superclass gave it.
        if (context is FloorPlanSearchActivity) {
            mListener = context
        }

    }

    /**
     * For example, `isProject = true` logs `PAGE_FLOOR_PLAN_PROJECT` and `false` logs
     * `PAGE_FLOOR_PLAN_NEIGHBOURHOOD`; the tree, which may be null, goes with the event.
     */
    override fun onUpdateFloorPlanTree(isProject: Boolean, floorPlanTree: FloorPlanTree?) {
        val screenName: PageNamesEnum =
            if (isProject) PageNamesEnum.PAGE_FLOOR_PLAN_PROJECT else PageNamesEnum.PAGE_FLOOR_PLAN_NEIGHBOURHOOD
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            screenName,
            null,
            floorPlanTree
        )
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
