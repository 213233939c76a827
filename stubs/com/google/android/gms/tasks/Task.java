/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth / -tasks): sign-in needs
 * Google's servers, so it is not rebuilt. Only the members the app calls are here; no account
 * is ever signed in.
 */
package com.google.android.gms.tasks;

/** A task that is already complete when it is handed out. */
public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
