package com.talrinia.common.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Facts about the device's display.
 */
public class DisplayUtils {

    public static final String TABLET = "tablet";
    public static final String PHONE = "phone";

    /** The screen type analytics report: a large or extra-large screen counts as a tablet. */
    public static String isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE ? TABLET : PHONE;
    }
}
