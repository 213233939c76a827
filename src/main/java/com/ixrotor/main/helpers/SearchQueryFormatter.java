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

    /** The name of a search made around a map pin, shown in place of its locations. */
    public String getStringForPinMap(com.talrinia.common.model.PropertySearchQueryModel searchQuery, Context context,
                                     com.talrinia.common.enums.LanguageEnum language) {
        return context.getString(com.bproperty.bpropertyapp.R.string.map_pin_search_home2);
    }
}
