/*
 * Holds the email typed into an alert dialog and validates it for data binding, producing an error
 * message through getErrorEmail and a validity flag read through isValidEmail.
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.util.StringUtils;

public class EmailAlertDialogViewModelBase extends BaseViewModel {

    ObservableField<String> email = new ObservableField<>();
    private boolean isValidEmail = false;


    public EmailAlertDialogViewModelBase(Application application) {
        super(application);
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public void setEmail(ObservableField<String> email) {
        this.email = email;
    }

    /**
     * Binding reads this as errorEmail, and each read also sets isValidEmail. Empty text gives the
     * required-field message, and non-empty text failing StringUtils.isValidEmail gives the
     * invalid-email message. Valid or null text returns null and marks the email valid.
     */
    public String getErrorEmail() {
        if (email != null && email.get() != null && email.get().isEmpty()) {
            isValidEmail = false;
            return StringUtils.getStringFromId(getApplication(), R.string.STR_VALID_EMAIL_REQUIRED);
        } else if (email.get() != null && !StringUtils.isValidEmail(email.get())) {
            isValidEmail = false;
            return StringUtils.getStringFromId(getApplication(), R.string.error_invalid_email);
        } else {
            isValidEmail = true;
            return null;
        }
    }

    public boolean isValidEmail() {
        return isValidEmail;
    }

    /**
     * This only checks for non-empty text. Null is replaced by an empty string, so when binding
     * re-reads errorEmail after the notification, it takes the required-field branch instead of
     * returning null. That re-read may then overwrite the flag set here.
     */
    public void validateEmail() {
        if (email.get() != null && !email.get().isEmpty()) {
            isValidEmail = true;
        } else {
            email.set("");
            isValidEmail = false;
        }
        notifyPropertyChanged(BR.errorEmail);
    }
}
