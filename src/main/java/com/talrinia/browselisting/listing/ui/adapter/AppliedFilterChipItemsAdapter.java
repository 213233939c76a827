/*
 * Shows each applied filter as a text chip built in code and ending in a cross, and reports a
 * tapped chip to the listener. The chip list is the caller's own list, mutated in place. Only
 * addOrUpdate and clearAppliedFilters change which chips are shown.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;

import java.util.List;

/**
 * The chips of the search's applied criteria (its locations, excluded locations, agencies and
 * keywords) over the results; a tap on a chip removes its criterion.
 */
public class AppliedFilterChipItemsAdapter extends RecyclerView.Adapter<AppliedFilterChipItemsAdapter.ChipHolder> {

    /**
     * Must be modifiable, since it is cleared and refilled in place.
     */
    private final List<QuickFilter> filters;
    private final QuickFilterEventsListener listener;
    private final String language;

    public AppliedFilterChipItemsAdapter(List<QuickFilter> filters, QuickFilterEventsListener listener, String language) {
        this.filters = filters;
        this.listener = listener;
        this.language = language;
    }

    /** Shows the given chips instead of the current ones; true when they differ. */
    public boolean addOrUpdate(List<QuickFilter> updated) {
        // Changed on a different size or, at any index, a different selected value or filter kind,
        // compared by identity and in order. For example, the same two chips swapped count as a
        // change, while passing this adapter's own list counts as none.
        boolean changed = updated.size() != filters.size();
        for (int i = 0; !changed && i < updated.size(); i++) {
            changed = updated.get(i).getSelectedValue() != filters.get(i).getSelectedValue()
                    || updated.get(i).getQuickFilterEnum() != filters.get(i).getQuickFilterEnum();
        }
        if (changed) {
            filters.clear();
            filters.addAll(updated);
            notifyDataSetChanged();
        }
        return changed;
    }

    public void clearAppliedFilters() {
        filters.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // Given the chip title id so lookups by that id find the chip's text.
        chip.setId(R.id.chip_title_tv);
        int padding = parent.getResources().getDimensionPixelSize(R.dimen._6sdp);
        chip.setPadding(padding, padding, padding, padding);
        return new ChipHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        QuickFilter filter = filters.get(position);
        Object value = filter.getSelectedValue();
        String text;
        if (value instanceof LocationInfo) {
            text = ((LocationInfo) value).getTitle(language);
        } else if (value instanceof Agency) {
            // Agencies get the secondary language title only when language equals its value; any
            // other string, null included, gives the primary one.
            text = ((Agency) value).getTitle(LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(language)
                    ? LanguageEnum.SECONDARY_LANGUAGE : LanguageEnum.PRIMARY_LANGUAGE);
        } else {
            // Any other value shows its String.valueOf text, which is "null" for a null value.
            text = String.valueOf(value);
        }
        if (filter.getQuickFilterEnum() == QuickFilter.QuickFilterEnum.FILTER_EXCLUDED_LOCATION) {
            // An excluded location's title is placed into the excluded chip format string.
            text = holder.itemView.getContext().getString(R.string.excluded_chip_list, text);
        }
        ((TextView) holder.itemView).setText(text + "  \u2715");
        // The adapter doesn't drop the chip itself; it disappears only when the owner calls
        // addOrUpdate or clearAppliedFilters.
        holder.itemView.setOnClickListener(v -> listener.onQuickFilterRemoved(filter));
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
