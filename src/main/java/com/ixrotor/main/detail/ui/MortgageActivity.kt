/*
 * Specializes the shared mortgage screen. It sends the pre-approval click to the analytics
 * ViewModel and opens the bank web view after the base handling. It names this module's
 * ApplyForLoanActivity as the loan screen, so that screen's own open-screen event fires. This
 * screen's open event is pushed after the base onCreate.
 */
package com.ixrotor.main.detail.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.browselisting.detail.ui.activity.AdcbBankWebViewActivity
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class MortgageActivity : com.talrinia.browselisting.detail.ui.activity.MortgageActivity() {

    private val appBaseViewModel: AppBaseViewModel by ViewModelLazy(AppBaseViewModel::class, MortgageViewModelStoreSupplier(this), { viewModelFactory })

    override fun logAdcbPreApprovalClickEvent(listingRefNumber: String?) {
        appBaseViewModel.logAdcbClickEvent(listingRefNumber)
    }

    override fun openWebView(LOANLABLE: String?, URLKEY: String?) {
        super.openWebView(LOANLABLE, URLKEY)
        // The web view takes the URL key first and the label second, the reverse of this method's
        // parameter order.
        AdcbBankWebViewActivity.open(this, URLKEY, LOANLABLE)
    }

    override fun getApplyForLoanClass(): Class<ApplyForLoanActivity> {
        return ApplyForLoanActivity::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_MORTGAGE, null, null)
    }
}
