/*
 * Specialises the shared ListingAdapter by supplying its own view holders for the inline beds
 * filter, the inline price filter and the property rows, and passes every constructor argument
 * straight to the base class. It also acts as the NotifyPropertyInfoUpdate callback for each
 * property row. A PropertyMediaViewHolder is given this adapter, and when it calls
 * propertyStatusUpdate, the PropertyInfo at that index gets the CONTACTED_CARD status and that
 * single row is refreshed.
 */
package com.ixrotor.main.adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.home.listing.InlineBedsFilterViewHolder;
import com.ixrotor.main.home.listing.InlinePriceFilterViewHolder;
import com.ixrotor.main.home.listing.PropertyMediaViewHolder;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

public class PropertyListingAdapter extends ListingAdapter implements ItemListingViewHolder.NotifyPropertyInfoUpdate {
    public PropertyListingAdapter(Activity activity, MapBoxStaticImageGeneratorBase staticMapGenerator, CurrencyRepository currencyRepository, AreaRepository areaRepository, ListingRow listingItems, OnClickListener listener, PropertySearchQueryModel query, RecentlyViewedHelper recentlyViewedHelper, BaseFilterConstrainsts baseFilterConstraints, boolean useWatchlistViewHolder, boolean showVersionedTag, boolean isSdkFilterApplied, RangeGeneratorBase rangeGeneratorBase,
                                  BaseStringResourceFormatter stringResourceFormatter) {
        super(activity, staticMapGenerator, currencyRepository, areaRepository, listingItems, listener, query, recentlyViewedHelper, baseFilterConstraints, useWatchlistViewHolder, showVersionedTag,isSdkFilterApplied, rangeGeneratorBase, stringResourceFormatter);
    }

    @Override
    protected RecyclerView.ViewHolder createInLineBedsViewHolder(View view, RecyclerView.ItemDecoration listHelper) {
        return new InlineBedsFilterViewHolder(view, listHelper);
    }

    @Override
    protected InlinePriceViewHolder createPriceInlineViewHolder(View view) {
        // Supplies an InlinePriceFilterViewHolder wherever the base adapter expects an
        // InlinePriceViewHolder.
        return new InlinePriceFilterViewHolder(view);
    }

    @Override
    public void propertyStatusUpdate(PropertyInfo propertyInfo, int positionClicked) {
        // Only a position within the list's bounds whose row is a PropertyInfo is updated.
        // Filter or other rows at that index are left alone.
        if(positionClicked >= 0 && positionClicked < listingItems.getListingData().size() && listingItems.getListingData().get(positionClicked) instanceof  PropertyInfo){
            // The row object in the shared listing data is changed in place, so later binds of
            // this row read the new status from the same object.
            PropertyInfo updatedItem =(PropertyInfo)listingItems.getListingData().get(positionClicked);
            updatedItem.setPropertyViewedStatusEnum(PropertyViewedStatusEnum.CONTACTED_CARD);
            notifyItemChange(positionClicked);
        }
    }

    @Override
    public PropertyMediaViewHolder getItemListingViewHolder(View view) {
        // Passes this adapter as the update callback so the row can call propertyStatusUpdate with
        // its own position.
        return new PropertyMediaViewHolder(view, true,this);
    }
}
