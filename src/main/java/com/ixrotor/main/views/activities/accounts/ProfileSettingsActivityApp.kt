/*
 * Connects the shared profile-settings screen to this app: the base activity calls the overridden
 * hooks, and each hook forwards to either a UserSessionManager or an activity-scoped
 * AppBaseViewModel. The view model is built lazily from the inherited viewModelFactory the first
 * time a hook reads it. The subscribe and unsubscribe hooks hand back the view model's
 * MutableLiveData<String> unchanged.
 */
package com.ixrotor.main.views.activities.accounts

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import account.ui.ProfileSettingsActivity
import app.auth.viewmodel.ProfileSettingsViewModel
import com.ixrotor.main.core.UserSessionManager
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.UserSettingsViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class ProfileSettingsActivityApp : ProfileSettingsActivity() {
    /**
     * Nothing in this class assigns it. It must be set before getCurrentLoggedInUser runs, because
     * reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var appUserManager : UserSessionManager

    private val appBaseViewModel: AppBaseViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Gives the base activity this app's view-model class in place of ProfileSettingsViewModel.
     * The cast on a generic Class is unchecked and is not verified at runtime.
     */
    override fun getViewModel(): Class<ProfileSettingsViewModel> {
        return UserSettingsViewModel::class.java as Class<ProfileSettingsViewModel>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Logs an open-screen event for the profile-settings page and leaves both trailing arguments
     * null.
     */
    override fun pushEvent() {
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_PROFILE_SETTINGS, null, null)
    }

    override fun getCurrentLoggedInUser(): Boolean = appUserManager.isUserLoggedIn

    /**
     * A null from the view model reaches the caller unchanged.
     */
    override fun getRecommenderNotificationEnabled(): Boolean? = appBaseViewModel.getRecommenderNotificationEnabled();

    override fun unsubscribeDeviceForOneSignal(): MutableLiveData<String> = appBaseViewModel.unsubscribeDeviceForOneSignal()

    override fun subscribeDeviceForOneSignal(): MutableLiveData<String> = appBaseViewModel.subscribeDeviceForOneSignal()

    override fun setRecommenderNotificationEnabled(isEnabled: Boolean) {
        appBaseViewModel.setRecommenderNotificationEnabled(isEnabled)
    }
}
