package app.auth.viewmodel

import android.app.Application

/**
 * Login view model whose event logging does nothing.
 */
open class DefaultLoginViewModel(
        application: Application) : BaseViewModel(application) {

    /**
     * Both overrides are empty, so reset-password and sign-in clicks log nothing.
     */
    override fun logResetPasswordEvent() {

    }

    override fun logSignInClickEvent() {

    }
}
