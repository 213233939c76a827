/*
 * Item decoration that gives every RecyclerView child fixed left and right offsets and regular top
 * and bottom offsets. The first adapter position gets its own top value and the last position its
 * own bottom value.
 */
package com.ixrotor.main.home.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration2 extends RecyclerView.ItemDecoration{

    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private int firstItemTopMargin;
    private int lastItemBottomMargin;

    public MarginItemDecoration2(int margin) {
        leftMargin = margin;
        rightMargin = margin;
        topMargin = margin;
        bottomMargin = margin;
        firstItemTopMargin = margin;
        lastItemBottomMargin = margin;
    }

    /**
     * First and last items fall back to the regular top and bottom margins.
     */
    public MarginItemDecoration2(int leftMargin, int rightMargin, int topMargin, int bottomMargin ) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        firstItemTopMargin = topMargin;
        lastItemBottomMargin = bottomMargin;

    }


    /**
     * The top and bottom defaults set first are replaced right after by the explicit first and
     * last values.
     */
    public MarginItemDecoration2(int leftMargin, int rightMargin, int topMargin, int bottomMargin, int firstItemTopMargin, int lastItemBottomMargin  ) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.firstItemTopMargin = topMargin;
        this.lastItemBottomMargin = bottomMargin;

        this.firstItemTopMargin = firstItemTopMargin;
        this.lastItemBottomMargin =lastItemBottomMargin;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Position 0 is tested first, so in a one-item list that item gets firstItemTopMargin but
        // the regular bottomMargin, never lastItemBottomMargin.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = firstItemTopMargin;
            outRect.bottom = bottomMargin;
        } else if (parent.getLayoutManager() != null && parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1) {
            outRect.top = topMargin;
            outRect.bottom = lastItemBottomMargin ;
        } else {
            outRect.top = topMargin;
            outRect.bottom = bottomMargin;
        }

        outRect.left = leftMargin;
        outRect.right = rightMargin;
    }

}
