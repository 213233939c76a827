package com.talrinia.common.util;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps a collapsing app bar from resting half open: when it stops between its open and closed
 * positions, it is brought to the nearer one.
 */
public class AppBarForceExpandCollapseHandler implements AppBarLayout.OnOffsetChangedListener {

    private static final long SETTLE_DELAY_MS = 300;

    private final AppBarLayout appBarLayout;
    private int lastOffset;
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            int range = appBarLayout.getTotalScrollRange();
            if (lastOffset != 0 && -lastOffset != range) {
                appBarLayout.setExpanded(-lastOffset < range / 2, true);
            }
        }
    };

    public AppBarForceExpandCollapseHandler(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        lastOffset = verticalOffset;
        appBarLayout.removeCallbacks(settle);
        appBarLayout.postDelayed(settle, SETTLE_DELAY_MS);
    }
}
