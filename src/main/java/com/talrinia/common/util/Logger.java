package com.talrinia.common.util;

import android.util.Log;

/**
 * Log helper used across the app.
 */
public class Logger {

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
     * Crash reporting goes to the log here.
     */
    public static void logCrashlyticsException(Throwable throwable) {
        Log.e("Logger", "exception", throwable);
    }
}
