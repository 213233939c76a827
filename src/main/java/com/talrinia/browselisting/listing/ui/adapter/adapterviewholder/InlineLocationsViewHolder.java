/*
 * Shows the search's locations as one comma-separated line of titles in the given language. The
 * update button asks the listener to refresh the listing with locations. The first tap also
 * reports the filter event, and later taps only refresh until resetEventStatus clears the flag.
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

/**
 * The locations filter row of the results list: the search's locations, and a button that opens
 * the location picker for the search (the list's host does that).
 */
public class InlineLocationsViewHolder extends RecyclerView.ViewHolder {
    private final TextView locationsTv;
    private final View updateButton;
    /**
     * Set on the first update tap and cleared only by resetEventStatus, so rebinding does not
     * resend the event.
     */
    private boolean eventLogged;

    public InlineLocationsViewHolder(View itemView, RecyclerView.ItemDecoration itemDecoration) {
        super(itemView);
        locationsTv = itemView.findViewById(R.id.locations_tv);
        updateButton = itemView.findViewById(R.id.update_btn);
    }

    public void bindData(InlineLocationsFiltersModel model, Context context, String language,
                         PropertySearchQueryModel propertySearchQueryModel, boolean isFatCard, ListingAdapter.OnClickListener onClickListener) {
        StringBuilder names = new StringBuilder();
        if (propertySearchQueryModel != null && propertySearchQueryModel.getLocationList() != null) {
            // Entries are cast to LocationInfo, so the list must hold only that type. Example:
            // titles Alpha and Beta give "Alpha, Beta"; a null query or list leaves the text
            // empty.
            for (Object location : propertySearchQueryModel.getLocationList()) {
                // The separator goes only before the second and later titles, so there is no
                // leading or trailing comma.
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(((LocationInfo) location).getTitle(language));
            }
        }
        locationsTv.setText(names);
        updateButton.setOnClickListener(v -> {
            // With no listener a tap does nothing, and the event flag stays unset.
            if (onClickListener != null) {
                if (!eventLogged) {
                    eventLogged = true;
                    onClickListener.onEventTriggered("inline_location_filter");
                }
                onClickListener.onRefreshListingWithLocations();
            }
        });
    }

    /**
     * Has no body, so calls from the adapter leave this row's button as it is.
     */
    public void hideUpdateButton() {
    }

    public void resetEventStatus() {
        eventLogged = false;
    }
}
