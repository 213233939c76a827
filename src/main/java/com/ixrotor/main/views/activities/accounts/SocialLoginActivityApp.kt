/*
 * Supplies the social-login screen with this app's LoginViewModel class and sends its email-signup
 * action through ActivityNavigator.
 */
package com.ixrotor.main.views.activities.accounts

import account.ui.SocialLoginActivity
import app.auth.viewmodel.LoginViewModel2
import com.ixrotor.main.helpers.ActivityNavigator
import com.ixrotor.main.viewmodels.LoginViewModel

class SocialLoginActivityApp: SocialLoginActivity() {
    override fun getViewModel(): Class<LoginViewModel2> {
        return LoginViewModel::class.java as Class<LoginViewModel2>
    }

    override fun openSignupWithEmailActivity() {
        ActivityNavigator.openSignupWithEmail(this, 11)
    }
}
