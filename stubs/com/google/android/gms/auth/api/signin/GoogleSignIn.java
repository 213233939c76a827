/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth / -tasks): sign-in needs
 * Google's servers, so it is not rebuilt. Only the members the app calls are here; a sign-in
 * completes with the account that the run sets (properties signin.google.email, .token; see
 * SignInActivity), and is cancelled when none is set.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The last account is not kept here: each sign-in goes through SignInActivity. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    /** The account that the sign-in screen's answer carries. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra("email"), data.getStringExtra("idToken")));
    }
}
