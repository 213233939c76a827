/*
 * Fills the base login screen's hooks with the app's parts: the view model class, the logged-in
 * user and package through UserSessionManager, and navigation to sign-up and forgot-password.
 */
package com.ixrotor.main.views.activities.accounts

import account.ui.LoginActivity
import app.auth.viewmodel.LoginViewModel2
import com.ixrotor.main.core.UserSessionManager
import com.ixrotor.main.helpers.ActivityNavigator
import android.content.Intent
import com.ixrotor.main.viewmodels.LoginViewModel
import com.talrinia.common.model.useraccounts.UserDataInfo

/**
 * The app's login screen: the app's LoginViewModel, the session's user for the quota lookup, and
 * the app's register and forgot-password screens.
 */
class LoginActivityApp : LoginActivity() {

    /**
     * Not assigned in this class; reading it before it is set throws
     * UninitializedPropertyAccessException, so getLoginUser and setUserPackage need it set first.
     */
    lateinit var appUserManager: UserSessionManager

    override fun getViewModel(): Class<LoginViewModel2> {
        // The unchecked cast only changes the static type; the base class receives the app's
        // LoginViewModel class.
        return LoginViewModel::class.java as Class<LoginViewModel2>
    }

    override fun getLoginUser(): UserDataInfo? = appUserManager.loginUser

    override fun setUserPackage(userPackage: Int) {
        appUserManager.setUserPackage(userPackage)
    }

    override fun openRegisterActivity() {
        ActivityNavigator.openSignupWithEmail(this, LoginActivity.LOGIN_REGISTER_ACTIVITY)
    }

    override fun openForgotPasswordActivity() {
        startActivity(Intent(this, ForgotPasswordActivityApp::class.java))
    }
}
