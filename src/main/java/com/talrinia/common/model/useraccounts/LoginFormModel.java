package com.talrinia.common.model.useraccounts;

import android.content.Context;

import com.talrinia.common.model.BaseValidationModel;
import android.util.Patterns;

import app.resources2.StringResourceIds;

/**
 * The login form: email and password, bound two-way. A null field shows no error; validate()
 * turns null into "" so an untouched field reports "required".
 */
public class LoginFormModel extends BaseValidationModel {

    private final Context appContext;
    public String email;
    public String password;

    public LoginFormModel(Context context) {
        this.appContext = context;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmailErrorString() {
        if (email != null && email.isEmpty()) {
            validationMap.put("email", false);
            return appContext.getString(StringResourceIds.STR_VALID_EMAIL_REQUIRED);
        } else if (email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            validationMap.put("email", false);
            return appContext.getString(StringResourceIds.error_invalid_email);
        }
        validationMap.put("email", true);
        return null;
    }

    /** Any non-empty password passes: login applies no length rule. */
    public String getPasswordErrorString() {
        if (password != null && password.isEmpty()) {
            validationMap.put("password", false);
            return appContext.getString(StringResourceIds.STR_PASSWORD_REQUIRED);
        }
        validationMap.put("password", true);
        return null;
    }

    /** Clears the old results, turns null fields into "" and has the bindings read the errors again. */
    @Override
    public void validate() {
        super.validate();
        if (email == null) email = "";
        if (password == null) password = "";
        notifyChange();
    }
}
