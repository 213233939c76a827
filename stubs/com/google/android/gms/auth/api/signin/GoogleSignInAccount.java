/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth / -tasks): sign-in needs
 * Google's servers, so it is not rebuilt. Only the members the app calls are here; no account
 * is ever signed in.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    public GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
