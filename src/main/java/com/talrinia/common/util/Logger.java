package com.talrinia.common.util;

import android.util.Log;

/**
 * Log helper used across the app.
 */
public class Logger {

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Crash reporting goes to the log here.
     */
    public static void logCrashlyticsException(Throwable throwable) {
        Log.e("Logger", "exception", throwable);
    }
}
