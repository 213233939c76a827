package com.talrinia.common.util;

import android.content.Context;

/**
 * String helpers.
 */
public class StringUtils {

    public static String getStringFromId(Context context, int id) {
        return context.getString(id);
    }
}
