/*
 * A listing card that adds media indicators and its own text formatting on top of the shimmer
 * listing holder. bindData runs the base binding first and then sets the photo count label and the
 * video play icon. Overridden hooks format the address, price, beds and baths, and hide the rent
 * frequency. The image count and play views are looked up in init and may be absent from the
 * layout, so every use goes through a null check or a safe call.
 */
package com.ixrotor.main.home.listing

import android.content.Context
import android.view.View
import android.widget.TextView

import com.bproperty.bpropertyapp.R
import com.ixrotor.main.holders.ShimmerListingViewHolder
import com.talrinia.browselisting.BaseFilterConstrainsts
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils

class PropertyMediaViewHolder(
    itemView: View,
    shimmerEnable: Boolean,
    notifyListener: ItemListingViewHolder.NotifyPropertyInfoUpdate,
) :
    ShimmerListingViewHolder(itemView, shimmerEnable, notifyListener) {
    /**
     * Both fields stay null if the inflated layout lacks image_count_tv or iv_play_thumb.
     */
    var tvImageCount: TextView? = null
    var ivPlayThumb: View? = null

    init {
        tvImageCount = itemView.findViewById(R.id.image_count_tv)
        ivPlayThumb = itemView.findViewById(R.id.iv_play_thumb)
    }

    override fun bindData(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        fromMap: Boolean,
        filterConstraints: BaseFilterConstrainsts?,
        propertySearchQueryModel: PropertySearchQueryModel?,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        cardRequestOptions: com.bumptech.glide.request.RequestOptions?,
        showAreaItem: Boolean,
        isSRPCard: Boolean,
        baseStringResourceFormatter: BaseStringResourceFormatter?,
        panesListener: ListingAdapter.OnClickListener?,
    ) {
        // The base card is bound before the media indicators below are applied.
        super.bindData(
            context,
            propertyInfo,
            recentlyViewedHelper,
            currencyUtils,
            areaUtils,
            fromMap,
            filterConstraints,
            propertySearchQueryModel,
            mapBoxStaticImageGenerator,
            cardRequestOptions,
            showAreaItem,
            isSRPCard,
            baseStringResourceFormatter,
            panesListener,
        )
        // The count is formatted for the locale. For example, a photoCount of 12 shows "12" as
        // visible, while 0 sets "0" but hides the label.
        tvImageCount?.text = StringUtils.formatNumberInLocale(propertyInfo.photoCount)
        tvImageCount?.visibility =
            if (propertyInfo.photoCount > 0) View.VISIBLE else View.GONE
        // The play icon is shown only when the property has at least one video.
        ivPlayThumb?.visibility =
            if (propertyInfo.videoCount > 0) View.VISIBLE else View.GONE
    }

    override fun setAddressOnTextView(
        propertyInfo: PropertyInfo,
        context: Context,
        currencyUtils: CurrencyRepository,
    ) {
        // Visibility depends on whether the full breadcrumb is null, while the text comes from the
        // breadcrumb with levels removed. Both use the language read from the currency
        // repository's preference handler.
        if (tvAddress != null) {
            tvAddress.visibility =
                if (propertyInfo.getLocationBreadCrumb(context, Configuration.getLanguageEnum(currencyUtils
                        .getPreferenceHandler())) == null
                ) View.GONE else View.VISIBLE
        }
        tvAddress?.text = propertyInfo.getLocationBreadCrumbByRemovingLocLevels(
            context,
            Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()),
            1
        )
    }

    override fun setPriceOnTextView(
        propertyInfo: PropertyInfo,
        context: Context,
        currencyUtils: CurrencyRepository,
    ) {
        // currencyInfo is an inherited field. The price is converted to its name form by the
        // currency repository, and surrounding whitespace is trimmed.
        val priceText = currencyUtils.convertPriceDigitToName(
            propertyInfo.price,
            currencyInfo
        ).trim()
        // bankCode is null when currencyInfo is null. It is passed to the span helper with the
        // price text and fixed remaining arguments.
        val bankCode = currencyInfo?.bankCode
        StringUtils.setSpannableString(
            tvPrice,
            priceText,
            bankCode,
            0,
            false,
            null,
            0.7f,
            false,
            "",
            null,
            0,
            0
        )
    }

    override fun setBedsAndBathsText(propertyInfo: PropertyInfo, context: Context) {
        if (tbBeds != null) {
            // With rooms 0 and studio logic on, the beds view is visible and shows STR_STUDIO.
            // With rooms 0 and studio logic off, it is hidden, even though its text is still set
            // to "0". With rooms 3, it is visible and shows "3".
            tbBeds.visibility = if (propertyInfo.rooms == 0 && !propertyInfo.showStudioLogic()) View.GONE else View.VISIBLE
        }
        if (tvBath != null) {
            // A bath count of 0 hides the bath view; otherwise the view is shown with the
            // locale-formatted count.
            tvBath.visibility = if (propertyInfo.baths == 0) View.GONE else View.VISIBLE
        }
        if (tbBeds != null) {
            tbBeds.text = if (propertyInfo.rooms == 0 && propertyInfo.showStudioLogic()) context.getString(R.string.STR_STUDIO) else StringUtils.formatNumberInLocale(propertyInfo.rooms)
        }
        if (tvBath != null) {
            tvBath.text = StringUtils.formatNumberInLocale(propertyInfo.baths)
        }
    }

    /**
     * The rent frequency is hidden on every card of this kind.
     */
    override fun setRentFrequency(propertyInfo: PropertyInfo, context: Context) {
        frequencyTv?.visibility = View.GONE
    }
}
