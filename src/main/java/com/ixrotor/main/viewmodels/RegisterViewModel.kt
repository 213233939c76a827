/*
 * Connects the shared registration flow to this app's session manager and the inherited
 * repository. The user from a register response is set as the logged-in user, settings are applied
 * with the stored language, and the register request runs through the inherited repository.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.viewmodel.RegisterViewModel2
import com.ixrotor.main.core.UserSessionManager
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Configuration
import retrofit2.Response
import javax.inject.Inject

class RegisterViewModel(application: Application) : RegisterViewModel2(application) {


    @Inject
    lateinit var appUserManager: UserSessionManager

    override fun setLoginUser(response: Response<UserDataInfo>) {
        appUserManager.setLoginUser(response.body())
    }

    override fun applySetting(body: UserDataInfo) {
        // The language enum is read from stored preferences, and only its value is handed to
        // applySettings.
        val langEnum = Configuration.getLanguageEnum(preferenceHandler)
        appUserManager.applySettings(body, langEnum.value)
    }

    override fun registerServerRequest(name: String, email: String, password: String, gmt: Int,
                                       phoneNumber: String): MutableLiveData<UserDataInfo>? {
        // When the inherited repository is null, no request is sent and the method returns null.
        return loginRepository?.let {
            // The holder read from userDataLive is both given to register and returned, so the
            // caller observes the object the request was handed.
            val userResponseLiveData = userDataLive

            it.register(this, fetchLoginEmailApiCall, userResponseLiveData, name,
                    email, password, gmt, phoneNumber)

            userResponseLiveData
        }
    }
}
