/*
 * Stand-in for Google Sign-In's sign-in screen (com.google.android.gms:play-services-auth): it
 * answers at once with the account that the run sets, the properties signin.google.email and
 * signin.google.token, or cancels when none is set. No Google server is asked.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = System.getProperty("signin.google.token");
        if (token == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("email", System.getProperty("signin.google.email", ""))
                    .putExtra("idToken", token));
        }
        finish();
    }
}
