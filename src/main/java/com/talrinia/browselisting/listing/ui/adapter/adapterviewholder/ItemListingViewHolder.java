/*
 * Fills a listing card from a PropertyInfo. bindData first marks unseen listings through the
 * recently-viewed helper, then resolves the currency and area unit, preferring the search's own
 * and falling back to the repositories. These are kept in public fields that setPriceOnTextView
 * reads, so price formatting must follow that step, as bindData ensures. Any view lookup may be
 * null in a given layout, and every setter skips a missing view. Card and heart taps go to the
 * listener with the current adapter position, the photo loads through Glide, and clearEverything
 * cancels that load.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.StringUtils;

/**
 * The plain listing card of the results list: photo, price in the search's currency, type, beds,
 * baths, area in the search's unit, address and rent frequency, with the favourite toggle.
 */
public class ItemListingViewHolder extends RecyclerView.ViewHolder {

    /** Told when a card's listing changes state (contacted), so the adapter redraws that row. */
    public interface NotifyPropertyInfoUpdate {
        /**
         * position is the row the adapter should redraw.
         */
        void propertyStatusUpdate(PropertyInfo propertyInfo, int position);
    }

    /**
     * Resolved on each bind; setPriceOnTextView takes its bank code and passes it to the price
     * conversion.
     */
    public CurrencyInfo currencyInfo;
    public AreaUnitInfo areaUnitInfo;
    public ImageView thumbIv;
    public TextView tvPrice;
    public TextView tvAddress;
    public TextView tvType;
    public TextView tbBeds;
    public TextView tvBath;
    public TextView tvArea;
    public TextView frequencyTv;
    public ImageView ivFavourite;
    protected final boolean showShimmer;
    protected final NotifyPropertyInfoUpdate notifyPropertyInfoUpdate;

    public ItemListingViewHolder(View itemView, boolean showShimmer, NotifyPropertyInfoUpdate notifyPropertyInfoUpdate) {
        super(itemView);
        this.showShimmer = showShimmer;
        this.notifyPropertyInfoUpdate = notifyPropertyInfoUpdate;
        thumbIv = itemView.findViewById(R.id.thumb_iv);
        tvPrice = itemView.findViewById(R.id.price_tv);
        tvAddress = itemView.findViewById(R.id.address_tv);
        tvType = itemView.findViewById(R.id.type_tv);
        tbBeds = itemView.findViewById(R.id.bed_tv);
        tvBath = itemView.findViewById(R.id.bath_tv);
        tvArea = itemView.findViewById(R.id.area_tv);
        frequencyTv = itemView.findViewById(R.id.frequency_tv);
        ivFavourite = itemView.findViewById(R.id.favourite_cb);
    }

    public void bindData(Context context, PropertyInfo propertyInfo, RecentlyViewedHelper recentlyViewedHelper,
                         CurrencyRepository currencyUtils, AreaRepository areaUtils, boolean fromMap,
                         BaseFilterConstrainsts filterConstraints, PropertySearchQueryModel propertySearchQueryModel,
                         MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, RequestOptions cardRequestOptions,
                         boolean showAreaItem, boolean isSRPCard, BaseStringResourceFormatter baseStringResourceFormatter,
                         ListingAdapter.OnClickListener onClickListener) {
        // Only a null status triggers the lookup, so a listing that already has a status is not
        // checked again on rebind.
        if (propertyInfo.getPropertyViewedStatusEnum() == null && recentlyViewedHelper != null) {
            recentlyViewedHelper.setIsViewed(propertyInfo);
        }
        // The search's own currency and unit win over the stored ones.
        currencyInfo = propertySearchQueryModel != null && propertySearchQueryModel.getCurrencyInfo() != null
                ? propertySearchQueryModel.getCurrencyInfo() : currencyUtils.getSelectedCurrencyUnit();
        // Falls back to the default unit when neither the search nor the stored selection gives
        // one.
        if (currencyInfo == null) {
            currencyInfo = currencyUtils.getDefaultCurrencyUnit();
        }
        areaUnitInfo = propertySearchQueryModel != null && propertySearchQueryModel.getAreaInfo() != null
                ? propertySearchQueryModel.getAreaInfo() : areaUtils.getDefaultSelectedAreaUnit();
        if (areaUnitInfo == null) {
            // None picked yet (a first start): square feet, the app's default unit.
            areaUnitInfo = areaUtils.getApi6DefaultUnit();
        }

        setPriceOnTextView(propertyInfo, context, currencyUtils);
        setAddressOnTextView(propertyInfo, context, currencyUtils);
        setBedsAndBathsText(propertyInfo, context);
        setRentFrequency(propertyInfo, context);
        if (tvType != null) {
            tvType.setText(propertyInfo.getPropertyTypeInfo() != null
                    ? propertyInfo.getPropertyTypeInfo().getTitle(Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())) : "");
        }
        if (tvArea != null) {
            // Converts the listing's area from the unit returned by getStratDefaultAreaUnit into
            // the resolved unit.
            String area = ConverstionUtils.getConvertedArea(areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertyInfo.getArea(), 2);
            // A null or empty conversion result gives empty text; otherwise the number gets
            // delimiters and the unit's short title.
            tvArea.setText(area != null && !area.isEmpty() && areaUnitInfo != null
                    ? StringUtils.getDelimeterString(area) + " " + areaUnitInfo.getShortTitle(Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())) : "");
            // Visibility goes by the raw area, so an area of 0 hides the view whatever text was
            // set.
            tvArea.setVisibility(propertyInfo.getArea() > 0 ? View.VISIBLE : View.GONE);
        }
        if (ivFavourite != null) {
            ivFavourite.setImageResource(propertyInfo.getIsFavourite() ? R.drawable.ic_filled_outline_favorite : R.drawable.ic_outline_overlay_favorite);
            ivFavourite.setOnClickListener(v -> {
                // Position is read at tap time, not bind time; NO_POSITION drops the tap. The
                // state sent is the opposite of the current flag, and this handler does not change
                // the icon itself.
                if (getAdapterPosition() != RecyclerView.NO_POSITION && onClickListener != null) {
                    onClickListener.onFavoriteClick(propertyInfo.getExternalID(), !propertyInfo.getIsFavourite(), getAdapterPosition());
                }
            });
        }
        itemView.setOnClickListener(v -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION && onClickListener != null) {
                onClickListener.onItemClick(getAdapterPosition(), propertyInfo, itemView, thumbIv);
            }
        });
        if (thumbIv != null) {
            // A missing cover photo passes null to Glide.
            String imageUrl = propertyInfo.getCoverPhoto() == null ? null : propertyInfo.getCoverPhoto().getApi7Url(false);
            // The request options are optional; without them the load uses Glide's defaults.
            if (cardRequestOptions != null) {
                Glide.with(context).load(imageUrl).apply(cardRequestOptions).into(thumbIv);
            } else {
                Glide.with(context).load(imageUrl).into(thumbIv);
            }
        }
    }

    public void setAddressOnTextView(PropertyInfo propertyInfo, Context context, CurrencyRepository currencyUtils) {
        if (tvAddress == null) {
            return;
        }
        // A null breadcrumb hides the address line.
        String address = propertyInfo.getLocationBreadCrumb(context, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()));
        tvAddress.setVisibility(address == null ? View.GONE : View.VISIBLE);
        tvAddress.setText(address);
    }

    public void setPriceOnTextView(PropertyInfo propertyInfo, Context context, CurrencyRepository currencyUtils) {
        if (tvPrice == null) {
            return;
        }
        // A null or zero price shows the contact-for-price text and skips the conversion.
        if (propertyInfo.getPrice() == null || propertyInfo.getPrice() == 0) {
            tvPrice.setText(context.getString(R.string.STR_CONTACT_FOR_PRICE));
            return;
        }
        // The prefix is the resolved currency's bank code; the repository's currency unit is used
        // only if resolution still left currencyInfo null.
        String currency = currencyInfo != null ? currencyInfo.getBankCode() : currencyUtils.getCurrencyUnit();
        tvPrice.setText(currency + " " + currencyUtils.convertPrice(propertyInfo.getPrice(), currencyInfo));
    }

    public void setBedsAndBathsText(PropertyInfo propertyInfo, Context context) {
        if (tbBeds != null) {
            // Zero rooms show the studio text when showStudioLogic holds and hide the view when it
            // does not; any other count shows as its number, e.g. 3 gives "3".
            tbBeds.setText(propertyInfo.getRooms() == 0 && propertyInfo.showStudioLogic()
                    ? context.getString(R.string.STR_STUDIO) : String.valueOf(propertyInfo.getRooms()));
            tbBeds.setVisibility(propertyInfo.getRooms() == 0 && !propertyInfo.showStudioLogic() ? View.GONE : View.VISIBLE);
        }
        if (tvBath != null) {
            tvBath.setText(String.valueOf(propertyInfo.getBaths()));
            // Zero baths hide the view.
            tvBath.setVisibility(propertyInfo.getBaths() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setRentFrequency(PropertyInfo propertyInfo, Context context) {
        if (frequencyTv == null) {
            return;
        }
        // Shown only when the purpose equals the to_rent slug; the text is set in either case.
        frequencyTv.setVisibility(PurposeEnum.to_rent.getSlug().equals(propertyInfo.getPurpose()) ? View.VISIBLE : View.GONE);
        frequencyTv.setText(propertyInfo.getRentFrequencyString(context));
    }

    /**
     * Cancels any pending Glide load into the photo and blanks it, so a reused row does not keep
     * an earlier listing's image.
     */
    public void clearEverything() {
        if (thumbIv != null) {
            Glide.with(itemView.getContext()).clear(thumbIv);
            thumbIv.setImageDrawable(null);
        }
    }
}
