/*
 * Second registration screen on the same RegisterActivity base. It reports only an open-screen
 * event for the register page. Unlike RegisterActivityApp, it leaves logPostRegisterEvents and
 * verifyPhoneStatus to the base class.
 */
package com.ixrotor.main.views.activities.accounts

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import account.ui.RegisterActivity
import app.auth.viewmodel.RegisterViewModel2
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.RegisterViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class RegisterActivityRevision1App: RegisterActivity() {
    private val appBaseViewModel: AppBaseViewModel by viewModels {
        viewModelFactory
    }

    /**
     * This is an unchecked generic cast, so the runtime does not check the subtype.
     */
    override fun getViewModel(): Class<RegisterViewModel2> {
        return RegisterViewModel::class.java as Class<RegisterViewModel2>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_REGISTER, null, null)

        findViewById<View>(R.id.tv_terms_condition)
    }
}
