/*
 * Fills in the profile settings view model with this app's session manager and user repositories.
 * Settings updates go to loginRepository with a new result holder, which is returned to the
 * caller. Applying settings and the login check go through the session manager, and the logged-in
 * user is read from userRepository. The recommended section is always reported hidden.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.inject.login.UserRepository
import app.auth.viewmodel.ProfileSettingsViewModel
import com.ixrotor.main.core.UserSessionManager
import com.talrinia.common.model.useraccounts.UserDataInfo
import javax.inject.Inject

class UserSettingsViewModel(application: Application) : ProfileSettingsViewModel(application) {


    @Inject
    lateinit var appUserManager: UserSessionManager

    /**
     * Two injected fields share the type UserRepository. Profile updates use this one, while the
     * logged-in user lookup uses userRepository.
     */
    @Inject
    lateinit var loginRepository: UserRepository

    @Inject
    lateinit var userRepository: UserRepository

    override fun updateUserSettings(mobile: String?, name: String, authey: String, currency: String,
                                    areaUnit: String, phone: String?, cell: String?, mCell: String?): LiveData<Any> {
        // A new holder on every update, so each caller observes only its own request.
        jsonObjectMutableLiveData = MutableLiveData()
        // The screen passes the email, name, key, currency, area unit, mobile, phone and password in
        // this order; the update takes the key, the mobile, the additional phone and the name.
        loginRepository.updateProfile(this, fetchLoginEmailApiCall, jsonObjectMutableLiveData, authey, phone,
                cell, null, name, null)
        return jsonObjectMutableLiveData
    }

    override fun applySetting(userDataInfo: UserDataInfo?, language: String) {
        appUserManager.applySettings(userDataInfo, language)
    }

    /**
     * Reads the user through userRepository, not through the session manager used by
     * isUserLoggedIn.
     */
    override fun getloggedInUser(): UserDataInfo? {
        return userRepository.loggedInUser()
    }

    override fun isUserLoggedIn(): Boolean {
        return appUserManager.isUserLoggedIn
    }

    override fun isRecomendedUIVisible(): Boolean {
        // Always false for this app, whatever the login state.
        return false
    }
}
