package com.talrinia.common.model.useraccounts;

import android.content.Context;
import android.util.Patterns;

import com.talrinia.common.model.BaseValidationModel;

import app.resources2.StringResourceIds;

/**
 * The forgot-password form: the email the reset goes to, bound two-way. A null email shows no
 * error; validate() turns null into "" so an untouched field reports "required".
 */
public class ForgotPasswordModel extends BaseValidationModel {

    private final Context appContext;
    public String email;

    public ForgotPasswordModel(Context context) {
        this.appContext = context;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    @Override
    public void validate() {
        super.validate();
        if (email == null) email = "";
        notifyChange();
    }
}
