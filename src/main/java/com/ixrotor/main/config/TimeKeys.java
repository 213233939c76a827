/*
 * Holds three reassignable string keys for seconds, nanoseconds and feedback date.
 */
package com.ixrotor.main.config;

public class TimeKeys {
    public static String SECONDS = "seconds";
    public static String NANO_SECONDS = "nanoseconds";
    public static String FEEDBACK_DATE = "feedbackDate";
}
