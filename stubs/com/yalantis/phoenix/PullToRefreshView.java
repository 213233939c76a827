/*
 * Stand-in for Yalantis' PullToRefreshView (not served by a registry): a frame around the list;
 * refreshing is started through refresh() (what a pull does) and ended by setRefreshing(false).
 */
package com.yalantis.phoenix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToRefreshView extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;

    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** What a pull on the list does. */
    public void refresh() {
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
