package com.talrinia.common.model.useraccounts;

import com.talrinia.common.enums.UserRoleEnum;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/** A user's profile: id, name, email, numbers and the key that authorises the user's requests. */
public class Profile extends BaseObservable implements Serializable {

    /** The account's status, as the analytics events report it. */
    private String status;

    public String getStatus() {
        return status;
    }

    private String id;
    private String name;
    private String email;
    private PhoneNumber phoneNumber;
    private String authKey;
    private int userRole;
    private int premium;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String getAuthKey() {
        return authKey;
    }

    public int getUserRole() {
        return userRole;
    }

    /** The user's role as the analytics name it; a role the app does not know is NONE. */
    public UserRoleEnum getUserRoleEnum() {
        return UserRoleEnum.fromRoleId(userRole);
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }
}
