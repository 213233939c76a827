package com.ixrotor.main.home.listing

import android.content.Context
import android.view.View

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.VerticalItemViewHolder
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.locations.R

/**
 * Supplies the text for a vertical property card by overriding hooks of VerticalItemViewHolder. It
 * shows an address breadcrumb with one location level removed, and locale-formatted bath and bed
 * counts, with a studio label for zero rooms. It also shows purpose and type text and the price
 * with the currency bank code. The rental frequency line is always hidden.
 */
open class VerticalPropertyViewHolder(itemView: View) : VerticalItemViewHolder(itemView) {

    override fun getAddress(propertyInfo: PropertyInfo, mContext: Context, currencyUtils: CurrencyRepository): String {
        // The language comes from the repository's preference handler; the final 1 is the number
        // of location levels removed.
        return propertyInfo.getLocationBreadCrumbByRemovingLocLevels(
            mContext, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()), 1
        )
    }

    override fun getBathsText(propertyInfo: PropertyInfo, mContext: Context): String {
        return StringUtils.formatNumberInLocale(propertyInfo.baths)
    }

    override fun getBedsText(propertyInfo: PropertyInfo, mContext: Context): String {
        // Zero rooms shows the studio string only when showStudioLogic() agrees; otherwise zero is
        // formatted like any other count.
        return when {
            (propertyInfo.rooms == 0) && propertyInfo.showStudioLogic() -> mContext.resources.getString(R.string.STR_STUDIO)
            else -> StringUtils.formatNumberInLocale(propertyInfo.rooms)
        }
    }

    override fun getTypeText(context: Context, propertyInfo: PropertyInfo, currencyUtils: CurrencyRepository): String {
        return propertyInfo.getPurposeAndPropertyType(context, currencyUtils.getPreferenceHandler())
    }

    override fun setPriceOnTextView(
        propertyInfo: PropertyInfo,
        context: Context,
        currencyUtils: CurrencyRepository
    ) {
        // currencyInfo and tvPrice are inherited; the converted price is trimmed before styling,
        // and the bank code is null when currencyInfo is null.
        StringUtils.setSpannableString(tvPrice,currencyUtils.convertPriceDigitToName(propertyInfo.price,currencyInfo).trim(),currencyInfo?.bankCode,0,false,null,0.7f,false,"",null,0,0)
    }

    override fun setRentalFrequency(propertyInfo: PropertyInfo?, mContext: Context?) {
        // Hidden whatever the arguments; the safe call skips layouts without a frequency view.
        tvFrequency?.visibility = View.GONE
    }

}
