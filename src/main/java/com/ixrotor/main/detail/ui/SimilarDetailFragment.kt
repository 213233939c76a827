/*
 * Connects the shared similar-listings fragment to this app's detail screen, view model, login
 * flow and click analytics. An activity-scoped view model records the selection event. Login opens
 * with a fixed position value.
 */
package com.ixrotor.main.detail.ui

import androidx.fragment.app.activityViewModels
import com.ixrotor.main.analytics.params.AnalyticsParam
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.viewmodels.SimilarPropertiesViewModel
import com.talrinia.browselisting.detail.ui.fragment.SimilarPropertiesFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class SimilarDetailFragment : SimilarPropertiesFragment<SimilarPropertiesViewModel>() {

  /**
   * Shared with the host activity through the base fragment's factory.
   */
  private val appBaseViewModel by activityViewModels<AppBaseViewModel> { viewModelFactory }

  override fun getViewModel() = SimilarPropertiesViewModel::class.java

  override fun getPropertyDetailClass() = PropertyDetailsActivity::class.java

  override fun startLoginFlow(requestCode: Int) {
    super.startLoginFlow(requestCode)
    ActivityNavigator.openLoginActivityForResult(
        this, requestCode,
        PageNamesEnum.PAGE_SEARCH_RESULTS, 101
    )
  }

  /**
   * Every selection pushes the same click event for the offer-detail page.
   */
  override fun onPropertySelected() {
    appBaseViewModel.pushEvent(
        FcmEventsEnums.EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL, PageNamesEnum.PAGE_OFFER_DETAIL,
        AnalyticsParam.CLICK.value
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
