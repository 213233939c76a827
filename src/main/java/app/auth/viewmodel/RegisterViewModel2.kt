package app.auth.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.model.useraccounts.UserDataInfo

open class RegisterViewModel2(application: Application) : RegisterViewModel(application) {

    /**
     * Sends the register request and returns the user data live data, or null when there is no repository.
     */
    override fun registerServerRequest(name: String, email: String, password: String, type: Int, phoneNumber: String): MutableLiveData<UserDataInfo>? {
        // With no repository, ?.let skips the call and the method returns null. Otherwise register
        // is given userDataLive to fill, and that same userDataLive is returned.
        return loginRepository?.let {
            it.register(this, fetchLoginEmailApiCall,  userDataLive, name, email, password, type, phoneNumber)
            userDataLive
        }
    }

    override fun logRegisterFormSubmitEvent() {

    }

    override fun logCountryCodeTapEvent() {

    }

}
