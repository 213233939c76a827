/*
 * Shows the inline location filter once the counter reaches the inherited threshold, provided a
 * search query exists and holds a selected city or a location list.
 */
package com.ixrotor.main.home2

import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel

class InlineLocationFilter : InlineLocationsFiltersModel(
	POSITION_IN_LIST,
	THRESHOLD
) {
	override fun addInlineLocationFilter(filterModuleCounter: Int): Boolean {
		return if (propertySearchQueryModel != null && filterModuleCounter >= filterVisibilityThreshold) {

			propertySearchQueryModel!!.selectedCity != null || propertySearchQueryModel!!.locationList != null

		} else {
			false
		}
	}
	companion object{
		const val POSITION_IN_LIST = 7
		const val THRESHOLD = 20
	}
}
