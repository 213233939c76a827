/*
 * Backs a login screen. It holds the email/password form model, turns its fields into error
 * strings plus pass/fail entries in the shared validationMap, and forwards email and Facebook
 * sign-in to a user repository. Validation happens in two steps: validate() replaces null fields
 * with empty strings and fires property-change notifications, and the error getters, when read
 * again, then report required-field errors. Until validate() runs, a null field counts as
 * untouched and passes. The form model must exist, through getLoginFormModel(), before any getter
 * or validate() reads it.
 */
package app.auth.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.inject.login.UserRepository;
import app.login.FacebookLoginHelper;
import app.login.GoogleLoginHelper;
import app.resources2.BR;
import app.resources2.StringResourceIds;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.useraccounts.LoginFormModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class LoginViewModel extends BaseViewModel {

    protected FacebookLoginHelper facebookManager;
    protected GoogleLoginHelper googleSDKManager;
    protected UserRepository loginRepository;
    /**
     * Handed to the repository on every email and Facebook login request; nothing in this class
     * assigns it.
     */
    protected Call<UserDataInfo> fetchLoginEmailApiCall;
    protected Call<List<UserDataInfo>> fetchLoginEmailApiCall6;
    protected LoginFormModel loginFormModel;
    NetworkUtils networkUtils;

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * The first matching check wins: an empty email gives the required message, and a non-null
     * email failing StringUtils.isValidEmail gives the invalid message. A null email skips both
     * and is recorded as valid. For example, null returns null with email=true, but after
     * validate() it is "" and returns the required message with email=false.
     */
    public String getEmailErrorString() {
        String errorStr = null;
        if (loginFormModel.getEmail() != null && loginFormModel.getEmail().isEmpty()) {
            errorStr = getApplication().getString(StringResourceIds.STR_VALID_EMAIL_REQUIRED);
            validationMap.put("email", false);
        } else if (loginFormModel.getEmail() != null && !StringUtils.isValidEmail(loginFormModel.getEmail())) {
            errorStr = getApplication().getString(StringResourceIds.error_invalid_email);
            validationMap.put("email", false);
        } else {
            validationMap.put("email", true);
        }
        return errorStr;
    }

    /**
     * Only an empty password fails. Any non-empty value passes, and null passes until validate()
     * turns it into "".
     */
    public String getPasswordErrorString() {
        String errorStr = null;
        if (loginFormModel.getPassword() != null && loginFormModel.getPassword().isEmpty()) {
            errorStr = getApplication().getString(StringResourceIds.STR_PASSWORD_REQUIRED);
            validationMap.put("password", false);
        } else {
            validationMap.put("password", true);
        }
        return errorStr;
    }

    /**
     * Turning null into "" is what lets a field the user never touched show its required error
     * once validation is requested. The notification prompts anything bound to the email property
     * to read it again.
     */
    private void validateEmailErrorString() {
        if (this.loginFormModel.getEmail() == null)
            this.loginFormModel.setEmail("");
        notifyPropertyChanged(BR.email);
    }

    private void validatePasswordErrorString() {
        if (this.loginFormModel.getPassword() == null)
            this.loginFormModel.setPassword("");
        notifyPropertyChanged(BR.password);
    }

    public void validate() {
        // Clearing drops results from earlier reads. The getters refill the map when they are
        // called again; this method does not refill it.
        validationMap.clear();
        validateEmailErrorString();
        validatePasswordErrorString();
    }

    @NonNull
    public LoginFormModel getLoginFormModel() {
        // Created on first access and reused afterwards, so the getters, validate() and any
        // bindings share one instance.
        if (loginFormModel == null)
            loginFormModel = new LoginFormModel(getApplication().getApplicationContext());
        return loginFormModel;
    }

    @Nullable
    public CallbackManager getFbCallbackManager() {
        return facebookManager.getAccessTokenSource();
    }

    public void googleSdkLogin(Activity fragment) {
    }

    public MutableLiveData<UserDataInfo> loginServerRequest(String email, String password) {
        // Returns whatever LiveData the repository produces, passing this view model and the
        // shared call field along with the credentials.
        return loginRepository.login(this, fetchLoginEmailApiCall, email, password);
    }

    public MutableLiveData<UserDataInfo> loginWithFaceBookServerRequest(HashMap<String, String> fbMap) {
        // Takes the same repository path as email login, with the Facebook-derived fields carried
        // in fbMap instead of credentials.
        return loginRepository.loginWithFacebook(this, fetchLoginEmailApiCall, fbMap);
    }

    public MutableLiveData<UserDataInfo> loginWithGoogleServerRequest(String idTokenString) {
        return new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> pushLocalFavoritesToServer() {
        return new MutableLiveData<Boolean>();
    }

    public boolean isConnectedInternet() {
        return networkUtils.isConnectedToInternet();
    }

    public boolean isSocialLoginVisible() {
        return true;
    }

    public boolean isImageTintEnabled() {
        return true;
    }

    public boolean isLoaderVisible() {
        return false;
    }

    public void setFavoritesPushed(boolean status) {
    }

    public void updateFavoritesPushedTime() {
    }

    public void setLoginUser(UserDataInfo userDataInfo) {
    }

    public void logLoginClickEvent() {

    }

    public void logForgotPasswordClickEvent() {

    }

    public void logSignupClickEvent() {

    }

    public void logSigninWithFacebookEvent() {

    }

    public void logSigninWithGoogleEvent() {

    }

    @Override
    public void applySettings(UserDataInfo userDataInfo, String referenceKey) {
        //ignore
    }

    public LiveData<UserDetail> getUserDetail(String userId, String email, int isSocialLogin) {
        return null;
    }

    public LiveData<Boolean> checkVerificartionStatue(@NonNull LifecycleOwner owner, String userName) {
        return new MutableLiveData<>();
    }

    public void logContinueWithEmailEvent() {
        //ignore
    }

    public void logContinueWithFacebookEvent() {
        //ignore
    }

    public void logContinueWithGoogleEvent() {
        //ignored
    }
}
