/*
 * Stand-in for Facebook Login (com.facebook.android:facebook-login / facebook-core): sign-in needs
 * Facebook's servers, so it is not rebuilt. Only the members the app calls are here; no sign-in
 * completes.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
