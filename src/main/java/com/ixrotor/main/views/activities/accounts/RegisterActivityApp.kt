/*
 * Hooks the shared registration screen into this app's analytics and phone verification. onCreate
 * logs an open-screen event. logPostRegisterEvents first records user attributes and then pushes a
 * SIGNUP event tagged with the flow type. verifyPhoneStatus starts a verification check only when
 * a boolean resource turns it on.
 */
package com.ixrotor.main.views.activities.accounts

import android.os.Bundle
import androidx.activity.viewModels
import account.ui.RegisterActivity
import app.auth.viewmodel.RegisterViewModel2
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.helpers.AnalyticsHelper
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.RegisterViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.useraccounts.UserDataInfo

class RegisterActivityApp: RegisterActivity() {
    private val appBaseViewModel: AppBaseViewModel by viewModels {
        viewModelFactory
    }

    override fun getViewModel(): Class<RegisterViewModel2> {
        return RegisterViewModel::class.java as Class<RegisterViewModel2>
    }

    /**
     * Attributes are tracked before the event is pushed. flowType, which may be null, is passed as
     * the event's last argument.
     */
    override fun logPostRegisterEvents(userDataInfo: UserDataInfo, flowType: String?) {
        AnalyticsHelper.trackUserAttributes(this, userDataInfo)
        appBaseViewModel.pushEvent(FcmEventsEnums.SIGNUP, PageNamesEnum.PAGE_REGISTER, null, flowType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the base setup is finished before the lazy view model
        // is first read.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_REGISTER, null, null)
    }

    override fun verifyPhoneStatus(userDataInfo: UserDataInfo) {
        // The flag comes from resources, so it can differ between builds or resource qualifiers.
        // When it is false, no check is made.
        if (application.resources.getBoolean(R.bool.is_phone_verification_enabled)) {
            // Only the mobile field of the profile's phone number is passed on.
            checkVerificationStatus(userDataInfo.profile.phoneNumber.mobile)
        }
    }
}
