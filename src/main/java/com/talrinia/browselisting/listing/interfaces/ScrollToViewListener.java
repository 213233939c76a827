package com.talrinia.browselisting.listing.interfaces;

import android.view.View;

/** Scrolls the filter screen to a view that was opened (a range picker, say). */
public interface ScrollToViewListener {
    void ScrollToView(View view);
}
