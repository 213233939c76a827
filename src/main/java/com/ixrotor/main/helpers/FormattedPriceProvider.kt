/*
 * Formats a price as a locale-style number string, then passes that text and the context to
 * ConverstionUtils.convertPriceDigitToName and returns its result.
 */
package com.ixrotor.main.helpers

import android.content.Context

import com.talrinia.common.util.ConverstionUtils
import com.talrinia.common.util.StringUtils

class FormattedPriceProvider: SearchQueryFormatter()  {
    override fun getFormatedPrice(context: Context?, price: Double): String {
        return ConverstionUtils.convertPriceDigitToName(
            context,
            StringUtils.formatNumberInLocale(price)
        )
    }
}
