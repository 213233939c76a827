/*
 * Formats the minimum and maximum labels of the inline price filter. Each label is the currency
 * title followed by the price converted to its name form, set through a span helper. When the
 * upper value equals the last entry of the range's max list, the maximum label shows the "any"
 * string instead.
 */
package com.ixrotor.main.home.listing

import android.view.View
import android.widget.TextView

import com.bproperty.bpropertyapp.R
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolder
import com.talrinia.browselisting.utils.ranges.Range
import com.talrinia.common.util.ConverstionUtils
import com.talrinia.common.util.StringUtils

class InlinePriceFilterViewHolder(itemView: View?) : InlinePriceViewHolder(itemView) {

    override fun setPriceValueOnTextView(
        view: Boolean,
        pricesRange: Range,
        selectedCurrencyTitle: String,
        fromValue: Number,
        toValue: Number
    ) {
        setTextBySpanning(minTv,
            "$selectedCurrencyTitle ${ConverstionUtils.convertPriceDigitToName(itemView.context, fromValue.toString())}",
            selectedCurrencyTitle
        )

        // The comparison is between string forms. For example, if the max list ends in "50000000"
        // and toValue is 50000000, then toString gives "50000000", the two match, and STR_ANY is
        // shown.
        if (toValue.toString() == pricesRange.max[pricesRange.max.size - 1] as String?) {
            maxTv.text = itemView.context.getString(R.string.STR_ANY)
        } else {
            setTextBySpanning(maxTv,
                "$selectedCurrencyTitle ${ConverstionUtils.convertPriceDigitToName(itemView.context, toValue.toString())}",
                selectedCurrencyTitle
            )
        }
    }

    /**
     * Passes the full price text and the currency title to the span helper together with the
     * roboto_medium and roboto_regular font resources. All other arguments are fixed.
     */
    private fun setTextBySpanning(textView: TextView, priceText: String, selectedCurrencyTitle: String) {
        StringUtils.setSpannableString(textView, priceText, selectedCurrencyTitle, 0, false,
            null, 0f, false, null, null,
            R.font.roboto_medium, R.font.roboto_regular)
    }

}
