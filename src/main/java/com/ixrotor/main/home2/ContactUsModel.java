/*
 * Validation model for a contact form with name, email, phone and message fields. Each
 * get...ErrorString method checks one field, records pass or fail in the inherited validationMap
 * under its own key, and returns a localized message or null. validate() first turns each null
 * field into an empty string and calls notifyPropertyChanged. As a result, fields the user never
 * touched are reported as empty instead of passing.
 */
package com.ixrotor.main.home2;

import android.content.Context;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.R;

public class ContactUsModel extends BaseValidationModel {

    private Context appContext;
    public ContactUsModel(Context context){
        this.appContext = context;
    }

    public String name;
    public String email;
    public String phone;
    public String messageTxt;
    /**
     * Three-state phone flag: -1 means no result has been set, 0 means invalid, 1 means valid.
     * Only setValidPhone changes it.
     */
    private int isValidPhone = -1;

    public String getEmail() {
        return email;
    }

    public String getEmailErrorString() {
        // A null email passes; only an empty or badly formed one fails, so an untouched field is
        // flagged only after validate() has replaced null with "".
        if (this.email != null && this.email.isEmpty()) {
            validationMap.put("email", false);
            return appContext.getString(R.string.STR_VALID_EMAIL_REQUIRED);
        } else if (this.email != null && !StringUtils.isValidEmail(this.email)) {
            validationMap.put("email", false);
            return appContext.getString(R.string.error_invalid_email);
        } else {
            validationMap.put("email", true);
            return null;
        }
    }

    public String getMessageErrorString() {
        if (this.messageTxt != null && this.messageTxt.isEmpty()) {
            validationMap.put("message", false);
            int count = 3;
            // count + "" turns 3 into the string "3" before it goes into the format string.
            return String.format(appContext.getString(com.bproperty.bpropertyapp.R.string.STR_LEAST_CHARACTERS_REQUIRED), count + "");
        } else {
            validationMap.put("message", true);
            return null;
        }
    }

    public String getMessageTxt() {
        return messageTxt;
    }

    public String getName() {
        return name;
    }

    public String getNameErrorString() {
        if (this.name != null && this.name.isEmpty()) {
            validationMap.put("name", false);
            return appContext.getString(R.string.STR_NAME_REQUIRED);
        } else {
            validationMap.put("name", true);
            return null;
        }
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneErrorString() {
        if (this.phone != null && this.phone.isEmpty()) {
            validationMap.put("phone", false);
            return appContext.getString(R.string.STR_PHONE_NO_IS_REQUIRED);
        } else if (this.phone != null && !isValidPhone()) {
            validationMap.put("phone", false);
            return appContext.getString(R.string.error_invalid_phone);
        } else {
            validationMap.put("phone", true);
            return null;
        }
    }

    public boolean isValidPhone() {
        // Example: after setValidPhone(false) the flag is 0 and this returns false; before any
        // call it is -1 and this returns true.
        return isValidPhone != 0;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMessageTxt(String messageTxt) {
        this.messageTxt = messageTxt;
    }

    public void setName(String name) {
        this.name = name;
        // The only setter here that notifies; it also runs when validateNameErrorString fills in
        // an empty name.
        notifyPropertyChanged(140);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidPhone(boolean validPhone) {
        if (validPhone)
            isValidPhone = 1;
        else
            isValidPhone = 0;
    }

    private void validateEmailErrorString() {
        if (this.email == null) {
            setEmail("");
        }
        notifyPropertyChanged(57);

    }

    private void validateMessageErrorString() {
        if (this.messageTxt == null) {
            setMessageTxt("");
        }
        notifyPropertyChanged(131);
    }

    private void validateNameErrorString() {
        if (this.name == null) {
            setName("");
        }
        notifyPropertyChanged(141);
    }

    private void validatePhoneErrorString() {
        if (this.phone == null) {
            setPhone("");
        }
        notifyPropertyChanged(163);
    }

    @Override
    public void validate() {
        // The parent check runs first, then each field is filled and notified in the order name,
        // email, phone, message.
        super.validate();
        validateNameErrorString();
        validateEmailErrorString();
        validatePhoneErrorString();
        validateMessageErrorString();
    }
}
