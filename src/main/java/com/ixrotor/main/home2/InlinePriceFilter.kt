/*
 * Supplies the inline price filter's visibility rule, slider range and seek bar start values from
 * the shared search query model, using the default price slider range provider to build the range.
 */
package com.ixrotor.main.home2

import android.content.Context
import com.ixrotor.main.helpers.DefaultPriceSliderRangeProvider
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel
import com.talrinia.browselisting.utils.ranges.Range
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.util.StringUtils

class InlinePriceFilter : InlinePriceFiltersModel(POSITION_IN_LIST, THRESHOLD) {

	companion object
	{
		const val POSITION_IN_LIST = 14
		const val THRESHOLD = 20
	}


	override fun addInlinePriceFilter(filterModuleCounter: Int) : Boolean
	{
		return filterModuleCounter >= filterVisibilityThreshold

	}

	override fun getPriceRange(context: Context, rangeGeneratorBase: RangeGeneratorBase): Range {
		return rangeGeneratorBase.createRangeFrom(
			DefaultPriceSliderRangeProvider().getPriceSliderRange(
				context,
				propertySearchQueryModel,
				propertySearchQueryModel.currencyInfo
			)
		)
	}

	override fun getSeekBarMaxStartValue(priceRange: Range): Long {
		// A positive query maximum wins; otherwise the last entry of the range's max list, parsed
		// as a long with 0 as fallback, starts the seek bar.
		return if (propertySearchQueryModel.priceMax > 0) {
			propertySearchQueryModel.priceMax
		} else StringUtils.toLong(priceRange.max?.get(priceRange.max.size - 1) as String , 0)
	}

	override fun getSeekBarMinStartValue(): Long
	{
		return propertySearchQueryModel.priceMin
	}



}
