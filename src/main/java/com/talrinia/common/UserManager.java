package com.talrinia.common;

import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.UUID;

/**
 * The signed-in user's identity as the services need it: id, auth token, e-mail, name and phone, and
 * the id this installation reports itself by. Filled by the session when a user signs in, cleared
 * when they sign out.
 */
public class UserManager {

    /**
     * The installation's id sent with the usage statistics; the stored one once getUniqueUserId
     * has read it.
     */
    public static String uuid = UUID.randomUUID().toString();

    private String userId;
    private String authToken;
    private String email;
    private String name;
    private PhoneNumber phoneNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Keeps the auth token for the next start; null forgets it.
     */
    public void saveAuthToken(String authToken, PreferenceHandler preferenceHandler) {
        preferenceHandler.saveUserAuthKey(authToken);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhone(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The installation's id, made and stored the first time it is asked for.
     */
    public String getUniqueUserId(PreferenceHandler preferenceHandler) {
        String id = preferenceHandler.getUniqueUserId();
        if (id == null) {
            id = uuid;
            preferenceHandler.saveUniqueUserId(id);
        }
        uuid = id;
        return id;
    }
}
