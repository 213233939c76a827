package com.talrinia.common.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Log helper used across the app.
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * An exception the code goes on after, to the log.
     */
    public static void logException(Throwable throwable) {
        Log.e("Logger", "exception", throwable);
    }

    /**
     * Reports a non-fatal exception to Crashlytics.
     */
    public static void logCrashlyticsException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
