package com.talrinia.common.model.useraccounts;

import android.content.Context;

import app.resources2.StringResourceIds;

import com.talrinia.common.model.BaseValidationModel;

import java.io.Serializable;

/**
 * The signed-in user as the backend returns it: the profile and settings, how the user signed in
 * (userType) and whether the user is logged in, and, on the profile form, a new password. The
 * profile form binds it, so it is observable; the area unit and currency it shows are the
 * settings'. The form's rules: a name is required, the mobile and the additional phone are as valid
 * as their phone fields report (setValidMobile, setValidPhone; unreported passes), and a new
 * password, when one is typed, has at least three characters. The messages need the context the
 * form attaches (setContext).
 */
public class UserDataInfo extends BaseValidationModel implements Serializable {

    private String id;
    private Profile profile;
    private Settings settings;
    private String userType;
    private boolean isLogin;
    private String password;
    private transient Context context;
    /** -1 not yet reported, 1 valid, 0 invalid; only 0 fails. */
    private transient int isValidMobile = -1;
    private transient int isValidPhone = -1;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setValidMobile(boolean validMobile) {
        isValidMobile = validMobile ? 1 : 0;
    }

    public void setValidPhone(boolean validPhone) {
        isValidPhone = validPhone ? 1 : 0;
    }

    public String getNameErrorString() {
        String name = profile == null ? null : profile.getName();
        if (name != null && name.trim().isEmpty()) {
            validationMap.put("name", false);
            return context.getString(StringResourceIds.STR_NAME_REQUIRED);
        }
        validationMap.put("name", true);
        return null;
    }

    public String getMobileErrorString() {
        if (isValidMobile == 0) {
            validationMap.put("mobile", false);
            String mobile = profile == null || profile.getPhoneNumber() == null ? null : profile.getPhoneNumber().getMobile();
            return context.getString(mobile == null || mobile.trim().isEmpty()
                    ? StringResourceIds.STR_MOBILE_NO_IS_REQUIRED : StringResourceIds.error_invalid_phone);
        }
        validationMap.put("mobile", true);
        return null;
    }

    public String getPhoneErrorString() {
        if (isValidPhone == 0) {
            validationMap.put("phone", false);
            return context.getString(StringResourceIds.error_invalid_phone);
        }
        validationMap.put("phone", true);
        return null;
    }

    public String getPasswordErrorString() {
        if (password != null && !password.isEmpty() && password.length() < 3) {
            validationMap.put("password", false);
            return context.getString(StringResourceIds.ERROR_PASSWORD_LENGTH);
        }
        validationMap.put("password", true);
        return null;
    }

    /** A new round: every field reports again when the form rebinds. */
    @Override
    public void validate() {
        super.validate();
        if (profile != null && profile.getName() == null) profile.setName("");
        notifyChange();
    }

    public String getId() {
        return id;
    }

    public Profile getProfile() {
        return profile;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getArea() {
        return settings == null ? null : settings.getArea();
    }

    public void setArea(String area) {
        if (settings == null) settings = new Settings();
        settings.setArea(area);
    }

    public String getCurrency() {
        return settings == null ? null : settings.getCurrency();
    }

    public void setCurrency(String currency) {
        if (settings == null) settings = new Settings();
        settings.setCurrency(currency);
    }
}
