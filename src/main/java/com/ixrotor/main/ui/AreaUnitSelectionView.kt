/*
 * Customises the inherited area selector to use a SquareAreaRangeProvider and to format selected
 * values for display.
 */
package com.ixrotor.main.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.ixrotor.main.helpers.SquareAreaRangeProvider
import com.talrinia.common.enums.AreaRangeProvider
import com.talrinia.common.util.StringUtils

class AreaUnitSelectionView : com.talrinia.browselisting.listing.ui.AreaUnitSelectionView {


	constructor(context: Context?) : super(context) {}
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

	override fun getAreaRangeProviderInstance(): AreaRangeProvider {
		return SquareAreaRangeProvider()
	}

	/**
	 * Empty input, the default minimum or maximum, or "Any" (case-insensitive) yield an empty
	 * string; anything else is parsed as an int, falling back to 0, and formatted in the locale,
	 * so "1500" gives its locale-grouped form.
	 */
	override fun getSelectedAreaValue(value: String, context: Context?): String {
		return if (TextUtils.isEmpty(value)) {
			""
		} else if (value.equals(getDefaultMinValue(context) , ignoreCase = true) ||
			value.equals(getDefaultMaxValue(context) , ignoreCase = true) ||
			value.equals("Any" , ignoreCase = true)
		) {
			""
		} else {
			StringUtils.formatNumberInLocale(StringUtils.toInt(value, 0))
		}
	}

}
