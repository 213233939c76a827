package com.ixrotor.main.injection;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The analytics part of the object graph: one TrackingController (AnalyticsEngine with its GA,
 * stats, Facebook and Criteo trackers) and one FirebaseEventTracker, on the session and the
 * application's AppSyncInitializer, for the view models and screens that log events.
 */
public final class AnalyticsComponent {
    private final Provider<TrackingController> trackingControllerProvider;
    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

    public AnalyticsComponent(Provider<AppSyncInitializer> appManagerProvider,
                              Provider<UserSessionManager> userSessionManagerProvider) {
        trackingControllerProvider = DoubleCheck.provider(() -> new TrackingController(userSessionManagerProvider.get()));
        firebaseEventTrackerProvider = DoubleCheck.provider(() -> new FirebaseEventTracker(appManagerProvider.get(),
                userSessionManagerProvider.get()));
    }

    public TrackingController trackingController() {
        return trackingControllerProvider.get();
    }

    public FirebaseEventTracker firebaseEventTracker() {
        return firebaseEventTrackerProvider.get();
    }

    public Provider<TrackingController> trackingControllerProvider() {
        return trackingControllerProvider;
    }

    public Provider<FirebaseEventTracker> firebaseEventTrackerProvider() {
        return firebaseEventTrackerProvider;
    }
}
