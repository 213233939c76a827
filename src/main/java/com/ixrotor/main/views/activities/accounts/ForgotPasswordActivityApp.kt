package com.ixrotor.main.views.activities.accounts

import account.ui.ForgotPasswordRevisionOneActivity
import app.auth.viewmodel.DefaultLoginViewModel
import com.ixrotor.main.viewmodels.ForgotPasswordViewModel

/**
 * The app's forgot-password screen, which sends the request through ForgotPasswordViewModel.
 */
class ForgotPasswordActivityApp : ForgotPasswordRevisionOneActivity() {
    override fun getViewModel(): Class<DefaultLoginViewModel> {
        return ForgotPasswordViewModel::class.java as Class<DefaultLoginViewModel>
    }
}
