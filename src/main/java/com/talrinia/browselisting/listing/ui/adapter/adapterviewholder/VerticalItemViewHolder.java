/*
 * Holds the views of one vertical listing card and fills them in bindData, which stores the
 * currency first and then calls the price, frequency, address, type, beds and baths helpers in
 * turn. The text helpers are public and return plain strings, so a subclass can override any of
 * them to change what a card shows without touching the binding order. The favourite and frequency
 * views are optional: when the inflated layout lacks them, findViewById leaves them null and
 * bindData skips them.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;

/** The listing card of MultiViewListingAdapter's vertical lists: its texts come from the overridable getters. */
public class VerticalItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * setPriceOnTextView reads this field rather than taking the currency as an argument, so it
     * must be set before the price is written.
     */
    public CurrencyInfo currencyInfo;
    public ImageView thumbIv;
    public TextView tvPrice;
    public TextView tvFrequency;
    public TextView tvAddress;
    public TextView tvType;
    public TextView tvBeds;
    public TextView tvBaths;
    public ImageView ivFavourite;

    public VerticalItemViewHolder(View itemView) {
        super(itemView);
        thumbIv = itemView.findViewById(R.id.thumb_iv);
        tvPrice = itemView.findViewById(R.id.price_tv);
        tvFrequency = itemView.findViewById(R.id.frequency_tv);
        tvAddress = itemView.findViewById(R.id.address_tv);
        tvType = itemView.findViewById(R.id.type_tv);
        tvBeds = itemView.findViewById(R.id.bed_tv);
        tvBaths = itemView.findViewById(R.id.bath_tv);
        ivFavourite = itemView.findViewById(R.id.favourite_cb);
    }

    public void bindData(Context context, PropertyInfo propertyInfo, CurrencyRepository currencyUtils, CurrencyInfo currencyInfo) {
        // Must come before setPriceOnTextView, which reads the field just set here.
        this.currencyInfo = currencyInfo;
        setPriceOnTextView(propertyInfo, context, currencyUtils);
        setRentalFrequency(propertyInfo, context);
        tvAddress.setText(getAddress(propertyInfo, context, currencyUtils));
        tvType.setText(getTypeText(context, propertyInfo, currencyUtils));
        tvBeds.setText(getBedsText(propertyInfo, context));
        tvBaths.setText(getBathsText(propertyInfo, context));
        // Null when the layout has no favourite_cb view, in which case no heart is shown or
        // updated.
        if (ivFavourite != null) {
            ivFavourite.setImageResource(propertyInfo.getIsFavourite() ? R.drawable.ic_filled_outline_favorite : R.drawable.ic_outline_overlay_favorite);
        }
    }

    public String getAddress(PropertyInfo propertyInfo, Context mContext, CurrencyRepository currencyUtils) {
        // The breadcrumb is localised into the language held in the repository's preference
        // handler.
        return propertyInfo.getLocationBreadCrumb(mContext, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()));
    }

    public String getBathsText(PropertyInfo propertyInfo, Context mContext) {
        return String.valueOf(propertyInfo.getBaths());
    }

    public String getBedsText(PropertyInfo propertyInfo, Context mContext) {
        return String.valueOf(propertyInfo.getRooms());
    }

    public String getTypeText(Context context, PropertyInfo propertyInfo, CurrencyRepository currencyUtils) {
        // A listing without type info shows an empty type instead of failing.
        return propertyInfo.getPropertyTypeInfo() == null ? ""
                : propertyInfo.getPropertyTypeInfo().getTitle(Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()));
    }

    public void setPriceOnTextView(PropertyInfo propertyInfo, Context context, CurrencyRepository currencyUtils) {
        // With a chosen currency the label is its bank code; with none, the repository's default
        // unit is shown and convertPrice receives the null currency. For example, a bank code of
        // "USD" gives "USD " followed by whatever convertPrice returns.
        tvPrice.setText((currencyInfo != null ? currencyInfo.getBankCode() : currencyUtils.getCurrencyUnit()) + " "
                + currencyUtils.convertPrice(propertyInfo.getPrice(), currencyInfo));
    }

    public void setRentalFrequency(PropertyInfo propertyInfo, Context mContext) {
        if (tvFrequency != null) {
            // The frequency is shown only when the purpose equals the to_rent slug. Its text is
            // set even while it is hidden.
            tvFrequency.setVisibility(PurposeEnum.to_rent.getSlug().equals(propertyInfo.getPurpose()) ? View.VISIBLE : View.GONE);
            tvFrequency.setText(propertyInfo.getRentFrequencyString(mContext));
        }
    }
}
