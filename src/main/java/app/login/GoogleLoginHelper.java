/*
 * Starts a Google sign-in that asks for email, profile and id, with the session's login email
 * preset as the account name. It keeps the client that signIn creates so signOut can use it later,
 * and signOut does nothing until signIn has run at least once.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionHolder;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleLoginHelper {

    GoogleSignInClient googleSignInClient;

    public GoogleLoginHelper() {

    }

    public void signIn(Activity activity) {
        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        optionsBuilder.requestEmail();
        optionsBuilder.requestProfile();
        optionsBuilder.requestId();
        optionsBuilder.setAccountName(SessionHolder.Companion.getLoginEmail());

        GoogleSignInOptions googleSignInOptions = optionsBuilder.build();
        googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions);
        // Revokes access when an account is already signed in, so the user goes through account
        // choice and consent again.
        if (GoogleSignIn.getLastSignedInAccount(activity) != null)
            googleSignInClient.revokeAccess();

        Intent intent = googleSignInClient.getSignInIntent();
        // The result comes back to the activity's onActivityResult under request code 110, which
        // the caller must match.
        activity.startActivityForResult(intent, 110);
    }

    public void signOut() {
        try {
            if (googleSignInClient != null) {
                // The completion listener is empty, and any exception thrown while starting the
                // sign-out is only printed.
                googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
