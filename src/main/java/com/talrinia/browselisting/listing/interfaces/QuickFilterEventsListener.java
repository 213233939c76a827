package com.talrinia.browselisting.listing.interfaces;

import android.view.View;

import com.talrinia.browselisting.listing.model.QuickFilter;

/** The quick filter chips above the results, and the first-run guide that walks over them. */
public interface QuickFilterEventsListener {
    void onQuickFilterSelected(QuickFilter quickFilter);

    void onQuickFilterRemoved(QuickFilter quickFilter);

    void onResetAllFilters();

    void onQuickFilterChipClicked(QuickFilter quickFilter, View view);

    void onFocusPressed(String focusId);
}
