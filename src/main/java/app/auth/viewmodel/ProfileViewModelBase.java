package app.auth.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.resources2.BindingIds;

import com.talrinia.common.model.useraccounts.UserDataInfo;

/**
 * The profile edit form's rules on the view model, as the second profile screen and its binding use
 * them: the edited user's own rules (UserDataInfo) with the phone fields' reports, and the error
 * messages the binding shows. validate starts a new round and tells the binding to read the
 * messages again.
 */
public abstract class ProfileViewModelBase extends BaseViewModel {

    public ProfileViewModelBase(@NonNull Application application) {
        super(application);
    }

    /** The user the form edits. */
    public abstract UserDataInfo getUserDataInfo();

    public void setValidMobile(boolean validMobile) {
        getUserDataInfo().setValidMobile(validMobile);
    }

    public void setValidPhone(boolean validPhone) {
        getUserDataInfo().setValidPhone(validPhone);
    }

    public String getNameErrorString() {
        return getUserDataInfo() == null ? null : getUserDataInfo().getNameErrorString();
    }

    public String getPasswordErrorString() {
        return getUserDataInfo() == null ? null : getUserDataInfo().getPasswordErrorString();
    }

    public String getMobileErrorString() {
        return getUserDataInfo() == null ? null : getUserDataInfo().getMobileErrorString();
    }

    public String getPhoneErrorString() {
        return getUserDataInfo() == null ? null : getUserDataInfo().getPhoneErrorString();
    }

    @Override
    public void validate() {
        getUserDataInfo().validate();
        notifyPropertyChanged(BindingIds.nameError);
        notifyPropertyChanged(BindingIds.passwordError);
        notifyPropertyChanged(BindingIds.mobileError);
        notifyPropertyChanged(BindingIds.phoneError);
    }

    /** Every field reports for this round, then the user's rules decide. */
    @Override
    public boolean isValid() {
        getNameErrorString();
        getPasswordErrorString();
        getMobileErrorString();
        getPhoneErrorString();
        return getUserDataInfo().isValid();
    }
}
