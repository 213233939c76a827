package com.ixrotor.main.adapters.viewholders;

import android.view.View;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;

/**
 * The app's listing card holder (the paid packages page's sample cards): the plain card, with its
 * last-updated shimmer when the card has one.
 */
public class PropertyViewHolder extends ItemListingViewHolder {
    public View shimmerLastUpdated;

    public PropertyViewHolder(View itemView, boolean showShimmer, NotifyPropertyInfoUpdate notifyPropertyInfoUpdate) {
        super(itemView, showShimmer, notifyPropertyInfoUpdate);
        shimmerLastUpdated = itemView.findViewById(R.id.shimmer_last_updated);
    }
}
