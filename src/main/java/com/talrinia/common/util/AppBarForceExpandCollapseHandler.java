package com.talrinia.common.util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps a collapsing app bar from resting half open: once its offset has stopped changing part way,
 * it is expanded or collapsed, whichever is nearer.
 */
public class AppBarForceExpandCollapseHandler implements AppBarLayout.OnOffsetChangedListener {

    private static final long SETTLE_DELAY_MS = 150;

    private final AppBarLayout appBarLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int lastOffset;
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            int range = appBarLayout.getTotalScrollRange();
            int offset = Math.abs(lastOffset);
            if (offset > 0 && offset < range) {
                appBarLayout.setExpanded(offset < range / 2, true);
            }
        }
    };

    public AppBarForceExpandCollapseHandler(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        lastOffset = verticalOffset;
        handler.removeCallbacks(settle);
        handler.postDelayed(settle, SETTLE_DELAY_MS);
    }
}
