/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here
 * serves and whose sign-in needs Google's servers). Only the anonymous sign-in that the feedback
 * path uses: it gives the app one local user per process, with an id made here, and the current
 * user after that.
 */
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
            Log.i("FirebaseAuth", "signed in anonymously as " + currentUser.getUid());
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
