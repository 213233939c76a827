/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), whose uploads need
 * Google's services. It keeps the app's calls: one instance per process, the user id, and each
 * logged event, written to the log (tag "FirebaseAnalytics") instead of being sent, and handed to
 * the Tag Manager stand-in, which runs on logged events as the library does.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tagmanager.TagContainer;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Context context;
    private String userId;

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, name + (userId == null ? "" : " user=" + userId) + " " + params);
        TagContainer.onEvent(context, name, params);
    }
}
