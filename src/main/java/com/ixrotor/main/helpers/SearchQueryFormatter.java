package com.ixrotor.main.helpers;

import android.content.Context;

import com.talrinia.common.util.StringUtils;

/**
 * Turns the values of a search into the text shown for it; the app's formatter names prices.
 */
public class SearchQueryFormatter {

    public String getFormatedPrice(Context context, double price) {
        return StringUtils.formatNumberInLocale(price);
    }
}
