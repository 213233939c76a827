/*
 * Reports whether the inline beds filter should appear: it needs a context, a counter at or above
 * the inherited visibility threshold, and a query parent type matching the residential type id.
 */
package com.ixrotor.main.home2

import android.content.Context
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel
import com.talrinia.common.enums.PropertyTypeEnum

class InlineBedsFilter : InlineBedsFiltersModel(POSITION_IN_LIST, THRESHOLD) {
	override fun addInlineBedsFilter(context: Context?, filterModuleCounter: Int): Boolean {
		if(context == null) return false
		return if (filterModuleCounter >= filterVisibilityThreshold)
		{
			val idParent = propertySearchQueryModel.typeParentId
			val id = PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
			(id != null && idParent == id.toInt())

		} else {
			false
		}
	}

	companion object{
		const val POSITION_IN_LIST = 21
		const val THRESHOLD = 22
	}
}
