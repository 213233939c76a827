/*
 * Stand-in for Facebook Login (com.facebook.android:facebook-login / facebook-core): sign-in needs
 * Facebook's servers, so it is not rebuilt. Only the members the app calls are here; a sign-in
 * completes with the account that the run sets (properties signin.facebook.token, .id, .name,
 * .email), and fails when none is set.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** The sign-in dialog needs Facebook's servers: the registered callback gets an error. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback == null) {
            return;
        }
        // The run sets the account that signs in: signin.facebook.token (and .id, .name, .email).
        String token = System.getProperty("signin.facebook.token");
        if (token == null) {
            callback.onError(new FacebookException("Facebook sign-in is not available"));
            return;
        }
        AccessToken accessToken = new AccessToken(token);
        AccessToken.setCurrentAccessToken(accessToken);
        String name = System.getProperty("signin.facebook.name", "");
        int space = name.indexOf(' ');
        Profile.setCurrentProfile(new Profile(System.getProperty("signin.facebook.id", ""),
                space < 0 ? name : name.substring(0, space), null, space < 0 ? "" : name.substring(space + 1), name));
        callback.onSuccess(new LoginResult(accessToken));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
