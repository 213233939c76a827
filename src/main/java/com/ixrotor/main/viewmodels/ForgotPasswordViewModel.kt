/*
 * Requests a password reset for the given email through the injected repository. It passes the
 * repository a new live data holder and returns that same holder for the caller to observe.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.inject.login.UserRepository
import app.auth.viewmodel.DefaultLoginViewModel
import javax.inject.Inject

class ForgotPasswordViewModel(application: Application) : DefaultLoginViewModel(application) {

    @Inject
    lateinit var loginRepository: UserRepository
    override fun forgotPassword(email: String): LiveData<Any> {
        // A new holder on every call, so an observer of an earlier request is not handed this
        // request's result.
        jsonObjectMutableLiveData = MutableLiveData()
        loginRepository.forgotPassword(this, fetchPasswordResetApiCall, jsonObjectMutableLiveData, email
        )
        return jsonObjectMutableLiveData
    }
}
