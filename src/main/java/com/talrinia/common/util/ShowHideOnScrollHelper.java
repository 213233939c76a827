package com.talrinia.common.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a horizontal list: show() while it is at its start, hide() once it is scrolled away from
 * it (its start is on the left, or on the right in a right-to-left layout).
 */
public abstract class ShowHideOnScrollHelper {

    public ShowHideOnScrollHelper(RecyclerView list, boolean isLtr) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.canScrollHorizontally(isLtr ? -1 : 1)) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    public abstract void show();

    public abstract void hide();
}
