/*
 * Binds a heading row by setting the item's text on the header text view. bindData takes an Object
 * and casts it to StringItemModel, so the adapter must pass only that type here.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel;
import com.talrinia.browselisting.listing.model.StringItemModel;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

/** A heading row of the results list. */
public class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    private final TextView textView;

    public SimpleTextViewHolder(View itemView) {
        super(itemView);
        // The layout must contain header_tv, or bindData has no view to write to.
        textView = itemView.findViewById(R.id.header_tv);
    }

    public void bindData(Object item) {
        // A null item passes the cast but fails on getText.
        textView.setText(((StringItemModel) item).getText());
    }
}
