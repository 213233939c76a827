package com.talrinia.common.model.useraccounts;

import com.talrinia.common.model.BaseValidationModel;

import java.io.Serializable;

/**
 * The signed-in user as the backend returns it: the profile and settings, how the user signed in
 * (userType) and whether the user is logged in, and, on the profile form, a new password. The
 * profile form binds it, so it is observable; the area unit and currency it shows are the
 * settings'.
 */
public class UserDataInfo extends BaseValidationModel implements Serializable {

    private String id;
    private Profile profile;
    private Settings settings;
    private String userType;
    private boolean isLogin;
    private String password;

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
