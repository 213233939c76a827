/*
 * Pads RecyclerView children on fixed physical sides, left and right, whatever the layout
 * direction.
 */
package com.talrinia.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Margins for a horizontal list: firstLastMargin before the first item, itemMargin after each. */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int firstLastMargin;
    private final int itemMargin;

    public MarginItemDecoration(int firstLastMargin, int itemMargin) {
        this.firstLastMargin = firstLastMargin;
        this.itemMargin = itemMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only adapter position 0 gets a left offset; with (16, 8) and three items the left/right
        // pairs are 16/8, 0/8, 0/8, so the last item ends with itemMargin, not firstLastMargin.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstLastMargin;
        }
        outRect.right = itemMargin;
    }
}
