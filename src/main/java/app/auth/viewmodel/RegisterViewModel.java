/*
 * Backs a registration form. A lazily created RegisterModel holds name, email, password,
 * confirmation, phone and role. Each field's error getter returns a message or null and records a
 * pass/fail entry in validationMap. validate(Context) replaces null fields with empty values and
 * notifies bindings, so untouched fields then fail as required; the role step runs only when the
 * is_select_role_required boolean resource is true. Phone validity is supplied from outside
 * through setValidPhone, and registration is forwarded to the repository, which fills one LiveData
 * kept for the view model's lifetime.
 */
package app.auth.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.inject.login.UserRepository;
import app.resources2.BR;
import app.resources2.BoolRes;
import app.resources2.StringResourceIds;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterViewModel extends BaseViewModel {

    public    UserRepository loginRepository;
    protected Call<UserDataInfo> fetchLoginEmailApiCall;
    /**
     * Created once in the constructor and handed to the repository on every register call, so
     * observers attached after the first request also receive later results.
     */
    protected MutableLiveData<UserDataInfo> userDataLive;
    protected RegisterModel registerModel;
    /**
     * Tri-state: -1 until setValidPhone is called, then 1 for valid and 0 for invalid.
     */
    private int isValidPhone = -1;

    public RegisterViewModel(Application application) {
        super(application);
        userDataLive = new MutableLiveData<>();
    }

    public MutableLiveData<UserDataInfo> registerServerRequest(String name, String email, String password, int selectedUserRoleId, String selectedCountryCode) {
       // The repository is given userDataLive to fill instead of returning its own LiveData, so
       // this method returns the same instance on every call.
       loginRepository.register(this, fetchLoginEmailApiCall, userDataLive, name,email,password,selectedUserRoleId,selectedCountryCode);
       return userDataLive;
    }

    public void logCountryCodeTapEvent() {
        //ignore
    }

    public void logRegisterFormSubmitEvent() {
        //ignore
    }

    public void setLoginUser(Response<UserDataInfo> body) {
        //ignore
    }

    public String getNameErrorString() {
        String errorStr = null;
        // Only an empty name fails. A null name is treated as untouched and passes until
        // validate() sets it to "".
        if (registerModel.getName() != null && registerModel.getName().isEmpty()) {
            validationMap.put("name", false);
            errorStr = getApplication().getString(StringResourceIds.STR_NAME_REQUIRED);
        } else {
            validationMap.put("name", true);
        }
        return errorStr;
    }

    /**
     * Follows the same order as the login form (empty first, then format), but a format failure
     * uses the registration-specific message.
     */
    public String getEmailErrorString() {
        String errorStr = null;
        if (registerModel.getEmail() != null && registerModel.getEmail().isEmpty()) {
            validationMap.put("email", false);
            errorStr = getApplication().getString(StringResourceIds.STR_VALID_EMAIL_REQUIRED);
        } else if (registerModel.getEmail() != null && !StringUtils.isValidEmail(registerModel.getEmail())) {
            validationMap.put("email", false);
            errorStr = getApplication().getString(StringResourceIds.ERROR_INVALID_EMAIL_REGISTER);
        } else {
            validationMap.put("email", true);
        }
        return errorStr;
    }

    /**
     * Checks stop at the first failure, in this order: empty, then shorter than 3 characters, then
     * differing from a non-null confirmation. For example, "ab" stops at the length check, while
     * "abc" with confirmation "abd" reaches the mismatch message. With a null confirmation, the
     * mismatch check is skipped.
     */
    public String getPasswordErrorString() {
        String errorStr = null;
        if (registerModel.getPassword() != null && registerModel.getPassword().isEmpty()) {
            validationMap.put("password", false);
            errorStr = getApplication().getString(StringResourceIds.STR_PASSWORD_REQUIRED);
        } else if (registerModel.getPassword() != null && registerModel.getPassword().length() < 3) {
            validationMap.put("password", false);
            errorStr = getApplication().getString(StringResourceIds.ERROR_PASSWORD_LENGTH);
        } else if (registerModel.getPassword() != null && registerModel.getConfirmPassword() != null && !registerModel.getPassword().equals(registerModel.getConfirmPassword())) {
            validationMap.put("password", false);
            errorStr = getApplication().getString(StringResourceIds.ERROR_PASSWORD_MISMATCH);
        } else {
            validationMap.put("password", true);
        }
        return errorStr;
    }

    /**
     * The format check relies on isValidPhone(), which passes until setValidPhone(false) has been
     * called. A non-empty number is therefore accepted before any outside check reports on it.
     */
    public String getPhoneNumberErrorString() {
        String errorStr = null;
        if (registerModel.getPhoneNumber() != null && registerModel.getPhoneNumber().isEmpty()) {
            errorStr = getApplication().getString(StringResourceIds.STR_PHONE_NO_IS_REQUIRED);
            validationMap.put("phoneNumber", false);
        } else if (registerModel.getPhoneNumber() != null && !isValidPhone()) {
            errorStr = getApplication().getString(StringResourceIds.error_invalid_phone);
            validationMap.put("phoneNumber", false);
        } else {
            validationMap.put("phoneNumber", true);
        }
        return errorStr;
    }

    /**
     * An empty confirmation reports the mismatch message rather than a required one. Otherwise it
     * fails only when both values are non-null and differ, mirroring the password getter's last
     * check.
     */
    public String getConfirmPasswordErrorString() {
        String errorStr = null;
        if (registerModel.getConfirmPassword() != null && registerModel.getConfirmPassword().isEmpty()) {
            errorStr = getApplication().getString(StringResourceIds.ERROR_PASSWORD_MISMATCH);
            validationMap.put("confirmPassword", false);
        } else if (registerModel.getConfirmPassword() != null && registerModel.getPassword() != null && !registerModel.getConfirmPassword().equals(registerModel.getPassword())) {
            errorStr = getApplication().getString(StringResourceIds.ERROR_PASSWORD_MISMATCH);
            validationMap.put("confirmPassword", false);
        } else {
            validationMap.put("confirmPassword", true);
        }
        return errorStr;
    }

    public String getRoleErrorString() {
        String errorStr = null;
        // A role id of 0 is treated as no role chosen. A null role passes, so an untouched role
        // passes whenever validate() skips the role step.
        if (registerModel.getRole() != null && registerModel.getRole().getUserRoleId() == 0) {
            errorStr = getApplication().getString(StringResourceIds.ERROR_ROLE);
            validationMap.put("role", false);
        } else {
            validationMap.put("role", true);
        }
        return errorStr;
    }

    private void validateNameErrorString() {
        if (this.registerModel.getName() == null)
            this.registerModel.setName("");
        notifyPropertyChanged(BR.name);
    }

    private void validateEmailErrorString() {
        if (this.registerModel.getEmail() == null)
            this.registerModel.setEmail("");
        notifyPropertyChanged(BR.email);
    }

    private void validatePasswordErrorString() {
        if (this.registerModel.getPassword() == null)
            this.registerModel.setPassword("");
        notifyPropertyChanged(BR.password);
    }

    private void validatePhoneNumberErrorString() {
        if (this.registerModel.getPhoneNumber() == null)
            this.registerModel.setPhoneNumber("");
        notifyPropertyChanged(BR.phoneNumber);
    }

    private void validateConfirmPasswordErrorString() {
        if (this.registerModel.getConfirmPassword() == null)
            this.registerModel.setConfirmPassword("");
        notifyPropertyChanged(BR.confirmPassword);
    }

    private void validateRoleErrorString(Context context) {
        // The role is prepared only when this flag is on. The new UserRoles then fails
        // getRoleErrorString only if its id is 0.
        if (context.getResources().getBoolean(BoolRes.is_select_role_required)) {
            if (this.registerModel.getRole() == null)
                this.registerModel.setRole(new UserRoles());
            notifyPropertyChanged(BR.role);
        }
    }

    public void validate(Context context) {
        // Clears stale results. The getters refill the map when bindings read the notified
        // properties again.
        validationMap.clear();
        validateNameErrorString();
        validateEmailErrorString();
        validatePasswordErrorString();
        validateConfirmPasswordErrorString();
        validatePhoneNumberErrorString();
        validateRoleErrorString(context);
    }

    public boolean isValidPhone() {
        // Only an explicit invalid result (0) fails; the initial -1 counts as valid.
        if (isValidPhone == 0)
            return false;
        return true;
    }

    public void setValidPhone(boolean valid) {
        if (valid)
            isValidPhone = 1;
        else
            isValidPhone = 0;
    }

    @NonNull
    public RegisterModel getRegisterModel() {
        // Created from the Application on first access and reused, so validation and bindings
        // share one instance.
        if (registerModel == null)
            registerModel = new RegisterModel(getApplication());
        return registerModel;
    }

    public void applySetting(UserDataInfo userDataInfo) {
        //ignored
    }

    public LiveData<Boolean> checkVerificartionStatue(@NonNull LifecycleOwner owner, String userName) {
        return null;
    }

}
