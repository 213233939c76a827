/*
 * Stand-in for Facebook Login (com.facebook.android:facebook-login / facebook-core): sign-in needs
 * Facebook's servers, so it is not rebuilt. Only the members the app calls are here; no sign-in
 * completes.
 */
package com.facebook;

public final class AccessToken {
    private static AccessToken current;
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }
}
