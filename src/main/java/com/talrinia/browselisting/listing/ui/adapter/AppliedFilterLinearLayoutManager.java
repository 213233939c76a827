/*
 * Lays the applied filter chips out in a line and calls the listener after every completed layout
 * pass, once the chips have their final positions and sizes.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.listing.interfaces.RecyclerViewLayoutCompleteListener;

/** The applied filter chips' layout manager; it tells when the chips have been laid out. */
public class AppliedFilterLinearLayoutManager extends LinearLayoutManager {

    private final RecyclerViewLayoutCompleteListener listener;

    public AppliedFilterLinearLayoutManager(Context context, int orientation, boolean reverseLayout,
                                            RecyclerViewLayoutCompleteListener listener) {
        super(context, orientation, reverseLayout);
        this.listener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // The base class finishes first so the listener sees the completed layout; a null listener
        // is allowed and skipped.
        super.onLayoutCompleted(state);
        if (listener != null) {
            listener.onLayoutCompleted();
        }
    }
}
