/*
 * A property listing adapter that takes all of its behaviour from MultiViewListingAdapter. It only
 * supplies the two concrete view holders used to build rows. The constructor passes every argument
 * straight to the base class. The two overrides wrap an already inflated item view in a horizontal
 * or a vertical holder.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.View;

import com.ixrotor.main.home.listing.PropertyHorizontalViewHolder;
import com.ixrotor.main.home.listing.VerticalPropertyViewHolder;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.List;

public class PropertyListingAdapter2 extends MultiViewListingAdapter {

    /**
     * Nothing is stored or checked here; every argument goes to the base constructor unchanged and
     * in the same order.
     */
    public PropertyListingAdapter2(Context context, List<PropertyInfo> items,
                                   MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                   CurrencyRepository currencyUtils,
                                   AreaRepository areaUtils, PropertySearchQueryModel propertySearchQueryModel,
                                   BaseFilterConstrainsts filterConstraints,
                                   MultiViewListingAdapter.OnClickListener onClickListener, ListingAdapterViewTypeEnum listingAdapterViewType,
                                   boolean isAgentView,
                                   BaseStringResourceFormatter baseStringResourceFormatter,
                                   boolean isAddHeart) {
        super(context, items, mapBoxStaticImageGenerator, currencyUtils,
                areaUtils, propertySearchQueryModel, filterConstraints, onClickListener,
                listingAdapterViewType, isAgentView, baseStringResourceFormatter,
                isAddHeart);
    }

    @Override
    public PropertyHorizontalViewHolder getHorizontalItemViewHolder(View itemView) {
        return new PropertyHorizontalViewHolder(itemView);
    }

    @Override
    public VerticalPropertyViewHolder getVerticalItemVeiwHolder(View view) {
        return new VerticalPropertyViewHolder(view);
    }
}
