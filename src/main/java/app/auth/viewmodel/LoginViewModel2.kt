package app.auth.viewmodel

import android.app.Activity
import android.app.Application
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources2.StringResourceIds
import com.talrinia.common.model.api6.UserDetail
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.StringUtils

open class LoginViewModel2(application: Application) : LoginViewModel(application) {

    /**
     * Created on the first getUserDetail call and reused after that, so every later call returns
     * the same instance.
     */
    private var userQuotaLiveData: MutableLiveData<UserDetail>? = null

    /**
     * Sign in with facebook.
     */
    open fun facebookSdkLogin(activity: Activity?): MutableLiveData<HashMap<String, String>> {
        return facebookManager.loginWithFacebook(activity, this)
    }

    /**
     * @return The need an account string
     */
    val needAnAccountString: Spanned
        get() {
            // Html.fromHtml turns markup inside the resource string into styled text for display.
            val string = StringUtils.getStringFromId(getApplication(),
                    StringResourceIds.login_lbl_need_an_account)
            return Html.fromHtml(string)
        }

    /**
     * These overrides are empty, so this view model logs no click or sign-in events.
     */
    override fun logLoginClickEvent() {

    }

    override fun logSignupClickEvent() {

    }

    override fun logForgotPasswordClickEvent() {

    }

    override fun logContinueWithGoogleEvent() {

    }

    override fun logSigninWithGoogleEvent() {

    }

    override fun logSigninWithFacebookEvent() {

    }

    override fun logContinueWithFacebookEvent() {

    }

    override fun logContinueWithEmailEvent() {

    }

    /**
     * Starts the Google sign in.
     */
    override fun googleSdkLogin(activity: Activity) {
        googleSDKManager.signIn(activity)
    }

    /**
     * Sends the sign in request to the server.
     */
    override fun loginServerRequest(email: String, password: String): MutableLiveData<UserDataInfo>? {
        return loginRepository.login(this,fetchLoginEmailApiCall, email, password)
    }

    /**
     * Sends the Google sign in request to the server.
     * @param tokenID Google sign in token.
     * @return server response data
     */
    override fun loginWithGoogleServerRequest(tokenID: String): MutableLiveData<UserDataInfo>? {
        return loginRepository.loginWithGoogle(this, tokenID)!!
    }

    /**
     * Sends the Facebook sign in request to the server.
     * @return server response data
     */
    override fun loginWithFaceBookServerRequest(loginCredentials: HashMap<String, String>): MutableLiveData<UserDataInfo> {
        return loginRepository.loginWithFacebook(this,fetchLoginEmailApiCall, loginCredentials)
    }

    /**
     * Make api call to get user detail
     * @param authKey   auth key
     * @return live data of user detail
     */
    override fun getUserDetail(authKey: String, loadQuota: String, type: Int): LiveData<UserDetail>? {
        // The first call creates the holder and later calls refill it.
        if (userQuotaLiveData == null) userQuotaLiveData = MutableLiveData()
        // The repository is given the holder to fill, and that same holder is returned right after
        // this call.
        loginRepository.getUserDetails(this, userQuotaLiveData!!, authKey, loadQuota, type)
        return userQuotaLiveData
    }
}
