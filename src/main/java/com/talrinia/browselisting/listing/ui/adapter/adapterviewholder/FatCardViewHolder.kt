/*
 * Binds one property listing into a card row of a RecyclerView. bindData first works out the
 * currency and area unit from the repositories and the optional search query model, and stores
 * them in fields. It then calls the open setter methods, which fill in price, address,
 * verification badge, media badges, type, beds and baths, area and rent frequency, and it ends by
 * loading the thumbnail with Glide. The setters read currencyInfo, areaUnitInfo and areaUnitTitle,
 * so they rely on bindData having set those fields first in the same bind. clearEverything cancels
 * the thumbnail load and blanks the image.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Geography
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConverstionUtils
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils

/**
 * Views are looked up once, when the holder is created. Every view except thumbIv is nullable and
 * reached through safe calls, so a layout without one of those ids simply skips that part of the
 * binding. The layout is expected to contain thumb_iv.
 */
open class FatCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set again on every bind. When it is null, the price and currency text fall back to the
     * repository's plain currency unit string.
     */
    open var currencyInfo: CurrencyInfo? = null
    /**
     * Target unit for area conversion in setAreaOnTextView. areaUnitTitle below is the suffix
     * written after the converted number.
     */
    var areaUnitInfo: AreaUnitInfo? = null
    var areaUnitTitle: String? = null
    @JvmField
    var thumbIv: ImageView = itemView.findViewById(R.id.thumb_iv)
    var ivTruCheck: ImageView? = itemView.findViewById(R.id.iv_trucheck)
    var ivVerified: ImageView? = itemView.findViewById(R.id.iv_verified)
    var ivTrusted: ImageView? = itemView.findViewById(R.id.iv_trusted)
    var frequencyTv: TextView? = itemView.findViewById(R.id.frequency_tv)
    var tvPrice: TextView? = itemView.findViewById(R.id.price_tv)
    var tvAddress: TextView? = itemView.findViewById(R.id.address_tv)
    var ivFavourite: ImageView? = itemView.findViewById(R.id.favourite_cb)
    var ivFloorplan: ImageView? = itemView.findViewById(R.id.iv_floorplan)
    var tvType: TextView? = itemView.findViewById(R.id.type_tv)
    var tbBeds: TextView? = itemView.findViewById(R.id.bed_tv)
    var tvBath: TextView? = itemView.findViewById(R.id.bath_tv)
    var tvArea: TextView? = itemView.findViewById(R.id.area_tv)
    val ivVideoBadge: ImageView? = itemView.findViewById(R.id.iv_video_badge)
    var ivVirtualTourbadge: ImageView? = itemView.findViewById(R.id.ic_virtual_tour_badge)
    var itemCardListing: CardView? = itemView.findViewById(R.id.item_card_listing)



    open fun bindData(
        context: Context,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        propertyInfo: PropertyInfo,
        helper: RecentlyViewedHelper?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        model: PropertySearchQueryModel?,
        imageOptions: RequestOptions,
        onClickListener: ListingAdapter.OnClickListener?,
        showDefaultAreaUnit: Boolean
    ) {

        // Marks the listing as viewed only when its viewed status is still unknown and a helper
        // was supplied, so one that is already marked is not marked again.
        if (propertyInfo.getPropertyViewedStatusEnum() == null && helper != null) {
            helper.setIsViewed(propertyInfo)
        }
        // Currency precedence is the model's currency, then the selected currency, then the
        // default. When the model has none, the resolved currency is written back into it, so
        // later binds that share the same model reuse it.
        currencyInfo = currencyUtils.getSelectedCurrencyUnit()
        if (currencyInfo == null)
            currencyInfo = currencyUtils.getDefaultCurrencyUnit()

        if (model != null) {
            if (model.getCurrencyInfo() != null)
                currencyInfo = model.getCurrencyInfo()
            else
                model.setCurrencyInfo(currencyInfo)
        }

        // When showDefaultAreaUnit is true, any area unit stored on the query model is ignored.
        if (showDefaultAreaUnit) {
            areaUnitInfo = areaUtils.getDefaultSelectedAreaUnit()
        } else {
            areaUnitInfo = if (model != null && model.getAreaInfo() != null) {
                model.getAreaInfo()
            } else {
                areaUtils.getDefaultSelectedAreaUnit()
            }
        }
        // With no resolved unit, the title is the default unit's short title. Otherwise the unit
        // builds its own title from the is_show_db_area_unit resource flag and the current
        // language.
        areaUnitTitle =
            if (areaUnitInfo == null)
                areaUtils.getDefaultSelectedAreaUnit()
                    .getShortTitle(Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()))
            else areaUnitInfo?.getAreaUnitTitle(
                context.resources.getBoolean(R.bool.is_show_db_area_unit),
                Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
            )


        // These setters must run after the currency and area fields above are assigned, because
        // they read them.
        setPriceOnTextView(propertyInfo, context, currencyUtils)
        setAddressOnTextView(propertyInfo, context, currencyUtils)
        // A verified listing gets a white background, the trucheck icon and is always shown. An
        // unverified one gets a black background and the checked icon, and is shown only if its
        // verification data exists and is eligible.
        ivTruCheck?.setBackgroundResource(if (propertyInfo.isVerified()) R.drawable.white_round_selector else R.drawable.black_round_selector)
        ivTruCheck?.setImageResource(if (propertyInfo.isVerified()) R.drawable.ic_trucheck_listing else R.drawable.ic_checked_listing)
        ivTruCheck?.visibility = if (propertyInfo.isVerified()) {
            View.VISIBLE
        } else {
            if (propertyInfo.getPropertyVerification() != null) {
                val propertyVerification = propertyInfo.getPropertyVerification()
                if (propertyVerification.isEligible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        }
        showMediaBadges(propertyInfo)
        setPropertyTypeOnTextView(
            propertyInfo,
            currencyUtils,
            model,
            showDefaultAreaUnit
        )
        setBedsAndBathsText(propertyInfo, context)
        setAreaOnTextView(propertyInfo, areaUtils, context)
        ivFavourite?.setImageResource(if (propertyInfo.getIsFavourite()) R.drawable.ic_filled_outline_favorite else R.drawable.ic_outline_overlay_favorite)
        // Listeners are replaced on every bind and capture the current propertyInfo, so a recycled
        // holder reports the item it now shows. Taps that arrive while the holder has no adapter
        // position are dropped.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION && onClickListener != null)
                onClickListener.onItemClick(adapterPosition, propertyInfo, itemView, thumbIv)
        }
        ivVerified?.setOnClickListener(VerifiedClickListener(context))
        ivTrusted?.setOnClickListener(TrustedClickListener(context))

        setRentFrequency(propertyInfo, context)

        ivFavourite?.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION && onClickListener != null)
                // Sends the requested new state, which is the inverse of the current favourite
                // flag. For example, a listing that is currently a favourite sends false.
                onClickListener.onFavoriteClick(
                    propertyInfo.getExternalID(),
                    !propertyInfo.getIsFavourite(),
                    adapterPosition
                )
        }

        ivTruCheck?.setOnClickListener(TruCheckClickListener(context, propertyInfo))

        // The image starts as the cover photo's fat-card-size URL. Deal-of-the-week listings use
        // getApi7Url(false) instead, and keep the earlier value when there is no cover photo.
        var imageUrl: String? =
            if (propertyInfo.getCoverPhoto() == null) null else propertyInfo.getCoverPhoto()
                .getFatCardImageSizeUrl()
        if (propertyInfo.isDealOfTheWeek()) {
            imageUrl =
                if (propertyInfo.getCoverPhoto() != null) propertyInfo.getCoverPhoto()
                    .getApi7Url(false) else imageUrl
        }

        // Fall back to a static map image when there is no cover photo
        if (TextUtils.isEmpty(imageUrl) && mapBoxStaticImageGenerator.isShowPinOnMap(
                propertyInfo.getPropertyTypeInfo(),
                context
            )
        ) {
            // Without geography the URL stays empty or null. Glide then receives no usable model,
            // so what appears depends on imageOptions.
            val geography: Geography? = propertyInfo.getGeography()
            if (geography != null)
                imageUrl =
                    mapBoxStaticImageGenerator.getStaticImageUrl(geography.lat, geography.lng)
        }
        // The load is tied to the context, and the target is thumbIv, which clearEverything later
        // clears.
        Glide.with(context).load(imageUrl).apply(imageOptions).into(thumbIv)
    }

    /**
     * Cancels any pending request so a late result cannot land on a recycled view, then removes
     * the drawable. thumbIv is non-null, so the let block always runs.
     */
    fun clearEverything() {
        thumbIv?.let {
            Glide.with(itemView.context).clear(it)
            it.setImageDrawable(null)
        }
    }

    open fun setAddressOnTextView(
        propertyInfo: PropertyInfo,
        context: Context,
        currencyUtils: CurrencyRepository
    ) {
        // Visibility is decided by the context-and-language breadcrumb, while the text below
        // checks the no-argument breadcrumb. It uses the level form only when that breadcrumb
        // exists and the is_show_locations_with_level resource is true.
        tvAddress?.visibility =
            if ((propertyInfo.getLocationBreadCrumb(
                    context,
                    Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                ) != null)
            )
                View.VISIBLE
            else
                View.GONE

        tvAddress?.text =
            if (propertyInfo.getLocationBreadCrumb() != null && (context.resources.getBoolean(R.bool.is_show_locations_with_level))) propertyInfo.getLocationBreadCrumbLevel(
                Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
            )
            else propertyInfo.getLocationBreadCrumb(
                context,
                Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
            )
    }

    open fun setAreaOnTextView(
        propertyInfo: PropertyInfo,
        areaUtils: AreaRepository,
        context: Context
    ) {
        // The area is turned into a string before the empty-or-zero check, so a zero area hides
        // the view.
        tvArea?.visibility =
            if (ConverstionUtils.isValueEmptyOrZero("" + propertyInfo.getArea())) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Converts from the repository's starting default unit into areaUnitInfo. A null or empty
        // result leaves the text empty. Otherwise the text is the delimited number, a space and
        // areaUnitTitle.
        val area = ConverstionUtils.getConvertedArea(
            areaUtils.getStratDefaultAreaUnit(),
            areaUnitInfo,
            propertyInfo.getArea(),
            2
        )
        tvArea?.text =
            if (area != null && area != "")
                StringUtils.getDelimeterString(area) + " " + areaUnitTitle
            else
                ""

    }

    /**
     * Zero rooms with studio logic shows the studio string. Zero rooms without it hides the view.
     * Any other count is shown as a number, so 3 rooms shows "3".
     */
    open fun setBedsAndBathsText(propertyInfo: PropertyInfo, context: Context) {
        tbBeds?.text =
            if (propertyInfo.getRooms() == 0 && propertyInfo.showStudioLogic()) {
                context.getString(R.string.STR_STUDIO)
            } else {
                "" + propertyInfo.getRooms()
            }
        tbBeds?.visibility =
            if (propertyInfo.getRooms() == 0 && !propertyInfo.showStudioLogic())
                View.GONE
            else
                View.VISIBLE

        // The baths text is always set, but the view is hidden when the count is 0.
        tvBath?.text = "" + propertyInfo.getBaths()
        tvBath?.visibility = if (propertyInfo.getBaths() != 0) View.VISIBLE else View.GONE
    }

    open fun setPriceOnTextView(
        propertyInfo: PropertyInfo,
        context: Context,
        currencyUtils: CurrencyRepository
    ) {
        // A price of exactly 0.0 replaces the whole price with the contact-for-price string.
        val isZeroPrice = propertyInfo.getPrice() == 0.0
        var defaultCurrencyUnit: String? = null
        var priceWithCurrency: String? = ""
        if (isZeroPrice) {
            priceWithCurrency = context.getString(R.string.STR_CONTACT_FOR_PRICE)
        } else {
            // Right-to-left layouts put the converted price first and the currency title second.
            // Left-to-right layouts do the reverse. With title T and converted price 500, that
            // gives "500 T" or "T 500".
            if (context.resources.getBoolean(R.bool.is_right_to_left)) {
                if (propertyInfo.getPrice() != null) {
                    priceWithCurrency =
                        currencyUtils.convertPrice(
                            propertyInfo.getPrice(),
                            currencyInfo
                        ) + " " + if (currencyInfo != null) currencyInfo?.getCurrencyTitle(
                            Configuration.getLanguageEnum(
                                currencyUtils.getPreferenceHandler()
                            )
                        ) else currencyUtils.getCurrencyUnit()
                }
            } else {
                priceWithCurrency = if (currencyInfo != null) currencyInfo?.getCurrencyTitle(
                    Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                ) else currencyUtils.getCurrencyUnit()
                priceWithCurrency += " "
                if (propertyInfo.getPrice() != null) {
                    priceWithCurrency =
                        priceWithCurrency + currencyUtils.convertPrice(
                            propertyInfo.getPrice(),
                            currencyInfo
                        )
                }
            }

        }
        // Uses the same title fallback as the price text and is computed even for a zero price. It
        // is passed to setSpannableString alongside the full string.
        defaultCurrencyUnit =
            if (currencyInfo == null)
                currencyUtils.getCurrencyUnit()
            else currencyInfo?.getCurrencyTitle(
                Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
            )
        StringUtils.setSpannableString(
            tvPrice, priceWithCurrency, defaultCurrencyUnit, 0, false,
            null, 0.6f, false, "", null,
            0,
            0
        )
    }

    open fun setPropertyTypeOnTextView(
        propertyInfo: PropertyInfo,
        currencyUtils: CurrencyRepository,
        model: PropertySearchQueryModel?,
        showDefaultArea: Boolean
    ) {
        // The text is the type title in the current language, or empty when there is no type info.
        tvType?.text =
            if (propertyInfo.getPropertyTypeInfo() != null)
                propertyInfo.getPropertyTypeInfo().getTitle(
                    Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                ) else ""
        // Hidden when there is no type info. It is also hidden when the query model's property
        // type has a parent id other than 0 and showDefaultArea is false. A null model never hides
        // it on that second condition.
        tvType?.visibility =
            if (propertyInfo.getPropertyTypeInfo() == null
                || (model?.getPropertyType() != null) &&
                (model?.getPropertyType()?.getParentId() != 0) && !showDefaultArea
            )
                View.GONE
            else
                View.VISIBLE
    }

    open fun setRentFrequency(propertyInfo: PropertyInfo, context: Context) {
        // Shown only for the to_rent purpose slug. The frequency text is still set for every
        // listing.
        frequencyTv?.visibility =
            if (propertyInfo.getPurpose() != null && propertyInfo.getPurpose() == PurposeEnum.to_rent.slug)
                View.VISIBLE
            else
                View.GONE
        val rentFrequencyString = propertyInfo.getRentFrequencyString(context)
        frequencyTv?.text = rentFrequencyString
    }

    open fun showMediaBadges(propertyInfo: PropertyInfo) {
        // Setting image resource 0 clears the badge image when the listing has no floor plan. The
        // virtual tour badge only toggles visibility and keeps the image from the layout.
        ivFloorplan?.setImageResource(if (propertyInfo.floorPlanId != null) R.drawable.ic_floor_plan_white else 0)
        ivFloorplan?.visibility =
            if (propertyInfo.floorPlanId != null) View.VISIBLE else View.GONE
        ivVideoBadge?.setImageResource(if (propertyInfo.getVideoCount() > 0) R.drawable.ic_video_count_detail else 0)
        ivVideoBadge?.visibility =
            if (propertyInfo.getVideoCount() > 0) View.VISIBLE else View.GONE
        ivVirtualTourbadge?.visibility =
            if (propertyInfo.getPanoramaCount() > 0) View.VISIBLE else View.GONE
    }



}
