package com.talrinia.browselisting.listing.model;

import android.content.Context;

import com.talrinia.browselisting.utils.ranges.Range;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;

/**
 * The price filter inside the results list: when it shows, the prices its seek bar offers and
 * where the seek bar starts; the app gives them.
 */
public abstract class InlinePriceFiltersModel extends InlineFilterModel {

    protected InlinePriceFiltersModel(int filterPosition, int filterVisibilityThreshold) {
        super(filterPosition, filterVisibilityThreshold);
    }

    /** Whether the filter goes into the list once filterModuleCounter listings are in it. */
    public abstract boolean addInlinePriceFilter(int filterModuleCounter);

    public abstract Range getPriceRange(Context context, RangeGeneratorBase rangeGeneratorBase);

    public abstract long getSeekBarMaxStartValue(Range priceRange);

    public abstract long getSeekBarMinStartValue();

    /**
     * Where the price filter goes: its own position, moved one row on when the locations filter
     * stands at or before it.
     */
    public int getPriceFilterPosition(java.util.List<Object> rows, int locationsFilterPosition) {
        int position = getFilterPosition();
        if (locationsFilterPosition <= position && locationsFilterPosition < rows.size()
                && rows.get(locationsFilterPosition) instanceof InlineLocationsFiltersModel) {
            position++;
        }
        return Math.min(position, rows.size());
    }

    /** The seek bar starts from the search's own prices again when next drawn. */
    public void resetSeekBarValues() {
    }
}
