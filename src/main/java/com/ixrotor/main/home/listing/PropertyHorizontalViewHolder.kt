/*
 * A horizontal property card that hides both the product badge and the rent-frequency view. Its
 * address is the location breadcrumb with levels removed, called with a fixed argument of 1 in the
 * chosen language.
 */
package com.ixrotor.main.home.listing

import android.content.Context
import android.view.View
import android.widget.TextView

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.HorizontalItemViewHolder
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertyInfo

class PropertyHorizontalViewHolder(itemView: View) : HorizontalItemViewHolder(itemView) {

    override fun setProductBadge(
        context: Context?,
        productTv: TextView,
        propertyInfo: PropertyInfo
    ) {
        // The badge is hidden for every property, whatever its product data.
        productTv.visibility = View.GONE
    }

    override fun getAddressText(
        propertyInfo: PropertyInfo,
        context: Context,
        languageEnum: LanguageEnum?
    ): String? {
        return propertyInfo.getLocationBreadCrumbByRemovingLocLevels(
            context, languageEnum,
            1
        )
    }

    override fun setRentFrequency(
        view: TextView?,
        propertyInfo: PropertyInfo?,
        context: Context?,
    ) {
        // A null view is skipped through the safe call, so nothing is changed.
        view?.visibility = View.GONE
    }
}
