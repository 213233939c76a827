/*
 * Shows the home loan service in a web view. The base activity asks for the content fragment,
 * which is built from the given URL with this service's title string, and firstMenuName is
 * ignored. Deep links are logged as EVENT_DEEP_LINK analytics events through a view model, and the
 * back button closes this screen and reopens home with a cleared stack.
 */
package com.ixrotor.main.views.activities

import android.view.View
import androidx.activity.viewModels
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.helpers.HomeLauncher
import com.ixrotor.main.views.fragments.WebviewContentFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.CriteoEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class HomeLoanWebviewActivity : BaseWebViewActivity() {

    /**
     * Created lazily with viewModelFactory, so it is first built when a deep link event arrives.
     */
    private val appBaseViewModel by viewModels<AppBaseViewModel> { viewModelFactory }

    override fun getFirebaseScreenName(): String = PageNamesEnum.NEW_SERVICES.value
    override fun getWebContentHolderFragment(url: String, firstMenuName: String): BaseWebViewFragment<*, *> {
        return WebviewContentFragment.getInstance(url, getString(R.string.new_service_home_loan))
    }

    override fun onDeepLinkEvent(deeplink: String?) {
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_DEEP_LINK, deeplink)
    }

    fun onBackButtonPressed(view: View) {
        // The screen finishes before home is relaunched, so it does not stay behind the home
        // screen.
        finish()
        HomeLauncher.openWithClearStack(this)
    }

}
