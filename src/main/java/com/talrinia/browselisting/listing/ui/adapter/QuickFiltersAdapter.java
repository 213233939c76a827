/*
 * Binds a list of quick filters to plain text chips built in code and titled by filter kind. Each
 * tap is sent to the listener with the filter and the tapped view. The list is kept as given, and
 * there is no method here to change it.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener;
import com.talrinia.browselisting.listing.model.QuickFilter;

import java.util.List;

/** The quick filter chips over the results (sort, price, location, beds, baths, area, more); a tap opens the filter. */
public class QuickFiltersAdapter extends RecyclerView.Adapter<QuickFiltersAdapter.ChipHolder> {

    /**
     * Held by reference, not copied; getItemCount reads its current size.
     */
    private final List<QuickFilter> filters;
    private final QuickFilterEventsListener listener;

    public QuickFiltersAdapter(List<QuickFilter> filters, QuickFilterEventsListener listener) {
        this.filters = filters;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen._6sdp);
        chip.setPadding(padding, padding, padding, padding);
        return new ChipHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        QuickFilter filter = filters.get(position);
        ((TextView) holder.itemView).setText(title(filter.getQuickFilterEnum()));
        // Each bind replaces the click handler, so a recycled chip reports its new filter.
        holder.itemView.setOnClickListener(v -> listener.onQuickFilterChipClicked(filter, v));
    }

    /**
     * Six kinds map to their own labels; every other kind falls to the default and shows the more
     * label.
     */
    private static int title(QuickFilter.QuickFilterEnum filter) {
        switch (filter) {
            case FILTER_SORT:
                return R.string.chip_sort_list;
            case FILTER_PRICE:
                return R.string.chip_price_list;
            case FILTER_LOCATION:
                return R.string.chip_location_list;
            case FILTER_BED_ROOM:
                return R.string.chip_beds_list;
            case FILTER_BATH_ROOM:
                return R.string.chip_baths_list;
            case FILTER_AREA_RANGE:
                return R.string.chip_area_list;
            default:
                return R.string.chip_more_list;
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    static class ChipHolder extends RecyclerView.ViewHolder {
        ChipHolder(TextView itemView) {
            super(itemView);
        }
    }
}
