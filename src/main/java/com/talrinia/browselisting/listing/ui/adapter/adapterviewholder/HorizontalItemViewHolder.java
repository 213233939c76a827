/*
 * Fills a compact listing card from a PropertyInfo: price with its currency, location breadcrumb,
 * property type, verified badge, rent frequency and favourite icon. All text uses the language
 * stored in the currency repository's preferences. Views are looked up once in the constructor.
 * bindData writes them and calls the three public helpers, which a subclass can override to change
 * the badge, address or frequency.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;

/** The listing card of MultiViewListingAdapter's horizontal strips (home rows, the map's strip). */
public class HorizontalItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbIv;
    public TextView tvPrice;
    public TextView tvFrequency;
    public TextView tvAddress;
    public TextView tvType;
    public TextView tvProduct;
    public ImageView ivFavourite;

    public HorizontalItemViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for ids missing from the layout. The product, favourite and
        // frequency views are null-checked on bind, while the price, address and type views must
        // exist.
        thumbIv = itemView.findViewById(R.id.thumb_iv);
        tvPrice = itemView.findViewById(R.id.price_tv);
        tvFrequency = itemView.findViewById(R.id.frequency_tv);
        tvAddress = itemView.findViewById(R.id.address_tv);
        tvType = itemView.findViewById(R.id.type_tv);
        tvProduct = itemView.findViewById(R.id.product_tv);
        ivFavourite = itemView.findViewById(R.id.favourite_cb);
    }

    public void bindData(Context context, PropertyInfo propertyInfo, CurrencyRepository currencyUtils, CurrencyInfo currencyInfo) {
        LanguageEnum language = Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler());
        // With a CurrencyInfo, the label is its bank code and the price is converted with it.
        // Without one, the repository's unit is shown and convertPrice receives null. The text is
        // always the label, a space, then the converted amount.
        tvPrice.setText((currencyInfo != null ? currencyInfo.getBankCode() : currencyUtils.getCurrencyUnit()) + " "
                + currencyUtils.convertPrice(propertyInfo.getPrice(), currencyInfo));
        tvAddress.setText(getAddressText(propertyInfo, context, language));
        // A property without type info shows an empty type instead of failing.
        tvType.setText(propertyInfo.getPropertyTypeInfo() == null ? "" : propertyInfo.getPropertyTypeInfo().getTitle(language));
        if (tvProduct != null) {
            setProductBadge(context, tvProduct, propertyInfo);
        }
        setRentFrequency(tvFrequency, propertyInfo, context);
        if (ivFavourite != null) {
            ivFavourite.setImageResource(propertyInfo.getIsFavourite() ? R.drawable.ic_filled_outline_favorite : R.drawable.ic_outline_overlay_favorite);
        }
    }

    /** The verified badge. */
    public void setProductBadge(Context context, TextView productTv, PropertyInfo propertyInfo) {
        productTv.setVisibility(propertyInfo.isVerified() ? View.VISIBLE : View.GONE);
    }

    public String getAddressText(PropertyInfo propertyInfo, Context context, LanguageEnum languageEnum) {
        return propertyInfo.getLocationBreadCrumb(context, languageEnum);
    }

    public void setRentFrequency(TextView view, PropertyInfo propertyInfo, Context context) {
        if (view != null) {
            // Shown only for rentals. equals is called on the slug, so a null purpose hides the
            // view without an exception. The text is set even when the view is hidden.
            view.setVisibility(PurposeEnum.to_rent.getSlug().equals(propertyInfo.getPurpose()) ? View.VISIBLE : View.GONE);
            view.setText(propertyInfo.getRentFrequencyString(context));
        }
    }
}
