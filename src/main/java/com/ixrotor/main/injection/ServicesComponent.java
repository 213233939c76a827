package com.ixrotor.main.injection;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.talrinia.common.RemoteConfigController;
import com.talrinia.common.preference.PreferenceHandler;

/**
 * The shared screen services that the application creates (what a generated component would
 * provide): Firebase, initialized with the application; the remote config controller, whose first
 * fetch starts with the application and stores every value it reads in the preferences; and the
 * Firestore store that user feedback goes to.
 */
public final class ServicesComponent {
    private final RemoteConfigController remoteConfigController;

    public ServicesComponent(Application application, PreferenceHandler preferenceHandler) {
        FirebaseApp.initializeApp(application);
        remoteConfigController = new RemoteConfigController();
        remoteConfigController.fetchAndActivateValues(preferenceHandler, null);
    }

    public RemoteConfigController remoteConfigController() {
        return remoteConfigController;
    }

    public FirebaseFirestore feedbackStore() {
        return FirebaseFirestore.getInstance();
    }
}
