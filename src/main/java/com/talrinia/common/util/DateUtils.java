package com.talrinia.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Times and dates as the app stores and shows them. Stored dates are text in
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current time in milliseconds since the epoch (UTC).
     */
    public static long getUTCDate() {
        return System.currentTimeMillis();
    }

    /**
     * Whole hours since the given time in milliseconds (0 = never, which gives the hours since the
     * epoch, so a sync that never ran is always due).
     */
    public static long getSyncTime(long lastSyncMillis) {
        return TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastSyncMillis);
    }

    /**
     * The text parsed with the pattern, or null when it does not match.
     */
    public static Date convertStringTODate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date text rewritten from one pattern to another; unchanged when it does not match.
     */
    public static String getFormattedDateStr(String date, String fromPattern, String toPattern) {
        Date parsed = convertStringTODate(date, fromPattern);
        return parsed != null ? new SimpleDateFormat(toPattern, Locale.US).format(parsed) : date;
    }

    /**
     * Now, as stored dates are written.
     */
    public static String getCurrentDateAndTime() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(new Date());
    }

    /** Orders listings by their date text ("yyyy-MM-dd HH:mm:ss" sorts as it reads). */
    public static class StringDateComparator implements java.util.Comparator<com.talrinia.common.model.api6.PropertyInfoApi6> {
        @Override
        public int compare(com.talrinia.common.model.api6.PropertyInfoApi6 first, com.talrinia.common.model.api6.PropertyInfoApi6 second) {
            String a = first.getDate() == null ? "" : first.getDate();
            String b = second.getDate() == null ? "" : second.getDate();
            return a.compareTo(b);
        }
    }
}
