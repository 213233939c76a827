/*
 * Gives FatCardViewHolder's bind a second entry point with a wider argument list; the card's
 * content comes entirely from the inherited bind.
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

/** The fat card of revision 1: the fat card's content. */
public class FatCardRevision1ViewHolder extends FatCardViewHolder {
    /**
     * The view is passed straight to FatCardViewHolder's constructor.
     */
    public FatCardRevision1ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Forwards the context and image generator first, then the property, helper, repositories,
     * query model, image options, click listener and area unit flag, in the parent's order.
     */
    public void bindData(Context context, PropertyInfo propertyInfo, RecentlyViewedHelper helper, CurrencyRepository currencyUtils,
                         AreaRepository areaUtils, PropertySearchQueryModel model, RequestOptions imageOptions,
                         ListingAdapter.OnClickListener onClickListener, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                         boolean showDefaultAreaUnit, BaseStringResourceFormatter formatter,
                         LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener) {
        // A null generator is replaced with a new MapBoxStaticImageGeneratorBase, so the parent
        // always receives a non-null one; a generator passed in is used as is.
        bindData(context, mapBoxStaticImageGenerator != null ? mapBoxStaticImageGenerator : new MapBoxStaticImageGeneratorBase(),
                propertyInfo, helper, currencyUtils, areaUtils, model, imageOptions, onClickListener, showDefaultAreaUnit);
    }
}
