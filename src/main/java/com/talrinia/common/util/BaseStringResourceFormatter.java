package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.model.PropertyInfo;

/**
 * Words the texts that screens send about a listing (enquiry email and SMS, share message and
 * link, mortgage term). This base gives the bare values; the app's formatter (ShareMessageFormatter)
 * words them from its string resources.
 */
public class BaseStringResourceFormatter {

    public String getFormattedEmailString(Context context, PropertyInfo propertyInfo) {
        return "";
    }

    public String getFormattedSMSString(Context context, PropertyInfo propertyInfo, boolean postEnquiry) {
        return "";
    }

    public String getFormattedSharePropertyMessage(Context context, String title) {
        return title;
    }

    public String getFormattedSharePropertyLink(Context context, PropertyInfo propertyInfo) {
        return "";
    }

    public String getFormattedMortgageAfterNYears(Context context, int years) {
        return String.valueOf(years);
    }

    /** The home screen's last search line: purpose, property type and (when any) where, in the given text. */
    public String makeLastSearchString(android.content.Context context, String propertyType, String purpose, String locations,
                                       String in, int textResId) {
        String search = purpose + " " + propertyType;
        if (locations != null && !locations.trim().isEmpty()) {
            search = search + " " + in + " " + locations.trim();
        }
        return context.getString(textResId, search);
    }
}
