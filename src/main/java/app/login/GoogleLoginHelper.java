package app.login;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionHolder;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.a;
import com.google.android.gms.auth.api.signin.b;
import com.google.android.gms.tasks.c;
import com.google.android.gms.tasks.g_2;

public class GoogleLoginHelper {

    b googleSignInClient;

    public GoogleLoginHelper() {

    }

    /**
     * Builds a new client on every call and replaces any previous one.
     */
    public void signIn(Activity activity) {
        GoogleSignInOptions.a optionsBuilder = new GoogleSignInOptions.a(GoogleSignInOptions.z);
        optionsBuilder.b();
        optionsBuilder.e();
        optionsBuilder.c();
        optionsBuilder.d(SessionHolder.Companion.getLoginEmail());

        GoogleSignInOptions googleSignInOptions = optionsBuilder.a();
        googleSignInClient = a.a(activity, googleSignInOptions);
        if (a.c(activity) != null)
            googleSignInClient.r();

        Intent intent = googleSignInClient.p();
        // The result arrives in the activity's onActivityResult with request code 110, so the
        // activity must check that same code.
        activity.startActivityForResult(intent, 110);
    }

    /**
     * Does nothing before signIn has run, because the client is still null. Exceptions are printed
     * and not rethrown.
     */
    public void signOut() {
        try {
            if (googleSignInClient != null) {
                googleSignInClient.q().b(new c<Void>() {
                    @Override
                    public void onComplete(g_2<Void> task) {
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
