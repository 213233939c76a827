package com.talrinia.common.util.constants;

import android.content.Context;
import android.text.TextUtils;

import app.resources.StringResources;

/** Shared helpers of the upload queue. */
public class Constants {

    /** The message stored on a listing whose upload step failed: the server's text, else the generic one. */
    public static String syncFailureMessageHandling(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return context.getString(StringResources.STR_SERVER_NOT_REACHABLE_ERROR);
        }
        return message;
    }
}
