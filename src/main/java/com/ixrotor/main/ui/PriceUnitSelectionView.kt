/*
 * Adapts the inherited price selector: it supplies the DefaultPriceSliderRangeProvider, turns
 * chosen values into display text, and builds the label for a maximum price.
 */
package com.ixrotor.main.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.ixrotor.main.helpers.DefaultPriceSliderRangeProvider
import com.talrinia.common.enums.PriceSliderRangeProvider
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.ConverstionUtils
import com.talrinia.common.util.StringUtils

class PriceUnitSelectionView : com.talrinia.browselisting.listing.ui.PriceUnitSelectionView {
	constructor(context: Context) : super(context) {}
	constructor(
		context: Context?,
		attrs: AttributeSet?
	) : super(context, attrs) {
	}

	constructor(
		context: Context?,
		attrs: AttributeSet?,
		defStyleAttr: Int
	) : super(context, attrs, defStyleAttr) {
	}

	/**
	 * Empty input is returned unchanged, while the default minimum, maximum or "Any" become empty;
	 * other values pass through getDelimeterString.
	 */
	override fun setTextValue(value: String, context: Context): String {
		return if (TextUtils.isEmpty(value)) {
			value
		} else if (!value.equals(getDefaultMinValue(context), ignoreCase = true) &&
			!value.equals(getDefaultMaxValue(context), ignoreCase = true) &&
			!value.equals("Any", ignoreCase = true)
		) {
			StringUtils.getDelimeterString(value)
		} else {
			""
		}
	}

	/**
	 * A non-positive price gives an empty label; otherwise the currency bank code, if present, is
	 * followed by a space and the converted text of the price's Double string form.
	 */
	override fun getFormattedPrice(priceMax: Double, currencyInfo: CurrencyInfo?): String {
		return if (priceMax <= 0) {
			""
		} else "${currencyInfo?.getBankCode()?.let { "$it " } ?: ""}${ConverstionUtils.convertPriceDigitToName(
			context,
			"$priceMax"
		)}"
	}

	override fun getPriceSliderRangeProviderInstance(): PriceSliderRangeProvider {
		return DefaultPriceSliderRangeProvider()
	}

}
