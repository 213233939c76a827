/*
 * Profile-settings screen built on ProfileSettingsActivity2. It only supplies the view-model class
 * and an open-screen analytics event. AppBaseViewModel is created lazily from the inherited
 * viewModelFactory when pushEvent first reads it.
 */
package com.ixrotor.main.views.activities.accounts

import android.os.Bundle
import androidx.activity.viewModels
import account.ui.ProfileSettingsActivity2
import app.auth.viewmodel.ProfileSettingsViewModel
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.UserSettingsViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class ProfileSettingsActivityRevision1App: ProfileSettingsActivity2() {
    /**
     * The type is declared nullable, so every use goes through a safe call.
     */
    private val appBaseViewModel: AppBaseViewModel? by viewModels<AppBaseViewModel> {
        viewModelFactory
    }

    /**
     * This is an unchecked generic cast, so the runtime never checks that the class is a
     * ProfileSettingsViewModel subtype.
     */
    override fun getViewModel(): Class<ProfileSettingsViewModel> {
        return UserSettingsViewModel::class.java as Class<ProfileSettingsViewModel>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun pushEvent() {
        appBaseViewModel?.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_PROFILE_SETTINGS, null, null)
    }
}
