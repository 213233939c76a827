/*
 * Adds an optional shimmer view for the last-updated area to the listing holder; the field stays
 * null when the row layout lacks that id.
 */
package com.ixrotor.main.holders

import android.view.View
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder

open class ShimmerListingViewHolder(itemView: View, showShimmer: Boolean, update: ItemListingViewHolder.NotifyPropertyInfoUpdate?)
    : ItemListingViewHolder(itemView, showShimmer, update) {

    @JvmField
    var shimmerLastUpdated: View? = itemView.findViewById<View>(R.id.shimmer_last_updated)

}
